// Stands in for Pusher Beams' auth request data (com.pusher.pushnotifications.auth.AuthData);
// Pusher Beams is not served by Maven Central.
package com.pusher.pushnotifications.auth

data class AuthData(
    val headers: Map<String, String> = emptyMap(),
    val queryParams: Map<String, String> = emptyMap()
)
