package ph.ixrabex.shakeysapp.presentation.cart.specialinstructions

import unnamed.EventWrapper

// Names the special instructions dialog reads that the project carries under other names.

/** The submit button's listener. */
typealias SubmitInstructionClickListener = SpecialInstructionsClickListener

/** Runs [block] with the event's content the first time it is handled. */
fun <T> EventWrapper<T>?.useContent(block: (T) -> Unit) {
    this?.getContentIfNotHandled()?.let(block)
}
