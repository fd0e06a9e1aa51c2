/*
 * Shows a row of dot images that marks a step position, backed by a binding that wraps the dot
 * container. initView inflates the layout and builds the binding; when attributes are given, it
 * reads maxDots and progressIndex and renders the dots. renderDots rebuilds the row from maxDots.
 * setProgressIndex only re-tints the existing dots, so setMaxDots (or initial rendering) must run
 * before it has any dots to act on. Dots at an index greater than progressIndex get one tint
 * colour, and the rest are treated differently by the two methods.
 */
package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.R;

import unnamed.ViewBindingErrors;
import unnamed.ViewHorizontalDotsBinding;
import unnamed.ViewFinder;

public final class ShakeysHorizontalDotsView extends LinearLayout {
    public ViewHorizontalDotsBinding binding;
    /**
     * Default 0 when no attributes are given; read as 1 when attributes exist but omit
     * progressIndex.
     */
    public int progressIndex;
    /**
     * Default 1 with no attributes, 4 when attributes exist but omit maxDots. Without attributes
     * no dots are rendered until setMaxDots is called.
     */
    public int maxDots = 1;

    public ShakeysHorizontalDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(getContext()).inflate(2131624365, this, true);
        LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, 2131428183);
        if (layout != null) {
            binding = new ViewHorizontalDotsBinding(view, layout);
            if (attrs != null) {
                TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShakeysHorizontalDotsView, defStyleAttr, 0);
                try {
                    maxDots = array.getInt(R.styleable.ShakeysHorizontalDotsView_maxDots, 4);
                    progressIndex = array.getInt(R.styleable.ShakeysHorizontalDotsView_progressIndex, 1);
                    renderDots();
                } finally {
                    array.recycle();
                }
                return;
            }
            return;
        }
        // Reached only when the dot container is missing from the inflated layout; binding stays
        // null, so later rendering throws.
        ViewBindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(2131428183)));
    }

    // Rebuilds the dots; those past the progress index get the inactive tint.
    public final void renderDots() {
        ViewHorizontalDotsBinding dotsBinding = binding;
        if (dotsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout layout = (LinearLayout) dotsBinding.value;
        // Removing every child first lets repeated calls rebuild the row instead of adding more
        // dots.
        layout.removeAllViews();
        int count = maxDots;
        for (int index = 0; index < count; index++) {
            // Inflating with a null parent drops the dot layout root's layout_ attributes, so
            // addView gives the dot the container's default layout parameters.
            View view = LayoutInflater.from(layout.getContext()).inflate(2131624363, null);
            ImageView dot = (ImageView) view;
            layout.addView(dot);
            // Example: maxDots 4 and progressIndex 1 leave dots 0 and 1 untinted and tint dots 2
            // and 3. Unlike setProgressIndex, dots at or before the index get no filter here.
            if (index > progressIndex) {
                dot.setColorFilter(layout.getContext().getColor(2131099814), PorterDuff.Mode.SRC_OVER);
            }
        }
    }

    public final void setMaxDots(int maxDots) {
        // Rebuilding uses the current progressIndex, so the tints match the stored position.
        this.maxDots = maxDots;
        renderDots();
    }

    public final void setProgressIndex(int index) {
        progressIndex = index;
        ViewHorizontalDotsBinding dotsBinding = binding;
        if (dotsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout layout = (LinearLayout) dotsBinding.value;
        int childCount = layout.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            // Children that are not ImageViews are skipped but still counted, so the comparison
            // below uses the child position, not a count of dots.
            if (layout.getChildAt(childIndex) instanceof ImageView) {
                View childAt = layout.getChildAt(childIndex);
                ImageView dot = (ImageView) childAt;
                if (childIndex > progressIndex) {
                    dot.setColorFilter(layout.getContext().getColor(2131099814), PorterDuff.Mode.SRC_OVER);
                } else {
                    // Dots at or before the index get a second colour here, whereas renderDots
                    // leaves them without any filter.
                    dot.setColorFilter(layout.getContext().getColor(2131101337), PorterDuff.Mode.SRC_OVER);
                }
            }
        }
    }

    public ShakeysHorizontalDotsView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ShakeysHorizontalDotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }
}
