package unnamed

/**
 * The app's hidden-string lookups. The hidden values are not part of this tree, and nothing here
 * decodes them: each call gives back the argument it was given (the calls pass empty strings).
 */
object Crypto {
    @JvmStatic
    fun s(hidden: String): String = hidden

    @JvmStatic
    fun decrypt(hidden: String): String = hidden

    @JvmStatic
    fun deriveKey(hidden: String): String = hidden
}
