/*
 * Dispatches one session event to one of five handlers, chosen by the integer `type` fixed at
 * construction; each handler casts the stored `target` to the class it expects, so a mismatched
 * pair fails with a ClassCastException. Types 0 and 1 tear down a use case's pipeline, rebuild it
 * from the use case's config and scope, publish the single built result and notify observers. Type
 * 1 also holds its update guard blocked for the whole rebuild. Type 2 recomputes a held value and,
 * when an attached camera call confirms attachment, forwards stored state to that camera. Type 3
 * reconfigures a use case, and every other type fans the event out to each listener in a task
 * queue.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class CameraTaskRunnable implements SessionConfigListener {
    /**
     * Selects the branch in onSessionEvent; values 0 to 3 have their own case and every other
     * value reaches the default fan-out.
     */
    public final int type;
    public final Object target;

    public CameraTaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onSessionEvent(SessionSettings sessionSettings) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ImageAnalysisUseCase imageAnalysisUseCase = (ImageAnalysisUseCase) obj;
                // When getBackpressureStrategy returns null the event is ignored: nothing is
                // released or rebuilt.
                if (imageAnalysisUseCase.getBackpressureStrategy() != null) {
                    LogUtil.trace();
                    // The old callback and surface holder are released before the new pipeline is
                    // built, and each field is nulled so a later event does not release the same
                    // object twice.
                    ReleaseCallback releaseCallback = imageAnalysisUseCase.releaseCallback;
                    if (releaseCallback != null) {
                        releaseCallback.release();
                        imageAnalysisUseCase.releaseCallback = null;
                    }
                    SurfaceHandle surfaceHandle = imageAnalysisUseCase.surfaceHolder;
                    if (surfaceHandle != null) {
                        surfaceHandle.release();
                        imageAnalysisUseCase.surfaceHolder = null;
                    }
                    imageAnalysisUseCase.analyzer.close();
                    imageAnalysisUseCase.ensureReady();
                    Object[] objArr = new Object[1];
                    ImageAnalysisSettings analysisSettings = (ImageAnalysisSettings) imageAnalysisUseCase.config;
                    CameraScope cameraScope = imageAnalysisUseCase.scope;
                    cameraScope.getClass();
                    // The builder is kept in requestHolder, and its built result becomes the only
                    // element of the results list; requireNonNull makes a null build result throw
                    // a NullPointerException instead of being published.
                    objArr[0] = (imageAnalysisUseCase.requestHolder = imageAnalysisUseCase.createPipeline(analysisSettings, cameraScope)).build();
                    ArrayList arrayList = new ArrayList(1);
                    Object obj2 = objArr[0];
                    Objects.requireNonNull(obj2);
                    arrayList.add(obj2);
                    // The list is wrapped unmodifiable before it is handed to setResults, and
                    // notifyUpdate follows so observers see the new list.
                    imageAnalysisUseCase.setResults(Collections.unmodifiableList(arrayList));
                    imageAnalysisUseCase.notifyUpdate();
                    return;
                }
                return;
            case 1:
                CameraUseCase cameraUseCase = (CameraUseCase) obj;
                if (cameraUseCase.getBackpressureStrategy() != null) {
                    SessionUpdateGuard updateGuard = cameraUseCase.updateGuard;
                    updateGuard.getClass();
                    LogUtil.trace();
                    // Setting blocked before resetSession and clearing it only after notifyUpdate
                    // brackets the whole rebuild; flush then runs whatever the guard held back
                    // meanwhile.
                    updateGuard.blocked = true;
                    cameraUseCase.resetSession(true);
                    Object[] objArr2 = new Object[1];
                    String cameraId = cameraUseCase.getCameraId();
                    CameraUseCaseSettings cameraSettings = (CameraUseCaseSettings) cameraUseCase.config;
                    CameraScope cameraScope2 = cameraUseCase.scope;
                    cameraScope2.getClass();
                    objArr2[0] = (cameraUseCase.pipelineBuilder = cameraUseCase.createPipeline(cameraId, cameraSettings, cameraScope2)).build();
                    ArrayList arrayList2 = new ArrayList(1);
                    Object obj3 = objArr2[0];
                    Objects.requireNonNull(obj3);
                    arrayList2.add(obj3);
                    cameraUseCase.setResults(Collections.unmodifiableList(arrayList2));
                    cameraUseCase.notifyUpdate();
                    SessionUpdateGuard updateGuard2 = cameraUseCase.updateGuard;
                    updateGuard2.getClass();
                    LogUtil.trace();
                    updateGuard2.blocked = false;
                    updateGuard2.flush();
                    return;
                }
                return;
            case 2:
                ValueHolder meteringState = (ValueHolder) obj;
                // `second` is overwritten with compute() before the attached call is checked, so
                // the recomputed value is stored even when nothing is forwarded.
                meteringState.second = meteringState.compute();
                CameraCall cameraCall = (CameraCall) meteringState.fifth;
                // A null `fifth` slot means no camera call is attached, and the event ends here.
                if (cameraCall != null) {
                    androidx.camera.camera2.internal.i camera = cameraCall.camera;
                    try {
                        // lets the checked exceptions be caught
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        // Blocks on the future from a new type-2 CameraCall on the same camera; a
                        // false result returns without forwarding anything.
                        if (!(Boolean) Checks.toFuture(new CameraCall(camera, 2)).future.get()) {
                            return;
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        // An interrupted or failed check is logged and treated like a false
                        // result.
                        AnimationCallbackHelper.log("Unable to check if MeteringRepeating is attached.", e);
                        return;
                    }
                    // The settings and config provider are read from the camera's own j0 holder,
                    // not from the holder that triggered this event.
                    ValueHolder meteringState2 = camera.j0;
                    SessionSettings settings = (SessionSettings) meteringState2.second;
                    MeteringConfigProvider configProvider = (MeteringConfigProvider) meteringState2.third;
                    String id = androidx.camera.camera2.internal.i.w(meteringState2);
                    // The singleton list limits the request to the METERING_REPEATING capture
                    // type.
                    List singletonList = Collections.singletonList(UseCaseConfigFactory$CaptureType.METERING_REPEATING);
                    camera.O.execute(new androidx.camera.camera2.internal.b(camera, id, settings, configProvider, null, singletonList));
                    return;
                }
                return;
            case 3:
                androidx.camera.core.c useCase = (androidx.camera.core.c) obj;
                if (useCase.b() != null) {
                    useCase.D((CoreCaptureConfig) useCase.f, useCase.g_2);
                    useCase.n();
                    return;
                }
                return;
            default:
                // The target here must be a TaskQueue; each listener in its tasks list receives
                // the same settings in list order, and an empty list does nothing.
                for (SessionConfigListener listener : (ArrayList<SessionConfigListener>) ((TaskQueue) obj).tasks) {
                    listener.onSessionEvent(sessionSettings);
                }
                return;
        }
    }
}
