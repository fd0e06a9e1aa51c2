/*
 * Starts in-app purchase auto-logging and later replays cached purchases. initializeBilling reuses
 * or creates a billing client for the given library version and starts an asynchronous in-app
 * purchase query; the callback it passes depends on the subscription auto-logging feature and an
 * integrity flag. clearCachedPurchases feeds cached in-app and subscription purchases, with their
 * SKU details, into Dispatcher.process and then empties those caches. On a first launch it runs
 * that work between Dispatcher.initializeCache and Dispatcher.finishCache. Every step is wrapped
 * by CrashShieldHandler: a class listed in crashingObjects is skipped, and a thrown error goes to
 * handleThrowable instead of reaching the caller.
 */
package unnamed

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseUtils.BillingClientVersion
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
import com.facebook.internal.FeatureManager.Feature
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

object IapSubscriptionLogger {
    /**
     * In this object it is set only when no billing client could be obtained; once true,
     * initializeBilling returns at once.
     */
    @JvmField
    val billingInitialized = AtomicBoolean(false)

    /**
     * Synchronized on the object, so concurrent callers run the flag check, client lookup and
     * query start one at a time.
     */
    @JvmStatic
    @Synchronized
    fun initializeBilling(context: Context, billingClientVersion: BillingClientVersion) {
        if (CrashShieldHandler.crashingObjects.contains(IapSubscriptionLogger::class.java)) {
            return
        }
        try {
            if (billingInitialized.get()) {
                return
            }

            // An ObjectRef is used so the same holder can be handed to SwitchRunnable below.
            val client = Ref.ObjectRef<Any?>()
            // Any version other than V2_V4 or V5_V7 leaves client.element null, which ends at the
            // early return below.
            if (billingClientVersion == BillingClientVersion.V2_V4) {
                var instance: Any? = null
                // Reuse the cached client or create a new one under the wrapper's lock
                synchronized(LegacyV2Cache.companion) {
                    // If the cache class is marked as crashing, the cached read is skipped and
                    // instance stays null, so a new client is created.
                    if (!CrashShieldHandler.crashingObjects.contains(LegacyV2Cache::class.java)) {
                        try {
                            instance = LegacyV2Cache.instance
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(LegacyV2Cache::class.java, t)
                        }
                    }
                    if (instance == null) {
                        instance = Dispatcher.createLegacyClient(context)
                    }
                }
                client.element = instance
            } else if (billingClientVersion == BillingClientVersion.V5_V7) {
                val v5Companion = V5CacheHolder.companion
                var instance: Any? = null
                synchronized(v5Companion) {
                    // Same pattern as the V2_V4 branch, but the client is created through the
                    // V5CacheHolder companion, which is also the lock.
                    if (!CrashShieldHandler.crashingObjects.contains(V5CacheHolder::class.java)) {
                        try {
                            instance = V5CacheHolder.instance
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(V5CacheHolder::class.java, t)
                        }
                    }
                    if (instance == null) {
                        instance = v5Companion.createClient(context)
                    }
                }
                client.element = instance
            }

            // With no client the flag is set, so later calls return at the check above without
            // trying again.
            if (client.element == null) {
                billingInitialized.set(true)
                return
            }

            // Choice of callback: with the feature on and either the integrity flag off or version
            // V2_V4, the query gets SwitchRunnable and the method returns. In every other case,
            // such as the feature off, or the feature on with V5_V7 and the flag on, it gets
            // PurchaseQueryCallback with 0.
            if (FeatureManagerWrapper.isEnabled(Feature.AndroidIAPSubscriptionAutoLogging)) {
                var integrityEnabled = false
                if (!CrashShieldHandler.crashingObjects.contains(com.facebook.appevents.integrity.a::class.java)) {
                    try {
                        // Stays false when the integrity class is marked as crashing or the read
                        // throws, so that case takes the SwitchRunnable path.
                        integrityEnabled = com.facebook.appevents.integrity.a.b
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(com.facebook.appevents.integrity.a::class.java, t)
                        integrityEnabled = false
                    }
                }
                if (
                    !integrityEnabled ||
                    billingClientVersion == BillingClientVersion.V2_V4
                ) {
                    (client.element as PurchaseQueryClient).queryPurchasesAsync(
                        IAPProductType.INAPP,
                        SwitchRunnable(client, billingClientVersion, context))
                    // Returning here keeps the second query below from also running.
                    return
                }
            }
            (client.element as PurchaseQueryClient).queryPurchasesAsync(
                IAPProductType.INAPP,
                PurchaseQueryCallback(billingClientVersion, context, 0))
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(IapSubscriptionLogger::class.java, t)
        }
    }

