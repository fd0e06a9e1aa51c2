/*
 * Forwards Firebase Cloud Messaging analytics events to the measurement SDK under the "fcm" origin
 * after filtering them through FcmEventRules. logFcmEvent drops an event when the origin or the
 * event name is blocked, or when the bundle carries any reserved parameter key. "_cmp" events are
 * also tagged with an integration marker before logging.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class FcmAnalyticsLogger implements AnalyticsBridge {
    public static volatile FcmAnalyticsLogger instance;
    public final AppMeasurementSdk measurementSdk;

    public FcmAnalyticsLogger(AppMeasurementSdk measurementSdk2) {
        Preconditions.checkNotNull(measurementSdk2);
        this.measurementSdk = measurementSdk2;
        new ConcurrentHashMap();
    }

    public final void logFcmEvent(Bundle params, String str) {
        if (FcmEventRules.blockedOrigins.contains("fcm") || FcmEventRules.blockedEvents.contains(str)) {
            return;
        }
        List list = FcmEventRules.reservedParams;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (params.containsKey((String) list.get(i))) {
                return;
            }
        }
        // For "_cmp" the caller's bundle is changed in place: "_cis" is set to "fcm_integration"
        // and stays in that Bundle after the call returns.
        if ("_cmp".equals(str)) {
            if (FcmEventRules.blockedOrigins.contains("fcm")) {
                return;
            }
            List list2 = FcmEventRules.reservedParams;
            int size2 = list2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                if (params.containsKey((String) list2.get(i2))) {
                    return;
                }
            }
            params.putString("_cis", "fcm_integration");
            this.measurementSdk.logEvent("fcm", str, params);
            return;
        }
        this.measurementSdk.logEvent("fcm", str, params);
    }
}
