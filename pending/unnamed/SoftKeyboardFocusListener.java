/*
 * Shows the soft keyboard when a view gains focus and hides it when focus leaves. Both variant
 * values run the same steps: get the InputMethodManager from the view's context, then show or hide
 * the keyboard. Any Error or RuntimeException is passed to qf.b and then rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.places.internal.qf;

public final class SoftKeyboardFocusListener implements View.OnFocusChangeListener {
    /**
     * Picks the branch in onFocusChange: 0 takes the first case, and every other value takes the
     * default, which does identical work.
     */
    public final int variant;

    public SoftKeyboardFocusListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.variant) {
            case 0:
                try {
                    Context context = view.getContext();
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(InputMethodManager.class);
                    // getSystemService(Class) returns null when the service is unavailable, so the
                    // focus change is then ignored instead of failing.
                    if (inputMethodManager == null) {
                        return;
                    }
                    if (hasFocus) {
                        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, an implicit request to show
                        // the keyboard.
                        inputMethodManager.showSoftInput(view, 1);
                    } else {
                        // Hiding goes through the view's window token rather than the view itself,
                        // with no flags.
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return;
                } catch (Error e) {
                    qf.b(e);
                    throw e;
                } catch (RuntimeException e2) {
                    qf.b(e2);
                    throw e2;
                }
            default:
                try {
                    Context context2 = view.getContext();
                    InputMethodManager inputMethodManager2 = (InputMethodManager) context2.getSystemService(InputMethodManager.class);
                    if (inputMethodManager2 == null) {
                        return;
                    }
                    if (hasFocus) {
                        inputMethodManager2.showSoftInput(view, 1);
                    } else {
                        inputMethodManager2.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return;
                } catch (Error e3) {
                    qf.b(e3);
                    throw e3;
                } catch (RuntimeException e4) {
                    qf.b(e4);
                    throw e4;
                }
        }
    }
}
