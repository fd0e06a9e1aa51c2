/*
 * Zero-argument bound function reference. Its invoke casts the receiver to ProductCardAdapter,
 * calls retry() and returns Unit; a receiver of any other type throws ClassCastException.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ProductCardAdapter

internal class ProductsFragmentAttachPagedAdapter(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
        override fun invoke(): Any? {
            (this.receiver as ProductCardAdapter).retry()
            return Unit
        }
    }
