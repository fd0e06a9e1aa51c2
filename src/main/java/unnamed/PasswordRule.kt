package unnamed

/** One requirement a new password is checked against, and whether it is met. */
data class PasswordRule(
    @JvmField val text: String,
    @JvmField val valid: Boolean
)
