/*
 * Packs many small deferred jobs into one Runnable. The constructor stores an integer action id
 * and two captured objects, and run() switches on the id to cast those objects and do the matching
 * work. The jobs include GL surface setup for single and dual effect processors, completing
 * futures and task sources from callables, a serial queue, a two-step image load whose first step
 * posts the second, listener fan-out, request delivery, and forwarding to analytics, navigation
 * and login helpers. An instance holds only its three final fields, so all mutable state lives in
 * the captured objects.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.analytics.AnalyticsControllerImpl;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderFragment;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class TaskRunnable implements Runnable {
    /**
     * Picks the switch branch; ids with no case of their own, such as 19 and 25, run the default
     * branch.
     */
    public final int action;
    /**
     * First captured object; its type depends on action, and a type that does not match the branch
     * fails with ClassCastException inside run().
     */
    public final Object target;
    /**
     * Second captured object; null is handled only where the branch checks for it, as in action 13
     * or a null bitmap in action 8.
     */
    public final Object argument;

    public TaskRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = null;
        // Each action id selects one bundled task; target and argument carry its captured values.
        switch (this.action) {
            // Attaches an output: getSurface gets the GL executor and a close callback of kind 1
            // for this processor and output, then the Surface is registered with the renderer and
            // stored in the map under its output.
            case 0:
                SurfaceEffectProcessor processor = (SurfaceEffectProcessor) this.target;
                OutputSurface output = (OutputSurface) this.argument;
                Surface outputSurface = output.getSurface(processor.glExecutor, new SurfaceCloseCallback(1, processor, output));
                processor.renderer.registerOutputSurface(outputSurface);
                processor.outputSurfaces.put(output, outputSurface);
                return;
            // Creates an input surface; the two checks expect the renderer to be initialized and
            // the current thread to be its GL thread.
            case 1:
                SurfaceEffectProcessor inputProcessor = (SurfaceEffectProcessor) this.target;
                SurfaceInputRequest surfaceRequest = (SurfaceInputRequest) this.argument;
                inputProcessor.inputSurfaceCount++;
                GlRenderer renderer = inputProcessor.renderer;
                GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
                GlChecks.checkGlThread((Thread) renderer.glThread);
                SurfaceTexture surfaceTexture = new SurfaceTexture(renderer.externalTextureId);
                // The producer's buffers take the requested resolution, so a 1280x720 request
                // gives a 1280 by 720 default buffer.
                surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
                Surface surface = new Surface(surfaceTexture);
                GlExecutor executor = inputProcessor.glExecutor;
                surfaceRequest.setTransformationInfoListener(executor, new TransformationInfoCallback(6, inputProcessor, surfaceRequest));
                surfaceRequest.provideSurface(surface, executor, new InputSurfaceReleaseListener(inputProcessor, surfaceRequest, surfaceTexture, surface));
                // The frame listener is attached only after the surface and its release listener
                // are handed over, and frame callbacks arrive on glHandler.
                surfaceTexture.setOnFrameAvailableListener(inputProcessor, inputProcessor.glHandler);
                return;
            case 2:
                // Waits for the surface to terminate; on normal completion it logs the decremented
                // global total with the current in-use count, otherwise it logs the captured stack
                // trace and throws with the closed flag and use count read under the surface lock.
                DeferredSurface deferredSurface = (DeferredSurface) this.target;
                String stackTrace = (String) this.argument;
                try {
                    // get() blocks the thread running this task until termination completes or
                    // fails.
                    deferredSurface.terminationFuture.get();
                    deferredSurface.printGlobalCounts(DeferredSurface.totalCount.decrementAndGet(), DeferredSurface.usedCount.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    Logger2.error("DeferrableSurface", "Unexpected surface termination for " + deferredSurface + "\nStack Trace:\n" + stackTrace);
                    synchronized (deferredSurface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferredSurface, deferredSurface.closed, Integer.valueOf(deferredSurface.useCount)), e);
                    }
                }
            // Runs the callable on the current thread and completes the future with its value, or
            // with the thrown exception so the failure reaches the future instead of escaping
            // run().
            case 3:
                Callable callable = (Callable) this.target;
                BaseFuture future = (CompletableResultFuture) ((FutureHolder) this.argument).future;
                try {
                    future.set(callable.call());
                } catch (Exception e) {
                    future.setException(e);
                }
                return;
            case 4:
                QueuedExecutor queuedExecutor = (QueuedExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                // offer must succeed before scheduleNext runs; a false return is reported as an
                // illegal state rather than dropped.
                if (queuedExecutor.queue.offer(runnable)) {
                    queuedExecutor.scheduleNext();
                    return;
                } else {
                    Errors.illegalState("cannot enqueue any more runnables");
                    return;
                }
            case 5:
                // Like action 1 but for a renderer with two external textures; the request's
                // secondary flag picks which texture id backs the new SurfaceTexture.
                DualSurfaceEffectProcessor dualProcessor = (DualSurfaceEffectProcessor) this.target;
                SurfaceInputRequest dualRequest = (SurfaceInputRequest) this.argument;
                dualProcessor.inputSurfaceCount++;
                DualGlRenderer dualRenderer = dualProcessor.renderer;
                boolean secondary = dualRequest.secondary;
                Size size = dualRequest.resolution;
                GlChecks.checkInitialized((AtomicBoolean) dualRenderer.initialized, true);
                GlChecks.checkGlThread((Thread) dualRenderer.glThread);
                int textureId = secondary ? dualRenderer.secondaryTextureId : dualRenderer.primaryTextureId;
                SurfaceTexture dualTexture = new SurfaceTexture(textureId);
                dualTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface dualSurface = new Surface(dualTexture);
                dualRequest.provideSurface(dualSurface, dualProcessor.glExecutor, new DualInputSurfaceReleaseListener(dualProcessor, dualTexture, dualSurface));
                // Only the primary texture gets the processor as frame listener; the secondary
                // texture is only stored on the processor.
                if (secondary) {
                    dualProcessor.secondaryTexture = dualTexture;
                    return;
                } else {
                    dualProcessor.primaryTexture = dualTexture;
                    dualTexture.setOnFrameAvailableListener(dualProcessor, dualProcessor.glHandler);
                    return;
                }
            case 6:
                // Output attach for the dual processor, following action 0 with a close callback
                // of kind 2.
                DualSurfaceEffectProcessor outputProcessor = (DualSurfaceEffectProcessor) this.target;
                OutputSurface dualOutput = (OutputSurface) this.argument;
                Surface dualOutputSurface = dualOutput.getSurface(outputProcessor.glExecutor, new SurfaceCloseCallback(2, outputProcessor, dualOutput));
                outputProcessor.renderer.registerOutputSurface(dualOutputSurface);
                outputProcessor.outputSurfaces.put(dualOutput, dualOutputSurface);
                return;
            case 7:
                FallbackImageLoader imageLoader = (FallbackImageLoader) this.target;
                String image = (String) this.argument;
                // First half of the image load: loadBitmap runs on whatever thread runs this task,
                // then View.post hands the result, possibly null, to the container's UI thread as
                // action 8.
                Bitmap loaded = imageLoader.bitmapSource.loadBitmap(image);
                imageLoader.container.post(new TaskRunnable(8, imageLoader, loaded));
                return;
            case 8:
                FallbackImageLoader fallbackLoader = (FallbackImageLoader) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                // Nothing happens once the loader reports cancelled, so a late result does not
                // touch the views.
                if (!((Boolean) fallbackLoader.isCancelled.invoke()).booleanValue()) {
                    if (bitmap != null) {
                        SingleArgCallback bitmapHandler = fallbackLoader.onBitmapReady;
                        // A handler returning true has consumed the bitmap; otherwise, or with no
                        // handler, a center-cropped ImageView fills the container, since -1 is
                        // MATCH_PARENT for width and height.
                        if (bitmapHandler == null || !((Boolean) bitmapHandler.invoke(bitmap)).booleanValue()) {
                            ViewGroup viewGroup = fallbackLoader.container;
                            Context context = viewGroup.getContext();
                            ImageView imageView = new ImageView(context);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setImageBitmap(bitmap);
                            viewGroup.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
                        }
                        // onSuccess runs whether the handler consumed the bitmap or a view was
                        // added.
                        NoArgCallback onSuccess = fallbackLoader.onSuccess;
                        if (onSuccess != null) {
                            onSuccess.invoke();
                            return;
                        } else {
                            return;
                        }
                    }
                    // A null bitmap is the failure path: the listener gets the key and the stored
                    // message with " and fallback failed" appended, then onFailure runs.
                    ErrorListener errorListener = fallbackLoader.errorListener;
                    if (errorListener != null) {
                        errorListener.onError(fallbackLoader.imageKey, fallbackLoader.errorMessage + " and fallback failed");
                    }
                    NoArgCallback onFailure = fallbackLoader.onFailure;
                    if (onFailure != null) {
                        onFailure.invoke();
                    }
                    return;
                }
                return;
            case 9:
                ((IntentReceiver) this.target).onIntent((Intent) this.argument);
                return;
            case 10:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                try {
                    // Completes the task source with the value of a(), or with the exception it
                    // throws, so the failure is not lost.
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 11:
                ArrayList tokens = (ArrayList) this.target;
                ListenerNotifier notifier = (ListenerNotifier) this.argument;
                // getClass() forces a NullPointerException for a null notifier before any listener
                // runs; the same call on state does this for a null state.
                notifier.getClass();
                Iterator pairIterator = tokens.iterator();
                while (pairIterator.hasNext()) {
                    Pair pair = (Pair) pairIterator.next();
                    StateListener listener = (StateListener) pair.first;
                    Object state = pair.second;
                    state.getClass();
                    listener.onStateChanged((ListenerState) state);
                }
                // Pending callbacks run only after every listener pair has been notified.
                Iterator callbackIterator = ((ArrayList) notifier.pendingCallbacks).iterator();
                while (callbackIterator.hasNext()) {
                    ((CallbackEntry) callbackIterator.next()).action.run();
                }
                return;
            case 12:
                ((CaptureSessionHandler) this.target).onUpdate((SessionUpdate) this.argument);
                return;
            case 13:
                // Releases the target first and the argument second; a null argument is skipped.
                ReleasableResource resource = (ReleasableResource) this.target;
                ReleasableResource other = (ReleasableResource) this.argument;
                resource.release();
                if (other != null) {
                    other.release();
                }
                return;
            case 14:
                ResultTask resultTask = (ResultTask) this.target;
                TaskCompletionSource resultSource = (TaskCompletionSource) this.argument;
                try {
                    // Same completion pattern as action 10: the computed value or the thrown
                    // exception goes to the task source.
                    resultSource.setResult(resultTask.compute());
                    return;
                } catch (Exception e) {
                    resultSource.setException(e);
                    return;
                }
            case 15:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int unusedId = JobInfoSchedulerService.M;
                // Reports the job done; false for wantsReschedule asks the scheduler not to run it
                // again.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 16:
                RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                PendingRequest request = (PendingRequest) this.argument;
                ((RequestQueue) dispatcher.queue).enqueue(request);
                return;
            case 17:
                PendingRequest pendingRequest = (PendingRequest) this.target;
                RequestResult result = (RequestResult) this.argument;
                // The value is delivered only while the active flag is set, so a request
                // deactivated before its result arrives gets no callback.
                if (pendingRequest.active.get()) {
                    result.getClass();
                    pendingRequest.callback.deliver(result.value);
                    return;
                }
                return;
            case 18:
                com.facebook.login.j loginLogger = (com.facebook.login.j) this.target;
                Bundle bundle = (Bundle) this.argument;
                // Skipped entirely while the crash shield marks this class as crashing; any
                // Throwable from the call goes to the shield instead of out of run().
                if (CrashShieldHandler.isObjectCrashing(com.facebook.login.j.class)) {
                    return;
                }
                try {
                    loginLogger.a(bundle, "fb_mobile_login_heartbeat");
                    return;
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, com.facebook.login.j.class);
                    return;
                }
            case 20:
                ((EventSink) this.argument).emit((StateEvent) this.target);
                return;
            case 21:
                View view = (View) this.target;
                TextInputTracker tracker = (TextInputTracker) this.argument;
                if (CrashShieldHandler.isObjectCrashing(TextInputTracker.class)) {
                    return;
                }
                try {
                    // Only EditText views are tracked; other views do nothing, and failures go to
                    // the crash shield as in action 18.
                    if (view instanceof EditText) {
                        tracker.track(view);
                    }
                    return;
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, TextInputTracker.class);
                    return;
                }
            case 22:
                // Actions 22 to 24 pass both captured objects unchanged to static helpers.
                NavigationController.g((NavControllerHandle) this.target, (NavigationEvent) this.argument);
                return;
            case 23:
                NavigationController.f((String) this.target, (NavigationState) this.argument);
                return;
            case 24:
                NewRelic.a((AnalyticsControllerImpl) this.target, (String) this.argument);
                return;
            case 26:
                View hiddenView = (View) this.target;
                DismissCallback callback = (DismissCallback) this.argument;
                hiddenView.getClass();
                // Visibility 8 is View.GONE, so the view leaves layout before the callback runs.
                hiddenView.setVisibility(8);
                callback.invoke();
                return;
            case 27:
                ((OverlayContainer) this.target).removeView((View) this.argument);
                return;
            case 28:
                ((SurfaceRequestHandler) this.target).onSurfaceRequested((SurfaceInputRequest) this.argument);
                return;
            // Also reached by 19, 25 and any id above 28 or below 0; all are treated as a
            // processor binding that forwards the request to its host's handler.
            default:
                ProcessorBinding binding = (ProcessorBinding) this.target;
                SurfaceInputRequest value = (SurfaceInputRequest) this.argument;
                ((ProcessorHost) binding.host).requestHandler.onSurfaceRequested(value);
                return;
        }
    }
}
