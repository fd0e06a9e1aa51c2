/*
 * Strokes a shape layer's paths onto a canvas using keyframe animations for opacity, width, dash
 * lengths and dash offset, plus optional blur and color filter. The constructor creates these
 * animations, adds each to the layer and listens to each, so any value change invalidates the
 * drawable. setContents must run before drawing, because it fills pathGroups, each tied to a trim
 * path or to none. drawLayer copies the current animated values into the shared paint and then
 * strokes each group whole or trimmed. mapRectBounds and drawLayer share the scratch path field
 * and reset it before each use.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public abstract class StrokeRenderer
        implements LottieListener, KeyPathElement, CanvasShapeRenderer {
    /**
     * Reused to measure the total length and the per-content lengths needed for trimming.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    /**
     * Receives a copy of each content's path in the trimmed draw, so the trim and the draw act on
     * the copy.
     */
    public final Path contourPath = new Path();
    public final RectF bounds = new RectF();
    public final StrokePaint paint = new StrokePaint(1, 0);
    public final BaseLayer layer;
    public final IntegerAnimation opacityAnimation;
    public final FloatAnimation widthAnimation;
    public final FloatAnimation dashOffsetAnimation;
    /**
     * One animation per dash entry, in constructor order; when drawing, even indices are dash
     * lengths and odd indices are gaps.
     */
    public final ArrayList dashAnimations;
    public final ArrayList pathGroups = new ArrayList<>();
    /**
     * Sized once to the dash count and refilled on every draw, so index i always matches
     * dashAnimations index i.
     */
    public final float[] dashValues;
    public final com.airbnb.lottie.b lottieDrawable;
    /**
     * Null until a COLOR_FILTER callback is added.
     */
    public ValueCallbackAnimation colorFilterAnimation;
    /**
     * Set here when the layer has a blur source, or later by a BLUR_RADIUS callback.
     */
    public BaseKeyframeAnimation blurAnimation;
    /**
     * Radius used on the previous draw; a repeat nonzero radius skips setting the mask filter
     * again.
     */
    public float lastBlurRadius = 0.0F;

    public StrokeRenderer(
            com.airbnb.lottie.b lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit, KeyedViewTypeFactory opacity, ListBackedResult width, ArrayList dashes, ListBackedResult dashOffset) {
        super();
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        this.opacityAnimation = (IntegerAnimation) opacity.createFragment();
        this.widthAnimation = width.createResult();
        // A null dashOffset leaves the offset animation null, and drawing then uses an offset of
        // 0.
        if (dashOffset == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = dashOffset.createResult();
        }

        this.dashAnimations = new ArrayList<>(dashes.size());
        this.dashValues = new float[dashes.size()];

        for (int i = 0; i < dashes.size(); ++i) {
            this.dashAnimations.add(((ListBackedResult) dashes.get(i)).createResult());
        }

        layer.addAnimation(this.opacityAnimation);
        layer.addAnimation(this.widthAnimation);

        for (int i = 0; i < this.dashAnimations.size(); ++i) {
            layer.addAnimation((BaseKeyframeAnimation) this.dashAnimations.get(i));
        }

        if (this.dashOffsetAnimation != null) {
            layer.addAnimation(this.dashOffsetAnimation);
        }

        // Listening to every animation routes each value change to onValueChanged.
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);

        for (int i = 0; i < dashes.size(); ++i) {
            ((BaseKeyframeAnimation) this.dashAnimations.get(i)).addUpdateListener(this);
        }

        if (this.dashOffsetAnimation != null) {
            this.dashOffsetAnimation.addUpdateListener(this);
        }

        // Without a blur source, blurAnimation stays null until a BLUR_RADIUS callback creates it.
        if (layer.getBlurSource() != null) {
            this.blurAnimation = ((ListBackedResult) layer.getBlurSource().blurResult).createResult();
            this.blurAnimation.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final void onValueChanged() {
        // Any change in a listened animation or trim path asks the drawable to redraw.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contents) {
        PathGroup currentPathGroup = null;
        TrimPathContent currentTrimPath = null;

        TrimPathContent trimPath;
        LottieAnimationCallback content;
        // Scanned from last to first, so when contentsBefore holds several INDIVIDUALLY trim
        // paths, the earliest one becomes the fallback trim.
        for (int i = contentsBefore.size() - 1; i >= 0; --i) {
            content = (LottieAnimationCallback) contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrimPath.Type.INDIVIDUALLY) {
                    currentTrimPath = trimPath;
                }
            }
        }

        if (currentTrimPath != null) {
            currentTrimPath.addListener(this);
        }

        // Scanning backward, each INDIVIDUALLY trim path closes the open group and starts a new
        // one tied to it, and path sources met before one join a group with the fallback trim,
        // which may be null. Example: contents [A, T, B] give group(fallback){B}, then
        // group(T){A}.
        for (int i = contents.size() - 1; i >= 0; --i) {
            content = (LottieAnimationCallback) contents.get(i);
            if (content instanceof TrimPathContent) {
                trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrimPath.Type.INDIVIDUALLY) {
                    if (currentPathGroup != null) {
                        this.pathGroups.add(currentPathGroup);
                    }

                    currentPathGroup = new PathGroup(trimPath);
                    trimPath.addListener(this);
                    continue;
                }
            }

            if (content instanceof PathSource) {
                if (currentPathGroup == null) {
                    currentPathGroup = new PathGroup(currentTrimPath);
                }

                currentPathGroup.contents.add((PathSource) content);
            }
        }

        // The loop adds a group only when the next trim path starts, so the last open group is
        // flushed here.
        if (currentPathGroup != null) {
            this.pathGroups.add(currentPathGroup);
        }
    }

    @Override
    public void addValueCallback(ChangeDeliveryDateBinding callback, Object property) {
        // Each branch installs the callback for one property; properties that match no branch are
        // ignored.
        if (property == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback((ChangeDeliveryDateBinding) callback);
        } else if (property == LottieProperty.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback((ChangeDeliveryDateBinding) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // Removes the earlier color filter animation from the layer first, so only one stays
            // registered.
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }

            this.colorFilterAnimation = new ValueCallbackAnimation((ChangeDeliveryDateBinding) callback, null);
            this.colorFilterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        } else if (property == LottieProperty.BLUR_RADIUS) {
            // An existing blur animation keeps its registration and only takes the new callback.
            if (this.blurAnimation != null) {
                this.blurAnimation.setValueCallback((ChangeDeliveryDateBinding) callback);
            } else {
                this.blurAnimation = new ValueCallbackAnimation((ChangeDeliveryDateBinding) callback, null);
                this.blurAnimation.addUpdateListener(this);
                this.layer.addAnimation(this.blurAnimation);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath2, int str, ArrayList object2, KeyPath linkedList2) {
        // Delegates key-path matching to MathUtils and passes this renderer as the element.
        MathUtils.resolveKeyPath(keyPath2, str, object2, linkedList2, this);
    }

    /**
     * Joins every group's untrimmed paths mapped by parentMatrix, then grows the bounds by half
     * the stroke width plus 1 on each side; for example, path bounds 0,0,10,10 with width 4 become
     * -3,-3,13,13.
     */
    @Override
    public final void mapRectBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();

        for (int i = 0; i < this.pathGroups.size(); ++i) {
            PathGroup group = (PathGroup) pathGroups.get(i);

            for (int j = 0; j < group.contents.size(); ++j) {
                this.path.addPath(((PathSource) group.contents.get(j)).getPath(), parentMatrix);
            }
        }

        this.path.computeBounds(this.bounds, false);
        float width = this.widthAnimation.getFloatValue();
        bounds.set(bounds.left - width / 2.0F, bounds.top - width / 2.0F, bounds.right + width / 2.0F, bounds.bottom + width / 2.0F);
        outBounds.set(this.bounds);
        outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowParams shadow) {
        float[] points = (float[]) GraphicsUtils.pathPool.get();
        points[0] = 0.0F;
        points[1] = 0.0F;
        points[2] = 37394.73F;
        points[3] = 39575.234F;
        parentMatrix.mapPoints(points);
        // Nothing is drawn when the matrix collapses the probe points on an axis
        if (points[0] != points[2] && points[1] != points[3]) {
            // Opacity animates from 0 to 100; for example, opacity 50 with parentAlpha 200 gives
            // (int)(200 * 0.5) = 100 before clampAlpha.
            float opacity = (float) (Integer) this.opacityAnimation.getValue() / 100.0F;
            int alpha = MathUtils.clampAlpha((int) ((float) parentAlpha * opacity));
            this.paint.setAlpha(alpha);
            this.paint.setStrokeWidth(this.widthAnimation.getFloatValue());
            // Returning here comes before canvas.save, so no restore is owed.
            if (this.paint.getStrokeWidth() <= 0.0F) {
                return;
            }

            if (!this.dashAnimations.isEmpty()) {
                // Even entries are raised to at least 1 and odd entries to at least 0.1, so
                // animated values [0, 0] become [1, 0.1].
                for (int i = 0; i < this.dashAnimations.size(); ++i) {
                    float dashValue = (Float) ((BaseKeyframeAnimation) this.dashAnimations.get(i)).getValue();
                    this.dashValues[i] = dashValue;
                    if (i % 2 == 0) {
                        if (this.dashValues[i] < 1.0F) {
                            this.dashValues[i] = 1.0F;
                        }
                    } else if (this.dashValues[i] < 0.1F) {
                        this.dashValues[i] = 0.1F;
                    }
                }

                float dashOffset;
                if (this.dashOffsetAnimation == null) {
                    dashOffset = 0.0F;
                } else {
                    dashOffset = (Float) this.dashOffsetAnimation.getValue();
                }

                // Rebuilt on every draw from the refilled array; with no dash animations the
                // paint's path effect is not touched.
                this.paint.setPathEffect(new DashPathEffect(this.dashValues, dashOffset));
            }

            if (this.colorFilterAnimation != null) {
                this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
            }

            if (this.blurAnimation != null) {
                float blurRadius = (Float) this.blurAnimation.getValue();
                // A radius of 0 clears the mask filter, and an unchanged nonzero radius keeps the
                // filter already on the paint.
                if (blurRadius == 0.0F) {
                    this.paint.setMaskFilter(null);
                } else if (blurRadius != this.lastBlurRadius) {
                    BaseLayer layer = this.layer;
                    // The layer caches the mask filter for the last radius
                    BlurMaskFilter filter;
                    if (layer.blurMaskFilterRadius == blurRadius) {
                        filter = layer.blurMaskFilter;
                    } else {
                        // Built with half the animated radius, so a radius of 10 gives a
                        // BlurMaskFilter radius of 5.
                        filter = layer.blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0F, BlurMaskFilter.Blur.NORMAL);
                        layer.blurMaskFilterRadius = blurRadius;
                    }
                    this.paint.setMaskFilter(filter);
                }

                this.lastBlurRadius = blurRadius;
            }

            if (shadow != null) {
                // The shadow alpha uses the stroke opacity alone, without parentAlpha: opacity 0.5
                // gives (int)127.5 = 127.
                shadow.applyShadow((int) (opacity * 255.0F), this.paint);
            }

            // Paths are stroked in their own coordinates under parentMatrix, and the restore at
            // the end undoes the concat.
            canvas.save();
            canvas.concat(parentMatrix);

            for (int i = 0; i < this.pathGroups.size(); ++i) {
                PathGroup group = (PathGroup) this.pathGroups.get(i);
                TrimPathContent trimPath = group.trimPath;
                ArrayList contents = group.contents;
                if (trimPath != null) {
                    this.path.reset();

                    // setContents stored each group's contents in reverse source order, so
                    // iterating from the end restores source order.
                    for (int j = contents.size() - 1; j >= 0; --j) {
                        this.path.addPath(((PathSource) contents.get(j)).getPath());
                    }

                    // Start and end are divided by 100 and offset by 360 to give fractions of the
                    // total length; for example, 20, 100 and 90 give 0.2, 1.0 and 0.25.
                    float start = (Float) trimPath.start.getValue() / 100.0F;
                    float end = (Float) trimPath.end.getValue() / 100.0F;
                    float offset = (Float) trimPath.offset.getValue() / 360.0F;
                    // A trim covering almost all of the path strokes it whole, without measuring.
                    if (start < 0.01F && end > 0.99F) {
                        canvas.drawPath(this.path, this.paint);
                    } else {
                        this.pathMeasure.setPath(this.path, false);

                        float totalLength;
                        // getLength covers the current contour and nextContour steps to the next
                        // one, so the loop sums the lengths of all contours.
                        for (totalLength = this.pathMeasure.getLength(); this.pathMeasure.nextContour(); totalLength += this.pathMeasure.getLength()) {
                        }

                        float offsetLength = offset * totalLength;
                        float startValue = start * totalLength + offsetLength;
                        // The span is capped at one unit shorter than the whole path; for example,
                        // totalLength 100, start 0.2, end 1.0 and offset 0.25 give startValue 45
                        // and endValue min(125, 144) = 125.
                        float endValue = Math.min(end * totalLength + offsetLength, startValue + totalLength - 1.0F);
                        float currentLength = 0.0F;

                        // currentLength marks where each content starts along the combined path.
                        for (int j = contents.size() - 1; j >= 0; --j) {
                            this.contourPath.set(((PathSource) contents.get(j)).getPath());
                            this.pathMeasure.setPath(this.contourPath, false);
                            float length = this.pathMeasure.getLength();
                            float wrappedEnd;
                            // The trimmed segment wraps past the end of the path back to its start
                            if (endValue > totalLength && (wrappedEnd = endValue - totalLength) < currentLength + length && currentLength < wrappedEnd) {
                                // With endValue 125 and totalLength 100, wrappedEnd is 25, so a
                                // first content of length 40 starting at 0 is trimmed from 0 to
                                // 25/40 = 0.625.
                                float startPercent = startValue > totalLength ? (startValue - totalLength) / length : 0.0F;
                                GraphicsUtils.trimPath(this.contourPath, startPercent, Math.min(wrappedEnd / length, 1.0F), 0.0F);
                                canvas.drawPath(this.contourPath, this.paint);
                            } else {
                                float contourEnd = currentLength + length;
                                // Contents wholly before startValue or after endValue are skipped;
                                // one inside the span is stroked whole and one across an edge is
                                // trimmed. For example, span 45 to 125 and a content from 40 to
                                // 100 give startPercent 5/60 and endPercent 1.
                                if (!(contourEnd < startValue) && !(currentLength > endValue)) {
                                    if (contourEnd <= endValue && startValue < currentLength) {
                                        canvas.drawPath(this.contourPath, this.paint);
                                    } else {
                                        float startPercent = startValue < currentLength ? 0.0F : (startValue - currentLength) / length;
                                        float endPercent = endValue > contourEnd ? 1.0F : (endValue - currentLength) / length;
                                        GraphicsUtils.trimPath(this.contourPath, startPercent, endPercent, 0.0F);
                                        canvas.drawPath(this.contourPath, this.paint);
                                    }
                                }
                            }

                            // Advanced for every content, drawn or not, so later contents keep
                            // their positions.
                            currentLength += length;
                        }
                    }
                } else {
                    // Without a trim path, the group's contents are joined and stroked in one
                    // draw.
                    this.path.reset();

                    for (int j = contents.size() - 1; j >= 0; --j) {
                        this.path.addPath(((PathSource) contents.get(j)).getPath());
                    }

                    canvas.drawPath(this.path, this.paint);
                }
            }

            canvas.restore();
        }
    }
}
