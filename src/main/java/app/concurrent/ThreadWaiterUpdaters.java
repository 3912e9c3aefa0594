package app.concurrent;

import app.concurrent.base.CasAccessor;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Implements each CAS with field updaters supplied by the caller. Each updater must target the
 * matching field of AsyncState or Waiter.
 */
public final class ThreadWaiterUpdaters extends CasAccessor {

  public final AtomicReferenceFieldUpdater resultUpdater;
  public final AtomicReferenceFieldUpdater stateUpdater;
  public final AtomicReferenceFieldUpdater waitersUpdater;
  public final AtomicReferenceFieldUpdater nextUpdater;
  public final AtomicReferenceFieldUpdater threadUpdater;

  /**
   * Parameters arrive in thread, next, waiters, result, state order, which is not the field order.
   * Callers must match it.
   */
  public ThreadWaiterUpdaters(
      final AtomicReferenceFieldUpdater threadUpdater,
      final AtomicReferenceFieldUpdater nextUpdater,
      final AtomicReferenceFieldUpdater waitersUpdater,
      final AtomicReferenceFieldUpdater resultUpdater,
      final AtomicReferenceFieldUpdater stateUpdater) {
    super(0);
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.resultUpdater = resultUpdater;
    this.stateUpdater = stateUpdater;
  }

  // Each compare-and-set below retries while the field still holds the expected value.
  @Override
  public final boolean casResult(
      final AsyncState asyncState, final Outcome expectedResult, final Outcome result) {
    AtomicReferenceFieldUpdater updater;
    do {
      updater = this.resultUpdater;
      if (updater.compareAndSet(asyncState, expectedResult, result)) {
        return true;
      }
    } while (updater.get(asyncState) == expectedResult);
    return false;
  }

  @Override
  public final boolean casState(
      final AsyncState asyncState, final Object expectedState, final Object state) {
    AtomicReferenceFieldUpdater updater;
    do {
      updater = this.stateUpdater;
      if (updater.compareAndSet(asyncState, expectedState, state)) {
        return true;
      }
    } while (updater.get(asyncState) == expectedState);
    return false;
  }

  @Override
  public final boolean casWaiters(
      final AsyncState asyncState, final Waiter expectedWaiters, final Waiter waiters) {
    AtomicReferenceFieldUpdater updater;
    do {
      updater = this.waitersUpdater;
      if (updater.compareAndSet(asyncState, expectedWaiters, waiters)) {
        return true;
      }
    } while (updater.get(asyncState) == expectedWaiters);
    return false;
  }

  @Override
  public final void putNext(final Waiter waiter, final Waiter next) {
    // lazySet is an ordered store without a full fence. Other threads may not see it until a later
    // volatile write or CAS by this thread.
    this.nextUpdater.lazySet(waiter, next);
  }

  @Override
  public final void putThread(final Waiter waiter, final Thread thread) {
    this.threadUpdater.lazySet(waiter, thread);
  }
}
