package unnamed

/**
 * A list adapter as the Java observers hold it: they hand it a new list with setItems and read its
 * item count. The home menu, banner and recommended adapters implement it.
 */
interface BenefitsAdapter {
    fun setItems(items: List<*>?)

    fun getItemCount(): Int
}
