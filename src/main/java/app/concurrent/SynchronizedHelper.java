/*
 * Supplies the same atomic primitives under the future's own monitor, so each cas method reads,
 * compares and assigns as one step that any other cas on the same future must wait for. putNext
 * and putThread write the Waiter fields directly.
 */
package app.concurrent;

import androidx.concurrent.futures.AbstractFuture;
import androidx.concurrent.futures.AbstractFuture.Listener;
import androidx.concurrent.futures.AbstractFuture.Waiter;

/**
 * Emulates each CAS by locking the AbstractFuture itself and comparing fields by reference, not
 * equals.
 */
public final class SynchronizedHelper extends AbstractFuture.AtomicHelper {

  public SynchronizedHelper() {
    super(0);
  }

  @Override
  public final boolean casListeners(
      final AbstractFuture future, final Listener expect, final Listener update) {
    // Locking each future separately means swaps on different futures never contend with one
    // another.
    synchronized (future) {
      if (future.listeners == expect) {
        future.listeners = update;
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final boolean casValue(
      final AbstractFuture future, final Object expect, final Object update) {
    synchronized (future) {
      if (future.value == expect) {
        future.value = update;
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final boolean casWaiters(
      final AbstractFuture future, final Waiter expect, final Waiter update) {
    synchronized (future) {
      if (future.waiters == expect) {
        future.waiters = update;
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final void putNext(final Waiter waiter, final Waiter next) {
    // These writes take no lock, unlike the cas methods above.
    waiter.next = next;
  }

  @Override
  public final void putThread(final Waiter waiter, final Thread thread) {
    waiter.thread = thread;
  }
}
