/*
 * Holds the in-app browser layout's root LinearLayout with its WebView and ProgressBar, found once
 * so callers need no further lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind searches for each child by id and either returns the binding or throws, naming the
 * first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_in_app_browser.xml, as the generated view binding does. */
public final class BrowserFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webViewContainer;

    @NonNull
    public final ProgressBar progressBar;

    private BrowserFragmentBinding(@NonNull LinearLayout rootView, @NonNull WebView webViewContainer, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.webViewContainer = webViewContainer;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false, so the parent only supplies layout
        // params. The attaching happens just below, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_in_app_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowserFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id of the
            // view that was missing.
            id = R.id.web_view_container;
            WebView webViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root throws a
            // ClassCastException here instead.
            return new BrowserFragmentBinding((LinearLayout) rootView, webViewContainer, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
