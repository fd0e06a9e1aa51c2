// Stands in for Pusher Beams' result callback (com.pusher.pushnotifications.BeamsCallback); Pusher
// Beams is not served by Maven Central.
package com.pusher.pushnotifications;

public interface BeamsCallback<T, E> {
    void onSuccess(T... values);

    void onFailure(E error);
}
