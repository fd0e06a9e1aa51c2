/*
 * Each of the eight static methods passes its arguments straight to ViewBindings.findChildViewById
 * and returns the result, so they differ only in name. The result is null when no view with the id
 * exists under rootView. T is inferred at the call site without a check, so a wrong target type
 * fails at the caller with a ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The child-view lookup of the generated view bindings (androidx.viewbinding.ViewBindings),
 * under the names the files call it by.
 */
public class ViewFinder {

    /**
     * Callers must handle null themselves, as ToolbarSearchBinding.bind does by reporting the id
     * that is missing.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Returns null for an absent view exactly as the other methods do; the name adds no other
     * behaviour.
     */
    public static <T extends View> T findViewOrNull(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
