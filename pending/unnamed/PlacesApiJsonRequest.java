/*
 * Runs as a Volley request whose JSON result completes a Play Services task. parseNetworkResponse
 * decodes the body with the charset named in the headers and parses it into a JSONObject, keeping
 * cache headers. deliverResponse then converts that JSON text into the pending request's response
 * type and sets it as the task result. The pending request is read under a private lock.
 */
package unnamed;

import com.android.volley.ParseError;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.internal.zzno;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlacesApiJsonRequest extends BaseRequest {

    /**
     * Supplied by the caller and returned as-is from getHeaders.
     */
    public final HashMap headers;
    /**
     * Guards reads of pendingRequest so delivery sees one consistent reference.
     */
    public final Object lock = new Object();
    public PendingRequest pendingRequest;

    public PlacesApiJsonRequest(ResultTaskHandler resultTaskHandler, String url, PendingRequest pendingRequest, ProductDataSource productDataSource, HashMap hashMap) {
        super(url, productDataSource);
        this.headers = hashMap;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public final void deliverResponse(Object obj) {
        PendingRequest pendingRequest;
        synchronized (this.lock) {
            pendingRequest = this.pendingRequest;
        }
        // With no pending request attached, the parsed response is dropped and no task is
        // completed.
        if (pendingRequest != null) {
            ResultTaskHandler resultTaskHandler = (ResultTaskHandler) pendingRequest.handler;
            Class cls = (Class) pendingRequest.responseType;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) pendingRequest.taskSource;
            final JSONObject jSONObject = (JSONObject) obj;
            try {
                try {
                    try {
                        taskCompletionSource.trySetResult((ParsedResponse) ((GsonConverter) resultTaskHandler.target).fromJson(cls, (jSONObject == null ? jSONObject.toString() : JSONObjectInstrumentation.toString((JSONObject)jSONObject))));
                    } catch (zzno e) {
                        // A zzno thrown during conversion completes the task with an ApiException
                        // holding status code 8 and the failure's message, rather than
                        // propagating.
                        taskCompletionSource.trySetException(new ApiException(new Status(8, e.getMessage())));
                    }
                } catch (Error e) {
                    // Errors and runtime exceptions are handed to qf.b and then rethrown
                    // unchanged.
                    com.google.android.libraries.places.internal.qf.b(e);
                    throw e;
                }
            } catch (RuntimeException e) {
                com.google.android.libraries.places.internal.qf.b(e);
                throw e;
            }
        }
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    @Override
    public final RequestResult parseNetworkResponse(ResponseResult networkResponse) {
        try {
            // The body bytes are decoded with the charset HeaderParser derives from the response
            // headers.
            String str = new String(networkResponse.data, HeaderParser.parseCharset(networkResponse.headers));
            return new RequestResult(new org.json.JSONObject(str), HeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException e) {
            return new RequestResult(new ParseError(e));
        } catch (JSONException e2) {
            return new RequestResult(new ParseError(e2));
        }
    }
}
