/*
 * Disposes one of two lifecycle-bound registrations, and the constructor used sets which kind.
 * Kind 0 invokes the stored function, then removes its LifecycleDisposeObserver. Kind 1 removes
 * the LifecycleWatcher, then cancels the CancelHandle, if any, held in the shared ObjectRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LifecycleDisposable : Subscription {

    override fun dispose() {
        when (kind) {
            0 -> {
                (target as Function0<Any?>).invoke()
                lifecycleOwner.lifecycle.removeObserver(observer as LifecycleDisposeObserver)
            }

            else -> {
                lifecycleOwner.lifecycle.removeObserver(target as LifecycleWatcher)
                // The ref is read when dispose runs, so the handle stored last is the one
                // cancelled, and a null element skips cancel.
                val handle = (observer as Ref.ObjectRef<*>).element as CancelHandle?
                handle?.cancel()
            }
        }
    }
    val kind: Int

    val lifecycleOwner: LifecycleHolder
    val target: Any
    val observer: Any

    constructor(
        destination: Function0<Any?>,
        lifecycleOwner: LifecycleHolder,
        disposableHolder: LifecycleDisposeObserver
    ) {
        this.kind = 0
        this.target = destination
        this.lifecycleOwner = lifecycleOwner
        this.observer = disposableHolder
    }

    constructor(
        lifecycleOwner: LifecycleHolder,
        source: LifecycleWatcher,
        disposableHolder: Ref.ObjectRef<*>
    ) {
        this.kind = 1
        this.lifecycleOwner = lifecycleOwner
        this.target = source
        this.observer = disposableHolder
    }
}
