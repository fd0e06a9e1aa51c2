/*
 * Inflates or wraps the temporarily-unavailable card and exposes its primary button and close
 * icon. bind looks up six ids in a fixed order and keeps only the first two; the other four must
 * still be present, or bind throws. Both inflate overloads inflate detached, optionally add the
 * root to parent, and then go through bind. The root is expected to be a CardView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_temporarily_unavailable.xml, as the generated view binding does. */
public final class FragmentTemporarilyUnavailableBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView icon;

    /**
     * Public, unlike the lookup path, so code that already holds the three views can build a
     * binding without bind's checks.
     */
    public FragmentTemporarilyUnavailableBinding(@NonNull CardView rootView, @NonNull Button button, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTemporarilyUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTemporarilyUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_temporarily_unavailable, parent, false);
        // Manual attach after a detached inflate; a null parent with attachToParent true fails
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTemporarilyUnavailableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_primary;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // iv_header, iv_logo, tv_description and tv_title are only checked for presence and
            // not stored, so removing any of them from the layout makes bind throw even though no
            // field refers to them.
            id = R.id.iv_header;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_description;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Only button and icon are passed on; the cast requires the layout root to be a
            // CardView.
            return new FragmentTemporarilyUnavailableBinding((CardView) rootView, button, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
