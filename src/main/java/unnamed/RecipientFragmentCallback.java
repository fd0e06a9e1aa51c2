/*
 * Packs many separate callbacks for one AddNewRecipientFragment into a single function object;
 * caseIndex picks which one invoke runs, and the meaning of data changes with it. Several cases
 * take a ResultState and drive the loading dialog, error toasts and a back-stack pop. Other cases
 * put a field's error, fill the form from a recipient, or load and lock the province and city
 * menus. Case 10 configures the map and, through new instances with indexes 13, 14 and 15,
 * subscribes the form to the view model. All cases read the fragment's binding or map and throw
 * when it is not yet set, so they may run only while the view exists.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.GoogleMap;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient;
import ph.ixrabex.shakeysapp.domain.model.parameter.City;
import ph.ixrabex.shakeysapp.domain.model.parameter.Province;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.AddNewRecipientFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

/**
 * Observer and result callbacks of {@link AddNewRecipientFragment}, selected by case index.
 */
public final class RecipientFragmentCallback implements FragmentAction {
    /**
     * Selects the branch of invoke. Cases 0 to 20 are listed, and any other value falls to the
     * default branch, which treats data as a ResultState.
     */
    public final int caseIndex;
    /**
     * The fragment that every case reads and updates. It supplies the binding, the map, the view
     * model, the loading dialog and the navigation controller.
     */
    public final AddNewRecipientFragment fragment;

