// Stands in for Pusher Beams' token provider interface (com.pusher.pushnotifications.auth.TokenProvider);
// Pusher Beams is not served by Maven Central.
package com.pusher.pushnotifications.auth;

public interface TokenProvider {
    String fetchToken(String userId) throws Exception;
}
