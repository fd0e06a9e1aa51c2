/*
 * Draws a ticket-shaped card behind an inflated layout: a rounded outline with a semicircular
 * notch cut into each side, plus a dashed line joining the notches. onLayout records the top of
 * the binding's contentView in layoutTop and rebuilds the outline when that top moves or the
 * bounds change. onDraw fills and strokes the cached path and draws the dashes at layoutTop. The
 * path is built lazily if it is still empty at draw time.
 */
package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.VoucherTicketLayoutBinding;
import kotlin.ranges.RangesKt;

public final class VoucherTicketCardView extends ConstraintLayout {
    public final float cornerRadius = getResources().getDimension(2131166546);
    public final float notchRadius = getResources().getDimension(2131166547);
    public final float strokeWidth = getResources().getDimension(2131166548);
    /**
     * Converts 4 dp to pixels. For example, at density 2.5 each dash and gap is 10 px.
     */
    public final float dashLength = 4f * getResources().getDisplayMetrics().density;
    public final float dashGap = 4f * getResources().getDisplayMetrics().density;

    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint dashPaint;

    public final Path outlinePath;
    public final RectF arcBounds;
    public final VoucherTicketLayoutBinding binding;

    /**
     * The dash line and both notches are centred on this value, which is zero until the first
     * layout.
     */
    public float layoutTop;

    public VoucherTicketCardView(Context context) {
        super(context);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        // -1 is the int form of opaque white.
        p.setColor(-1);
        this.fillPaint = p;

        Paint p2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p2.setStyle(Paint.Style.STROKE);
        p2.setStrokeWidth(this.strokeWidth);
        p2.setColor(getContext().getColor(2131101365));
        this.strokePaint = p2;

        Paint p3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p3.setStyle(Paint.Style.STROKE);
        p3.setStrokeWidth(this.strokeWidth);
        p3.setColor(getContext().getColor(2131101365));
        this.dashPaint = p3;

        this.outlinePath = new Path();
        this.arcBounds = new RectF();

        VoucherTicketLayoutBinding b = VoucherTicketLayoutBinding.bind(LayoutInflater.from(getContext()).inflate(2131624029, this, true));
        this.binding = b;

        // ViewGroups skip onDraw by default. Without this line the ticket outline would never be
        // drawn.
        this.setWillNotDraw(false);
    }

    public VoucherTicketCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setColor(-1);
        this.fillPaint = p;

        Paint p2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p2.setStyle(Paint.Style.STROKE);
        p2.setStrokeWidth(this.strokeWidth);
        p2.setColor(getContext().getColor(2131101365));
        this.strokePaint = p2;

        Paint p3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p3.setStyle(Paint.Style.STROKE);
        p3.setStrokeWidth(this.strokeWidth);
        p3.setColor(getContext().getColor(2131101365));
        this.dashPaint = p3;

        this.outlinePath = new Path();
        this.arcBounds = new RectF();

        VoucherTicketLayoutBinding b = VoucherTicketLayoutBinding.bind(LayoutInflater.from(getContext()).inflate(2131624029, this, true));
        this.binding = b;

