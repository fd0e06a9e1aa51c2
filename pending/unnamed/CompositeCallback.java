/*
 * Bundles many unrelated callback interfaces into one class: the constructor stores an int
 * selector and two opaque objects, and each method casts those objects to the types its branch
 * expects, with several methods switching on the selector to pick that branch. The branches cover
 * app-info resolution inside trace sections, camera surface futures and GL input-format switching,
 * login activity results, event-store writes, analytics start-up, QR frame detection,
 * location-failure fallback, install-referrer handling and a messaging token-registration chain.
 * The token chain builds a new instance of this class for its second stage, passing the first
 * stage's string along as the second object. Instances hold no mutable state; a caller must pair
 * the selector with objects of the matching types, or the casts throw ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.os.BaseBundle;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
import androidx.camera.core.processing.util.GLUtils$InputFormat;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.installreferrer.api.ReferrerDetails;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.facebook.internal.CallbackManagerImpl$RequestCodeOffset;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.gms.cloudmessaging.CloudMessagingClient;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.mlkit.common.MlKitException;
import com.mukeshsolanki.OtpView;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.pusher.pushnotifications.PushNotificationsInstance;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment;
import ph.ixrabex.shakeysapp.presentation.account.OtpViewModel;
import ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationFragment;
import ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationViewModel;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.ScanQrCodeScActivationFragment;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.functions.Function2;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.firebase.installations.remote.TokenResult;

/**
 * Shared callback implementation; {@code kind} selects which behaviour each callback method runs.
 */
public final class CompositeCallback implements ComponentFactoryCallback, AsyncTransform, CompleterResolver, FileReadyListener, FormatChangeListener, OnCompleteListener, OnFailureListener, Continuation, PairResultCallback, GuardedSection, ImageCallback, StringCallback, FrameAnalyzer, CancelListener, SuccessListener {
    /**
     * Selector read by the switching methods; the methods without a switch never read it.
     */
    public final int kind;
    /**
     * First context object; its runtime type depends on which method is called and with which
     * selector.
     */
    public final Object first;
    /**
     * Second context object, typed the same way as the first, by method and selector.
     */
    public final Object second;

