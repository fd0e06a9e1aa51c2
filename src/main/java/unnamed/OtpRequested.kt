package unnamed

/** The state posted once a verification code has been requested. */
object OtpRequested : ResultState<Nothing>() {
    override fun toString() = "OtpRequested"
}
