/*
 * Plays three unrelated roles, chosen by which constructor built the object: a token record
 * encoded to and decoded from JSON, capture metadata that forwards to a delegate or falls back to
 * defaults, and a task continuation that logs usage events for places requests. Because delegate
 * and payload are typed Object, each method casts them and relies on the constructor having stored
 * matching types. The stage field decides which branch then() takes.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D$Strategy;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.internal.i6;
import com.google.android.libraries.places.internal.kf;
import com.google.android.libraries.places.internal.o5;
import com.google.android.libraries.places.internal.o6;
import com.google.android.libraries.places.internal.t7;
import com.google.android.libraries.places.internal.w6;
import com.google.android.libraries.places.internal.zzqs;
import com.google.common.collect.ImmutableMap;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenInfo implements CaptureMetadata, Continuation {
    /**
     * Holds the app version string for a decoded token, the request for stage 3, or the source
     * holder for stage 4.
     */
    public final Object payload;
    /**
     * Holds the token string for a decoded token, the request handler for stage 3, or the places
     * client for stage 4.
     */
    public final Object delegate;
    /**
     * Stores the start time for then(), measured in elapsed-realtime milliseconds, or the decoded
     * token time; getTimestamp treats -1 as unset.
     */
    public long timestamp;
    // Selects which branch then() runs.
    public final int stage;

    /**
     * Writes the token, app version and timestamp as three JSON keys; on a JSONException it logs a
     * warning and returns null.
     */
    public static String encodeToken(String token, String appVersion, long timestamp) {
        try {
            JSONObject root = new JSONObject();
            root.put("token", token);
            root.put("appVersion", appVersion);
            root.put("timestamp", timestamp);
            return JSONObjectInstrumentation.toString(root);
        } catch (JSONException e) {
            LogInstrumentation.w("FirebaseMessaging", "Failed to encode token: " + e);
            return null;
        }
    }

    /**
     * Null or empty input gives null. Text that starts with "{" is parsed as JSON, and a missing
     * key or malformed JSON logs a warning and gives null. Any other text is kept as a bare token
     * with a null app version and timestamp 0.
     */
    public static TokenInfo decodeToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        if (token.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(token);
                // The general constructor stores the token in delegate and the app version in
                // payload, with stage 0.
                return new TokenInfo(json.getString("token"), json.getString("appVersion"), json.getLong("timestamp"), 0);
            } catch (JSONException e) {
                LogInstrumentation.w("FirebaseMessaging", "Failed to parse token: " + e);
                return null;
            }
        }
        return new TokenInfo(token, null, 0L, 0);
    }

    @Override
    public CaptureTags getPayload() {
        return (CaptureTags) this.payload;
    }

    @Override
    public CameraCaptureMetaData$AwbState getAwbState() {
        CaptureMetadata cameraCaptureMetaData = (CaptureMetadata) this.delegate;
        // With no delegate the auto-white-balance state is reported as UNKNOWN; getAeState and
        // getAfState use the same fallback.
        return cameraCaptureMetaData != null ? cameraCaptureMetaData.getAwbState() : CameraCaptureMetaData$AwbState.UNKNOWN;
    }

    @Override
    public CameraCaptureMetaData$AeState getAeState() {
        CaptureMetadata cameraCaptureMetaData = (CaptureMetadata) this.delegate;
        return cameraCaptureMetaData != null ? cameraCaptureMetaData.getAeState() : CameraCaptureMetaData$AeState.UNKNOWN;
    }

    @Override
    public long getTimestamp() {
        CaptureMetadata cameraCaptureMetaData = (CaptureMetadata) this.delegate;
        if (cameraCaptureMetaData != null) {
            return cameraCaptureMetaData.getTimestamp();
        }
        if (this.timestamp != -1) {
            return this.timestamp;
        }
        Logger2.i("No timestamp is available.");
        return 0L;
    }

    @Override
    public CameraCaptureMetaData$AfState getAfState() {
        CaptureMetadata cameraCaptureMetaData = (CaptureMetadata) this.delegate;
        return cameraCaptureMetaData != null ? cameraCaptureMetaData.getAfState() : CameraCaptureMetaData$AfState.UNKNOWN;
    }

    // Logs duration and outcome of the finished request, then passes its result on.
    @Override
    public Object then(Task task) {
        int apiName;
        boolean success;
        // Stage 3 comes from the PlacesRequestHandler constructor; the stage 4 set by the kf
        // constructor, and any other value, fall through to default.
        switch (this.stage) {
            case 3:
                PlacesRequestHandler placesRequestHandler = (PlacesRequestHandler) this.delegate;
                CurrentPlaceRequest currentPlaceRequest = (CurrentPlaceRequest) this.payload;
                long requestStart = this.timestamp;
                FetcherHolder fetcherHolder = placesRequestHandler.detailsFetcher;
                SystemElapsedClock clock = (SystemElapsedClock) placesRequestHandler.cacheStore;
                clock.getClass();
                // The duration is this end time minus the stored start, cast to int; a start of
                // 10000 and an end of 10350 log 350.
                long finishedAt = SystemClock.elapsedRealtime();
                fetcherHolder.getClass();
                if (task.isSuccessful()) {
                    apiName = 2;
                } else {
                    apiName = 1;
                }
                MessageBuilder requestBuilder = o6.q();
                MessageBuilder fieldsBuilder = w6.q();
                List placeFields = currentPlaceRequest.placeFields;
                ImmutableMap nameToFieldMap = PlaceFieldNames.JSON_NAMES;
                // Maps each requested place field to its JSON name and drops any field that has no
                // entry in JSON_NAMES.
                ArrayList arrayList = new ArrayList(placeFields.size());
                for (Place.Field field : (List<Place.Field>) placeFields) {
                    String jsonName = (String) PlaceFieldNames.JSON_NAMES.get(field);
                    if (jsonName != null) {
                        arrayList.add(jsonName);
                    }
                }
                fieldsBuilder.copyOnWrite();
                ((w6) fieldsBuilder.instance).r(arrayList);
                w6 fieldsMessage = (w6) fieldsBuilder.build();
                requestBuilder.copyOnWrite();
                ((o6) requestBuilder.instance).s(fieldsMessage);
                requestBuilder.copyOnWrite();
                ((o6) requestBuilder.instance).r((int) (finishedAt - requestStart));
                requestBuilder.copyOnWrite();
                ((o6) requestBuilder.instance).t(apiName);
                o6 requestMessage = (o6) requestBuilder.build();
                LogEventBuilder eventBuilder = LogEvents.newBuilder(fetcherHolder.clientInfo, 2, zzqs.PROGRAMMATIC_KOTLIN_API, CallSource.DEFAULT);
                eventBuilder.setEventKind(6);
                eventBuilder.copyOnWrite();
                ((i6) eventBuilder.instance).u(requestMessage);
                eventBuilder.setSession(fetcherHolder.sessionSource.current());
                fetcherHolder.eventLogger.log(eventBuilder);
                "FindCurrentPlace".concat("Duration");
                "FindCurrentPlace".concat("Battery");
                // On a failed task getResult throws, so the event is logged before the failure
                // propagates.
                return (CurrentPlaceResponse) task.getResult();
            default:
                kf placesClient = (kf) this.delegate;
                long searchStart = this.timestamp;
                ValueHolder sourceHolder = (ValueHolder) this.payload;
                placesClient.getClass();
                // A canceled task is returned unchanged and no event is logged.
                if (task.isCanceled()) {
                    return task;
                }
                ElapsedClock elapsedClock = placesClient.f;
                ((SystemElapsedClock) elapsedClock).getClass();
                long searchFinishedAt = SystemClock.elapsedRealtime();
                CallSource callSource = (CallSource) sourceHolder.value;
                FetcherHolder usageLogger = placesClient.e;
                usageLogger.getClass();
                // Stays 0 when the search failed, so a failure logs zero places.
                int placeCount = 0;
                if (task.isSuccessful()) {
                    placeCount = ((SearchResponse) task.getResult()).places.size();
                }
                MessageBuilder searchBuilder = t7.q();
                searchBuilder.copyOnWrite();
                ((t7) searchBuilder.instance).r(0);
                searchBuilder.copyOnWrite();
                ((t7) searchBuilder.instance).s(placeCount);
                searchBuilder.copyOnWrite();
                ((t7) searchBuilder.instance).t(0);
                if (task.isSuccessful()) {
                    SearchResponse searchResponse = (SearchResponse) task.getResult();
                    // Records whether the response has a next page token, then the response's page
                    // index; a failed search sets neither.
                    success = searchResponse.nextPageToken != null;
                    searchBuilder.copyOnWrite();
                    ((t7) searchBuilder.instance).u(success);
                    searchBuilder.copyOnWrite();
                    ((t7) searchBuilder.instance).v(searchResponse.responsePageIndex);
                }
                UsageEventBuilder usageBuilder = o5.q();
                usageBuilder.setEventKind(10);
                t7 searchMessage = (t7) searchBuilder.build();
                usageBuilder.copyOnWrite();
                ((o5) usageBuilder.instance).v(searchMessage);
                usageBuilder.setStatus(FetcherHolder.statusOf(task));
                usageBuilder.setDurationMillis((int) (searchFinishedAt - searchStart));
                o5 usageEvent = (o5) usageBuilder.build();
                usageLogger.logUsage(usageEvent, 3, zzqs.PROGRAMMATIC_KOTLIN_API, callSource);
                // Returns the task itself rather than its result, so the next continuation sees
                // the original outcome, including a failure.
                return task;
        }
    }

    public TokenInfo(Object delegate, Object payload, long timestamp, int stage) {
        this.stage = stage;
        this.delegate = delegate;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    /**
     * Sets stage 3, which makes then() log a current-place request; the observer is not stored.
     */
    public TokenInfo(PlacesRequestHandler handler, CurrentPlaceRequest request, long timestamp, RequestObserver observer) {
        this.stage = 3;
        this.delegate = handler;
        this.payload = request;
        this.timestamp = timestamp;
    }

    /**
     * Sets stage 4, so then() takes the search branch; the request is not stored, and payload gets
     * the source holder.
     */
    public TokenInfo(kf placesClient, PlacesRequest request, long timestamp, ValueHolder sourceHolder) {
        this.stage = 4;
        this.delegate = placesClient;
        this.timestamp = timestamp;
        this.payload = sourceHolder;
    }

    /**
     * Builds stage 1 with two separate AxisVelocityTracker instances, and timestamp keeps its
     * default of 0.
     */
    public TokenInfo() {
        this.stage = 1;
        VelocityTracker1D$Strategy strategy = VelocityTracker1D$Strategy.Lsq2;
        this.delegate = new AxisVelocityTracker();
        this.payload = new AxisVelocityTracker();
    }
}
