/*
 * Inflates a guest helper card and wraps its button, image, description and title in a
 * HelperCardGuestBinding. bindViews checks the required children one after another and stores the
 * binding only when all of them are found. It then reads a cardType attribute and, for one
 * matching type, fills the card's image and texts from resources. If any child is missing, it
 * reports that child's resource name through ViewBindingErrors.fail. getBinding throws if the
 * binding was never set.
 */
package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ViewBindingErrors;
import unnamed.HelperCardGuestBinding;
import kotlin.jvm.internal.Intrinsics;
import ph.ixrabex.shakeysapp.R;
import unnamed.ViewFinder;

public final class ShakeysHelperCardGuestView extends FrameLayout {
    public HelperCardGuestBinding binding;

    public ShakeysHelperCardGuestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(attrs, 0);
    }

    public final void bindViews(AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(getContext()).inflate(2131624364, this, true);
        // missingId is moved forward before each lookup, so when the chain stops it holds the id
        // of the first child that could not be found.
        int missingId = 2131427945;
        Button button = (Button) ViewFinder.findChildViewById(view, 2131427945);
        if (button != null) {
            missingId = 2131428080;
            // This container is only checked for presence; it is not stored in the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131428080) != null) {
                missingId = 2131428463;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131428463);
                if (imageView != null) {
                    missingId = 2131429403;
                    TextView descriptionView = (TextView) ViewFinder.findChildViewById(view, 2131429403);
                    if (descriptionView != null) {
                        missingId = 2131429569;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131429569);
                        if (titleView != null) {
                            // The inflated root is cast to FrameLayout, so the card layout's root
                            // must be that type.
                            FrameLayout layout = (FrameLayout) view;
                            setBinding(new HelperCardGuestBinding(layout, button, imageView, descriptionView, titleView));
                            if (attrs != null) {
                                TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ShakeysHelperCardGuestView, defStyleAttr, 0);
                                try {
                                    String string = array.getString(R.styleable.ShakeysHelperCardGuestView_cardType);
                                    // A missing cardType falls back to a string resource, so the
                                    // comparison below always has a non-null value.
                                    if (string == null) {
                                        string = array.getResources().getString(2132083032);
                                    }
                                    // Only a cardType equal to this resource string changes the
                                    // card; any other value leaves the inflated layout content
                                    // unchanged.
                                    if (string.equals(array.getResources().getString(2132083346))) {
                                        getBinding().imageView.setImageResource(2131231569);
                                        getBinding().titleView.setText(array.getResources().getString(2132083346));
                                        getBinding().descriptionView.setText(array.getResources().getString(2132083347));
                                        getBinding().actionButton.setText(array.getResources().getString(2132083429));
                                    }
                                } finally {
                                    array.recycle();
                                }
                            }
                            getBinding();
                            return;
                        }
                    }
                }
            }
        }
        ViewBindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final HelperCardGuestBinding getBinding() {
        HelperCardGuestBinding value = binding;
        if (value == null) {
            // Throws when accessed before bindViews has completed, for example after a failed
            // lookup.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return value;
    }

    public final void setBinding(HelperCardGuestBinding value) {
        binding = value;
    }

    public ShakeysHelperCardGuestView(Context context) {
        super(context);
        bindViews(null, 0);
    }

    public ShakeysHelperCardGuestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews(attrs, defStyleAttr);
    }
}
