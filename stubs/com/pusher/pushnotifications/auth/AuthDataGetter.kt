// Stands in for Pusher Beams' auth data source (com.pusher.pushnotifications.auth.AuthDataGetter);
// Pusher Beams is not served by Maven Central.
package com.pusher.pushnotifications.auth

interface AuthDataGetter {
    fun getAuthData(): AuthData
}
