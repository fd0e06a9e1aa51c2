/*
 * Runs one of eleven activity reactions, chosen by caseIndex. 0 handles drawer clicks, 1 forwards
 * menu visibility, 2 shows an error dialog, 3 forces the maintenance screen, 4 opens a link and 5
 * requests a location. 6 starts the initial load and handles a deep-link flag, 7 reacts to the
 * user result, 8 logs out, 9 refreshes the cart summary, and any other value updates the cart
 * badge. Each case casts p0 to its own type, so a payload of the wrong type fails the cast. Every
 * case returns Unit. If a lateinit field of the activity is still unset, the call ends with an
 * uninitialized-property exception.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.presentation.MainActivity;
import ph.ixrabex.shakeysapp.presentation.MainActivityDataAction;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.maintenance.MaintenanceActivity;

public final class MainActivityCallback implements Function1{
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        int selection = this.caseIndex;
        String str = "";
        // This is the fallback for case 6 when no event is stored, and it means no toast is shown.
        boolean loading = false;
        // In case 9 this stays null when the controller has no current destination, and
        // updateCartSummary then gets null.
        Integer result = null;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (selection) {
            case 0:
                // position is the index of the clicked drawer row.
                int position = (Integer) p0;
                InboxAdapter inboxAdapter = mainActivity.drawerAdapter;
                if (inboxAdapter == null) {
                    // This throws at once if the drawer adapter is not set yet, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("drawerAdapter");
                    throw null;
                }
                // The code works out which menu is showing from the list size: a drawer list
                // longer than the guest title list counts as the account menu. For example, with
                // four guest titles, a six-item list takes this branch and a four-item list takes
                // the guest branch.
                if (((ArrayList) inboxAdapter.source).size() > NavMenuItems.menuTitles.size()) {
                    // The drawer closes for every account entry except Log out, which keeps it
                    // open while logout runs.
                    if (position != AccountMenuItems.menuTitles.indexOf("Log out")) {
                        SlidingRootNav slidingRootNav = mainActivity.slidingRootNav;
                        if (slidingRootNav == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("slidingRootNav");
                            throw null;
                        }
                        slidingRootNav.closeMenu();
                    }
                    // Each branch matches the clicked position against the index of a title in
                    // AccountMenuItems, so the strings must equal the list entries exactly. A
                    // title that is not in the list gives -1, which matches no non-negative
                    // position.
                    if (position == AccountMenuItems.menuTitles.indexOf("Log out")) {
                        LogoutHelper.logout(mainActivity);
                    } else if (position == AccountMenuItems.menuTitles.indexOf("My Account")) {
                        NavController navController = mainActivity.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        navController.navigate(2131428936, null, null);
                    } else if (position == AccountMenuItems.menuTitles.indexOf("My Favorites")) {
                        NavController navController2 = mainActivity.navController;
                        if (navController2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        navController2.navigate(2131428706, null, null);
                    } else if (position == AccountMenuItems.menuTitles.indexOf("My Vouchers")) {
                        // My Vouchers switches the selected bottom navigation item instead of
                        // calling navigate.
                        ActivityMainBinding contentBinding = mainActivity.binding;
                        if (contentBinding != null) {
                            ((BottomNavigationView) contentBinding.bottomNav).setSelectedItemId(2131429653);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (position == AccountMenuItems.menuTitles.indexOf("My Orders")) {
                        NavController navController3 = mainActivity.navController;
                        if (navController3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        navController3.navigate(2131428708, null, null);
                    } else if (position == AccountMenuItems.menuTitles.indexOf("Legal Terms")) {
                        NavController navController4 = mainActivity.navController;
                        if (navController4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        navController4.navigate(2131428584, null, null);
                    } else if (position == AccountMenuItems.menuTitles.indexOf("Contact Us")) {
                        NavController navController5 = mainActivity.navController;
                        if (navController5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        navController5.navigate(2131428087, null, null);
                    } else if (position == AccountMenuItems.menuTitles.indexOf("Book a Party")) {
                        NavController navController6 = mainActivity.navController;
                        if (navController6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        navController6.navigate(2131427888, null, null);
                    } else if (position == AccountMenuItems.menuTitles.indexOf("Talk to Us on \nFacebook Messenger")) {
                        Navigator.openMessenger(mainActivity);
                    } else if (position == AccountMenuItems.menuTitles.indexOf("What's in your meal?")) {
                        AppUtils.openCustomTab(mainActivity, "https://www.restaurant.example/nutrition-information?embed=true");
                    } else {
                        // A position that matches no title shows a short toast from a string
                        // resource.
                        Toast.makeText(mainActivity, mainActivity.getString(2132083013), 0).show();
                    }
                } else {
                    // In the guest menu the drawer closes before any entry is handled, including
                    // the toast for an unmatched position.
                    SlidingRootNav slidingRootNav = mainActivity.slidingRootNav;
                    if (slidingRootNav != null) {
                        slidingRootNav.closeMenu();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("slidingRootNav");
                        throw null;
                    }
                    // Guest positions are looked up in NavMenuItems, not AccountMenuItems, so the
                    // same title can sit at different indexes in the two menus.
                    if (position == NavMenuItems.menuTitles.indexOf("Login or Sign up")) {
                        NavController guestNavController = mainActivity.navController;
                        if (guestNavController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        guestNavController.navigate(2131427393, null, null);
                    } else if (position == NavMenuItems.menuTitles.indexOf("Legal Terms")) {
                        NavController guestNavController2 = mainActivity.navController;
                        if (guestNavController2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        guestNavController2.navigate(2131428584, null, null);
                    } else if (position == NavMenuItems.menuTitles.indexOf("Book a Party")) {
                        NavController guestNavController3 = mainActivity.navController;
                        if (guestNavController3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        guestNavController3.navigate(2131427888, null, null);
                    } else if (position == NavMenuItems.menuTitles.indexOf("What's in your meal?")) {
                        AppUtils.openCustomTab(mainActivity, "https://www.restaurant.example/nutrition-information?embed=true");
                    } else {
                        Toast.makeText(mainActivity, mainActivity.getString(2132083013), 0).show();
                    }
                }
                return unit;
            case 1:
                // The Boolean payload goes to the view model unchanged.
                mainActivity.getViewModel().setShowMenu((Boolean) p0);
                return unit;
            case 2:
                Throwable throwable = (Throwable) p0;
                String message = throwable.getMessage();
                // A null, empty or "401" message falls back to the generic text, and any other
                // message is shown as it is. For example, "Timeout" appears word for word, while
                // "401" shows the generic sentence.
                if (!(message == null || message.length() == 0) && !Intrinsics.areEqual(throwable.getMessage(), "401")) {
                    String message2 = throwable.getMessage();
                    if (message2 != null) {
                        str = message2;
                    }
                } else {
                    str = "Something Went Wrong. Please try Again.";
                }
                String string = mainActivity.getString(2132083947);
                String string2 = mainActivity.getString(2132082977);
                MainActivityDataAction dataAction = new MainActivityDataAction(mainActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                // The dialog has no title, and back presses or outside touches cannot close it, so
                // the user must press one of the two buttons.
                builder.setTitle(null);
                builder.setMessage(str);
                // str is the body text. string2 only dismisses the dialog, and string runs
                // dataAction.
                builder.setCancelable(false);
                builder.setNegativeButton(string2, null);
                builder.setPositiveButton(string, (dialog, which) -> dataAction.invoke());
                builder.create().show();
                return unit;
            case 3:
                // The payload carries no data, and any emission forces the maintenance screen with
                // the flag set to true.
                Unit message3 = (Unit) p0;
                Intent intent = new Intent(mainActivity, (Class<?>) MaintenanceActivity.class);
                intent.putExtra("is_forced_maintenance", true);
                mainActivity.startActivity(intent);
                // finish takes this activity off the back stack, so back from maintenance does not
                // return to it.
                mainActivity.finish();
                return unit;
            case 4:
                String url = (String) p0;
                // A null or empty link does nothing. Otherwise the view model's user trigger is
                // set to null before the tab opens.
                if (url != null && url.length() != 0) {
                    mainActivity.getViewModel().getUserTrigger().setValue(null);
                    // Any exception from opening the tab is caught and dropped, so a bad link
                    // gives no feedback.
                    try {
                        AppUtils.openCustomTab(mainActivity, url);
                    } catch (Exception ignored) {
                    }
                }
                return unit;
            case 5:
                // The Unit payload only starts the request. The client is read from
                // backPressCallbackHolder and cast to FusedLocationClient each time it is used.
                Unit unit2 = (Unit) p0;
                // The location found is handed to the view model (a null coordinate is sent as
                // 0.0), and the updates stop.
                ((FusedLocationClient) mainActivity.backPressCallbackHolder.getValue()).requestLocation((latitude, longitude) -> {
                    mainActivity.getViewModel().setLocation(latitude != null ? latitude : 0.0, longitude != null ? longitude : 0.0);
                    ((FusedLocationClient) mainActivity.backPressCallbackHolder.getValue()).stopUpdates();
                    return Unit.INSTANCE;
                });
                return unit;
            case 6:
                // True means a deep link; with false, only the load starts.
                boolean isDeepLinked = (Boolean) p0;
                // The initial load starts on every emission, whatever the flag is.
                mainActivity.getViewModel().triggerInitialLoad();
                if (isDeepLinked) {
                    EventWrapper eventWrapper = (EventWrapper) LazyHolder.lazyValue.getValue().getValue();
                    // The toast shows only when a stored event exists and its content is TRUE.
                    // With no event, the default of false keeps it hidden.
                    if (eventWrapper != null ? Intrinsics.areEqual(eventWrapper.content, Boolean.TRUE) : loading) {
                        Toast.makeText(mainActivity, mainActivity.getString(2132083279), 1).show();
                    }
                    // Next the drawer closes, and the same destination id as the guest Login or
                    // Sign up entry opens.
                    SlidingRootNav slidingRootNav = mainActivity.slidingRootNav;
                    if (slidingRootNav == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("slidingRootNav");
                        throw null;
                    }
                    slidingRootNav.closeMenu();
                    NavController navController7 = mainActivity.navController;
                    if (navController7 != null) {
                        navController7.navigate(2131427393, null, null);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                return unit;
            case 7:
                ResultState resultState = (ResultState) p0;
                // An idle result changes nothing, and so does any state not listed below.
                if (!Intrinsics.areEqual(resultState, IdleState.INSTANCE)) {
                    if (resultState instanceof SuccessState) {
                        // The cast goes through p0, which is the same object as resultState.
                        User user = (User) ((SuccessState) p0).data;
                        // Only an active and verified user gets their email set as the user id and
                        // gets the logged-in menu. Otherwise the menu stays as it is.
                        if (user.isActiveAndVerified()) {
                            mainActivity.getViewModel();
                            BaseViewModel.setUserId(user.getEmail());
                            mainActivity.showLoggedInMenu(user);
                        }
                    } else if (resultState instanceof PaymentStateUserUnlinked) {
                        User user2 = (User) ((PaymentStateUserUnlinked) p0).data;
                        if (user2.isActiveAndVerified()) {
                            mainActivity.getViewModel();
                            BaseViewModel.setUserId(user2.getEmail());
                            mainActivity.showLoggedInMenu(user2);
                        }
                    } else if (resultState instanceof EmptyError) {
                        // An empty result resets the view model, clears the user id and swaps the
                        // drawer to a new copy of the guest menu. Case 0 later uses the size of
                        // this list to tell the two menus apart.
                        mainActivity.getViewModel().resetState();
                        mainActivity.getViewModel();
                        BaseViewModel.setUserId(null);
                        // By this point the view model is already reset. If drawerAdapter is
                        // unset, the call throws before the menu changes.
                        InboxAdapter inboxAdapter2 = mainActivity.drawerAdapter;
                        if (inboxAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("drawerAdapter");
                            throw null;
                        }
                        ArrayList guestMenu = mainActivity.buildGuestMenu();
                        inboxAdapter2.source = new ArrayList<>(guestMenu);
                        inboxAdapter2.notifyDataSetChanged();
                    } else if (resultState instanceof ErrorState) {
                        Throwable throwable2 = ((ErrorState) p0).error;
                        // Only an "Unauthorized" or "401" message resets things this way. Any
                        // other error message leaves the state and the menu untouched.
                        if (Intrinsics.areEqual(throwable2.getMessage(), "Unauthorized") || Intrinsics.areEqual(throwable2.getMessage(), "401")) {
                            mainActivity.getViewModel().resetState();
                            mainActivity.getViewModel();
                            BaseViewModel.setUserId(null);
                            InboxAdapter inboxAdapter3 = mainActivity.drawerAdapter;
                            if (inboxAdapter3 != null) {
                                ArrayList guestMenu2 = mainActivity.buildGuestMenu();
                                inboxAdapter3.source = new ArrayList<>(guestMenu2);
                                inboxAdapter3.notifyDataSetChanged();
                                return unit;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("drawerAdapter");
                            throw null;
                        }
                    }
                }
                return unit;
            case 8:
                Boolean bool = (Boolean) p0;
                // Only Boolean.TRUE logs out; false or null does nothing.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    LogoutHelper.logout(mainActivity);
                }
                return unit;
            case 9:
                ResultState resultState2 = (ResultState) p0;
                // Only a success refreshes the summary. It passes the current destination id, or
                // null when there is no current destination.
                if (!Intrinsics.areEqual(resultState2, LoadingState.INSTANCE) && (resultState2 instanceof SuccessState)) {
                    NavController navController8 = mainActivity.navController;
                    if (navController8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination = navController8.getCurrentDestination();
                    if (currentDestination != null) {
                        result = Integer.valueOf(currentDestination.getId());
                    }
                    mainActivity.updateCartSummary(result);
                }
                return unit;
            default:
                int complete = (Integer) p0;
                // A positive count shows the badge with the number, so 3 shows "3". Zero or a
                // negative count hides the badge with INVISIBLE, which keeps its layout space, and
                // clears the text.
                if (complete > 0) {
                    ToolbarMainBinding fragmentBenefitsBinding = mainActivity.toolbarMainBinding;
                    if (fragmentBenefitsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarMainBinding");
                        throw null;
                    }
                    ((TextView) fragmentBenefitsBinding.cartCountView).setVisibility(0);
                    ToolbarMainBinding fragmentBenefitsBinding2 = mainActivity.toolbarMainBinding;
                    if (fragmentBenefitsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarMainBinding");
                        throw null;
                    }
                    ((TextView) fragmentBenefitsBinding2.cartCountView).setText(String.valueOf(complete));
                } else {
                    ToolbarMainBinding fragmentBenefitsBinding3 = mainActivity.toolbarMainBinding;
                    if (fragmentBenefitsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarMainBinding");
                        throw null;
                    }
                    ((TextView) fragmentBenefitsBinding3.cartCountView).setVisibility(4);
                    ToolbarMainBinding fragmentBenefitsBinding4 = mainActivity.toolbarMainBinding;
                    if (fragmentBenefitsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarMainBinding");
                        throw null;
                    }
                    ((TextView) fragmentBenefitsBinding4.cartCountView).setText("");
                }
                return unit;
        }
    }
}