    public RecipientFragmentCallback(AddNewRecipientFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object data) {
        int i = caseIndex;
        String emptyString = "";
        LoadingState loadingState = LoadingState.INSTANCE;
        // Stays null. Cases 13, 14 and 18 pass it to setCityLocked when no listed city matches the
        // recipient's city.
        String noCityName = null;
        Unit unit = Unit.INSTANCE;
        AddNewRecipientFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // state.equals is called on the value itself, so a null state throws
                // NullPointerException here; cases 17 and 18 compare with Intrinsics.areEqual and
                // accept null.
                ResultState state = (ResultState) data;
                if (state.equals(loadingState)) {
                    fragment.getLoadingDialog().show();
                } else {
                    if (state instanceof SuccessState) {
                        fragment.getLoadingDialog().dismiss();
                        FragmentNavUtils.setNavigationResult(fragment, "refresh_cart", Boolean.TRUE);
                        // The success payload is not used. The delete result carries the recipient
                        // the view model holds right now, and both results are set before the pop
                        // that leaves this screen.
                        FragmentNavUtils.setNavigationResult(fragment, "delete_send_recipient", fragment.getViewModel().sendRecipient.getValue());
                        NavController navController = FragmentNavUtils.findNavController(fragment);
                        // NavigationController.popBackStack accepts only NavHostController, so any other
                        // controller falls back to g(). Cases 19, 20 and the default branch repeat
                        // this split.
                        if (!(navController instanceof NavHostController)) {
                            navController.popBackStack();
                        } else {
                            NavigationController.popBackStack((NavHostController) navController);
                        }
                    } else {
                        // The dialog is dismissed for any state other than loading and success,
                        // but a toast appears only when the state is an ErrorState.
                        fragment.getLoadingDialog().dismiss();
                        if (state instanceof ErrorState) {
                            Context contextRequireContext = fragment.requireContext();
                            TextHelper.showErrorToast(((ErrorState) state).error, contextRequireContext, 0);
                        }
                    }
                }
                return unit;
            case 1:
                // Cases 1 to 9, 12 and 16 each pass their Integer to exactly one form field: text
                // fields through TextHelper.setErrorResource, and the province and city menus
                // through setErrorRes.
                Integer num = (Integer) data;
                ControlHolder controlHolder = fragment.binding;
                if (controlHolder == null) {
                    // The Kotlin helper always throws, so the throw null after it is never
                    // reached; it only ends the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(num, (ShakeysEditText) controlHolder.etLastName);
                return unit;
            case 2:
                Integer num2 = (Integer) data;
                ControlHolder controlHolder2 = fragment.binding;
                if (controlHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(num2, (ShakeysEditText) controlHolder2.etContactNumber);
                return unit;
            case 3:
                Integer num3 = (Integer) data;
                ControlHolder controlHolder3 = fragment.binding;
                if (controlHolder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(num3, (ShakeysEditText) controlHolder3.etEmail);
                return unit;
            case 4:
                Integer num4 = (Integer) data;
                ControlHolder controlHolder4 = fragment.binding;
                if (controlHolder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The province and city are drop-down menus rather than text fields, so the error
                // goes through the menu's own setErrorRes.
                ShakeysDropDownMenu etProvince = (ShakeysDropDownMenu) controlHolder4.etProvince;
                etProvince.setErrorRes(num4);
                return unit;
            case 5:
                Integer num5 = (Integer) data;
                ControlHolder controlHolder5 = fragment.binding;
                if (controlHolder5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShakeysDropDownMenu etCity = (ShakeysDropDownMenu) controlHolder5.etCity;
                etCity.setErrorRes(num5);
                return unit;
            case 6:
                Integer num6 = (Integer) data;
                ControlHolder controlHolder6 = fragment.binding;
                if (controlHolder6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(num6, (ShakeysEditText) controlHolder6.etBrgyVillage);
                return unit;
            case 7:
                Integer num7 = (Integer) data;
                ControlHolder controlHolder7 = fragment.binding;
                if (controlHolder7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(num7, (ShakeysEditText) controlHolder7.etLandMark);
                return unit;
            case 8:
                Integer num8 = (Integer) data;
                ControlHolder controlHolder8 = fragment.binding;
                if (controlHolder8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(num8, (ShakeysEditText) controlHolder8.etUnitNumber);
                return unit;
            case 9:
                Integer num9 = (Integer) data;
                ControlHolder controlHolder9 = fragment.binding;
                if (controlHolder9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(num9, (ShakeysEditText) controlHolder9.etBuildingName);
                return unit;
            case 10:
                // The map is read and checked again before each use; if fragment.map is unset, the
                // case throws before making any change.
                GoogleMap googleMap = fragment.map;
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                googleMap.setMyLocationEnabled(true);
                GoogleMap googleMap2 = fragment.map;
                if (googleMap2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                googleMap2.getUiSettings().setMyLocationButtonEnabled(false);
                GoogleMap googleMap3 = fragment.map;
                if (googleMap3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                googleMap3.setMapType(3);
                GoogleMap googleMap4 = fragment.map;
                if (googleMap4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                // Only the top padding is set, in pixels taken from a dimension resource; the
                // other three sides stay 0.
                googleMap4.setPadding(0, fragment.getResources().getDimensionPixelOffset(2131165267), 0, 0);
                LiveData liveData = fragment.getViewModel().guestRecipient;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                // The observers are tied to the view's lifecycle owner, so they stop when the view
                // is destroyed. Because LiveData hands an active observer its current value, a
                // recipient already in the view model fills the form right after this
                // registration.
                RecipientFragmentCallback fragmentActionCallback = new RecipientFragmentCallback(fragment, 13);
                liveData.observe(viewLifecycleOwner, new ObserverAdapter(fragmentActionCallback, 3));
                LiveData liveData2 = fragment.getViewModel().sendRecipient;
                LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                RecipientFragmentCallback fragmentActionCallback2 = new RecipientFragmentCallback(fragment, 14);
                liveData2.observe(viewLifecycleOwner2, new ObserverAdapter(fragmentActionCallback2, 3));
                LiveData liveData3 = fragment.getViewModel().editMode;
                LifecycleOwner viewLifecycleOwner3 = fragment.getViewLifecycleOwner();
                RecipientFragmentCallback fragmentActionCallback3 = new RecipientFragmentCallback(fragment, 15);
                liveData3.observe(viewLifecycleOwner3, new ObserverAdapter(fragmentActionCallback3, 3));
                // Ask for the location only once, and only when no recipient is being edited.
                if (fragment.getViewModel().guestRecipient.getValue() == null && fragment.getViewModel().sendRecipient.getValue() == null && !fragment.mapInitialized) {
                    // The flag is set before the permission request and only in this branch, so
                    // opening an existing recipient never sets it and no location request is made
                    // for it.
                    fragment.mapInitialized = true;
                    MapUtils.requestLocationPermission(fragment, new PermissionResultCallback(fragment, 0), new PermissionResultCallback(fragment, 1), fragment.resultLauncher);
                }
                GoogleMap googleMap5 = fragment.map;
                if (googleMap5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                // The click listener is installed last, after the observers and any permission
                // request.
                googleMap5.setOnMapClickListener(new AddNewRecipientCallback(fragment));
                return unit;
            case 11:
                // Toast length 0 is Toast.LENGTH_SHORT. data is ignored, and the text is a fixed
                // string resource.
                Toast.makeText(fragment.requireContext(), fragment.getString(2132083738), 0).show();
                return unit;
            case 12:
                Integer num10 = (Integer) data;
                ControlHolder controlHolder10 = fragment.binding;
                if (controlHolder10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(num10, (ShakeysEditText) controlHolder10.etFirstName);
                return unit;
            case 13:
                // A null recipient changes nothing, so clearing the LiveData leaves the form as it
                // is. Each null text field is written as an empty string, and the contact number
                // is normalized only when present.
                GuestRecipient guestRecipient = (GuestRecipient) data;
                if (guestRecipient != null) {
                    ControlHolder controlHolder11 = fragment.binding;
                    if (controlHolder11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShakeysEditText etFirstName2 = (ShakeysEditText) controlHolder11.etFirstName;
                    String firstName = guestRecipient.getFirstName();
                    if (firstName == null) {
                        firstName = "";
                    }
                    etFirstName2.setText(firstName);
                    ShakeysEditText etLastName2 = (ShakeysEditText) controlHolder11.etLastName;
                    String lastName = guestRecipient.getLastName();
                    if (lastName == null) {
                        lastName = "";
                    }
                    etLastName2.setText(lastName);
                    ShakeysEditText etContactNumber2 = (ShakeysEditText) controlHolder11.etContactNumber;
                    String contactNumber = guestRecipient.getContactNumber();
                    etContactNumber2.setText(contactNumber != null ? PhoneNumbers.normalizePhoneNumber(contactNumber) : "");
                    ShakeysEditText etEmail2 = (ShakeysEditText) controlHolder11.etEmail;
                    String email = guestRecipient.getEmail();
                    if (email == null) {
                        email = "";
                    }
                    etEmail2.setText(email);
                    // The city can be locked here only if the city list has already loaded.
                    // Otherwise case 18 locks it when the list arrives, so whichever of the
                    // recipient and the city list comes second does the lock.
                    ResultState resultState = (ResultState) fragment.getViewModel().cities.getValue();
                    if (resultState instanceof SuccessState) {
                        City city = AddNewRecipientFragment.findCityByName(guestRecipient.getCity(), (List) ((SuccessState) resultState).data);
                        // setCityLocked receives null when no city in the loaded list matches the
                        // recipient's city.
                        fragment.setCityLocked(city != null ? city.getName() : noCityName);
                    }
                    ShakeysEditText etBrgyVillage2 = (ShakeysEditText) controlHolder11.etBrgyVillage;
                    String brgyVillageSubd = guestRecipient.getBrgyVillageSubd();
                    if (brgyVillageSubd == null) {
                        brgyVillageSubd = "";
                    }
                    etBrgyVillage2.setText(brgyVillageSubd);
                    ShakeysEditText etUnitNumber2 = (ShakeysEditText) controlHolder11.etUnitNumber;
                    String houseNumber = guestRecipient.getHouseNumber();
                    if (houseNumber == null) {
                        houseNumber = "";
                    }
                    etUnitNumber2.setText(houseNumber);
                    ShakeysEditText etBuildingName2 = (ShakeysEditText) controlHolder11.etBuildingName;
                    String building = guestRecipient.getBuilding();
                    if (building == null) {
                        building = "";
                    }
                    etBuildingName2.setText(building);
                    ShakeysEditText etStreet = (ShakeysEditText) controlHolder11.etStreet;
                    String street = guestRecipient.getStreet();
                    if (street == null) {
                        street = "";
                    }
                    etStreet.setText(street);
                    ShakeysEditText etLandMark2 = (ShakeysEditText) controlHolder11.etLandMark;
                    String landMark = guestRecipient.getLandMark();
                    etLandMark2.setText(landMark != null ? landMark : emptyString);
                    // The map is updated only after every field has been filled.
                    fragment.showAddressOnMap(guestRecipient);
                }
                return unit;
            case 14:
                SendRecipient sendRecipient = (SendRecipient) data;
                // Like case 13, but the delete button is made visible (0 is View.VISIBLE). Unlike
                // case 13, the contact number goes to normalizePhoneNumber with no null check.
                if (sendRecipient != null) {
                    ControlHolder controlHolder12 = fragment.binding;
                    if (controlHolder12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    controlHolder12.btnDelete.setVisibility(0);
                    ShakeysEditText etFirstName3 = (ShakeysEditText) controlHolder12.etFirstName;
                    String firstName2 = sendRecipient.getFirstName();
                    if (firstName2 == null) {
                        firstName2 = "";
                    }
                    etFirstName3.setText(firstName2);
                    ShakeysEditText etLastName3 = (ShakeysEditText) controlHolder12.etLastName;
                    String lastName2 = sendRecipient.getLastName();
                    if (lastName2 == null) {
                        lastName2 = "";
                    }
                    etLastName3.setText(lastName2);
                    ((ShakeysEditText) controlHolder12.etContactNumber).setText(PhoneNumbers.normalizePhoneNumber(sendRecipient.getContactNumber()));
                    ShakeysEditText etEmail3 = (ShakeysEditText) controlHolder12.etEmail;
                    String email2 = sendRecipient.getEmail();
                    if (email2 == null) {
                        email2 = "";
                    }
                    etEmail3.setText(email2);
                    ResultState resultState2 = (ResultState) fragment.getViewModel().cities.getValue();
                    if (resultState2 instanceof SuccessState) {
                        City city2 = AddNewRecipientFragment.findCityByName(sendRecipient.getCity(), (List) ((SuccessState) resultState2).data);
                        fragment.setCityLocked(city2 != null ? city2.getName() : noCityName);
                    }
                    ShakeysEditText etBrgyVillage3 = (ShakeysEditText) controlHolder12.etBrgyVillage;
                    String brgyVillageSubd2 = sendRecipient.getBrgyVillageSubd();
                    if (brgyVillageSubd2 == null) {
                        brgyVillageSubd2 = "";
                    }
                    etBrgyVillage3.setText(brgyVillageSubd2);
                    ShakeysEditText etUnitNumber3 = (ShakeysEditText) controlHolder12.etUnitNumber;
                    String houseNumber2 = sendRecipient.getHouseNumber();
                    if (houseNumber2 == null) {
                        houseNumber2 = "";
                    }
                    etUnitNumber3.setText(houseNumber2);
                    ShakeysEditText etBuildingName3 = (ShakeysEditText) controlHolder12.etBuildingName;
                    String building2 = sendRecipient.getBuilding();
                    if (building2 == null) {
                        building2 = "";
                    }
                    etBuildingName3.setText(building2);
                    ShakeysEditText etStreet2 = (ShakeysEditText) controlHolder12.etStreet;
                    String street2 = sendRecipient.getStreet();
                    if (street2 == null) {
                        street2 = "";
                    }
                    etStreet2.setText(street2);
                    ShakeysEditText etLandMark3 = (ShakeysEditText) controlHolder12.etLandMark;
                    String landMark2 = sendRecipient.getLandMark();
                    etLandMark3.setText(landMark2 != null ? landMark2 : emptyString);
                    fragment.showAddressOnMap(sendRecipient);
                }
                return unit;
            case 15:
                // booleanValue unboxes, so a null edit-mode value throws NullPointerException.
                // true and false each pick their own string resource for the save button.
                Boolean isEditMode = (Boolean) data;
                ControlHolder controlHolder13 = fragment.binding;
                if (controlHolder13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                controlHolder13.btnSave.setText(isEditMode.booleanValue() ? fragment.getString(2132084349) : fragment.getString(2132084021));
                return unit;
            case 16:
                Integer num11 = (Integer) data;
                ControlHolder controlHolder14 = fragment.binding;
                if (controlHolder14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(num11, (ShakeysEditText) controlHolder14.etStreet);
                return unit;
            case 17:
                // Province list. Loading shows a placeholder hint. Success installs the list and,
                // for an existing recipient, preselects and locks the matching province. Any other
                // state restores the normal hint and shows a toast only for ErrorState.
                ResultState state2 = (ResultState) data;
                // Intrinsics.areEqual accepts null, so a null state skips this branch and reaches
                // the final else, which restores the hint and shows no toast.
                if (Intrinsics.areEqual(state2, loadingState)) {
                    ControlHolder controlHolder15 = fragment.binding;
                    if (controlHolder15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShakeysDropDownMenu shakeysDropDownMenu = (ShakeysDropDownMenu) controlHolder15.etProvince;
                    String string = fragment.getString(2132083437);
                    shakeysDropDownMenu.setHint(string);
                } else {
                    if (state2 instanceof SuccessState) {
                        ControlHolder controlHolder16 = fragment.binding;
                        if (controlHolder16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ShakeysDropDownMenu shakeysDropDownMenu2 = (ShakeysDropDownMenu) controlHolder16.etProvince;
                        String string2 = fragment.getString(2132083931);
                        shakeysDropDownMenu2.setHint(string2);
                        Context context = fragment.requireContext();
                        List provinces = (List) ((SuccessState) state2).data;
                        // The adapter wraps the list it is given, so the menu shows the provinces
                        // in the order the state holds them.
                        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, provinces);
                        ControlHolder controlHolder17 = fragment.binding;
                        if (controlHolder17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShakeysDropDownMenu) controlHolder17.etProvince).setAdapter(adapter);
                        // The guest recipient's province comes first. If there is no guest
                        // recipient, or its province is null, the send recipient's province is
                        // used. With neither recipient the case returns here, leaving the list in
                        // place and the menu unlocked.
                        GuestRecipient guestRecipient2 = (GuestRecipient) fragment.getViewModel().guestRecipient.getValue();
                        String province = guestRecipient2 != null ? guestRecipient2.getProvince() : null;
                        if (province == null) {
                            SendRecipient sendRecipient2 = (SendRecipient) fragment.getViewModel().sendRecipient.getValue();
                            if (sendRecipient2 == null) {
                                return unit;
                            }
                            province = sendRecipient2.getProvince();
                        }
                        // First province whose name matches, ignoring case.
                        Object matchingProvince = null;
                        Iterator it3 = provinces.iterator();
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            // With ignoreCase true, "abc" matches "ABC", and a null province
                            // matches only a province whose name is also null.
                            if (kotlin.text.StringsKt.equals(((Province) next).getName(), province, true)) {
                                matchingProvince = next;
                                break;
                            }
                        }
                        Province province2 = (Province) matchingProvince;
                        if (province2 != null) {
                            ControlHolder controlHolder18 = fragment.binding;
                            if (controlHolder18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ShakeysDropDownMenu shakeysDropDownMenu3 = (ShakeysDropDownMenu) controlHolder18.etProvince;
                            // Locking the menu: the name is shown, the text box is disabled, the
                            // drop-down icon is hidden, and the menu can no longer take focus, so
                            // the user cannot pick another province.
                            shakeysDropDownMenu3.getAutoComplete().setText(province2.getName());
                            shakeysDropDownMenu3.getAutoComplete().setEnabled(false);
                            shakeysDropDownMenu3.setEndIconVisible(false);
                            shakeysDropDownMenu3.setFocusable(false);
                            shakeysDropDownMenu3.setFocusableInTouchMode(false);
                        }
                    } else {
                        ControlHolder controlHolder19 = fragment.binding;
                        if (controlHolder19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ShakeysDropDownMenu shakeysDropDownMenu4 = (ShakeysDropDownMenu) controlHolder19.etProvince;
                        String string3 = fragment.getString(2132083931);
                        shakeysDropDownMenu4.setHint(string3);
                        // Province and city failures arrive as ErrorState, like the results of
                        // save and delete.
                        if (state2 instanceof ErrorState) {
                            Context contextRequireContext2 = fragment.requireContext();
                            TextHelper.showErrorToast(((ErrorState) state2).error, contextRequireContext2, 0);
                        }
                    }
                }
                return unit;
            case 18:
                // Mirrors case 17 for cities, with two differences. The match and lock go through
                // the fragment's findCityByName and setCityLocked. A state that is neither
                // loading, success nor error, including null, leaves the menu untouched instead of
                // restoring its hint.
                ResultState state3 = (ResultState) data;
                if (Intrinsics.areEqual(state3, loadingState)) {
                    ControlHolder controlHolder20 = fragment.binding;
                    if (controlHolder20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShakeysDropDownMenu shakeysDropDownMenu5 = (ShakeysDropDownMenu) controlHolder20.etCity;
                    String string4 = fragment.getString(2132083437);
                    shakeysDropDownMenu5.setHint(string4);
                } else if (state3 instanceof SuccessState) {
                    ControlHolder controlHolder21 = fragment.binding;
                    if (controlHolder21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShakeysDropDownMenu shakeysDropDownMenu6 = (ShakeysDropDownMenu) controlHolder21.etCity;
                    String string5 = fragment.getString(2132082968);
                    shakeysDropDownMenu6.setHint(string5);
                    Context context2 = fragment.requireContext();
                    List cities = (List) ((SuccessState) state3).data;
                    ArrayAdapter adapter2 = new ArrayAdapter(context2, android.R.layout.simple_list_item_1, cities);
                    ControlHolder controlHolder22 = fragment.binding;
                    if (controlHolder22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShakeysDropDownMenu) controlHolder22.etCity).setAdapter(adapter2);
                    GuestRecipient guestRecipient3 = (GuestRecipient) fragment.getViewModel().guestRecipient.getValue();
                    // The same fallback as for the province: guest recipient first, then send
                    // recipient, and an early return when neither exists, which leaves the city
                    // menu unlocked.
                    String city5 = guestRecipient3 != null ? guestRecipient3.getCity() : null;
                    if (city5 == null) {
                        SendRecipient sendRecipient3 = (SendRecipient) fragment.getViewModel().sendRecipient.getValue();
                        if (sendRecipient3 == null) {
                            return unit;
                        }
                        city5 = sendRecipient3.getCity();
                    }
                    City city6 = AddNewRecipientFragment.findCityByName(city5, cities);
                    fragment.setCityLocked(city6 != null ? city6.getName() : noCityName);
                } else if (state3 instanceof ErrorState) {
                    ControlHolder controlHolder23 = fragment.binding;
                    if (controlHolder23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShakeysDropDownMenu) controlHolder23.etCity).setHint(fragment.getString(2132082968));
                    Context contextRequireContext3 = fragment.requireContext();
                    TextHelper.showErrorToast(((ErrorState) state3).error, contextRequireContext3, 0);
                }
                return unit;
            case 19:
                // On success data must hold a GuestRecipient; its city and province are logged
                // before the dialog is dismissed and the screen is popped. No navigation result is
                // set, and a null payload throws NullPointerException at getCity.
                ResultState state4 = (ResultState) data;
                if (state4.equals(loadingState)) {
                    fragment.getLoadingDialog().show();
                } else if (state4 instanceof SuccessState) {
                    GuestRecipient guestRecipient4 = (GuestRecipient) ((SuccessState) state4).data;
                    fragment.getActivityViewModel().logAddLocation(guestRecipient4.getCity(), guestRecipient4.getProvince());
                    fragment.getLoadingDialog().dismiss();
                    NavController navController2 = FragmentNavUtils.findNavController(fragment);
                    if (!(navController2 instanceof NavHostController)) {
                        navController2.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController2);
                    }
                } else {
                    fragment.getLoadingDialog().dismiss();
                    if (state4 instanceof ErrorState) {
                        Context contextRequireContext4 = fragment.requireContext();
                        TextHelper.showErrorToast(((ErrorState) state4).error, contextRequireContext4, 0);
                    }
                }
                return unit;
            case 20:
                ResultState state5 = (ResultState) data;
                if (state5.equals(loadingState)) {
                    fragment.getLoadingDialog().show();
                } else {
                    if (state5 instanceof SuccessState) {
                        fragment.getLoadingDialog().dismiss();
                        // The updated guest recipient goes straight into the previous entry's
                        // SavedStateHandle under "update_guest_recipient". With no previous entry
                        // the value is dropped, but the back stack is still popped.
                        androidx.navigation.NavBackStackEntry previousEntry = FragmentNavUtils.findNavController(fragment).getPreviousBackStackEntry();
                        if (previousEntry != null) {
                            androidx.lifecycle.SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                            if (savedStateHandle != null) {
                                savedStateHandle.set("update_guest_recipient", ((SuccessState) state5).data);
                            }
                        }
                        NavController navController3 = FragmentNavUtils.findNavController(fragment);
                        if (!(navController3 instanceof NavHostController)) {
                            navController3.popBackStack();
                        } else {
                            NavigationController.popBackStack((NavHostController) navController3);
                        }
                    } else {
                        fragment.getLoadingDialog().dismiss();
                        if (state5 instanceof ErrorState) {
                            Context contextRequireContext5 = fragment.requireContext();
                            TextHelper.showErrorToast(((ErrorState) state5).error, contextRequireContext5, 0);
                        }
                    }
                }
                return unit;
            default:
                // Reached by every caseIndex outside 0 to 20. Like case 0, but the success payload
                // itself is sent back as "update_send_recipient", together with "refresh_cart".
                ResultState state6 = (ResultState) data;
                if (state6.equals(loadingState)) {
                    fragment.getLoadingDialog().show();
                } else {
                    if (state6 instanceof SuccessState) {
                        fragment.getLoadingDialog().dismiss();
                        FragmentNavUtils.setNavigationResult(fragment, "refresh_cart", Boolean.TRUE);
                        FragmentNavUtils.setNavigationResult(fragment, "update_send_recipient", ((SuccessState) state6).data);
                        NavController navController4 = FragmentNavUtils.findNavController(fragment);
                        if (!(navController4 instanceof NavHostController)) {
                            navController4.popBackStack();
                        } else {
                            NavigationController.popBackStack((NavHostController) navController4);
                        }
                    } else {
                        fragment.getLoadingDialog().dismiss();
                        if (state6 instanceof ErrorState) {
                            Context contextRequireContext6 = fragment.requireContext();
                            TextHelper.showErrorToast(((ErrorState) state6).error, contextRequireContext6, 0);
                        }
                    }
                }
                return unit;
        }
    }
}
