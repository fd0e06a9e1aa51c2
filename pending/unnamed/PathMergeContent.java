/*
 * Merges the paths of the contents it absorbs into one result path. absorbContent must run first
 * to collect the contents. getPath then either concatenates every content's path or combines the
 * first content with the rest using a Path.Op taken from the config mode. All three Path fields
 * are reset and reused on each call, so a returned path is overwritten by the next getPath.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathMergeContent implements PathSource, PathModifier {
    /**
     * Filled by absorbContent while walking backwards, so index 0 is the content that sat nearest
     * before this object in the list.
     */
    public final ArrayList contents = new ArrayList();
    public final MergePathsContentFactory config;
    /**
     * Left operand of the op: the transformed path of contents[0].
     */
    public final Path firstPath;
    /**
     * Right operand of the op: every content after index 0, added one after another.
     */
    public final Path restPath;
    /**
     * Returned by getPath and written by Path.op in applyOp.
     */
    public final Path resultPath;

    public PathMergeContent(MergePathsContentFactory mergePathsContentFactory) {
        Path path = new Path();
        this.firstPath = new Path();
        this.restPath = new Path();
        this.resultPath = path;
        this.config = mergePathsContentFactory;
    }

    /**
     * Builds both operands and stores firstPath op restPath in resultPath. At least one content is
     * required, because get(0) throws IndexOutOfBoundsException on an empty list. A ShapeGroup
     * adds each child path after Path.transform, which alters the path object the child returned,
     * using the keyframe matrix.
     */
    public final void applyOp(Path.Op op) {
        Matrix matrix;
        Path path = this.restPath;
        path.reset();
        Path path2 = this.firstPath;
        path2.reset();
        ArrayList arrayList = this.contents;
        for (int size = arrayList.size() - 1; size >= 1; size--) {
            PathSource pathSource = (PathSource) arrayList.get(size);
            if (pathSource instanceof ShapeGroup) {
                ShapeGroup shapeGroup = (ShapeGroup) pathSource;
                ArrayList arrayList2 = (ArrayList) shapeGroup.getItems();
                for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                    Path path3 = ((PathSource) arrayList2.get(size2)).getPath();
                    Matrix matrix2 = shapeGroup.transformMatrix;
                    TransformKeyframe transformKeyframe = shapeGroup.transform;
                    if (transformKeyframe != null) {
                        matrix = transformKeyframe.getMatrix();
                    } else {
                        // Without a keyframe the group's matrix is reset to identity, so the child
                        // path is added unchanged.
                        matrix2.reset();
                        matrix = matrix2;
                    }
                    path3.transform(matrix);
                    path.addPath(path3);
                }
            } else {
                path.addPath(pathSource.getPath());
            }
        }
        // Index 0 is kept apart as the first operand; with a single content restPath stays empty.
        // For mode ordinal 2, REVERSE_DIFFERENCE subtracts firstPath from restPath, so contents
        // [A, B, C] give the area of B and C that lies outside A.
        PathSource pathSource2 = (PathSource) arrayList.get(0);
        if (pathSource2 instanceof ShapeGroup) {
            ShapeGroup shapeGroup2 = (ShapeGroup) pathSource2;
            List items = shapeGroup2.getItems();
            for (int i = 0; i < ((ArrayList) items).size(); i++) {
                Path path4 = ((PathSource) items.get(i)).getPath();
                Matrix matrix3 = shapeGroup2.transformMatrix;
                TransformKeyframe transformKeyframe2 = shapeGroup2.transform;
                if (transformKeyframe2 != null) {
                    matrix3 = transformKeyframe2.getMatrix();
                } else {
                    matrix3.reset();
                }
                path4.transform(matrix3);
                path2.addPath(path4);
            }
        } else {
            // A plain content's path is copied in with set, while the group branch adds paths one
            // by one.
            path2.set(pathSource2.getPath());
        }
        this.resultPath.op(path2, path, op);
    }

    @Override
    public final void setContents(List list, List list2) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.contents;
            if (i < arrayList.size()) {
                ((PathSource) arrayList.get(i)).setContents(list, list2);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void absorbContent(ListIterator listIterator) {
        // Moves the iterator backwards past this object, or to the start if it is absent, so only
        // entries listed before this one are examined.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        while (listIterator.hasPrevious()) {
            LottieAnimationCallback lottieAnimationCallback = (LottieAnimationCallback) listIterator.previous();
            // Non-path entries are skipped and stay in the list; path entries move into contents
            // and are removed from the iterator's list.
            if (lottieAnimationCallback instanceof PathSource) {
                this.contents.add((PathSource) lottieAnimationCallback);
                listIterator.remove();
            }
        }
    }

    @Override
    public final Path getPath() {
        Path path = this.resultPath;
        path.reset();
        MergePathsContentFactory mergePathsContentFactory = this.config;
        // A hidden config yields the reset, empty path.
        if (mergePathsContentFactory.isHidden) {
            return path;
        }
        int ordinal = mergePathsContentFactory.mode.ordinal();
        // Ordinal 0 concatenates every path with addPath, with no boolean op and no ShapeGroup
        // transform; with no contents it returns an empty path instead of failing.
        if (ordinal == 0) {
            int i2 = 0;
            while (true) {
                ArrayList arrayList = this.contents;
                if (i2 >= arrayList.size()) {
                    return path;
                }
                path.addPath(((PathSource) arrayList.get(i2)).getPath());
                i2++;
            }
        } else {
            Path.Op op;
            if (ordinal == 1) {
                op = Path.Op.UNION;
            } else if (ordinal == 2) {
                op = Path.Op.REVERSE_DIFFERENCE;
            } else if (ordinal == 3) {
                op = Path.Op.INTERSECT;
            } else if (ordinal != 4) {
                return path;
            } else {
                op = Path.Op.XOR;
            }
            applyOp(op);
        }
        return path;
    }
}
