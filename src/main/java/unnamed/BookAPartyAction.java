/*
 * One callback class serves several observers of the party-booking screen, with its behavior
 * chosen by the id fixed at construction. Most ids receive an Integer error resource from the view
 * model and set it on one form field; id 1 reacts to the submit state, id 2 to a picked date, and
 * id 3 to a boolean that schedules a delayed task. Every branch that touches the view binding
 * throws if the fragment's binding is null, and each branch that completes returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.bookaparty.BookAPartyFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysOutlinedEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysOutlinedSpinner;

public final class BookAPartyAction implements FragmentAction {
    /**
     * Selects the branch in invoke; any value other than 0 to 7 falls to the default branch, which
     * targets the event category spinner.
     */
    public final int id;
    public final BookAPartyFragment ownerFragment;

    public BookAPartyAction(BookAPartyFragment fragment, int id) {
        this.id = id;
        this.ownerFragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.id) {
            case 0:
                Integer it2 = (Integer) it;
                FragmentBookAPartyBinding fragmentBookAPartyBinding = this.ownerFragment.binding;
                // The Integer is passed through unchanged, null included, to the field bound as
                // addressTextField, which case 2 also fills with the chosen date.
                if (fragmentBookAPartyBinding != null) {
                    ((ShakeysOutlinedEditText) fragmentBookAPartyBinding.addressTextField).setErrorRes(it2 == null ? null : Integer.valueOf(it2.intValue()));
                    return Unit.INSTANCE;
                }
                // Reached only when the binding is null; the Kotlin helper throws
                // UninitializedPropertyAccessException, so the throw null after it never runs and
                // only ends the branch for Java's flow rules.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ResultState state = (ResultState) it;
                BookAPartyFragment fragment = this.ownerFragment;
                // Loading shows the dialog and returns at once, so the dismiss further down is
                // skipped for this state.
                if (state.equals(LoadingState.INSTANCE)) {
                    fragment.getLoadingDialog().show();
                    return Unit.INSTANCE;
                }
                // CloseEvent is handled as a completed submission: it logs the booking, hides the
                // loading dialog and navigates to the success screen, in that order.
                if (state.equals(CloseEvent.INSTANCE)) {
                    MainViewModel mainViewModel = fragment.getActivityViewModel();
                    FragmentBookAPartyBinding fragmentBookAPartyBinding2 = fragment.binding;
                    if (fragmentBookAPartyBinding2 != null) {
                        // Requires an item to be selected in the spinner, since toString is called
                        // on the selection directly.
                        String locationName = ((ShakeysOutlinedSpinner) fragmentBookAPartyBinding2.eventCategory).getSpinnerView().getSelectedItem().toString();
                        FragmentBookAPartyBinding fragmentBookAPartyBinding3 = fragment.binding;
                        if (fragmentBookAPartyBinding3 != null) {
                            String text = ((ShakeysOutlinedEditText) fragmentBookAPartyBinding3.addressTextField).getText();
                            // The text was written by case 2 with the same pattern, so it parses
                            // back to the chosen day; null text falls back to the current time.
                            Date date = text != null ? DateFormatter.parse(text, "EEEE, MMMM dd, yyyy") : new Date();
                            mainViewModel.logBookAParty(locationName, date);
                            fragment.getLoadingDialog().dismiss();
                            // Title, description and button label for the success screen all come
                            // from string resources of the fragment.
                            fragment.navigate(fragment, new SuccessInquiringBookAPartyArgs(fragment.getString(2132084180), fragment.getString(2132084179), fragment.getString(2132083381)));
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any other state hides the loading dialog, and only an EmptyError also shows an
                // error toast built from its throwable.
                fragment.getLoadingDialog().dismiss();
                if (state instanceof EmptyError) {
                    EmptyError emptyError = (EmptyError) state;
                    Context requireContext = fragment.requireContext();
                    TextHelper.showErrorToast(emptyError.throwable, requireContext, 0);
                }
                return Unit.INSTANCE;
            case 2:
                // The picked date arrives as epoch milliseconds in a Long and is stored in the
                // fragment's Calendar, which the next lines read back.
                this.ownerFragment.getCalendar().setTime(new Date(((Long) it).longValue()));
                FragmentBookAPartyBinding fragmentBookAPartyBinding4 = this.ownerFragment.binding;
                if (fragmentBookAPartyBinding4 != null) {
                    ShakeysOutlinedEditText shakeysOutlinedEditText = (ShakeysOutlinedEditText) fragmentBookAPartyBinding4.addressTextField;
                    Date date2 = this.ownerFragment.getCalendar().getTime();
                    // Writes the date as full weekday, full month name, two-digit day and
                    // four-digit year, the format case 1 parses.
                    shakeysOutlinedEditText.setText(DateFormatter.format("EEEE, MMMM dd, yyyy", date2));
                    BookAPartyViewModel viewModel = this.ownerFragment.getViewModel();
                    FragmentBookAPartyBinding fragmentBookAPartyBinding5 = this.ownerFragment.binding;
                    if (fragmentBookAPartyBinding5 != null) {
                        String date3 = ((ShakeysOutlinedEditText) fragmentBookAPartyBinding5.addressTextField).getText();
                        // Re-validates right after writing: empty text posts a fixed error
                        // resource and non-empty text posts -1; since a formatted date was just
                        // set, the text is normally non-empty, so -1 is posted.
                        viewModel.dateError.setValue(Integer.valueOf((date3 == null ? "" : date3).length() == 0 ? 2132083226 : -1));
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                // True schedules a DelayedDismissRunnable with code 6 on the current thread's
                // looper after 200 ms, and false does nothing; requireNonNull throws if this runs
                // on a thread without a Looper.
                if (((Boolean) it).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedDismissRunnable(this.ownerFragment, 6), 200L);
                }
                return Unit.INSTANCE;
            // Cases 4 to 7 and the default repeat case 0 for other fields: email, guest count,
            // contact number, full name and the event category spinner.
            case 4:
                Integer it3 = (Integer) it;
                FragmentBookAPartyBinding fragmentBookAPartyBinding6 = this.ownerFragment.binding;
                if (fragmentBookAPartyBinding6 != null) {
                    ((ShakeysOutlinedEditText) fragmentBookAPartyBinding6.email).setErrorRes(it3 == null ? null : Integer.valueOf(it3.intValue()));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                Integer it4 = (Integer) it;
                FragmentBookAPartyBinding fragmentBookAPartyBinding7 = this.ownerFragment.binding;
                if (fragmentBookAPartyBinding7 != null) {
                    ((ShakeysOutlinedEditText) fragmentBookAPartyBinding7.numberGuestsTil).setErrorRes(it4 == null ? null : Integer.valueOf(it4.intValue()));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                Integer it5 = (Integer) it;
                FragmentBookAPartyBinding fragmentBookAPartyBinding8 = this.ownerFragment.binding;
                if (fragmentBookAPartyBinding8 != null) {
                    ((ShakeysOutlinedEditText) fragmentBookAPartyBinding8.contactNumberTil).setErrorRes(it5 == null ? null : Integer.valueOf(it5.intValue()));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                Integer it6 = (Integer) it;
                FragmentBookAPartyBinding fragmentBookAPartyBinding9 = this.ownerFragment.binding;
                if (fragmentBookAPartyBinding9 != null) {
                    ((ShakeysOutlinedEditText) fragmentBookAPartyBinding9.fullNameTil).setErrorRes(it6 == null ? null : Integer.valueOf(it6.intValue()));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Integer it7 = (Integer) it;
                FragmentBookAPartyBinding fragmentBookAPartyBinding10 = this.ownerFragment.binding;
                if (fragmentBookAPartyBinding10 != null) {
                    ((ShakeysOutlinedSpinner) fragmentBookAPartyBinding10.eventCategory).setErrorRes(it7 == null ? null : Integer.valueOf(it7.intValue()));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
