// Stands in for Pusher Beams' token provider (com.pusher.pushnotifications.auth.BeamsTokenProvider);
// Pusher Beams is not served by Maven Central. No request is sent: the token is made from the auth
// data that the app supplies, and each request is recorded in memory.
package com.pusher.pushnotifications.auth

class BeamsTokenProvider(
    val authUrl: String,
    private val authDataGetter: AuthDataGetter
) : TokenProvider {
    /** The auth data of each token request, in order. */
    val requests: MutableList<AuthData> = mutableListOf()

    override fun fetchToken(userId: String): String {
        val authData = authDataGetter.getAuthData()
        requests.add(authData)
        return "$userId@$authUrl"
    }
}
