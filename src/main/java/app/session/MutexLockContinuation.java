/*
 * Holds DependencyRegistry.collectSubscribers's locals and progress across suspensions. Each
 * resume stores the incoming value in result and calls collectSubscribers again with this same
 * object, so the fields must survive between calls.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import callbacks.ResumeCallback;

import locks.CoroutineMutex;

import steps.SuspendStep;

public final class MutexLockContinuation extends SuspendStep {
  public Object lastValue;

  public Map pending;

  public CoroutineMutex mutex;

  public Iterator iterator;

  public Map subscribers;

  public SubscriberKey target;

  public Object result;

  public int resumeState;

  public final DependencyRegistry outer;

  public MutexLockContinuation(DependencyRegistry outer, ResumeCallback continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    // Flag the state as resumed before re-entering the suspending call.
    resumeState |= Integer.MIN_VALUE;
    return outer.collectSubscribers(this);
  }
}
