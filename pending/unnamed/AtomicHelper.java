/*
 * Implements the AtomicHelper3 operations with two field updaters passed in at construction. A
 * reference updater installs a waiter set on the given future object, and an integer updater
 * decrements a counter field on that same object.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends AtomicHelper3 {
	/**
	 * Updater for the future's reference field; casWaiters only sets it while it is still null.
	 */
	public final AtomicReferenceFieldUpdater valueUpdater;
	/**
	 * Updater for the future's integer counter field.
	 */
	public final AtomicIntegerFieldUpdater countUpdater;
	
	public AtomicHelper(AtomicReferenceFieldUpdater valueUpdater, AtomicIntegerFieldUpdater countUpdater) {
		this.valueUpdater = valueUpdater;
		this.countUpdater = countUpdater;
	}
	
	// Retries until the set is stored or another thread has already stored one.
	@Override
	public void casWaiters(com.google.common.util.concurrent.e future, Set waiters) {
		AtomicReferenceFieldUpdater updater;
		do {
			updater = this.valueUpdater;
		} while (!updater.compareAndSet(future, null, waiters) && updater.get(future) == null);
	}
	
	/**
	 * Atomically lowers the counter on the future by one and returns the new value, so the caller
	 * can tell when it reaches zero.
	 */
	@Override
	public int decrementCount(com.google.common.util.concurrent.e future) {return this.countUpdater.decrementAndGet(future);}
}
