package unnamed

/**
 * The birth-date form of the digital card activation: the three parts, an error per part (null
 * when valid) and whether the activation is running.
 */
data class ButtonState(
    @JvmField val month: String = "",
    @JvmField val day: String = "",
    @JvmField val year: String = "",
    @JvmField val monthError: String? = null,
    @JvmField val dayError: String? = null,
    @JvmField val yearError: String? = null,
    @JvmField val isLoading: Boolean = false
)
