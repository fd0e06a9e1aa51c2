/*
 * Builds a card for a guest user: it inflates a layout into this frame, checks that every required
 * child view exists, and wraps the ones it uses in a SuperCardGuestBinding. Once the binding is
 * set, it attaches a ThemeChooserAdapter to the benefit list. It then reads the styled XML
 * attributes to choose the adapter theme and which of the two layouts is shown. One theme value
 * also restyles the background, images and texts. Every later access goes through getBinding,
 * which fails until initViews has finished its lookups.
 */
package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ph.ixrabex.shakeysapp.R;
import unnamed.SuperCardGuestBinding;
import unnamed.ThemeChooserAdapter;
import unnamed.ViewBindingErrors;
import unnamed.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeysSuperCardGuestView extends FrameLayout {

    /**
     * Stays null unless initViews finds every required view, so getBinding throws if the layout
     * was incomplete.
     */
    public SuperCardGuestBinding _binding;
    /**
     * Set only after the binding exists. It is the same object given to the benefit list.
     */
    public ThemeChooserAdapter benefitAdapter;

    /**
     * Passes null attributes, so the theme and layout styling block in initViews is skipped and
     * the adapter theme is never set.
     */
    public ShakeysSuperCardGuestView(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public ShakeysSuperCardGuestView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public ShakeysSuperCardGuestView(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    public final void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        // With attachToRoot true, the layout's children are added to this view, and the returned
        // root is this view itself.
        View root = LayoutInflater.from(getContext()).inflate(2131624368, this, true);

        // Look up every child view of the layout; the first missing one is reported after this block.
        int missingId;
        // missingId is updated before each lookup, so a break always reports the ID of the view
        // that was not found.
        lookup:
        {
            missingId = 2131427881;
            ImageView cardBackground = (ImageView) ViewFinder.findChildView(root, 2131427881);
            if (cardBackground == null) break lookup;
            missingId = 2131427935;
            AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChildView(root, 2131427935);
            if (actionButton == null) break lookup;
            missingId = 2131428481;
            // This view, and the others checked without a local, is only checked for presence and
            // is not passed into the binding.
            if ((ImageView) ViewFinder.findChildView(root, 2131428481) == null) break lookup;
            missingId = 2131428516;
            ImageView profileImage = (ImageView) ViewFinder.findChildView(root, 2131428516);
            if (profileImage == null) break lookup;
            missingId = 2131428998;
            RecyclerView benefitList = (RecyclerView) ViewFinder.findChildView(root, 2131428998);
            if (benefitList == null) break lookup;
            missingId = 2131429204;
            if ((ConstraintLayout) ViewFinder.findChildView(root, 2131429204) == null) break lookup;
            missingId = 2131429206;
            LinearLayout primaryLayout = (LinearLayout) ViewFinder.findChildView(root, 2131429206);
            if (primaryLayout == null) break lookup;
            missingId = 2131429208;
            LinearLayout secondaryLayout = (LinearLayout) ViewFinder.findChildView(root, 2131429208);
            if (secondaryLayout == null) break lookup;
            missingId = 2131429229;
            if ((LinearLayout) ViewFinder.findChildView(root, 2131429229) == null) break lookup;
            missingId = 2131429230;
            if ((ConstraintLayout) ViewFinder.findChildView(root, 2131429230) == null) break lookup;
            missingId = 2131429443;
            TextView detailText = (TextView) ViewFinder.findChildView(root, 2131429443);
            if (detailText == null) break lookup;
            missingId = 2131429474;
            TextView labelText = (TextView) ViewFinder.findChildView(root, 2131429474);
            if (labelText == null) break lookup;
            missingId = 2131429496;
            TextView registerText = (TextView) ViewFinder.findChildView(root, 2131429496);
            if (registerText == null) break lookup;
            missingId = 2131429559;
            TextView loginPromptText = (TextView) ViewFinder.findChildView(root, 2131429559);
            if (loginPromptText == null) break lookup;
            missingId = 2131429561;
            TextView welcomeText = (TextView) ViewFinder.findChildView(root, 2131429561);
            if (welcomeText == null) break lookup;
            missingId = 2131429562;
            TextView subtitleText = (TextView) ViewFinder.findChildView(root, 2131429562);
            if (subtitleText == null) break lookup;

            // Reached only when all sixteen lookups succeeded. The binding must be set before any
            // getBinding call below.
            setBinding(new SuperCardGuestBinding(root, cardBackground, actionButton, profileImage, benefitList,
                    primaryLayout, secondaryLayout, detailText, labelText, registerText,
                    loginPromptText, welcomeText, subtitleText));

            ThemeChooserAdapter adapter = new ThemeChooserAdapter(context);
            benefitAdapter = adapter;
            getBinding().benefitList.setAdapter(adapter);

            // Attributes are present only when the view is built from XML through the two- or
            // three-argument constructor.
            if (attrs != null) {
                TypedArray arr = context.getTheme().obtainStyledAttributes(
                        attrs,
                        R.styleable.ShakeysSuperCardGuestView,
                        defStyleAttr,
                        0
                );

                try {
                    // When cardTheme is not given in XML, a string resource is used as the
                    // default, so theme is never null below.
                    String theme = arr.getString(R.styleable.ShakeysSuperCardGuestView_cardTheme);
                    if (theme == null)
                    {
                        theme = arr.getResources().getString(2132083372);
                    }

                    benefitAdapter.setTheme(theme);

                    // Defaults to true, so without the attribute the primary layout is shown and
                    // the secondary one is hidden.
                    if (arr.getBoolean(R.styleable.ShakeysSuperCardGuestView_showPrimary, true))  {
                        getBinding().secondaryLayout.setVisibility(GONE);
                        getBinding().primaryLayout.setVisibility(VISIBLE);
                    } else  {
                        getBinding().primaryLayout.setVisibility(GONE);
                        getBinding().secondaryLayout.setVisibility(VISIBLE);
                    }

                    PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;

                    //set background
                    if (theme.equals(arr.getResources().getString(2132082974))) {


                        // Reached only when the theme equals one particular string resource. Any
                        // other theme keeps the colours and texts from the inflated layout.
                        getBinding().cardBackground.setBackgroundResource(2131231568);
                        getBinding().profileImage.setImageResource(2131231280);
                        getBinding().welcomeText.setText(2132084230);
                        getBinding().welcomeText.setTextColor(context.getColor(2131101374));
                        // The subtitle is hidden for this theme only. Other themes leave its
                        // visibility as the layout defines it.
                        getBinding().subtitleText.setVisibility(GONE);
                        getBinding().loginPromptText.setText(2132084237);
                        getBinding().loginPromptText.setTextColor(context.getColor(2131101374));
                        getBinding().primaryLayout.setBackgroundColor(context.getColor(2131101319));
                        getBinding().labelText.setTextColor(context.getColor(2131101332));

                        getBinding().registerText.setText(2132084238);
                        getBinding().registerText.setTextColor(context.getColor(2131101332));
                        getBinding().detailText.setTextColor(context.getColor(2131101332));
                    }
                } finally {
                    // The TypedArray must be recycled even if styling throws, which is why this
                    // runs in finally.
                    arr.recycle();
                }

            }
            return;
        }
        // Builds the message from the resource name of the first missing ID and hands it to
        // ViewBindingErrors.raise.
        ViewBindingErrors.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Converts a null binding into an uninitialized-property exception named "binding".
     */
    public final SuperCardGuestBinding getBinding() {
        SuperCardGuestBinding b = _binding;

        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Unreachable after the throwing call. It only satisfies the compiler's need for an
            // exit here.
            throw null;
        }

        return b;
    }

    public final void setBinding(SuperCardGuestBinding b) {
        _binding = b;
    }
}
