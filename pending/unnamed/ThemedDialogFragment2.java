/*
 * Dialog fragment whose dialog is a ModalBottomSheetDialog. onCreateDialog picks a theme, builds
 * the dialog as cancelable, wires a BottomSheetCallback to it, drops the title bar and reads an
 * edge-to-edge flag from the theme. Both dismiss paths first make sure the sheet's behavior object
 * exists, then hand off to the base fragment.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;

public class ThemedDialogFragment2 extends ThemedDialogFragment implements TraceFieldInterface {
    @Override
    public final void dismiss() {
        // Only a bottom sheet dialog gets the extra step; any other dialog, or no dialog at all,
        // goes straight to the base dismiss.
        Dialog dialog = getDialog();
        if (dialog instanceof ModalBottomSheetDialog) {
            ModalBottomSheetDialog bottomSheetDialog = (ModalBottomSheetDialog) dialog;
            // Creates the behavior lazily before it is read
            if (bottomSheetDialog.behavior == null) {
                bottomSheetDialog.ensureBehavior();
            }
            boolean hideable = bottomSheetDialog.behavior.hideable;
        }
        super.dismiss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        // Same sequence as dismiss, for the platform path that is allowed to run after the
        // fragment's state has been saved.
        Dialog dialog = getDialog();
        if (dialog instanceof ModalBottomSheetDialog) {
            ModalBottomSheetDialog bottomSheetDialog = (ModalBottomSheetDialog) dialog;
            // Creates the behavior lazily before it is read
            if (bottomSheetDialog.behavior == null) {
                bottomSheetDialog.ensureBehavior();
            }
            boolean hideable = bottomSheetDialog.behavior.hideable;
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = getContext();
        int theme = getTheme();
        // Zero means no theme was set on the fragment, so the theme attribute is looked up in the
        // context, and a fixed style resource is used if the lookup fails.
        if (theme == 0) {
            TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, attribute references are followed, so resourceId holds
            // the final style rather than another attribute.
            if (context.getTheme().resolveAttribute(2130968751, typedValue, true)) {
                theme = typedValue.resourceId;
            } else {
                theme = 2132149082;
            }
        }
        ModalBottomSheetDialog modalBottomSheetDialog = new ModalBottomSheetDialog(context, theme);
        modalBottomSheetDialog.cancelable = true;
        modalBottomSheetDialog.canceledOnTouchOutside = true;
        // The callback is built around this same dialog and stored on it, so sheet events reach
        // the dialog that owns them.
        BottomSheetCallback bottomSheetCallback = new BottomSheetCallback(modalBottomSheetDialog);
        modalBottomSheetDialog.callback = bottomSheetCallback;
        // Feature 1 is Window.FEATURE_NO_TITLE, so the sheet shows no title bar.
        modalBottomSheetDialog.getDelegate().requestWindowFeature(1);
        // The attribute is read from the dialog's own themed context, which can differ from the
        // fragment context when a theme was resolved above; index 0 below is the single attribute
        // in this array, defaulting to false when it is absent.
        TypedArray obtainStyledAttributes = modalBottomSheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130969116});
        modalBottomSheetDialog.edgeToEdgeEnabled = obtainStyledAttributes.getBoolean(0, false);
        // Recycling hands the TypedArray back to the platform, so it must not be read after this
        // call.
        obtainStyledAttributes.recycle();
        return modalBottomSheetDialog;
    }
}