    public CompositeCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object resolveAppInfo(ComponentProvider provider) {
        // Kind 4 runs a wrapped delegate inside a named trace section; any other kind builds an
        // AppInfo named by the first object, whose value comes from the device attribute picked by
        // the second object.
        switch (this.kind) {
            case 4:
                String str = (String) this.first;
                SectionWrapper sectionWrapper = (SectionWrapper) this.second;
                try {
                    // The finally block ends the section even when the delegate throws, so begin
                    // and end calls stay paired.
                    Trace.beginSection(str);
                    return sectionWrapper.delegate.resolveAppInfo(provider);
                } finally {
                    Trace.endSection();
                }
            default:
                VersionExtractor extractor = (VersionExtractor) this.second;
                Context context = (Context) provider.get(Context.class);
                // The empty string is the fallback whenever the attribute cannot be read, for
                // example a null ApplicationInfo or no matching device feature.
                String str2 = "";
                // The extractor's own kind picks the attribute: 20 gives the target SDK, 21 the
                // minimum SDK, 22 the device form factor, and any other value the installer
                // package.
                switch (extractor.kind) {
                    case 20:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            str2 = String.valueOf(applicationInfo2.targetSdkVersion);
                        }
                        break;
                    case 21:
                        ApplicationInfo applicationInfo3 = context.getApplicationInfo();
                        if (applicationInfo3 != null) {
                            str2 = String.valueOf(applicationInfo3.minSdkVersion);
                        }
                        break;
                    case 22:
                        // Features are tested in a fixed order, so a device that reports both
                        // television and watch yields "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str2 = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str2 = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str2 = "auto";
                        } else if (Build.VERSION.SDK_INT >= 26
                                && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str2 = "embedded";
                        }
                        break;
                    default:
                        String installerPackageName2 = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // A null installer name leaves the empty string in place.
                        if (installerPackageName2 != null) {
                            str2 = FirebaseCommonRegistrar.a(installerPackageName2);
                        }
                        break;
                }
                return new AppInfo((String) this.first, str2);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Handles a (result code, Intent) pair by finding the callback registered under the login
        // request code, delivering the result to it, then unregistering and clearing the launcher
        // held by the delegate.
        ChangeDeliveryDateBinding changeDeliveryDateBinding = (ChangeDeliveryDateBinding) this.first;
        TypedDelegate typedDelegate = (TypedDelegate) this.second;
        Pair pair = (Pair) obj;
        CallbackRegistry callbackRegistry = (CallbackRegistry) changeDeliveryDateBinding.registry;
        int requestCode = CallbackManagerImpl$RequestCodeOffset.Login.toRequestCode();
        Object obj2 = pair.first;
        // Throws NullPointerException on a null result code before it is unboxed.
        obj2.getClass();
        int intValue = ((Number) obj2).intValue();
        Intent intent = (Intent) pair.second;
        RequestCallback requestCallback = (RequestCallback) callbackRegistry.callbacks.get(requestCode);
        if (requestCallback == null) {
            // The registry's own map is read first; the static pending map is the fallback and is
            // read only while holding the static lock.
            synchronized (CallbackRegistry.lock) {
                requestCallback = (RequestCallback) CallbackRegistry.pending.get(requestCode);
            }
        }
        // With no callback in either map the result is dropped, but the launcher below is still
        // unregistered.
        if (requestCallback != null) {
            requestCallback.onResult(intValue, intent);
        }
        ActivityLauncher activityLauncher = (ActivityLauncher) typedDelegate.target;
        if (activityLauncher != null) {
            activityLauncher.unregister();
        }
        // Cleared even when no launcher was set, so a repeated delivery finds nothing to
        // unregister.
        typedDelegate.target = null;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Kind 1 releases the capture surface and returns a future from the first object; any
        // other kind checks the list of surfaces fetched for opening a capture session.
        switch (this.kind) {
            case 1:
                androidx.camera.camera2.internal.m mVar = (androidx.camera.camera2.internal.m) this.first;
                CaptureSurface captureSurface = (ImmediateCaptureSurface) this.second;
                Void voidR = (Void) obj;
                mVar.a();
                captureSurface.release();
                return mVar.l();
            default:
                CaptureSessionBase sessionBase = (CaptureSessionBase) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                List<Surface> list = (List) obj;
                CameraLogger.debug("SyncCaptureSessionBase", "[" + sessionBase + "] getSurface done with results: " + list);
                // An empty list fails the future with IllegalArgumentException instead of opening
                // a session.
                if (list.isEmpty()) {
                    return new ImmediateResult(new IllegalArgumentException("Unable to open capture session without surfaces"), 1);
                }
                // A null entry marks a surface that closed during the fetch; its index picks the
                // matching surface from the second list, e.g. results [s0, null] report
                // arrayList.get(1) in the SurfaceClosedException.
                if (!list.contains((Object) null)) {
                    return FutureUtils.immediate(list);
                }
                return new ImmediateResult(new DeferrableSurface$SurfaceClosedException("Surface closed", (CaptureSurface) arrayList.get(list.indexOf((Object) null))), 1);
        }
    }

    @Override
    public final void onFileReady(File file) {
        // Stores the file and frame callback on the holder, then runs the holder's ready hook if
        // one is set; the fields are assigned first so the hook can read them.
        FileHolder fileHolder = (FileHolder) this.first;
        FrameCallback frameCallback = (FrameCallback) this.second;
        // Throws NullPointerException on a null file before any holder state changes.
        file.getClass();
        fileHolder.callback = frameCallback;
        fileHolder.file = file;
        Runnable runnable = fileHolder.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void onFormatChanged(TransformInfo transformInfo) {
        ProcessorHolder processorHolder = (ProcessorHolder) this.first;
        // YUV input is chosen only when the request's capabilities report HDR and the transform
        // carries a camera transform; every other combination uses DEFAULT.
        GLUtils$InputFormat inputFormat = (!((CameraSurfaceRequest) this.second).capabilities.isHdr() || !transformInfo.hasCameraTransform) ? GLUtils$InputFormat.DEFAULT : GLUtils$InputFormat.YUV;
        GlRenderer renderer = processorHolder.renderer;
        // Both checks throw unless the renderer is initialised and the call runs on its GL thread,
        // since switching programs touches GL state.
        GlStateChecks.checkInitializedOrThrow((AtomicBoolean) renderer.initialized, true);
        GlStateChecks.checkGlThreadOrThrow((Thread) renderer.glThread);
        // The program is reactivated only when the format actually changes, so repeated identical
        // notifications do no GL work.
        if (((GLUtils$InputFormat) renderer.currentInputFormat) != inputFormat) {
            renderer.currentInputFormat = inputFormat;
            renderer.activateProgram(renderer.textureId);
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Returns a debug label for the adapter's future; kind 23 stores the completer for later
        // completion, any other kind hands the surface to the preview's request.
        switch (this.kind) {
            case 23:
                CameraSurfaceRequest surfaceRequest = (CameraSurfaceRequest) this.first;
                ((AtomicReference) this.second).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            default:
                TextureViewPreview textureViewPreview = (TextureViewPreview) this.first;
                Surface surface = (Surface) this.second;
                CameraLogger.debug("TextureViewImpl", "Surface set on Preview.");
                // The direct executor runs the result callback on whichever thread finishes the
                // request, and the wrapped completer resolves this future.
                textureViewPreview.surfaceRequest.provideSurface(surface, CameraExecutors.directExecutor(), new CompleterCallback(completer, 2));
                return "provideSurface[request=" + textureViewPreview.surfaceRequest + " surface=" + surface + "]";
        }
    }

    @Override
    public final void onResult(String str) {
        switch (this.kind) {
        }
    }

    @Override
    public final Object execute() {
        // Kind 27 deletes events by id; any other kind records a dropped-event count for each key
        // in the map.
        switch (this.kind) {
            case 27:
                BookAPartyBinding bookAPartyBinding = (BookAPartyBinding) this.first;
                Iterable<Long> iterable = (Iterable) this.second;
                EventDatabase eventDatabase = (EventDatabase) bookAPartyBinding.eventStore;
                eventDatabase.getClass();
                // An empty id set skips compiling and executing the statement altogether.
                if (iterable.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in ".concat(EventDatabase.toIdList(iterable));
                    eventDatabase.getDatabase().compileStatement(str).execute();
                }
                return null;
            default:
                HashMap hashMap = (HashMap) this.second;
                BookAPartyBinding bookAPartyBinding2 = (BookAPartyBinding) this.first;
                // Each entry maps a key to a count; the count is widened to long and recorded with
                // the invalid-payload reason.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    ((EventDatabase) bookAPartyBinding2.droppedEventStore).recordDroppedEvent((long) ((Integer) entry.getValue()).intValue(), LogEventDropped$Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    public final void initAnalytics() {
        // Queues analytics initialisation only when the config is non-null and enabled and the
        // feature settings also report enabled. Each stage runs under the crash shield: a class or
        // object already flagged as crashing skips its stage, and a throwable goes to the handler
        // instead of propagating.
        AnalyticsConfig analyticsConfig = (AnalyticsConfig) this.first;
        String str = (String) this.second;
        if (!CrashShieldHandler.isObjectCrashing(AnalyticsInitializer.class)) {
            try {
                boolean z = analyticsConfig != null && analyticsConfig.enabled;
                FacebookSdk appContext = FacebookSdk.INSTANCE;
                FeatureManager featureManager = FeatureManager.INSTANCE;
                // Stays false when the feature manager is flagged as crashing or its
                // initialisation throws, which stops start-up here.
                boolean z2 = false;
                if (!CrashShieldHandler.isObjectCrashing(FeatureManager.class)) {
                    try {
                        FeatureManager.INSTANCE.initialize();
                        z2 = FeatureManager.settings.isEnabled();
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, FeatureManager.class);
                    }
                }
                if (z && z2) {
                    AnalyticsInitializer analyticsInitializer = AnalyticsInitializer.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(analyticsInitializer)) {
                        try {
                            // The static flag is set before the task is queued, so later calls
                            // that see it set queue nothing more.
                            if (!AnalyticsInitializer.initialized) {
                                AnalyticsInitializer.initialized = true;
                                FacebookSdk.getExecutor().execute(new InitTask(str, 0));
                            }
                        } catch (Throwable th2) {
                            CrashShieldHandler.handleThrowable(th2, analyticsInitializer);
                        }
                    }
                }
            } catch (Throwable th3) {
                CrashShieldHandler.handleThrowable(th3, AnalyticsInitializer.class);
            }
        }
    }

    @Override
    public final void forwardResult(ForwardedResult forwardedResult) {
        // Forwards the stored first object, not the argument, to the stored ImageCallback; the
        // branches differ only in the cast applied to the first object.
        switch (this.kind) {
            case 16:
                TypedWrapper typedWrapper = (TypedWrapper) this.first;
                ((ImageCallback) this.second).forwardResult(typedWrapper);
                return;
            default:
                ResultHolder resultHolder = (ResultHolder) this.first;
                ((ImageCallback) this.second).forwardResult(resultHolder);
                return;
        }
    }

    @Override
    public final void onResultReceived(FrameProxy frameProxy) {
        // Runs one camera frame through the detector: the image becomes a detector input, size
        // metadata is logged, detection is submitted, and success, failure and completion
        // listeners are attached, the last one receiving the frame proxy.
        ScanQrCodeScActivationFragment scanQrCodeScActivationFragment = (ScanQrCodeScActivationFragment) this.first;
        VisionDetector visionDetector = (VisionDetector) this.second;
        Image image = frameProxy.delegate.getImage();
        // A frame without an image is closed at once and not analysed.
        if (image == null) {
            frameProxy.close();
            return;
        }
        int rotation = frameProxy.imageInfo.getRotationDegrees();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Preconditions.checkNotNull(image, "Please provide a valid image");
        VisionImage.checkRotation(rotation);
        boolean z = false;
        // Per the check's message, only JPEG and YUV_420_888 images are accepted; any other format
        // makes checkArgument throw.
        if (image.getFormat() == 256 || image.getFormat() == 35) {
            z = true;
        }
        Preconditions.checkArgument(z, "Only JPEG and YUV_420_888 are supported now");
        int i;
        VisionImage inputImage;
        Image.Plane[] planes = image.getPlanes();
        if (image.getFormat() == 256) {
            // For JPEG the logged size is the byte count of the single encoded plane.
            i = image.getPlanes()[0].getBuffer().limit();
            Preconditions.checkArgument(image.getFormat() == 256, "Only JPEG is supported now");
            Image.Plane[] jpegPlanes = image.getPlanes();
            // A JPEG that does not have exactly one plane is reported and the method returns
            // before detection.
            if (jpegPlanes == null || jpegPlanes.length != 1) {
                VisionLog.reportError("Unexpected image format, JPEG should have exactly 1 image plane");
                return;
            }
            ByteBuffer buffer = jpegPlanes[0].getBuffer();
            ((Buffer) buffer).rewind();
            int remaining = buffer.remaining();
            byte[] bytes = new byte[remaining];
            buffer.get(bytes);
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, remaining);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            Bitmap rotatedBitmap;
            // A zero rotation still copies the bitmap; any other angle is applied through a matrix
            // with filtering on.
            if (rotation == 0) {
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight);
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
            }
            inputImage = new VisionImage(rotatedBitmap);
        } else {
            // Each plane is rewound so the detector reads from the start; planes with a null
            // buffer are skipped.
            for (Image.Plane plane : planes) {
                if (plane.getBuffer() != null) {
                    ((Buffer) plane.getBuffer()).rewind();
                }
            }
            inputImage = new VisionImage(image, image.getWidth(), image.getHeight(), rotation);
            // Estimates the YUV size as 1.5 times the first plane, e.g. a 640x480 luma plane of
            // 307200 bytes gives 460800.
            i = (image.getPlanes()[0].getBuffer().limit() * 3) / 2;
        }
        zzmu.zza(zzms.zzb("vision-common"), image.getFormat(), 5, elapsedRealtime, image.getHeight(), image.getWidth(), i, rotation);
        Task detectTask;
        // Under the detector's monitor a closed detector yields a failed task with code 14, and an
        // input under 32 pixels on either side fails with code 3, e.g. 31x480.
        synchronized (visionDetector) {
            Preconditions.checkNotNull(inputImage, "InputImage can not be null");
            if (visionDetector.closed.get()) {
                detectTask = Tasks.forException(new MlKitException("This detector is already closed!", 14));
            } else if (inputImage.width >= 32 && inputImage.height >= 32) {
                detectTask = visionDetector.taskQueue.submit(visionDetector.executor, new DetectTask(visionDetector, inputImage), visionDetector.cancellationSource.getToken());
            } else {
                detectTask = Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
            }
        }
        int width = inputImage.width;
        int height = inputImage.height;
        // Width and height are taken from the input and handed to the step chained on success.
        Task task = detectTask.onSuccessTask(new EmptyMarker(visionDetector, width, height));
        ScanQrCodeCallback scanQrCodeCallback = new ScanQrCodeCallback(scanQrCodeScActivationFragment, 0);
        task.addOnSuccessListener(new MultiCallback(scanQrCodeCallback, 11)).addOnFailureListener(new TransportHelper(8)).addOnCompleteListener(new MultiCallback(frameProxy, 12));
    }

    @Override
    public final void onCancel() {
        // Kind 5 ends the animator and logs the cancelled operation when verbose fragment logging
        // is on; any other kind cancels the task and then runs the follow-up action.
        switch (this.kind) {
            case 5:
                Animator animator = (Animator) this.first;
                androidx.fragment.app.a0 operation = (androidx.fragment.app.a0) this.second;
                animator.end();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
                }
                return;
            default:
                CancellableTask cancellableTask = (CancellableTask) this.first;
                ActionRunnable actionRunnable = (ActionRunnable) this.second;
                // Cancellation comes first, so the action runs with the task already cancelled.
                cancellableTask.cancel();
                actionRunnable.run();
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 7 completes the stored intent whatever the task's outcome; any other kind passes
        // both objects and the task to the push-notification instance.
        switch (this.kind) {
            case 7:
                ((MessagingClient) this.first).completeIntent((Intent) this.second);
                return;
            default:
                FragmentAction fragmentAction = (FragmentAction) this.second;
                PushNotificationsInstance.a((PushNotificationsInstance) this.first, fragmentAction, task);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // A failure that is not resolvable, resolution not allowed, or a failed launch of the
        // resolution all report (0.0, 0.0) to the callback; only a resolvable error with
        // resolution allowed starts the resolution activity, and then the callback is not called
        // here.
        FusedLocationClient fusedLocationClient = (FusedLocationClient) this.first;
        Function2 binaryFunction = (Function2) this.second;
        exc.getClass();
        if (!(exc instanceof ResolvableApiException)) {
            binaryFunction.invoke(Double.valueOf(0.0d), Double.valueOf(0.0d));
            return;
        }
        try {
            if (fusedLocationClient.canResolve) {
                ((ResolvableApiException) exc).startResolutionForResult(fusedLocationClient.activity, 43);
            } else {
                binaryFunction.invoke(Double.valueOf(0.0d), Double.valueOf(0.0d));
            }
        } catch (IntentSender.SendIntentException unused) {
            binaryFunction.invoke(Double.valueOf(0.0d), Double.valueOf(0.0d));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Copies install-referrer details into shared state: the referrer string goes to the
        // profile repository and the click and install-begin timestamps, in seconds, to the
        // referrer state.
        ReferrerClientHolder referrerClientHolder = (ReferrerClientHolder) this.first;
        Refreshable refreshable = (Refreshable) this.second;
        ReferrerDetails referrerDetails = (ReferrerDetails) obj;
        PlacesHolder placesHolder = (PlacesHolder) referrerClientHolder.placesHolder;
        ReferrerState referrerState = (ReferrerState) placesHolder.referrerState;
        CleverTapInstanceConfig cleverTapInstanceConfig = (CleverTapInstanceConfig) placesHolder.config;
        try {
            String string = referrerDetails.a.getString("install_referrer");
            BaseBundle baseBundle = referrerDetails.a;
            referrerState.referrerClickTime = baseBundle.getLong("referrer_click_timestamp_seconds");
            referrerState.installBeginTime = baseBundle.getLong("install_begin_timestamp_seconds");
            ((ProfileRepository) placesHolder.profileRepository).setReferrer(string);
            // Set only after every field is stored, so a failure part way through leaves it unset
            // until the catch clears it.
            referrerState.referrerReceived = true;
            SdkLogger logger = cleverTapInstanceConfig.c();
            String str = cleverTapInstanceConfig.getAccountId();
            logger.getClass();
            SdkLogger.verbose(str, "Install Referrer data set [Referrer URL-" + string + "]");
        } catch (NullPointerException e) {
            SdkLogger logger2 = cleverTapInstanceConfig.c();
            String str2 = cleverTapInstanceConfig.getAccountId();
            logger2.getClass();
            SdkLogger.verbose(str2, "Install referrer client null pointer exception caused by Google Play Install Referrer library - " + e.getMessage());
            TaskHandler taskHandler = (TaskHandler) placesHolder.taskHandler;
            TaskExecutor ioExecutor = taskHandler.ioExecutor;
            taskHandler.newTask(ioExecutor, ioExecutor, "ioTaskNonUi").submit("EndReferrerConnection", new BackgroundTask(refreshable, 1));
            referrerState.referrerReceived = false;
        }
    }

    @Override
    public final Object then(Task task) {
        Task task2;
        // Kind 11 fetches a token and chains registration, kind 12 registers with the token, and
        // any other kind removes a pending entry.
        switch (this.kind) {
            case 11:
                CardFormBinding cardFormBinding = (CardFormBinding) this.first;
                ExecutorService executorService = (ExecutorService) this.second;
                cardFormBinding.getClass();
                // A failed task passes on its exception; a failure without one becomes an
                // ExecutionException wrapping a RuntimeException, so callers always get a
                // throwable.
                if (!task.isSuccessful()) {
                    if (task.getException() != null) {
                        task2 = Tasks.forException(task.getException());
                    } else {
                        task2 = Tasks.forException(new ExecutionException(new RuntimeException("Unexpected Error")));
                    }
                    return task2;
                }
                String str = (String) task.getResult();
                // Each call creates its own single-thread executor for the fetch and registration,
                // and shuts it down once that stage completes.
                ExecutorService networkIo = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"));
                // Fetches the installation token, continues into kind 12 with this stage's string
                // on the network executor, shuts that executor down, then maps the result on the
                // caller's executor.
                return ((InstallationsService) ((InstallationsApi) cardFormBinding.installations)).fetchToken().continueWithTask(networkIo, new CompositeCallback(12, cardFormBinding, str)).addOnCompleteListener(networkIo, t -> networkIo.shutdown()).continueWith(executorService, new MessageReadUpdater(str, 8));
            case 12:
                CardFormBinding cardFormBinding2 = (CardFormBinding) this.first;
                String str2 = (String) this.second;
                InstallationIdentity installationIdentity = (InstallationIdentity) cardFormBinding2.identity;
                if (!task.isSuccessful()) {
                    if (task.getException() != null) {
                        task2 = Tasks.forException(task.getException());
                    } else {
                        task2 = Tasks.forException(new ExecutionException(new RuntimeException("Unexpected Error")));
                    }
                    return task2;
                }
                String str3 = ((TokenResult) task.getResult()).token;
                // The deleted check runs before each read from the options, so a deleted identity
                // throws before any value is read.
                installationIdentity.checkNotDeleted();
                AppOptions appOptions = installationIdentity.options;
                String str4 = appOptions.applicationId;
                installationIdentity.checkNotDeleted();
                String str5 = appOptions.gcmSenderId;
                // The request carries a value derived from the identity, the sender ID, the
                // application ID, the string from the previous stage and the new token.
                return ((CloudMessagingClient) cardFormBinding2.messagingClient).register(new RegisterRequest(AppNameHelper.idFor(installationIdentity), str5, str4, str2, str3, "22.0.1"));
            default:
                PushOrderStore pushOrderStore = (PushOrderStore) this.first;
                String str6 = (String) this.second;
                // Removes the entry under the store's lock and returns the incoming task
                // unchanged, so later continuations still see its result.
                synchronized (pushOrderStore) {
                    ((PendingRequestMap) pushOrderStore.secondary).remove(str6);
                }
                return task;
        }
    }
}
