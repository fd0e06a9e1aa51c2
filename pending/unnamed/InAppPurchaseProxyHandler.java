/*
 * Handles a reflective proxy callback for purchase history and reacts only when the called method
 * is named "onPurchaseHistoryResponse". Each record in the list argument is turned into a JSON
 * string through the owner's reflected class and method. Records that carry a productId are stored
 * in the in-app or the subscription product map, chosen by productType. The collected ids are then
 * posted to the owner as an ActionRunnable2, or onComplete runs at once if no ids were found.
 * Every step first checks ErrorReporter2.disabledObjects, and failures are caught and reported
 * instead of reaching the proxy caller.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.appevents.iap.InAppPurchaseUtils$IAPProductType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class InAppPurchaseProxyHandler implements InvocationHandler {
    /**
     * Runs directly only when no product id was collected; otherwise it is handed to the posted
     * ActionRunnable2.
     */
    public final Runnable onComplete;
    /**
     * INAPP sends records to Dispatcher.inAppProducts(); any other value sends them to
     * subsProducts().
     */
    public final InAppPurchaseUtils$IAPProductType productType;
    public final LegacyV2Cache owner;

    public InAppPurchaseProxyHandler(LegacyV2Cache legacyV2Cache, InAppPurchaseUtils$IAPProductType iAPProductType, Runnable runnable) {
        this.owner = legacyV2Cache;
        this.productType = iAPProductType;
        this.onComplete = runnable;
    }

    /**
     * Any method name other than onPurchaseHistoryResponse returns without running onComplete.
     */
    public final void handleInvocation(Object obj, Method method, Object[] objArr) {
        if (ErrorReporter2.disabledObjects.contains(this)) {
            return;
        }
        try {
            if (!Intrinsics.areEqual(method.getName(), "onPurchaseHistoryResponse")) {
                return;
            }
            // The record list must be the second argument (index 1). A null args array or a
            // non-List value ends the call silently, without onComplete.
            Object argumentAtIndex = objArr != null ? ArrayUtils.getArgumentAtIndex(1, objArr) : null;
            if (argumentAtIndex == null || !(argumentAtIndex instanceof List)) {
                return;
            }
            ArrayList arrayList = new ArrayList();
            Iterator it = ((List) argumentAtIndex).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                LegacyV2Cache legacyV2Cache = this.owner;
                InAppPurchaseUtils$IAPProductType iAPProductType = this.productType;
                try {
                    Class inAppPurchaseHistoryRecordClass = null;
                    // While LegacyV2Cache is disabled the reflected class and method stay null and
                    // are still passed to invokeMethod.
                    if (!ErrorReporter2.disabledObjects.contains(LegacyV2Cache.class)) {
                        try {
                            inAppPurchaseHistoryRecordClass = legacyV2Cache.targetClass;
                        } catch (Throwable th) {
                            ErrorReporter2.handleError(LegacyV2Cache.class, th);
                            inAppPurchaseHistoryRecordClass = null;
                        }
                    }
                    Method targetMethod = null;
                    if (!ErrorReporter2.disabledObjects.contains(LegacyV2Cache.class)) {
                        try {
                            targetMethod = legacyV2Cache.targetMethod;
                        } catch (Throwable th) {
                            ErrorReporter2.handleError(LegacyV2Cache.class, th);
                            targetMethod = null;
                        }
                    }
                    Object invokeMethod = Crypto.invokeMethod(targetMethod, inAppPurchaseHistoryRecordClass, next);
                    // A non-String result skips this record.
                    String str = invokeMethod instanceof String ? (String) invokeMethod : null;
                    if (str == null) {
                        continue;
                    }
                    // Malformed JSON throws here and is caught per record, so one bad entry does
                    // not stop the loop.
                    JSONObject jSONObject = new JSONObject(str);
                    if (!jSONObject.has("productId")) {
                        continue;
                    }
                    String productId = jSONObject.getString("productId");
                    // Ids are appended in list order and duplicates are kept. For example, two
                    // readable INAPP records "a" and "b" give ["a","b"] and two inAppProducts
                    // entries.
                    arrayList.add(productId);
                    if (iAPProductType == InAppPurchaseUtils$IAPProductType.INAPP) {
                        Dispatcher dispatcher2 = LegacyV2Cache.store;
                        Dispatcher.inAppProducts().put(productId, jSONObject);
                    } else {
                        Dispatcher dispatcher3 = LegacyV2Cache.store;
                        Dispatcher.subsProducts().put(productId, jSONObject);
                    }
                } catch (Exception unused) {
                    // records that cannot be read are skipped
                }
            }
            Runnable runnable = this.onComplete;
            // An empty list, or one whose records were all unreadable, completes immediately and
            // posts nothing.
            if (arrayList.isEmpty()) {
                runnable.run();
                return;
            }
            Set disabledObjects = ErrorReporter2.disabledObjects;
            // If LegacyV2Cache or this owner is disabled, neither the post nor onComplete happens.
            if (disabledObjects.contains(LegacyV2Cache.class)) {
                return;
            }
            LegacyV2Cache legacyV2Cache2 = this.owner;
            try {
                if (disabledObjects.contains(legacyV2Cache2)) {
                    return;
                }
                try {
                    legacyV2Cache2.post(new ActionRunnable2(legacyV2Cache2, runnable, this.productType, arrayList, 6));
                } catch (Throwable th4) {
                    ErrorReporter2.handleError(legacyV2Cache2, th4);
                }
            } catch (Throwable th5) {
                ErrorReporter2.handleError(LegacyV2Cache.class, th5);
            }
        } catch (Throwable th6) {
            ErrorReporter2.handleError(this, th6);
        }
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        if (ErrorReporter2.disabledObjects.contains(this)) {
            return null;
        }
        try {
            handleInvocation(obj, method, objArr);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            ErrorReporter2.handleError(this, th);
            return null;
        }
    }
}
