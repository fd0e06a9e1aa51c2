// Stands in for Pusher Beams' FCM service base (com.pusher.pushnotifications.fcm.MessagingService);
// Pusher Beams is not served by Maven Central. Firebase delivers messages and new tokens to the
// subclass's onMessageReceived and onNewToken, as with Beams.
package com.pusher.pushnotifications.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class MessagingService extends FirebaseMessagingService {
}
