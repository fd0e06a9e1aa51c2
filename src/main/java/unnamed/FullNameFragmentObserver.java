/*
 * Passes values observed by UpdateFullNameFragment to its view; caseIndex, fixed at construction,
 * picks what invoke does with the value and which type it must have. Cases 0 to 2 set field errors
 * and the save button through the fragment's binding, and case 3 drives the loading dialog and
 * submits the names. Case 4 schedules a FragmentRunnable, and any other index pops the screen
 * after a success. Each case reads fragment.binding at call time and throws if it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Objects;

import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.profile.UpdateFullNameFragment;

public final class FullNameFragmentObserver implements FragmentAction {
    public final int caseIndex;
    public final UpdateFullNameFragment fragment;

    public FullNameFragmentObserver(UpdateFullNameFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

        @Override
        public final Object invoke(Object value) {
            switch (caseIndex) {
                case 0: {
                    // The cast throws ClassCastException for a non-Integer value; a null Integer
                    // is passed on to setErrorResource as is.
                    Integer firstNameError = (Integer) value;
                    FragmentUpdateFullNameBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // throwUninitializedPropertyAccessException always throws; throw null only
                        // tells the compiler the branch ends.
                        throw null;
                    }
                    TextHelper.setErrorResource(firstNameError, (ShakeysEditText) binding.firstNameInput);
                    return Unit.INSTANCE;
                }
                case 1: {
                    Integer lastNameError = (Integer) value;
                    FragmentUpdateFullNameBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextHelper.setErrorResource(lastNameError, (ShakeysEditText) binding.lastNameInput);
                    return Unit.INSTANCE;
                }
                case 2: {
                    Boolean validate = (Boolean) value;
                    FragmentUpdateFullNameBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding.saveButton).setEnabled(validate.booleanValue());
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultState state = (ResultState) value;
                    // States are matched by equals against singletons, so EmptyState3 shows the
                    // dialog and a state matching none of the three branches changes nothing.
                    if (state.equals(EmptyState3.INSTANCE)) {
                        fragment.getLoadingDialog().show();
                    } else if (state.equals(CloseEvent.INSTANCE)) {
                        fragment.getLoadingDialog().dismiss();
                        // String.valueOf turns a null state value into the text "null", which is
                        // then sent as the user id.
                        String userId = String.valueOf(fragment.getViewModel().state.getValue());
                        FragmentUpdateFullNameBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String firstName = ((ShakeysEditText) binding.firstNameInput).getText();
                        FragmentUpdateFullNameBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String lastName = ((ShakeysEditText) binding2.lastNameInput).getText();
                        // The request carries the input texts as they stand when CloseEvent
                        // arrives, and the fragment is also passed as onSubmit's first argument.
                        fragment.onSubmit(fragment, new UpdateFullNameRequest(userId, firstName, lastName));
                    } else if (state instanceof ErrorState) {
                        fragment.getLoadingDialog().dismiss();
                        Context context = fragment.requireContext();
                        TextHelper.showErrorToast(((ErrorState) state).error, context, 0);
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    // areEqual against Boolean.TRUE makes null and false both do nothing, without
                    // a NullPointerException.
                    if (Intrinsics.areEqual((Boolean) value, Boolean.TRUE)) {
                        // The handler uses the calling thread's Looper, and requireNonNull throws
                        // if that thread has none; the runnable runs 200 ms later.
                        new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new FragmentRunnable(fragment, 5), 200L);
                    }
                    return Unit.INSTANCE;
                default:
                    if (Intrinsics.areEqual((Boolean) value, Boolean.TRUE)) {
                        // A null bundle is sent under this key before the back stack is popped.
                        FragmentNavUtils.setFragmentResult(fragment, "success_update_profile", null);
                        NavController navController = FragmentNavUtils.findNavController(fragment);
                        // A NavHostController is popped through the instrumented
                        // NavigationController.popBackStack; any other controller calls
                        // popBackStack itself.
                        if (!(navController instanceof NavHostController)) {
                            navController.popBackStack();
                        } else {
                            NavigationController.popBackStack((NavHostController) navController);
                        }
                    }
                    return Unit.INSTANCE;
            }
        }
}
