/*
 * Sets up an image analysis camera use case. The constructor picks a queue-based or executor-based
 * frame analyzer from the analyzer mode, and createPipeline builds the main reader, an optional
 * processed reader, the reader surface and the session for a stream spec. v rebuilds that pipeline
 * and publishes it as the single session config, u adds options to the kept session and
 * republishes it, and w closes the surface and error listener and detaches the analyzer. The
 * analyzer is the main reader's frame listener, so its reader, transform and crop fields are
 * written under the analyzer's own lock.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.OnePixelShiftQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageAnalysisUseCase extends androidx.camera.core.f {
    public static final ImageAnalysisSetup DEFAULT_OPTIONS = new ImageAnalysisSetup();
    public final FrameAnalyzer analyzer;
    public MultiTaskHandler sessionBuilder;
    public SessionSetup requestHolder;
    public final Object lock = new Object();
    /**
     * Surface over the main reader's output; it is closed and replaced on each createPipeline and
     * closed and cleared in w.
     */
    public ReaderSurface surfaceHolder;
    /**
     * Error listener of the current session; the previous one is closed before a new one is made,
     * and w closes and clears it.
     */
    public ClosableErrorListener releaseCallback;

    public ImageAnalysisUseCase(UseCaseConfig caliber) {
        super(caliber);
        // Mode 1 selects the queue analyzer; any other value, including the default 0, gives an
        // executor analyzer on the configured background executor or, if none is set, the camera
        // high-priority executor.
        if (((Integer) ((UseCaseConfig) this.f).retrieveOption(UseCaseConfig.OPTION_ANALYZER_MODE, 0)).intValue() == 1) {
            this.analyzer = new QueueAnalyzer();
        } else {
            HighPriorityExecutor defaultExecutor = CameraExecutors.highPriorityExecutor();
            this.analyzer = new ExecutorAnalyzer((Executor) caliber.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, defaultExecutor));
        }
        // getBackpressureStrategy() reads OPTION_OUTPUT_FORMAT with a default of 1, and that value
        // becomes the analyzer's output format.
        this.analyzer.outputFormat = getBackpressureStrategy();
        this.analyzer.rotationEnabled = (Boolean) ((UseCaseConfig) this.f).retrieveOption(UseCaseConfig.OPTION_ROTATION_ENABLED, Boolean.FALSE);
    }

    public final SessionSetup createPipeline(UseCaseConfig caliber, Scope2 config) {
        // Must run on the main thread. When OPTION_READER_PROVIDER is set, the method calls
        // ViewBindingErrors.fail() and returns null; otherwise it returns a session with the new
        // reader surface attached.
        LogUtil.checkMainThread();
        Size size = config.resolution;
        HighPriorityExecutor defaultExecutor = CameraExecutors.highPriorityExecutor();
        Executor executor = (Executor) caliber.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, defaultExecutor);
        Objects.requireNonNull(executor);
        int i = (Integer) ((UseCaseConfig) this.f).retrieveOption(UseCaseConfig.OPTION_ANALYZER_MODE, 0);
        // Queue mode takes the reader capacity from OPTION_QUEUE_DEPTH, which defaults to 6; the
        // other modes use 4 images.
        int intValue = i == 1 ? ((Integer) ((UseCaseConfig) this.f).retrieveOption(UseCaseConfig.OPTION_QUEUE_DEPTH, 6)).intValue() : 4;
        if (caliber.retrieveOption(UseCaseConfig.OPTION_READER_PROVIDER, null) != null) {
            ViewBindingErrors.fail();
            return null;
        }
        ReaderBuilder imageReader = new ReaderBuilder(Intrinsics.newImageReader(size.getWidth(), size.getHeight(), this.f.getInputFormat(), intValue));
        CameraHandle camera = b();
        // Width and height are swapped only when rotation is enabled and the camera's relative
        // rotation is not a multiple of 180; for example, 640x480 at rotation 90 gives a 480x640
        // processed reader.
        boolean rotated = camera != null && ((Boolean) ((UseCaseConfig) this.f).retrieveOption(UseCaseConfig.OPTION_ROTATION_ENABLED, Boolean.FALSE)).booleanValue() && g(camera, false) % 180 != 0;
        int width = rotated ? size.getHeight() : size.getWidth();
        int height = rotated ? size.getWidth() : size.getHeight();
        // Output format 2 gives the processed reader format 1, and any other gives 35. Conversion
        // is needed only for input 35 with output 2.
        int format = this.getBackpressureStrategy() == 2 ? 1 : 35;
        boolean convertFormat = this.f.getInputFormat() == 35 && this.getBackpressureStrategy() == 2;
        // Rotation is needed for input 35 when the relative rotation is nonzero or the
        // one-pixel-shift option is set to true; an unset option counts as false.
        boolean rotateImage = this.f.getInputFormat() == 35 && ((b() != null && g(b(), false) != 0) || Boolean.TRUE.equals((Boolean) ((UseCaseConfig) this.f).retrieveOption(UseCaseConfig.OPTION_ONE_PIXEL_SHIFT, null)));
        ReaderBuilder processedReader = null;
        // A second reader is only needed when frames must be converted or rotated
        if (convertFormat || rotateImage) {
            // The processed reader keeps the main reader's max image count.
            processedReader = new ReaderBuilder(Intrinsics.newImageReader(width, height, format, imageReader.getMaxImages()));
        }
        if (processedReader != null) {
            FrameAnalyzer frameAnalyzer = this.analyzer;
            // The analyzer's lock guards this field, as it also guards the transform and crop
            // fields set in x and y.
            synchronized (frameAnalyzer.lock) {
                frameAnalyzer.processedReader = processedReader;
            }
        }
        CameraHandle attachedCamera = b();
        if (attachedCamera != null) {
            // Without an attached camera, the analyzer keeps the relative rotation it already had.
            this.analyzer.relativeRotation = g(attachedCamera, false);
        }
        // Frames from the main reader reach the analyzer on the executor chosen above.
        imageReader.setOnImageAvailableListener(this.analyzer, executor);
        SessionSetup session = SessionSetup.create(caliber, config.resolution);
        ConfigOptions implementationOptions = config.implementationOptions;
        if (implementationOptions != null) {
            session.captureBuilder.addImplementationOptions(implementationOptions);
        }
        DeferredSurface previousSurface = this.surfaceHolder;
        // The old surface is closed before the new one takes its place, so only one reader surface
        // is held at a time.
        if (previousSurface != null) {
            previousSurface.close();
        }
        ReaderSurface readerSurface = new ReaderSurface(imageReader.getSurface(), size, this.f.getInputFormat());
        this.surfaceHolder = readerSurface;
        // When the new surface's termination future completes, a TaskRunnable holding both readers
        // runs on the listener executor.
        CursorUtil.nonCancellable(readerSurface.terminationFuture).addListener(new TaskRunnable(13, imageReader, processedReader), CameraExecutors.listenerExecutor());
        ((MutableOptions) session.captureBuilder.options).insertOption(CaptureOptions.OPTION_FRAME_RATE_RANGE, config.frameRateRange);
        session.addSurface(this.surfaceHolder, config.dynamicRange, -1);
        ClosableErrorListener previousListener = this.releaseCallback;
        // The previous session's listener is closed before a fresh one wrapping this use case
        // replaces it.
        if (previousListener != null) {
            previousListener.close();
        }
        ClosableErrorListener errorListener = new ClosableErrorListener(new CameraTaskRunnable(this, 0));
        this.releaseCallback = errorListener;
        session.errorListener = errorListener;
        return session;
    }

    public final int getBackpressureStrategy() {
        // This value sets the processed reader's format in createPipeline and the analyzer's
        // output format in the constructor.
        return (Integer) ((UseCaseConfig) this.f).retrieveOption(UseCaseConfig.OPTION_OUTPUT_FORMAT, 1);
    }

    @Override
    public final UseCaseInfo e(boolean applyDefaults, ConfigFactory factory) {
        // Starts from the factory's config for the default capture type and merges in the
        // ImageAnalysisSetup defaults only when applyDefaults is true. A null result returns null.
        UseCaseInfo defaultConfig = ImageAnalysisSetup.imageAnalysis;
        ConfigOptions options = factory.getConfig(defaultConfig.getCaptureType(), 1);
        if (applyDefaults) {
            options = ConfigOptions.merge(options, defaultConfig);
        }
        if (options == null) {
            return null;
        }
        // j wraps the options in a TaggedHolder over MutableOptions, and its target becomes the
        // OptionsBundle of the returned config.
        return new UseCaseConfig(OptionsBundle.fromOptions((MutableOptions) ((TaggedHolder) j(options)).target));
    }

    @Override
    public final ConfigBuilder j(ConfigOptions config) {
        return new TaggedHolder(MutableOptions.from(config));
    }

    @Override
    public final void p() {
        // w clears this flag again.
        this.analyzer.attached = true;
    }

    @Override
    public final UseCaseInfo r(FrameSource cameraInfo, ConfigBuilder builder) {
        boolean enabled;
        ReadableConfig config = (UseCaseConfig) this.f;
        Boolean bool = (Boolean) config.retrieveOption(UseCaseConfig.OPTION_ONE_PIXEL_SHIFT, null);
        boolean hasQuirk = cameraInfo.getConfig().contains(OnePixelShiftQuirk.class);
        FrameAnalyzer frameAnalyzer = this.analyzer;
        // An explicit one-pixel-shift option overrides the camera quirk; when the option is unset,
        // the quirk decides. For example, an unset option with the quirk present turns the shift
        // on.
        if (bool != null) {
            enabled = bool.booleanValue();
        } else {
            enabled = hasQuirk;
        }
        frameAnalyzer.onePixelShiftEnabled = enabled;
        synchronized (this.lock) {
        }
        return builder.buildConfig();
    }

    public final String toString() {
        return "ImageAnalysis:".concat(f());
    }

    @Override
    public final Scope2 u(ConfigOptions config) {
        // v must have run first, since this adds options to the session it kept and then
        // republishes that session as the only session config.
        SessionSetup session = this.requestHolder;
        session.addOptions(config);
        Object[] sessionConfigs = {session.build()};
        ArrayList list = new ArrayList(1);
        Object first = sessionConfigs[0];
        Objects.requireNonNull(first);
        list.add(first);
        A(Collections.unmodifiableList(list));
        CardFormBinding specBuilder = StreamSpecs.builder();
        specBuilder.implementationOptions = config;
        return specBuilder.build();
    }

    @Override
    public final Scope2 v(Scope2 config, Scope2 inputConfig) {
        // Rebuilds the pipeline for the new spec and keeps the session for later u calls. The
        // session is then published as the single session config, and the spec is returned as
        // given.
        Object[] sessionConfigs = new Object[1];
        UseCaseConfig config2 = (UseCaseConfig) this.f;
        d();
        SessionSetup session = createPipeline(config2, config);
        this.requestHolder = session;
        sessionConfigs[0] = session.build();
        ArrayList list = new ArrayList(1);
        Object first = sessionConfigs[0];
        Objects.requireNonNull(first);
        list.add(first);
        A(Collections.unmodifiableList(list));
        return config;
    }

    @Override
    public final void w() {
        // Releases in reverse order of creation: error listener, surface, then analyzer state. The
        // fields are cleared so that a later createPipeline does not close them a second time.
        LogUtil.checkMainThread();
        ClosableErrorListener errorListener = this.releaseCallback;
        if (errorListener != null) {
            errorListener.close();
            this.releaseCallback = null;
        }
        DeferredSurface surface = this.surfaceHolder;
        if (surface != null) {
            surface.close();
            this.surfaceHolder = null;
        }
        FrameAnalyzer frameAnalyzer = this.analyzer;
        frameAnalyzer.attached = false;
        frameAnalyzer.clearCache();
    }

    @Override
    public final void x(Matrix aspectRatio) {
        // The analyzer keeps the matrix and a separate copy of it, both set under its lock.
        super.x(aspectRatio);
        FrameAnalyzer frameAnalyzer = this.analyzer;
        synchronized (frameAnalyzer.lock) {
            frameAnalyzer.transformMatrix = aspectRatio;
            frameAnalyzer.transformMatrixCopy = new Matrix(frameAnalyzer.transformMatrix);
        }
    }

    @Override
    public final void y(Rect rect) {
        // The crop rect is stored on the use case, and the analyzer gets it together with a
        // separate copy under its lock.
        this.i = rect;
        FrameAnalyzer frameAnalyzer = this.analyzer;
        synchronized (frameAnalyzer.lock) {
            frameAnalyzer.cropRect = rect;
            frameAnalyzer.cropRectCopy = new Rect(frameAnalyzer.cropRect);
        }
    }
}
