package unnamed;

import com.android.volley.VolleyError;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Acts as one of two callbacks depending on what target holds. It completes a TaskCompletionSource
 * with an exception for Volley errors, or cancels an AsyncTransformFuture when a token is
 * cancelled.
 */
public final class TaskErrorCallback implements OnTokenCanceledListener, VolleyErrorListener {
    public final Object target;

    public TaskErrorCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onError(VolleyError volleyError) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        try {
            ResponseInfo networkResponse = volleyError.M;
            // HTTP 400 and 403 map to the fixed statuses 9012 and 9011. Any other code, or a
            // missing network response, goes through ViewUtils2.toApiException.
            taskCompletionSource.trySetException(networkResponse != null ? networkResponse.statusCode == 400 ? new ApiException(new Status(9012, "The provided parameters are invalid (did you include a max width or height?).")) : networkResponse.statusCode == 403 ? new ApiException(new Status(9011, "The provided API key is invalid.")) : ViewUtils2.toApiException(volleyError) : ViewUtils2.toApiException(volleyError));
        } catch (Error | RuntimeException e) {
            // The throwable is passed to qf.b and then rethrown unchanged.
            com.google.android.libraries.places.internal.qf.b(e);
            throw e;
        }
    }

    @Override
    public void onCanceled() {
        ((AsyncTransformFuture) this.target).cancel(true);
    }
}
