package unnamed

/** An error body of the backend: its code, its message, and how long an account stays locked. */
data class ApiError(
    @JvmField val code: String,
    @JvmField val message: String,
    @JvmField val lockDuration: Long
)
