/*
 * Runs one deferred callback, chosen by kind, using the target, int argument and payload it was
 * built with. Kinds 0 and 1 send a capture result or failure to a listener. Kinds 2 and 3 forward
 * a sequence abort or device error to a wrapped camera2 callback. Kinds 4 and 5 deliver a result,
 * or a send-intent failure, to a result registry, and any other kind hands an asset-open result to
 * its callback. run casts target and payload without checking, so the kind must match their types
 * or a ClassCastException is thrown when the task runs.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

public final class CallbackTask implements Runnable {
    public final int arg;
    /**
     * Picks the branch in run: 0 through 5 select the cases below, and any other value falls
     * through to the asset-opener branch.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public CallbackTask(Object target, int arg, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        int arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CaptureEventListener) target).onCaptureResult(arg, (CaptureResultData) payload);
                return;
            case 1:
                ((CaptureEventListener) target).onCaptureFailure(arg, (CaptureFailureData) payload);
                return;
            case 2: {
                // Unwraps the platform capture callback held by the wrapper; arg is passed through
                // as the aborted sequence id.
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) target;
                CameraCaptureSession session = (CameraCaptureSession) payload;
                ((CameraCaptureSession.CaptureCallback) wrapper.callback).onCaptureSequenceAborted(session, arg);
                return;
            }
            case 3: {
                // arg is passed to the platform onError as the camera error code.
                DeviceStateCallbackWrapper wrapper = (DeviceStateCallbackWrapper) target;
                ((CameraDevice.StateCallback) wrapper.callback).onError((CameraDevice) payload, arg);
                return;
            }
            case 4: {
                // arg is treated as a request code and mapped to a key; a code with no key drops
                // the result without any callback.
                ResultRegistry registry = (ComponentResultRegistry) target;
                Object value = ((SynchronousResult) payload).value;
                String key = (String) registry.requestCodeToKey.get(arg);
                if (key != null) {
                    RegisteredCallback registered = (RegisteredCallback) registry.keyToCallback.get(key);
                    if ((registered != null ? registered.callback : null) == null) {
                        // No live callback: keep the result until one is registered.
                        registry.pendingResults.remove(key);
                        registry.parsedPendingResults.put(key, value);
                    } else {
                        ResultCallback callback = registered.callback;
                        // The key is taken out of the launched set before delivery, so a second
                        // result for the same key is not delivered, and a key that was never
                        // launched gets nothing.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onActivityResult(value);
                        }
                    }
                }
                return;
            }
            case 5: {
                ResultRegistry registry = (ComponentResultRegistry) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                // Reports a failed intent-sender launch through the registry's normal dispatch, as
                // result code 0 with an intent that carries the exception as an extra.
                registry.dispatchResult(arg, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            }
            default:
                ((AssetFileOpener) target).callback.onResult(arg, payload);
                return;
        }
    }

    /**
     * Same fields as the other constructor, with the closeable stored as the payload; only the
     * argument order differs.
     */
    public CallbackTask(Object target, AutoCloseable closeable, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = closeable;
        this.arg = arg;
    }
}
