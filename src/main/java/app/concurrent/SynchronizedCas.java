package app.concurrent;

import app.concurrent.base.CasAccessor;

/**
 * Emulates each CAS by locking the AsyncState itself and comparing fields by reference, not
 * equals.
 */
public final class SynchronizedCas extends CasAccessor {

  public SynchronizedCas() {
    super(0);
  }

  @Override
  public final boolean casResult(
      final AsyncState asyncState, final Outcome expectedResult, final Outcome result) {
    synchronized (asyncState) {
      if (asyncState.result == expectedResult) {
        asyncState.result = result;
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final boolean casState(
      final AsyncState asyncState, final Object expectedState, final Object state) {
    synchronized (asyncState) {
      if (asyncState.state == expectedState) {
        asyncState.state = state;
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final boolean casWaiters(
      final AsyncState asyncState, final Waiter expectedWaiters, final Waiter waiters) {
    synchronized (asyncState) {
      if (asyncState.waiters == expectedWaiters) {
        asyncState.waiters = waiters;
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final void putNext(final Waiter waiter, final Waiter next) {
    // Plain write outside any lock. Other threads may not see it until a later synchronized call
    // publishes it.
    waiter.next = next;
  }

  @Override
  public final void putThread(final Waiter waiter, final Thread thread) {
    waiter.thread = thread;
  }
}
