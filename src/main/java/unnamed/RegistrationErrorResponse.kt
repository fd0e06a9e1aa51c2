package unnamed

/**
 * A failed registration as the form shows it: a general [message], or the errors of single
 * fields (null when that field is fine) and the backend's error [code].
 */
class RegistrationErrorResponse {
    @JvmField var message: String? = null
    @JvmField var mobileNumberError: String? = null
    @JvmField var emailError: String? = null
    @JvmField var passwordError: String? = null
    @JvmField var code: String? = null
}
