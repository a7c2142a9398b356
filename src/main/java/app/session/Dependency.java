/*
 * Pairs a fixed coroutine mutex with a subscriber that is attached later and starts out null.
 * Equality and hashing use both fields, so changing subscriber while the object is a map or set
 * key makes it unfindable.
 */
package app.session;

import checks.NullChecks;

import locks.CoroutineMutex;
import locks.DefaultCoroutineMutex;

import subscribers.Subscriber;

public final class Dependency {
  public final CoroutineMutex mutex;
  public Subscriber subscriber;

  public Dependency(DefaultCoroutineMutex mutex) {
    this.mutex = mutex;
    this.subscriber = null;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Dependency)) {
      return false;
    }
    Dependency other = (Dependency) object;
    return NullChecks.areEqual(mutex, other.mutex) && NullChecks.areEqual(subscriber, other.subscriber);
  }

  @Override
  public final int hashCode() {
    // The mutex must be non-null here; a null subscriber adds 0, so the hash is the mutex hash
    // times 31.
    return mutex.hashCode() * 31 + ((subscriber == null) ? 0 : subscriber.hashCode());
  }

  @Override
  public final String toString() {
    return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")";
  }
}
