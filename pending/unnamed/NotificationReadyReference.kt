/*
 * Wraps a bound reference to the notificationReady method of inAppManager, so holders are compared
 * by the reference they produce rather than by identity.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class NotificationReadyReference(val inAppManager: com.clevertap.android.sdk.inapp.c) : FunctionReferenceHolder {
    /**
     * Each call builds a new reference with arity 1, bound to inAppManager, whose JVM signature
     * takes a CTInAppNotification and returns nothing.
     */
    override fun createReference(): FunctionValue = FunctionReferenceImpl(
        1,
        inAppManager,
        com.clevertap.android.sdk.inapp.c::class.java,
        "notificationReady",
        "notificationReady(Lcom/clevertap/android/sdk/inapp/CTInAppNotification;)V",
        0
    )

    override fun equals(other: Any?): Boolean {
        // Both equality and hashCode go through fresh references, which compare the bound receiver
        // along with the owner, name and signature.
        return if (other is NotificationReadyReference) {
            (createReference() == other.createReference())
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return createReference().hashCode()
    }
}
