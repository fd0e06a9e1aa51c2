// Stands in for Pusher Beams' callback error (com.pusher.pushnotifications.PusherCallbackError);
// Pusher Beams is not served by Maven Central.
package com.pusher.pushnotifications;

public class PusherCallbackError {
    private final String message;
    private final Throwable cause;

    public PusherCallbackError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getCause() {
        return cause;
    }
}
