/*
 * Represents a group node in a tree of paths, holding child groups and paths plus a transform made
 * of pivot, scale, rotation and translation, which is baked into localMatrix. The copy constructor
 * deep-copies a whole subtree and records every named group and path of the copy in a MemoryCache
 * under its name. State queries and state changes are forwarded to the children. Each transform
 * setter rebuilds localMatrix only when its value actually changes.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

public final class VectorGroup extends AbstractStateful
{
    /**
     * Holds VectorGroup, FullPath and ClipPath objects; the copy constructor stops on any other
     * kind.
     */
    public final ArrayList children;
    public String groupName;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public final Matrix matrix;
    /**
     * Kept in step with the transform fields by updateLocalMatrix; the copy constructor copies the
     * source matrix directly instead of rebuilding it.
     */
    public final Matrix localMatrix;
    
    public VectorGroup() {
        this.matrix = new Matrix();
        this.children = new ArrayList();
        this.rotation = 0.0f;
        this.pivotX = 0.0f;
        this.pivotY = 0.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.localMatrix = new Matrix();
        this.groupName = null;
    }
    
    /**
     * Every field is first given its default, then overwritten with the source's transform values,
     * name and matrix; children are then copied recursively into the new list.
     */
    public VectorGroup(final VectorGroup vectorGroup, final MemoryCache memoryCache) {
        this.matrix = new Matrix();
        this.children = new ArrayList();
        this.rotation = 0.0f;
        this.pivotX = 0.0f;
        this.pivotY = 0.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.localMatrix = new Matrix();
        this.groupName = null;
        this.rotation = vectorGroup.rotation;
        this.pivotX = vectorGroup.pivotX;
        this.pivotY = vectorGroup.pivotY;
        this.scaleX = vectorGroup.scaleX;
        this.scaleY = vectorGroup.scaleY;
        this.translateX = vectorGroup.translateX;
        this.translateY = vectorGroup.translateY;
        final String groupName = vectorGroup.groupName;
        if ((this.groupName = groupName) != null) {
            // A null name skips registration; otherwise the new group, not the source, is recorded
            // under that name.
            memoryCache.put(groupName, this);
        }
        this.localMatrix.set(vectorGroup.localMatrix);
        final ArrayList children = vectorGroup.children;
        // Children keep their order, and nested groups recurse, so the whole subtree is copied and
        // registered depth first.
        for (int i = 0; i < children.size(); i++) {
            final Object item = children.get(i);
            if (item instanceof VectorGroup) {
                this.children.add(new VectorGroup((VectorGroup)item, memoryCache));
            }
            else {
                VectorPath path;
                if (item instanceof FullPath) {
                    final FullPath source = (FullPath)item;
                    final FullPath copy = new FullPath(source);
                    path = copy;
                    // Reset to the defaults before copying the source's values.
                    copy.strokeWidth = 0.0f;
                    copy.strokeAlpha = 1.0f;
                    copy.fillAlpha = 1.0f;
                    copy.trimPathStart = 0.0f;
                    copy.trimPathEnd = 1.0f;
                    copy.trimPathOffset = 0.0f;
                    copy.strokeLineCap = Paint.Cap.BUTT;
                    copy.strokeLineJoin = Paint.Join.MITER;
                    copy.strokeMiterLimit = 4.0f;
                    copy.strokeColor = source.strokeColor;
                    copy.strokeWidth = source.strokeWidth;
                    copy.strokeAlpha = source.strokeAlpha;
                    copy.fillColor = source.fillColor;
                    path.fillRule = source.fillRule;
                    copy.fillAlpha = source.fillAlpha;
                    copy.trimPathStart = source.trimPathStart;
                    copy.trimPathEnd = source.trimPathEnd;
                    copy.trimPathOffset = source.trimPathOffset;
                    copy.strokeLineCap = source.strokeLineCap;
                    copy.strokeLineJoin = source.strokeLineJoin;
                    copy.strokeMiterLimit = source.strokeMiterLimit;
                }
                else {
                    // A child that is neither a group, a FullPath nor a ClipPath is logged, and
                    // throw null then raises a NullPointerException that aborts the copy.
                    if (!(item instanceof ClipPath)) {
                        Logger2.log("Unknown object in the tree!");
                        throw null;
                    }
                    path = new ClipPath((ClipPath)item);
                }
                this.children.add(path);
                // Paths are registered under the copy's pathName after being added; unnamed paths
                // are not registered.
                final String pathName = path.pathName;
                if (pathName != null) {
                    memoryCache.put(pathName, path);
                }
            }
        }
    }
    
    @Override
    public final boolean isChecked() {
        int i = 0;
        while (i < this.children.size()) {
            if (((AbstractStateful)this.children.get(i)).isChecked()) {
                return true;
            }
            ++i;
        }
        return false;
    }
    
    @Override
    public final boolean onStateChanged(final int[] array) {
        int i = 0;
        boolean b = false;
        while (i < this.children.size()) {
            b |= ((AbstractStateful)this.children.get(i)).onStateChanged(array);
            ++i;
        }
        return b;
    }
    
    public String getGroupName() {
        return this.groupName;
    }
    
    public Matrix getLocalMatrix() {
        return this.localMatrix;
    }
    
    public float getPivotX() {
        return this.pivotX;
    }
    
    public float getPivotY() {
        return this.pivotY;
    }
    
    public float getRotation() {
        return this.rotation;
    }
    
    public float getScaleX() {
        return this.scaleX;
    }
    
    public float getScaleY() {
        return this.scaleY;
    }
    
    public float getTranslateX() {
        return this.translateX;
    }
    
    public float getTranslateY() {
        return this.translateY;
    }
    
    /**
     * Each setter ignores a value equal to the current one, so localMatrix is rebuilt only on a
     * real change.
     */
    public void setPivotX(final float pivotX) {
        if (pivotX != this.pivotX) {
            this.pivotX = pivotX;
            this.updateLocalMatrix();
        }
    }
    
    public void setPivotY(final float pivotY) {
        if (pivotY != this.pivotY) {
            this.pivotY = pivotY;
            this.updateLocalMatrix();
        }
    }
    
    public void setRotation(final float rotation) {
        if (rotation != this.rotation) {
            this.rotation = rotation;
            this.updateLocalMatrix();
        }
    }
    
    public void setScaleX(final float scaleX) {
        if (scaleX != this.scaleX) {
            this.scaleX = scaleX;
            this.updateLocalMatrix();
        }
    }
    
    public void setScaleY(final float scaleY) {
        if (scaleY != this.scaleY) {
            this.scaleY = scaleY;
            this.updateLocalMatrix();
        }
    }
    
    public void setTranslateX(final float translateX) {
        if (translateX != this.translateX) {
            this.translateX = translateX;
            this.updateLocalMatrix();
        }
    }
    
    public void setTranslateY(final float translateY) {
        if (translateY != this.translateY) {
            this.translateY = translateY;
            this.updateLocalMatrix();
        }
    }
    
    /**
     * Builds the transform step by step: move the pivot to the origin, scale, rotate by rotation
     * degrees about the origin, then move back by pivot plus translation. With pivot (10, 0),
     * scale 2 and nothing else, (20, 0) goes to (10, 0), then (20, 0), then (30, 0), while the
     * pivot (10, 0) stays fixed.
     */
    public final void updateLocalMatrix() {
        final Matrix localMatrix = this.localMatrix;
        localMatrix.reset();
        localMatrix.postTranslate(-this.pivotX, -this.pivotY);
        localMatrix.postScale(this.scaleX, this.scaleY);
        localMatrix.postRotate(this.rotation, 0.0f, 0.0f);
        localMatrix.postTranslate(this.translateX + this.pivotX, this.translateY + this.pivotY);
    }
}