    /**
     * Expects the purchase caches to be filled beforehand; it processes and then clears them.
     */
    fun clearCachedPurchases(
        billingClientVersion: BillingClientVersion,
        applicationId: String
    ) {
        if (CrashShieldHandler.crashingObjects.contains(this)) {
            return
        }

        try {
            var isFirstLaunch = false
            // If Dispatcher is marked as crashing or the preferences read throws, isFirstLaunch
            // stays false, and neither initializeCache nor finishCache runs.
            if (!CrashShieldHandler.crashingObjects.contains(Dispatcher::class.java)) {
                try {
                    // It is a first launch when the IAP cache preferences file lacks
                    // "APP_HAS_BEEN_LAUNCHED_KEY".
                    isFirstLaunch = !SdkContextProvider.getApplicationContext()
                        .getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", 0)
                        .contains("APP_HAS_BEEN_LAUNCHED_KEY")
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(Dispatcher::class.java, t)
                }
            }

            // initializeCache must come before the process calls, and finishCache after them (see
            // below).
            if (isFirstLaunch) {
                Dispatcher.initializeCache()
            }

            // V2_V4 reads its lists from Dispatcher; every other version reads them from
            // V5CacheHolder. In both branches the third argument is false for in-app purchases and
            // true for subscriptions.
            if (billingClientVersion == BillingClientVersion.V2_V4) {
                Dispatcher.process(
                    Dispatcher.getInstAppPurchases(),
                    Dispatcher.getSkuDetails(),
                    false,
                    applicationId,
                    billingClientVersion,
                    isFirstLaunch)
                Dispatcher.process(
                    Dispatcher.getSubsPurchases(),
                    Dispatcher.getSkuDetails(),
                    true,
                    applicationId,
                    billingClientVersion,
                    isFirstLaunch)

                // Clear the Cache
                Dispatcher.getInstAppPurchases().clear()
                Dispatcher.getSubsPurchases().clear()
            } else {
                // Each V5CacheHolder read is guarded on its own and yields null when the class is
                // marked as crashing or the read throws.
                val inAppPurchases =
                    if (!CrashShieldHandler.crashingObjects.contains(V5CacheHolder::class.java)) {
                        try {
                            V5CacheHolder.inAppPurchases
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(V5CacheHolder::class.java, t)
                            null
                        }
                    } else {
                        null
                    }
                val skuDetails =
                    if (!CrashShieldHandler.crashingObjects.contains(V5CacheHolder::class.java)) {
                        try {
                            V5CacheHolder.skuDetails
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(V5CacheHolder::class.java, t)
                            null
                        }
                    } else {
                        null
                    }
                Dispatcher.process(
                    inAppPurchases,
                    skuDetails,
                    false,
                    applicationId,
                    billingClientVersion,
                    isFirstLaunch)
                val subsPurchases =
                    if (!CrashShieldHandler.crashingObjects.contains(V5CacheHolder::class.java)) {
                        try {
                            V5CacheHolder.subsPurchases
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(V5CacheHolder::class.java, t)
                            null
                        }
                    } else {
                        null
                    }
                // Subscriptions are paired with the same skuDetails cache that the in-app call
                // above uses.
                val subsSkuDetails =
                    if (!CrashShieldHandler.crashingObjects.contains(V5CacheHolder::class.java)) {
                        try {
                            V5CacheHolder.skuDetails
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(V5CacheHolder::class.java, t)
                            null
                        }
                    } else {
                        null
                    }
                Dispatcher.process(
                    subsPurchases,
                    subsSkuDetails,
                    true,
                    applicationId,
                    billingClientVersion,
                    isFirstLaunch)

                // Clear the Cache
                val inAppPurchasesToClear =
                    if (!CrashShieldHandler.crashingObjects.contains(V5CacheHolder::class.java)) {
                        try {
                            V5CacheHolder.inAppPurchases
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(V5CacheHolder::class.java, t)
                            null
                        }
                    } else {
                        null
                    }
                // If the guarded read gave null, the !! throws. The outer catch then handles it,
                // and the subscription clear and finishCache are skipped.
                inAppPurchasesToClear!!.clear()
                val subsPurchasesToClear =
                    if (!CrashShieldHandler.crashingObjects.contains(V5CacheHolder::class.java)) {
                        try {
                            V5CacheHolder.subsPurchases
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(V5CacheHolder::class.java, t)
                            null
                        }
                    } else {
                        null
                    }
                subsPurchasesToClear!!.clear()
            }

            if (isFirstLaunch) {
                Dispatcher.finishCache()
            }
        } catch (t: Throwable) {
            // Errors from any step above end here and are reported against this object.
            CrashShieldHandler.handleThrowable(this, t)
        }
    }
}
