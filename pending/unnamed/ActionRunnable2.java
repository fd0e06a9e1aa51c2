/*
 * Packs up to four arguments and a case number into one Runnable, so that a step can be queued and
 * run later. run switches on caseIndex and casts the stored objects to the types that branch
 * expects. The branches forward camera2 capture callbacks, load and show in-app media images,
 * start a reflective in-app billing query, cancel and reschedule work, release a preview surface,
 * and run app-event prediction for a clicked button. Any caseIndex outside 0 to 9 takes the
 * prediction branch. If the objects don't match the chosen case, run fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.media3.common.PlaybackException;
import androidx.work.impl.WorkDatabase;

import com.clevertap.android.sdk.gif.GifImageView;
import com.facebook.appevents.iap.InAppPurchaseUtils$IAPProductType;
import com.facebook.appevents.ml.ModelManager$Task;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ActionRunnable2 implements Runnable {
    /**
     * Chooses the branch in run. It is final, so each instance always runs the same branch.
     */
    public final int caseIndex;
    /**
     * The four payload slots hold different types in each case. run casts them without checks, so
     * the constructor arguments must follow the order the chosen case reads them in.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the arguments go into first to fourth in parameter order, and the case
     * number comes last.
     */
    public ActionRunnable2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Always case 4. The image config goes into fourth, not second, because case 4 reads its slots
     * as first holder, second GIF view, third video view and fourth config.
     */
    public ActionRunnable2(ActionsHolder actionsHolder, ImageLoadConfig imageLoadConfig, GifImageView gifImageView, VideoMediaView videoMediaView) {
        this.caseIndex = 4;
        this.first = actionsHolder;
        this.fourth = imageLoadConfig;
        this.second = gifImageView;
        this.third = videoMediaView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        Object fourthArg = this.fourth;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        switch (i) {
            case 0:
                // Passes all four values to the static playback-error handler and does nothing
                // else here.
                VideoPlayerHolder.handlePlaybackError((VideoPlayerHolder) firstArg, (PlaybackException) secondArg, (VideoMediaView) thirdArg, (ImageLoadConfig) fourthArg);
                return;
            case 1:
                // Cases 1 to 3 unwrap the holder's callback as a camera2 CaptureCallback and
                // forward one event each (completed, progressed, failed), so the callback runs on
                // whichever thread runs this Runnable.
                CaptureCallbackHolder callbackHolder = (CaptureCallbackHolder) firstArg;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) secondArg;
                CaptureRequest captureRequest = (CaptureRequest) thirdArg;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) fourthArg;
                ((CameraCaptureSession.CaptureCallback) callbackHolder.callback).onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
                return;
            case 2:
                CaptureCallbackHolder callbackHolder2 = (CaptureCallbackHolder) firstArg;
                CameraCaptureSession cameraCaptureSession2 = (CameraCaptureSession) secondArg;
                CaptureRequest captureRequest2 = (CaptureRequest) thirdArg;
                CaptureResult captureResult = (CaptureResult) fourthArg;
                ((CameraCaptureSession.CaptureCallback) callbackHolder2.callback).onCaptureProgressed(cameraCaptureSession2, captureRequest2, captureResult);
                return;
            case 3:
                CaptureCallbackHolder callbackHolder3 = (CaptureCallbackHolder) firstArg;
                CameraCaptureSession cameraCaptureSession3 = (CameraCaptureSession) secondArg;
                CaptureRequest captureRequest3 = (CaptureRequest) thirdArg;
                CaptureFailure captureFailure = (CaptureFailure) fourthArg;
                ((CameraCaptureSession.CaptureCallback) callbackHolder3.callback).onCaptureFailed(cameraCaptureSession3, captureRequest3, captureFailure);
                return;
            case 4:
                ActionsHolder actionsHolder = (ActionsHolder) firstArg;
                ImageLoadConfig imageLoadConfig = (ImageLoadConfig) fourthArg;
                GifImageView gifImageView = (GifImageView) secondArg;
                VideoMediaView videoMediaView = (VideoMediaView) thirdArg;
                // getClass() only forces a NullPointerException here if the config is null, before
                // the cache read.
                imageLoadConfig.getClass();
                // Reads the cached bytes for the config's URL here, outside the posted view work
                // below.
                byte[] bytes = actionsHolder.fileCache.readBytes(imageLoadConfig.url);
                // View.post queues the follow-up on the GIF view's UI thread, and
                // InAppMediaRunnable case 1 receives the bytes, both views and the config.
                gifImageView.post(new InAppMediaRunnable(actionsHolder, bytes, gifImageView, videoMediaView, imageLoadConfig, 1));
                return;
            case 5:
                ImageLoadTask imageLoadTask = (ImageLoadTask) firstArg;
                Bitmap bitmap = (Bitmap) secondArg;
                ImageView imageView = (ImageView) thirdArg;
                ImageLoadConfig imageLoadConfig2 = (ImageLoadConfig) fourthArg;
                imageLoadConfig2.getClass();
                // A cancelled task drops the result: no bitmap is set and no callback fires.
                if (imageLoadTask.isCancelled) {
                    return;
                }
                // On success the bitmap is shown and then the optional onLoaded action runs. A
                // null action is skipped.
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    Action action = imageLoadTask.onLoaded;
                    if (action != null) {
                        action.invoke();
                        return;
                    }
                    return;
                }
                // A null bitmap means the load failed. The fallback display needs a ViewGroup
                // parent, so a detached view or a parent of another type ends here with nothing
                // shown.
                ViewParent parent = imageView.getParent();
                ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentGroup != null) {
                    // Builds the failure display from the config's content type, URL and
                    // description plus the task's key and tag, with three ImageLoadCallback modes
                    // (0, 1, 2) bound to the same task.
                    ComposeKeys.show(new GifLoadRequest(parentGroup, imageLoadConfig2.contentType, imageLoadConfig2.url, imageLoadTask.requestKey, imageLoadTask.requestTag, new ImageLoadCallback(imageLoadTask, 0), imageLoadConfig2.contentDescription, "Image load failed", new ActionDispatcher2(imageView, 22), new ImageLoadCallback(imageLoadTask, 1), new ImageLoadCallback(imageLoadTask, 2)));
                    return;
                }
                return;
            case 6:
                LegacyV2Cache legacyV2Cache = (LegacyV2Cache) firstArg;
                Runnable runnable = (Runnable) secondArg;
                InAppPurchaseUtils$IAPProductType inAppPurchaseUtils$IAPProductType = (InAppPurchaseUtils$IAPProductType) thirdArg;
                ArrayList arrayList = (ArrayList) fourthArg;
                // Cases 6 and 7 return at once while their class is in
                // ErrorReporter2.crashingObjects. Otherwise every Throwable is caught and passed
                // to handleThrowable with that class.
                if (ErrorReporter2.crashingObjects.contains(LegacyV2Cache.class)) {
                    return;
                }
                try {
                    Object[] invokeArgs = new Object[2];
                    Class listenerClass = legacyV2Cache.listenerClass;
                    // A dynamic Proxy implements the holder's listener interface, using the
                    // interface's own class loader. BillingProxyHandler mode 0 is given the holder
                    // and the runnable directly.
                    Object newProxyInstance = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new BillingProxyHandler(legacyV2Cache, runnable, 0));
                    // invokeArgs carries the parameters built from the product type and list first
                    // and the listener proxy second.
                    invokeArgs[0] = legacyV2Cache.paramsBuilder.build(inAppPurchaseUtils$IAPProductType, arrayList);
                    invokeArgs[1] = newProxyInstance;
                    Class clientClass = legacyV2Cache.billingClientClass;
                    Object billingClient = legacyV2Cache.billingClient;
                    // The query method from getQueryMethod is invoked reflectively on the stored
                    // client object through Crypto.invokeMethod.
                    Crypto.invokeMethod(billingClient, clientClass, legacyV2Cache.getQueryMethod(), invokeArgs);
                    return;
                } catch (Throwable th) {
                    ErrorReporter2.handleThrowable(LegacyV2Cache.class, th);
                    return;
                }
            case 7:
                V5CacheHolder v5CacheHolder = (V5CacheHolder) firstArg;
                Runnable runnable2 = (Runnable) secondArg;
                InAppPurchaseUtils$IAPProductType inAppPurchaseUtils$IAPProductType2 = (InAppPurchaseUtils$IAPProductType) thirdArg;
                ArrayList arrayList2 = (ArrayList) fourthArg;
                if (ErrorReporter2.crashingObjects.contains(V5CacheHolder.class)) {
                    return;
                }
                try {
                    Class listenerClass2 = v5CacheHolder.listenerClass;
                    // Unlike case 6, the handler gets the runnable wrapped in an Object array with
                    // mode 1, and the parameters and proxy are passed as separate arguments rather
                    // than a prebuilt array.
                    Object newProxyInstance2 = Proxy.newProxyInstance(listenerClass2.getClassLoader(), new Class[]{listenerClass2}, new BillingProxyHandler(v5CacheHolder, new Object[]{runnable2}, 1));
                    Object params = v5CacheHolder.buildParams(inAppPurchaseUtils$IAPProductType2, arrayList2);
                    // buildParams can return null, and then no query is made.
                    if (params != null) {
                        Crypto.invokeMethod(v5CacheHolder.billingClient, v5CacheHolder.billingClientClass, v5CacheHolder.getQueryMethod(), params, newProxyInstance2);
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    ErrorReporter2.handleThrowable(V5CacheHolder.class, th2);
                    return;
                }
            case 8:
                List list = (List) firstArg;
                WorkId workId = (WorkId) secondArg;
                WorkSettings workSettings = (WorkSettings) thirdArg;
                WorkDatabase workDatabase = (WorkDatabase) fourthArg;
                // Cancels the work spec id on every scheduler first, then schedules again through
                // WorkRescheduler with the same list. An empty list cancels nothing but still
                // reaches the schedule call.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((WorkScheduler) it.next()).cancel(workId.workSpecId);
                }
                WorkRescheduler.schedule(workSettings, workDatabase, list);
                return;
            case 9:
                ir5 textureView = (ir5) firstArg;
                Surface surface = (Surface) secondArg;
                SurfaceRequestRef surfaceRequest = (SurfaceRequestRef) thirdArg;
                SurfaceReleaseFuture releaseFuture = (SurfaceReleaseFuture) fourthArg;
                CameraLog.debug("TextureViewImpl", "Safe to release surface.");
                FrameCompleter frameCompleter = textureView.frameUpdateCompleter;
                // A pending frame completer is completed and then cleared, so a later pass finds
                // null and does not complete it again.
                if (frameCompleter != null) {
                    frameCompleter.complete();
                    textureView.frameUpdateCompleter = null;
                }
                surface.release();
                // Identity checks guard the reset: a request or future that has already been
                // replaced by a newer one is left as it is.
                if (textureView.activeRequest == surfaceRequest) {
                    textureView.activeRequest = null;
                }
                if (textureView.activeSurfaceFuture == releaseFuture) {
                    textureView.activeSurfaceFuture = null;
                    return;
                }
                return;
            default:
                JSONObject jSONObject = (JSONObject) firstArg;
                String buttonText = (String) secondArg;
                SuggestedEventListener listener = (SuggestedEventListener) thirdArg;
                String pathId = (String) fourthArg;
                // Skipped while SuggestedEventListener is in the crashing set. Any Throwable
                // outside the inner try is reported for that class.
                if (ErrorReporter2.crashingObjects.contains(SuggestedEventListener.class)) {
                    return;
                }
                try {
                    // Null check: a null button text throws here, outside the inner try, so the
                    // outer handler reports it.
                    buttonText.getClass();
                    try {
                        // The features depend on the lowercased app name. Dense features come from
                        // the view JSON, and the text feature comes from the button text, the
                        // listener's activity name and the app name.
                        String lowerCase = AppInfo.getAppName(AppContext.getContext()).toLowerCase();
                        lowerCase.getClass();
                        float[] denseFeatures = ScopeLock.getDenseFeatures(lowerCase, jSONObject);
                        String textFeature = ScopeLock.getTextFeature(buttonText, listener.activityName, lowerCase);
                        // Without dense features there is no prediction and nothing is stored.
                        if (denseFeatures != null) {
                            // Runs the model on a batch of one row, one dense vector and one text
                            // feature, so only index 0 of the result is read.
                            String[] predictions = ModelPredictor.predict(ModelManager$Task.MTML_APP_EVENT_PREDICTION, new float[][]{denseFeatures}, new String[]{textFeature});
                            if (predictions != null) {
                                String prediction = predictions[0];
                                // The prediction is stored under pathId before the "other" check,
                                // so an "other" result is also kept for that path.
                                PredictionStore.put(pathId, prediction);
                                // Only a label other than "other" is recorded in the prediction
                                // history, together with the button text and features.
                                if (Intrinsics.areEqual(prediction, "other")) {
                                    return;
                                }
                                HashSet viewsTracked = SuggestedEventListener.viewsTracked;
                                PredictionHistory.record(prediction, buttonText, denseFeatures);
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Throwable th3) {
                    ErrorReporter2.handleThrowable(SuggestedEventListener.class, th3);
                    return;
                }
        }
    }
}
