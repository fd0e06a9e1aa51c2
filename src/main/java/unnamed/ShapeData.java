/*
 * Holds a shape outline made of a start point, a closed flag and a list of curves. The list
 * constructor copies the given list into a new ArrayList, so later changes to the source list do
 * not reach it.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData
{
    public final ArrayList curves;
    public boolean closed;
    public PointF startPoint;
    
    public ShapeData() {
        this.curves = new ArrayList();
    }
    
    public ShapeData(final PointF startPoint, final boolean closed, final List collection) {
        this.startPoint = startPoint;
        this.closed = closed;
        this.curves = new ArrayList(collection);
    }
    
    /**
     * The start point is created on first use and then updated in place, so anyone holding it sees
     * the new coordinates.
     */
    public final void setInitialPoint(final float n, final float n2) {
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(n, n2);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ShapeData{numCurves=");
        sb.append(this.curves.size());
        sb.append("closed=");
        sb.append(this.closed);
        sb.append('}');
        return sb.toString();
    }
}
