/*
 * Single callback for EditProfileFragment, in which variant selects one of eight reactions to an
 * observed value. The reactions cover showing a loaded user, finishing a profile update, delayed
 * follow-up actions, opening a message dialog, and loading/error handling for the mobile and
 * password update requests. Each branch works only through the fragment and its view models and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.profile.EditProfileFragment;
import ph.ixrabex.shakeysapp.presentation.profile.EditProfileViewModel;

public final class EditProfileCallback implements FragmentAction {
    /**
     * Values 0 to 6 pick the numbered cases; any other value, such as 7, takes the password-update
     * branch.
     */
    public final int variant;
    public final EditProfileFragment fragment;

    public EditProfileCallback(EditProfileFragment editProfileFragment, int i) {
        this.variant = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EmptyState3 emptyState3 = EmptyState3.INSTANCE;
        EditProfileFragment editProfileFragment = this.fragment;
        switch (this.variant) {
            case 0:
                // IdleState returns at once. SuccessState and PaymentStateUserUnlinked both carry
                // a User in data and get the same two steps; any other state is ignored.
                ResultState resultState = (ResultState) obj;
                if (Intrinsics.areEqual(resultState, IdleState.INSTANCE)) {
                    return unit;
                }
                if (resultState instanceof SuccessState) {
                    EditProfileViewModel viewModel = editProfileFragment.getViewModel();
                    User user = (User) ((SuccessState) resultState).data;
                    viewModel.mutableShowChangePassButton.setValue(user);
                    editProfileFragment.showUser(user);
                } else if (resultState instanceof PaymentStateUserUnlinked) {
                    EditProfileViewModel viewModel2 = editProfileFragment.getViewModel();
                    User user2 = (User) ((PaymentStateUserUnlinked) resultState).data;
                    viewModel2.mutableShowChangePassButton.setValue(user2);
                    editProfileFragment.showUser(user2);
                }
                return unit;
            case 1:
                // areEqual tolerates null, so a null or FALSE value does nothing. After reloading,
                // the result is overwritten with FALSE under the same key, and that value no
                // longer passes this check.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    editProfileFragment.getSharedViewModel().triggerInitialLoad();
                    FragmentNavUtils.setNavResult(editProfileFragment, "success_update_profile", Boolean.FALSE);
                    Context requireContext = editProfileFragment.requireContext();
                    CoordinatorLayout coordinatorLayout = editProfileFragment.binding.getRoot();
                    String string = editProfileFragment.getString(2132084191);
                    String string2 = editProfileFragment.getString(2132084190);
                    View anchorView = (View) editProfileFragment.binding.topView;
                    UiHelpers.showSnackbarWithAction(requireContext, coordinatorLayout, string, string2, anchorView, 112);
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                // Cases 2 and 4 compare with areEqual and so ignore null, while case 3 unboxes
                // directly and throws NullPointerException on null.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    // Posts to the calling thread's Looper after 200 ms; requireNonNull throws if
                    // that thread has no Looper. Cases 2, 3 and 4 pass indexes 0, 1 and 2 to
                    // DelayedEditProfileAction.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedEditProfileAction(editProfileFragment, 0), 200L);
                }
                return unit;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedEditProfileAction(editProfileFragment, 1), 200L);
                }
                return unit;
            case 4:
                Boolean bool2 = (Boolean) obj;
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedEditProfileAction(editProfileFragment, 2), 200L);
                }
                return unit;
            case 5:
                // The observed value is ignored; the dialog's three texts come from string
                // resources.
                String string3 = editProfileFragment.getString(2132083075);
                String string4 = editProfileFragment.getString(2132083076);
                String string5 = editProfileFragment.getString(2132084336);
                MessageDialogDirections directions = new MessageDialogDirections(string3, string4, string5);
                editProfileFragment.navigate(editProfileFragment, directions);
                return unit;
            case 6:
                ResultState resultState2 = (ResultState) obj;
                // emptyState3 shows the loading dialog, CloseEvent and ErrorState dismiss it, and
                // any other state leaves the dialog as it is. Success is signalled by CloseEvent
                // and leads to verification for the mobile update purpose.
                if (Intrinsics.areEqual(resultState2, emptyState3)) {
                    editProfileFragment.getLoadingDialog().show();
                } else if (Intrinsics.areEqual(resultState2, CloseEvent.INSTANCE)) {
                    editProfileFragment.getLoadingDialog().dismiss();
                    editProfileFragment.startVerification("request_mobile_update_purpose");
                } else if (resultState2 instanceof ErrorState) {
                    editProfileFragment.getLoadingDialog().dismiss();
                    Context requireContext2 = editProfileFragment.requireContext();
                    TextHelper.showErrorToast(((ErrorState) resultState2).error, requireContext2, 0);
                }
                return unit;
            default:
                // Same flow as case 6, but success is any SuccessState and verification starts for
                // the password update purpose.
                ResultState resultState3 = (ResultState) obj;
                if (Intrinsics.areEqual(resultState3, emptyState3)) {
                    editProfileFragment.getLoadingDialog().show();
                } else if (resultState3 instanceof SuccessState) {
                    editProfileFragment.getLoadingDialog().dismiss();
                    editProfileFragment.startVerification("request_password_update_purpose");
                } else if (resultState3 instanceof ErrorState) {
                    editProfileFragment.getLoadingDialog().dismiss();
                    Context requireContext3 = editProfileFragment.requireContext();
                    TextHelper.showErrorToast(((ErrorState) resultState3).error, requireContext3, 0);
                }
                return unit;
        }
    }
}
