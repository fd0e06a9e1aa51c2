package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in session. [session] holds its (access token, refresh token) pair and [userState]
 * the signed-in user; both are null when signed out.
 */
class SessionStore {

    /** The signed-in user as the session keeps it. */
    data class UserRecord(val id: String?)

    companion object {
        @JvmField
        val session: Lazy<MutableStateFlow<Pair<String?, String?>?>> = lazy { MutableStateFlow(null) }

        @JvmField
        val userState: Lazy<MutableStateFlow<UserRecord?>> = lazy { MutableStateFlow(null) }
    }
}
