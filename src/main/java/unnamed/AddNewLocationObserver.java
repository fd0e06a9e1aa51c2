/*
 * One observer class covering the add-location screen: the switchIndex fixed at construction picks
 * which of seventeen branches invoke runs on its payload. Indexes 0–15 each handle one kind of
 * LiveData or event value: toasts, dropdown and input errors, city and province lists, save
 * results, pinned locations and the button label. Any other index runs the map setup. Branches
 * read and write shared fragment state (binding, map, isEditing and view-model LiveData). That
 * state must already be set, or the branch throws UninitializedPropertyAccessException. Each
 * branch that completes returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import kotlin.text.StringsKt;

import kotlin.Unit;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Iterator;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.domain.model.parameter.City;
import ph.ixrabex.shakeysapp.domain.model.parameter.Province;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.AddNewLocationFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.GuestAddressFormBinder;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

public final class AddNewLocationObserver implements FragmentAction {
    /**
     * Never changes after construction; the default branch itself creates an instance with index
     * 15 to observe the button label.
     */
    public final int switchIndex;
    /**
     * Branches read this fragment's binding, map, view model and navigation controller, so invoke
     * must run while its view exists.
     */
    public final AddNewLocationFragment fragment;

    public AddNewLocationObserver(AddNewLocationFragment fragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The loading marker; cases 2 and 14 compare against it with areEqual, and cases 3 and 4
        // compare the same instance with equals.
        EmptyState3 emptyState = EmptyState3.INSTANCE;
        switch (this.switchIndex) {
            case 0: {
                // Case 0: Show Toast
                o.getClass();
                // A null payload has already thrown at the null check above, so the toast shows
                // only for non-null values.
                Toast.makeText(
                        this.fragment.requireContext(),
                        this.fragment.getString(2132083738),
                        Toast.LENGTH_SHORT
                ).show();
                break;
            }
            case 1: {
                // Case 1: Set Error Resource for province ShakeysDropDownMenu
                Integer errorRes = (Integer) o;
                AddNewLocationBinding binding = this.fragment.binding;
                if (binding == null) {
                    // throwUninitializedPropertyAccessException always throws; the throw null
                    // after it just ends the branch, so a missing binding surfaces as an exception
                    // that names "binding".
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShakeysDropDownMenu provinceDropDown = (ShakeysDropDownMenu) binding.provinceDropDown;
                // The unboxed value is discarded; unboxing makes a null Integer fail here with
                // NullPointerException rather than inside setErrorRes.
                errorRes.intValue();
                provinceDropDown.setErrorRes(errorRes);
                break;
            }
            case 2: {
                // Case 2: Populate city ShakeysDropDownMenu
                ResultState resultState = (ResultState) o;
                // areEqual tolerates a null state; the loading marker only swaps the city hint
                // while the list is fetched.
                if (Intrinsics.areEqual(resultState, emptyState)) {
                    AddNewLocationBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShakeysDropDownMenu) binding.cityDropDown).setHint(this.fragment.getString(2132083437));
                } else {
                    if (resultState instanceof SuccessState) {
                        AddNewLocationBinding binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ShakeysDropDownMenu dropDown = (ShakeysDropDownMenu) binding.cityDropDown;
                        // On success the hint changes first, then the adapter is replaced with the
                        // new city list, so any earlier list is dropped.
                        dropDown.setHint(this.fragment.getString(2132082968));

                        Context context = this.fragment.requireContext();
                        // Unchecked cast: the success data is taken to be a List<City>.
                        List<City> cities = (List<City>) ((SuccessState) resultState).data;
                        // Set the new adapter to the city ShakeysDropDownMenu.
                        ArrayAdapter<City> cityAdapter = new ArrayAdapter<>(context,
                                android.R.layout.simple_list_item_1, cities);
                        AddNewLocationBinding binding1 = this.fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShakeysDropDownMenu) binding1.cityDropDown).setAdapter(cityAdapter);

                        // A stored existing address means an edit; its city is looked up in the
                        // freshly loaded list, and setPinnedAddress gets the list's own name, or
                        // null when nothing matches.
                        GuestAddress address = (GuestAddress) this.fragment.getViewModel().existingAddress.getValue();
                        if (address != null) {
                            String cityName = address.getCity();
                            if (cityName != null) {
                                City foundCity = AddNewLocationFragment.findCityByName(cityName,
                                        cities);
                                this.fragment.setPinnedAddress(foundCity != null ?
                                        foundCity.getName() : null);
                            }
                        }
                    } else if (resultState instanceof EmptyError) {
                        Context context = this.fragment.requireContext();
                        TextHelper.showErrorToast(((EmptyError) resultState).throwable, context, 0);
                    }
                }
                break;
            }
            case 3: { // Handling the result of adding a location
                ResultState resultState = (ResultState) o;
                resultState.getClass();
                // The loading marker opens the dialog, and every other state dismisses it first,
                // so the dialog never stays open after a result.
                if (resultState.equals(EmptyState3.INSTANCE)) {
                    this.fragment.getLoadingDialog().show();
                } else {
                    if (resultState instanceof SuccessState) {
                        GuestAddress guestAddress = (GuestAddress) ((SuccessState) resultState).data;

                        ((MainViewModel) this.fragment.sharedViewModel.getValue())
                                .logAddLocation(guestAddress.getCity(), guestAddress.getProvince());

                        this.fragment.getLoadingDialog().dismiss();
                        NavController navController = FragmentNavUtils.findNavController(this.fragment);

                        // Check if navController is an instance of NavController
                        if (navController instanceof NavController) {
                            // After a successful save, the screen pops itself off the back stack,
                            // going through the NavigationController static helper.
                            NavigationController.popBackStack((NavController) navController);
                        } else {
                            navController.popBackStack();
                        }
                    } else {
                        // A failure that is not an ErrorState only closes the dialog, with no
                        // message.
                        this.fragment.getLoadingDialog().dismiss();

                        // Check if o is an instance of ErrorState
                        if (resultState instanceof ErrorState) {
                            Context context = this.fragment.requireContext();
                            TextHelper.showErrorToast(((ErrorState) resultState).error, context, 0);
                        }
                    }
                }
                break;
            }
            case 4: {
                // Handling PaymentStateUserUnlinked
                ResultState resultState = (ResultState) o;
                resultState.getClass();
                if (resultState.equals(EmptyState3.INSTANCE)) {
                    this.fragment.getLoadingDialog().show();
                } else {
                    if (resultState instanceof PaymentStateUserUnlinked) {
                        this.fragment.getLoadingDialog().dismiss();

                        // The result is written to the previous entry's SavedStateHandle before
                        // popping; after the pop, getPreviousBackStackEntry would point to a
                        // different entry.
                        NavBackStackEntry backStackEntry =
                                FragmentNavUtils.findNavController(this.fragment).getPreviousBackStackEntry();
                        if (backStackEntry != null) {
                            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                            if (savedStateHandle != null) {
                                PaymentStateUserUnlinked paymentState =
                                        (PaymentStateUserUnlinked) resultState;
                                Object guestAddress = paymentState.data;
                                // Stored under "update_guest_address" for the previous screen to
                                // read; the value is whatever data holds, null included.
                                savedStateHandle.set("update_guest_address", guestAddress);
                            }
                        }

                        NavController navController =
                                FragmentNavUtils.findNavController(this.fragment);
                        if (navController instanceof NavController) {
                            NavigationController.popBackStack(
                                    (NavController) navController);
                        } else {
                            navController.popBackStack();
                        }
                    } else {
                        this.fragment.getLoadingDialog().dismiss();

                        if (resultState instanceof ErrorState) {
                            ErrorState errorState = (ErrorState) resultState;
                            Context context = this.fragment.requireContext();
                            TextHelper.showErrorToast(errorState.error, context, 0);
                        }
                    }
                }
                break;
            }
            case 5: {
                // Copy the pinned location into the form address
                GuestAddress guestAddress = (GuestAddress) o;
                // A null pinned address is ignored.
                if (guestAddress != null) {
                    NavBackStackEntry backStackEntry = FragmentNavUtils.findNavController(this.fragment).getCurrentBackStackEntry();
                    if (backStackEntry != null) {
                        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            // The consumed "pin_location" value is reset to null on the current
                            // entry; a later null delivery is skipped by the check above.
                            savedStateHandle.set("pin_location", null);
                        }
                    }

                    MutableLiveData guestAddressLiveData = this.fragment.getViewModel().formAddress;
                    GuestAddress currentAddress = (GuestAddress) guestAddressLiveData.getValue();

                    // An existing form address is updated in place: province, city, house number,
                    // street, barangay field and coordinates are copied, and every other field,
                    // such as landmark or contact details, keeps its value.
                    if (currentAddress != null) {
                        currentAddress.setProvince(guestAddress.getProvince());
                        currentAddress.setCity(guestAddress.getCity());
                        currentAddress.setHouseNumber(guestAddress.getHouseNumber());
                        currentAddress.setStreet(guestAddress.getStreet());
                        currentAddress.setBrgyVillageSubd(guestAddress.getBrgyVillageSubd());
                        currentAddress.setLatitude(guestAddress.getLatitude());
                        currentAddress.setLongitude(guestAddress.getLongitude());
                    } else {
                        // With no form address yet, the pinned address itself becomes the form
                        // value.
                        currentAddress = guestAddress;
                    }

                    // setValue is needed even after mutating in place, because changing the
                    // object's fields alone does not notify formAddress observers.
                    guestAddressLiveData.setValue(currentAddress);
                }
                break;
            }
            case 6: {
                // Set Error Resource for city ShakeysDropDownMenu
                Integer errorResId = (Integer) o;
                // Cases 6–12 share one pattern: cast the payload to an Integer error resource,
                // require the binding, and route the error to one field; 6 targets the city
                // dropdown.
                Integer errorRes = (Integer) errorResId;
                AddNewLocationBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShakeysDropDownMenu cityDropDown = (ShakeysDropDownMenu) binding.cityDropDown;
                errorRes.intValue();
                cityDropDown.setErrorRes(errorRes);
                break;
            }
            case 7: {
                // Cases 7–12 go through TextHelper.setErrorResource on a ShakeysEditText; this one
                // targets the house number input.
                Integer errorResId = (Integer) o;
                Integer errorRes = (Integer) errorResId;
                AddNewLocationBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(errorRes, (ShakeysEditText) binding.houseNumberInput);
                break;
            }
            case 8: {
                // Street input error.
                Integer errorResId = (Integer) o;
                Integer errorRes = (Integer) errorResId;
                AddNewLocationBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(errorRes, (ShakeysEditText) binding.streetInput);
                break;
            }
            case 9: {
                // Barangay, village or subdivision input error.
                Integer errorResId = (Integer) o;
                Integer errorRes = (Integer) errorResId;
                AddNewLocationBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(errorRes, (ShakeysEditText) binding.brgyVillageSubdInput);
                break;
            }
            case 10: {
                // Landmark input error.
                Integer errorResId = (Integer) o;
                Integer errorRes = (Integer) errorResId;
                AddNewLocationBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(errorRes, (ShakeysEditText) binding.landmarkInput);
                break;
            }
            case 11: {
                // Contact number input error.
                Integer errorResId = (Integer) o;
                Integer errorRes = (Integer) errorResId;
                AddNewLocationBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(errorRes, (ShakeysEditText) binding.contactNumberInput);
                break;
            }
            case 12: {
                // Contact name input error.
                Integer errorResId = (Integer) o;
                Integer errorRes = (Integer) errorResId;
                AddNewLocationBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(errorRes, (ShakeysEditText) binding.contactNameInput);
                break;
            }
            case 13: {
                // Reject invalid coordinates
                EventWrapper eventWrapper = (EventWrapper) o;
                // Each delivery shows the same fixed message, whatever the event carries.
                Toast.makeText(
                        this.fragment.requireContext(),
                        "Invalid Latitude and Longitude",
                        0
                ).show();
                break;
            }
            case 14: {
                // Handling province list
                ResultState resultState = (ResultState) o;
                // Same loading-marker handling as case 2, applied to the province dropdown.
                if (Intrinsics.areEqual(resultState, emptyState)) {
                    // Set hint for province dropdown
                    AddNewLocationBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShakeysDropDownMenu) binding.provinceDropDown).setHint(
                            this.fragment.getString(2132083437)
                    );
                } else {
                    // Whether or not the load succeeded, the province hint is set to the same
                    // string; only success also fills the list.
                    boolean isSuccess = resultState instanceof SuccessState;
                    AddNewLocationBinding binding = this.fragment.binding;
                    // Check if the resultState is of type SuccessState
                    if (isSuccess) {
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Set hint for province dropdown
                        ((ShakeysDropDownMenu) binding.provinceDropDown).setHint(
                                this.fragment.getString(2132083931)
                        );

                        // Create and set adapter for province dropdown
                        Context context = this.fragment.requireContext();
                        SuccessState successState = (SuccessState) resultState;
                        // Unchecked cast: the success data is taken to be a List<Province>.
                        List<Province> provinces = (List<Province>) successState.data;

                        ArrayAdapter provinceAdapter = new ArrayAdapter(
                                context,
                                android.R.layout.simple_list_item_1,
                                provinces
                        );

                        AddNewLocationBinding binding1 = this.fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShakeysDropDownMenu) binding1.provinceDropDown).setAdapter(provinceAdapter);

                        // Handle province name matching and disabling dropdown
                        GuestAddress guestAddress = (GuestAddress) this.fragment.getViewModel().existingAddress.getValue();
                        // Preselection happens only when editing an address that already has a
                        // province name.
                        if (guestAddress != null) {
                            String provinceName = guestAddress.getProvince();
                            if (provinceName != null) {
                                // Find matching province, ignoring case
                                Iterator<Province> iterator = provinces.iterator();
                                Province matchedProvince = null;
                                // Case-insensitive scan in which the first match wins: a stored
                                // "cebu" matches a list entry "Cebu", and the dropdown then shows
                                // "Cebu" as spelled in the list.
                                while (iterator.hasNext()) {
                                    Province candidate = iterator.next();
                                    if (StringsKt.equals(candidate.getName(), provinceName, true)) {
                                        matchedProvince = candidate;
                                        break;
                                    }
                                }

                                // With no match, the dropdown stays editable and its text is left
                                // empty.
                                if (matchedProvince != null) {
                                    // Update dropdown and disable it
                                    AddNewLocationBinding binding2 = this.fragment.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ShakeysDropDownMenu dropdownMenu =
                                            (ShakeysDropDownMenu) binding2.provinceDropDown;
                                    dropdownMenu.getAutoComplete().setText(matchedProvince.getName());
                                    // Disabling the field, hiding its end icon and dropping
                                    // focusability together lock the matched province, so it
                                    // cannot be changed while editing.
                                    dropdownMenu.getAutoComplete().setEnabled(false);
                                    dropdownMenu.setEndIconVisible(false);
                                    dropdownMenu.setFocusable(false);
                                    dropdownMenu.setFocusableInTouchMode(false);
                                }

                            }
                        }
                    } else {
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShakeysDropDownMenu) binding.provinceDropDown).setHint(
                                this.fragment.getString(2132083931)
                        );
                        // Show the error when loading failed
                        if (resultState instanceof EmptyError) {
                            EmptyError errorState = (EmptyError) resultState;
                            Context context = this.fragment.requireContext();
                            TextHelper.showErrorToast(errorState.throwable, context, 0);
                        }
                    }
                }
                break;
            }
            case 15: {
                // Switch the action button label according to the flag
                Boolean isToggled = (Boolean) o;
                AddNewLocationBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = (Button) binding.actionButton;
                String buttonText;

                // The Boolean is unboxed here, so a null flag throws NullPointerException.
                if (isToggled) {
                    buttonText = this.fragment.getString(2132084337);
                } else {
                    buttonText = this.fragment.getString(2132084018);
                }

                // Set the text on the button
                button.setText(buttonText);
                break;
            }
            default: {
                // Map setup; a null payload throws before any map call is made.
                o.getClass();
                // The map field is read again and null-checked before each use, so an unset map
                // throws with the name "map".
                GoogleMap googleMap = this.fragment.map;
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                googleMap.setMyLocationEnabled(true);
                googleMap = this.fragment.map;
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                googleMap = this.fragment.map;
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                googleMap.setMapType(3);
                googleMap = this.fragment.map;
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                // Only top padding is added, taken from a dimension resource; the other sides stay
                // 0.
                googleMap.setPadding(0, this.fragment.getResources()
                        .getDimensionPixelOffset(
                                2131165267), 0, 0);

                // Both observers are tied to the view lifecycle owner, so LiveData stops calling
                // them once the fragment's view is destroyed.
                this.fragment.getViewModel().existingAddress.observe(
                        this.fragment.getViewLifecycleOwner(),
                        (Observer) new GuestAddressFormBinder(this.fragment, 0)::invoke);
                this.fragment.getViewModel().buttonLabelState.observe(
                        this.fragment.getViewLifecycleOwner(),
                        (Observer) new AddNewLocationObserver(this.fragment, 15)::invoke
                                );
                // Ask for the location permission only once when there is no address yet
                if (this.fragment.getViewModel().existingAddress.getValue() == null && !this.fragment.isEditing) {
                    this.fragment.isEditing = true;
                    // Two LocationPermissionTask callbacks, variants 0 and 1, are passed with the
                    // fragment's location picker launcher.
                    MapUtils.requestLocationPermission(
                            this.fragment, new LocationPermissionTask(this.fragment,
                                    0), new LocationPermissionTask(
                                    this.fragment, 1),
                            this.fragment.locationPickerLauncher);
                }

                googleMap = this.fragment.map;
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                // Taps on the map go to MapClickHandler for this fragment.
                googleMap.setOnMapClickListener(
                        new MapClickHandler(this.fragment));
                // This branch returns directly, while the numbered cases break to the shared
                // return below.
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
