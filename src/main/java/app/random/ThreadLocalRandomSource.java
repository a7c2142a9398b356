/*
 * Supplies the current thread's ThreadLocalRandom as the wrapper's Random, checked non-null before
 * it is returned.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import checks.NullChecks;

import randoms.RandomWrapper;

public final class ThreadLocalRandomSource extends RandomWrapper {
  @Override
  public final Random getRandom() {
    ThreadLocalRandom current = ThreadLocalRandom.current();
    NullChecks.checkValueNotNull(current, "current()");
    return current;
  }
}
