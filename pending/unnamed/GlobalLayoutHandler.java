/*
 * Reacts to every global layout pass of the view tree it is registered on, with kind choosing the
 * behaviour. Kind 0 calls H on a compose platform view. Every other kind treats the target as a
 * ResetPasswordFragment. While the keyboard has a positive bottom inset and an EditText holds
 * focus, that branch passes the fragment's NestedScrollView a vertical offset equal to how far the
 * field's bottom reaches below the area left above the keyboard. The fragment's binding must be
 * set before any layout pass reaches that branch, because each read of it throws if it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.WeakHashMap;

import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordFragment;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Only kind 0 means a compose view; any other value falls to the fragment branch
            // below.
            case 0: {
                androidx.compose.ui.platform.b composeView = (androidx.compose.ui.platform.b) target;
                Class cachedClass = androidx.compose.ui.platform.b.t1;
                composeView.H();
                return;
            }
            default: {
                ResetPasswordFragment fragment = (ResetPasswordFragment) target;
                ResetPasswordBinding binding = fragment.binding;
                // The binding is a late-initialised property: reading it while null throws, so the
                // throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout contentLayout = (ConstraintLayout) binding.resetPasswordInputContainer;
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                // With no root insets, for example before the layout is attached to a window, the
                // pass does nothing.
                WindowInsetsWrapper rootInsets = ViewInsetsHelper.getRootWindowInsets(contentLayout);
                if (rootInsets != null) {
                    // inset type 8 is the on-screen keyboard (IME)
                    InsetsValues imeInsets = rootInsets.impl.getInsets(8);
                    // A bottom keyboard inset above zero is taken to mean the keyboard is on
                    // screen; a zero inset ends the pass.
                    if (imeInsets.bottom > 0) {
                        Activity activity = fragment.getActivity();
                        View currentFocus;
                        // With no hosting activity the focus is null, so the instanceof test below
                        // fails and nothing is scrolled.
                        if (activity != null) {
                            currentFocus = activity.getCurrentFocus();
                        } else {
                            currentFocus = null;
                        }
                        boolean isEditText = currentFocus instanceof EditText;
                        LogInstrumentation.d("isEditext", "isEdit " + isEditText);
                        if (isEditText) {
                            Rect rect = new Rect();
                            ((EditText) currentFocus).getGlobalVisibleRect(rect);
                            ResetPasswordBinding binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The scroll offset is read before the insets are read again, and the
                            // vertical argument passed below is built from it.
                            int scrollY = ((NestedScrollView) binding2.scrollView).getScrollY();
                            ResetPasswordBinding binding3 = fragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Insets are fetched a second time; if they are now missing, the
                            // keyboard height counts as zero.
                            WindowInsetsWrapper currentInsets = ViewInsetsHelper.getRootWindowInsets((ConstraintLayout) binding3.resetPasswordInputContainer);
                            int keyboardHeight;
                            if (currentInsets != null) {
                                InsetsValues currentImeInsets = currentInsets.impl.getInsets(8);
                                keyboardHeight = currentImeInsets.bottom;
                            } else {
                                keyboardHeight = 0;
                            }
                            int focusedBottom = rect.bottom;
                            ResetPasswordBinding binding4 = fragment.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Overlap is how far the field's bottom lies below the scroll view's
                            // height minus the keyboard. For example, a bottom of 1500 with a
                            // height of 1800 and a keyboard of 600 gives 1500 - 1200 = 300.
                            int overlap = focusedBottom - (((NestedScrollView) binding4.scrollView).getHeight() - keyboardHeight);
                            // Zero or negative overlap means the field already clears the
                            // keyboard, so nothing moves.
                            if (overlap > 0) {
                                ResetPasswordBinding binding5 = fragment.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                NestedScrollView scrollView = (NestedScrollView) binding5.scrollView;
                                // The horizontal argument is minus the current horizontal offset.
                                // The vertical one is scrollY + overlap minus the current offset,
                                // which is just the overlap when scrollY is unchanged, so 300 in
                                // the example above.
                                scrollView.u(0 - scrollView.getScrollX(), scrollY + overlap - scrollView.getScrollY(), false);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
