package unnamed

/** Services whose API errors are sent to the error log whatever their status code. */
object ErrorLogConfig {
    @JvmField
    val trackedServices: MutableList<String> = mutableListOf()
}
