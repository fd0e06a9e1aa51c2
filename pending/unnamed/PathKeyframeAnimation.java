/*
 * Interpolates a point along a keyframe's path by arc length, and lets a value callback replace
 * the result. The PathMeasure is reset only when the keyframe differs from the last one, and a
 * single PointF buffer is filled and returned on every call, so each returned point is overwritten
 * by the next call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeAnimation extends BaseKeyframe {
    public PathKeyframeEntry lastSegment;
    public final PointF pointBuffer = new PointF();
    public final float[] posBuffer;
    public final float[] tanBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathKeyframeAnimation(ArrayList keyframes) {
        super(keyframes);
        this.posBuffer = new float[2];
    }

    @Override
    public final Object interpolateValue(KeyframeEntry kt, float f) {
        PointF pointF;
        PathKeyframeEntry pathKeyframe = (PathKeyframeEntry) kt;
        Path path = pathKeyframe.path;
        KeyframeValueCallback callback = this.valueCallback;
        // The callback is consulted only when the keyframe has an end frame, and only a non-null
        // result from it is used.
        if (callback != null && kt.endFrame != null && (pointF = (PointF) callback.resolveValue(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, linearProgress(), f, this.progress)) != null) {
            return pointF;
        }
        // A keyframe without a path yields its start value unchanged.
        if (path == null) {
            return (PointF) kt.startValue;
        }
        if (this.lastSegment != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastSegment = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        float length = pathMeasure.getLength();
        // f is a fraction of the path length; f 0.25 on a path of length 200 gives distance 50.
        float f2 = f * length;
        float[] fArr = this.posBuffer;
        float[] fArr2 = this.tanBuffer;
        pathMeasure.getPosTan(f2, fArr, fArr2);
        this.pointBuffer.set(this.posBuffer[0], this.posBuffer[1]);
        // getPosTan clamps to the path ends, so a distance outside 0 to length is extended along
        // the end tangent. For example, length 200 and f 1.1 give 220, which moves the point 20
        // units past the end.
        if (f2 < 0.0f) {
            this.pointBuffer.offset(this.tanBuffer[0] * f2, this.tanBuffer[1] * f2);
        } else if (f2 > length) {
            float f3 = f2 - length;
            this.pointBuffer.offset(this.tanBuffer[0] * f3, this.tanBuffer[1] * f3);
        }
        return this.pointBuffer;
    }
}
