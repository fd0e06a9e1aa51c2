/*
 * Binds the recipients dialog: a NestedScrollView root with a button, a recipient list and an
 * empty-state text. bind also requires a separator view to exist but does not keep it, and it
 * throws with the name of the first missing ID before building anything.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/dialog_recipients.xml, as the generated view binding does. */
public final class DialogRecipientsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Found at R.id.btn_go_back_dialog.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Text view at R.id.tv_no_recipients.
     */
    @NonNull
    public final TextView emptyState;

    public DialogRecipientsBinding(@NonNull NestedScrollView rootView, @NonNull Button button, @NonNull RecyclerView recyclerView, @NonNull TextView emptyState) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the code adds the root itself below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_recipients, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecipientsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run button, list, empty text, separator; id keeps the last one tried, which is
        // the name reported after a break.
        missingId: {
            id = R.id.btn_go_back_dialog;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.rv_recipients;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_no_recipients;
            TextView emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            // The separator is only checked for presence; removing it from the layout makes bind
            // throw even though no field needs it.
            id = R.id.separator;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Requires a NestedScrollView root.
            return new DialogRecipientsBinding((NestedScrollView) rootView, button, recyclerView, emptyState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
