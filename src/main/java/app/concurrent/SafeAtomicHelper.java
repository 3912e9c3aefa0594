/*
 * Gives AbstractFuture its atomic primitives by delegating to five field updaters fixed at
 * construction. The three cas methods compare by identity and report whether the swap took place.
 * putNext and putThread use lazySet, an ordered store whose effect may reach other threads later
 * than a volatile write would. The helper keeps no state of its own beyond the updaters.
 */
package app.concurrent;

import androidx.concurrent.futures.AbstractFuture;
import androidx.concurrent.futures.AbstractFuture.Listener;
import androidx.concurrent.futures.AbstractFuture.Waiter;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Implements each CAS with field updaters supplied by the caller. Each updater must target the
 * matching field of AbstractFuture or Waiter.
 */
public final class SafeAtomicHelper extends AbstractFuture.AtomicHelper {

  /**
   * Public and final; each updater is assigned once in the constructor and never replaced.
   */
  public final AtomicReferenceFieldUpdater listenersUpdater;
  public final AtomicReferenceFieldUpdater valueUpdater;
  public final AtomicReferenceFieldUpdater waitersUpdater;
  public final AtomicReferenceFieldUpdater nextUpdater;
  public final AtomicReferenceFieldUpdater threadUpdater;

  /**
   * Parameters arrive in thread, next, waiters, listeners, value order, which is not the field order.
   * Callers must match it.
   */
  public SafeAtomicHelper(
      final AtomicReferenceFieldUpdater threadUpdater,
      final AtomicReferenceFieldUpdater nextUpdater,
      final AtomicReferenceFieldUpdater waitersUpdater,
      final AtomicReferenceFieldUpdater listenersUpdater,
      final AtomicReferenceFieldUpdater valueUpdater) {
    super(0);
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  // Each compare-and-set below retries while the field still holds the expected value.
  @Override
  public final boolean casListeners(
      final AbstractFuture future, final Listener expect, final Listener update) {
    AtomicReferenceFieldUpdater updater;
    // A failed compareAndSet is followed by a fresh read. If the field now holds some other
    // object, for example a listener another thread pushed first, the loop exits and false is
    // returned so the caller can retry against the new head.
    do {
      updater = this.listenersUpdater;
      if (updater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (updater.get(future) == expect);
    return false;
  }

  @Override
  public final boolean casValue(
      final AbstractFuture future, final Object expect, final Object update) {
    AtomicReferenceFieldUpdater updater;
    do {
      updater = this.valueUpdater;
      if (updater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (updater.get(future) == expect);
    return false;
  }

  @Override
  public final boolean casWaiters(
      final AbstractFuture future, final Waiter expect, final Waiter update) {
    AtomicReferenceFieldUpdater updater;
    do {
      updater = this.waitersUpdater;
      if (updater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (updater.get(future) == expect);
    return false;
  }

  @Override
  public final void putNext(final Waiter waiter, final Waiter next) {
    // No comparison here: the store always happens and nothing is returned.
    this.nextUpdater.lazySet(waiter, next);
  }

  @Override
  public final void putThread(final Waiter waiter, final Thread thread) {
    this.threadUpdater.lazySet(waiter, thread);
  }
}
