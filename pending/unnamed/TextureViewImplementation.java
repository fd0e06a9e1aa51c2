/*
 * Shows a preview in a TextureView inside the parent frame and hands the view's surface to the
 * current surface request. initialize builds a new TextureView sized to the request's resolution,
 * cancels any earlier request and then calls setupSurface. setupSurface proceeds only once a
 * resolution, a SurfaceTexture and a request are all present. resetSurfaceTexture puts back the
 * texture held in detachedSurfaceTexture after markSurfaceDetached has set the flag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImplementation extends PreviewViewImplementation {
    public TextureView textureView;
    public SurfaceRequestListener callback;
    /**
     * Set by markSurfaceDetached and cleared only when resetSurfaceTexture reattaches a texture.
     */
    public boolean surfaceDetached;
    public SurfaceTexture surfaceTexture;
    public SurfaceTexture detachedSurfaceTexture;
    public SurfaceRequest request;
    /**
     * Holds the completer from the latest waitForNextFrame call; each call overwrites the previous
     * one.
     */
    public AtomicReference completerRef = new AtomicReference();
    public ResultFuture surfaceFuture;

    public TextureViewImplementation(FrameLayout frameLayout, ViewParams viewParams) {
        super(frameLayout, viewParams);
    }

    @Override
    public View getView() {
        return this.textureView;
    }

    @Override
    public Bitmap getPreviewBitmap() {
        TextureView textureView = this.textureView;
        // Returns null until a TextureView exists and its surface texture is available.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.textureView.getBitmap();
    }

    @Override
    public void resetSurfaceTexture() {
        if (this.surfaceDetached && this.detachedSurfaceTexture != null) {
            SurfaceTexture surfaceTexture = this.textureView.getSurfaceTexture();
            SurfaceTexture surfaceTexture2 = this.detachedSurfaceTexture;
            // Reattaching is skipped when the view already uses that texture, and then the flag
            // and the stored texture are left as they are.
            if (surfaceTexture != surfaceTexture2) {
                this.textureView.setSurfaceTexture(surfaceTexture2);
                this.detachedSurfaceTexture = null;
                this.surfaceDetached = false;
            }
        }
    }

    @Override
    public void markSurfaceDetached() {
        this.surfaceDetached = true;
    }

    @Override
    public void initialize(SurfaceRequest surfaceRequestArg, SurfaceRequestListener surfaceRequestListenerArg) {
        this.resolution = surfaceRequestArg.resolution;
        this.callback = surfaceRequestListenerArg;
        // Fails with a NullPointerException here if the request carried no resolution, before any
        // view is created.
        this.resolution.getClass();
        FrameLayout frameLayout = this.parent;
        this.textureView = new TextureView(frameLayout.getContext());
        this.textureView.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
        this.textureView.setSurfaceTextureListener(new TextureViewListener(this));
        // Earlier views are removed so the frame holds only the new TextureView.
        frameLayout.removeAllViews();
        frameLayout.addView(this.textureView);
        SurfaceRequest surfaceRequest = this.request;
        if (surfaceRequest != null) {
            // A previous request still held is cancelled before being replaced, so only one
            // request stays active.
            surfaceRequest.notifyRequestCancelled();
        }
        this.request = surfaceRequestArg;
        // The completion listener runs on the main executor of the view's context.
        this.request.completionFuture.addListener(new DispatchRunnable(10, this, surfaceRequestArg), AppInfo.getMainExecutor(this.textureView.getContext()));
        setupSurface();
    }

    @Override
    public ListenableFuture waitForNextFrame() {
        androidx.concurrent.futures.b resolver = new androidx.concurrent.futures.b();
        resolver.c = new CompleterResolver();
        ResultFuture future = new ResultFuture(resolver);
        resolver.b = future;
        resolver.a = StringFormatter.class;
        try {
            this.completerRef.set(resolver);
            resolver.a = "textureViewImpl_waitForNextFrame";
            return future;
        } catch (Exception exception) {
            future.fail(exception);
            return future;
        }
    }

    public void setupSurface() {
        // Returns without effect until resolution, surface texture and request are all set, so it
        // can be called several times and acts only once all three exist.
        if (this.resolution == null) {
            return;
        }
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture == null || this.request == null) {
            return;
        }
        // The buffer size is set to the requested resolution before the Surface is built from the
        // texture.
        surfaceTexture.setDefaultBufferSize(this.resolution.getWidth(), this.resolution.getHeight());
        Surface surface = new Surface(this.surfaceTexture);
        SurfaceRequest surfaceRequest = this.request;
        ResultFuture surfaceFuture = Intrinsics.getFuture(new MultiTaskHandler(26, this, surface));
        this.surfaceFuture = surfaceFuture;
        surfaceFuture.future.addListener(new ActionRunnable2(this, surface, surfaceFuture, surfaceRequest, 9), AppInfo.getMainExecutor(this.textureView.getContext()));
        // surfaceReady is set before onSurfaceReady is called.
        surfaceReady = true;
        onSurfaceReady();
    }
}