        this.setWillNotDraw(false);
    }

    public VoucherTicketCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setColor(-1);
        this.fillPaint = p;

        Paint p2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p2.setStyle(Paint.Style.STROKE);
        p2.setStrokeWidth(this.strokeWidth);
        p2.setColor(getContext().getColor(2131101365));
        this.strokePaint = p2;

        Paint p3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p3.setStyle(Paint.Style.STROKE);
        p3.setStrokeWidth(this.strokeWidth);
        p3.setColor(getContext().getColor(2131101365));
        this.dashPaint = p3;

        this.outlinePath = new Path();
        this.arcBounds = new RectF();

        VoucherTicketLayoutBinding b = VoucherTicketLayoutBinding.bind(LayoutInflater.from(getContext()).inflate(2131624029, this, true));
        this.binding = b;

        this.setWillNotDraw(false);
    }

    // Builds a rounded ticket outline with a semicircular notch on each side at the content's top edge.
    public final void buildOutline() {
        // Insets by half the stroke so the stroke stays inside the view bounds. For example, a 2
        // px stroke gives an inset of 1 px on every side.
        float left = this.strokeWidth / 2f;
        float right = this.getWidth() - left;
        float bottom = this.getHeight() - left;

        // On a zero or tiny size it returns before reset, so any earlier outline is kept as it
        // was.
        if (right <= left || bottom <= left) {
            return;
        }

        // Keeps the notch clear of the corner arcs. Upper is at least lower, so the range never
        // inverts. Example with inset 1, height 100, corner 8, notch 6: range [15, 85], so
        // layoutTop 10 becomes 15 and 40 stays 40.
        float notchY = RangesKt.coerceIn(this.layoutTop, left + this.cornerRadius + this.notchRadius, Math.max(left + this.cornerRadius + this.notchRadius, bottom - this.cornerRadius - this.notchRadius));
        float diameter = this.cornerRadius * 2f;
        Path path = this.outlinePath;

        path.reset();
        path.moveTo(left + this.cornerRadius, left);
        path.lineTo(right - this.cornerRadius, left);
        this.arcBounds.set(right - diameter, left, right, left + diameter);
        path.arcTo(this.arcBounds, -90f, 90f);
        path.lineTo(right, notchY - this.notchRadius);
        this.arcBounds.set(right - this.notchRadius, notchY - this.notchRadius, right + this.notchRadius, notchY + this.notchRadius);
        // A negative sweep runs counter-clockwise from the top through the left of a circle
        // centred on the right edge, so the notch bites into the card.
        path.arcTo(this.arcBounds, -90f, -180f);
        path.lineTo(right, bottom - this.cornerRadius);
        this.arcBounds.set(right - diameter, bottom - diameter, right, bottom);
        path.arcTo(this.arcBounds, 0f, 90f);

        path.lineTo(left + this.cornerRadius, bottom);
        this.arcBounds.set(left, bottom - diameter, left + diameter, bottom);
        path.arcTo(this.arcBounds, 90f, 90f);

        path.lineTo(left, notchY + this.notchRadius);
        this.arcBounds.set(left - this.notchRadius, notchY - this.notchRadius, left + this.notchRadius, notchY + this.notchRadius);
        // Mirrors the right notch: from the bottom through the right of a circle centred on the
        // left edge, again curving inward.
        path.arcTo(this.arcBounds, 90f, -180f);
        path.lineTo(left, left + this.cornerRadius);
        this.arcBounds.set(left, left, left + diameter, left + diameter);
        path.arcTo(this.arcBounds, 180f, 90f);
        path.close();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // An empty path means no outline has been built yet, for example when drawing happens
        // before any layout.
        if (this.outlinePath.isEmpty()) {
            this.buildOutline();
        }

        if (!this.outlinePath.isEmpty()) {
            canvas.drawPath(this.outlinePath, this.fillPaint);
            canvas.drawPath(this.outlinePath, this.strokePaint);

            // Example with width 200, notch 6 and gap 4 at density 1: dashes start at x 10, step
            // by 8, and stop at 190. The last one is clipped by Math.min.
            float dashEndX = this.getWidth() - this.notchRadius - this.dashGap;

            for (float x = this.notchRadius + this.dashGap; x < dashEndX; x += this.dashLength + this.dashGap) {
                canvas.drawLine(x, this.layoutTop, Math.min(x + this.dashLength, dashEndX), this.layoutTop, this.dashPaint);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // getTop gives contentView's top offset as reported by its layout. This is where the
        // notches and dash line go.
        float newTop = ((LinearLayout) this.binding.contentView).getTop();

        // An unchanged top still needs a rebuild when the bounds changed, because the right and
        // bottom edges depend on the size.
        if (newTop == this.layoutTop) {
            if (changed) {
                this.buildOutline();
            }

            return;
        }

        this.layoutTop = newTop;

        this.buildOutline();
    }
}
