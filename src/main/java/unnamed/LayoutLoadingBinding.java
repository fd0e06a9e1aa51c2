/*
 * Binds the loading overlay: a FrameLayout root holding a progress bar. inflate builds the
 * overlay, attaches it by hand if asked, and binds its root. bind looks up only the progress bar;
 * the frame itself is the root, so no lookup is needed for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_loading.xml, as the generated view binding does. */
public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only two views are passed in, because loadingLayout is taken from the root.
     */
    public LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        // loadingLayout and getRoot() return the same view, so hiding either hides the whole
        // overlay.
        this.loadingLayout = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, so bind gets the
        // overlay root. A true flag with a null parent throws.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        int id;
        // The progress bar is the single required child, so this block has just one way to break
        // out.
        missingId: {
            id = R.id.pb_loading;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException.
            return new LayoutLoadingBinding((FrameLayout) rootView, progressBar);
        }
        // A missing progress bar throws with a message ending in <package>:id/pb_loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
