/*
 * Reacts to one observed value for the store pick-up screen, with actionId choosing how. The
 * branches toggle form groups and buttons, fill the contact form, show field errors and load title
 * and store suggestions. They also draw store markers and the selected-store marker on the
 * fragment's GoogleMap, store the user, and drive navigation after a guest request or cart update.
 * All state lives on the fragment: its binding, map, results marker list, single marker and view
 * model. Cases 3 and 12 also rewrite the marker state, and most branches assume the binding, and
 * for map work the map, are already set.
 */
package unnamed;

import androidx.navigation.NavHostController;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.PickupInfo;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.domain.model.store.Store;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber;

/**
 * Dispatches on actionId, and every branch returns Unit.INSTANCE. A null binding or map
 * always ends in an exception: throwUninitialized is called, and if it returns, the throw null
 * after it raises a NullPointerException.
 */
public final class StorePickUpAction implements FragmentAction {
  /**
   * Selects the branch of invoke; 0 to 14 are explicit, and any other value takes the cart-update
   * branch.
   */
  public final int actionId;
  /**
   * Fragment that every branch works through; the binding, map, markers and view model all live on
   * it.
   */
  public final StorePickUpFragment fragment;

  public StorePickUpAction(StorePickUpFragment storePickUpFragment, int i) {
    this.actionId = i;
    this.fragment = storePickUpFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.actionId) {
      // Only null shows the primary group and hides the secondary one (visibility 0 is VISIBLE, 4
      // is INVISIBLE); both true and false take the else branch and swap them.
      case 0:
        Boolean bool = (Boolean) obj;
        if (bool == null) {
          FragmentPickupFormBinding profileSyncTask = this.fragment.binding;
          if (profileSyncTask != null) {
            ((Group) profileSyncTask.primaryGroup).setVisibility(0);
            FragmentPickupFormBinding profileSyncTask2 = this.fragment.binding;
            if (profileSyncTask2 != null) {
              ((Group) profileSyncTask2.secondaryGroup).setVisibility(4);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        } else {
          FragmentPickupFormBinding profileSyncTask3 = this.fragment.binding;
          if (profileSyncTask3 != null) {
            ((Group) profileSyncTask3.primaryGroup).setVisibility(4);
            FragmentPickupFormBinding profileSyncTask4 = this.fragment.binding;
            if (profileSyncTask4 != null) {
              ((Group) profileSyncTask4.secondaryGroup).setVisibility(0);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        }
        return Unit.INSTANCE;
      case 1:
        // A null PickupInfo leaves the form as is. Otherwise first name, last name and email fall
        // back to "" when null, while the contact number is passed as given.
        PickupInfo pickupInfo = (PickupInfo) obj;
        if (pickupInfo != null) {
          FragmentPickupFormBinding profileSyncTask5 = this.fragment.binding;
          if (profileSyncTask5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          } else {
            ContactFormBinding contactFormBinding = (ContactFormBinding) profileSyncTask5.contactForm;
            ShakeysEditText shakeysEditText = (ShakeysEditText) contactFormBinding.firstName;
            String firstName = pickupInfo.getFirstName();
            shakeysEditText.setText(firstName != null ? firstName : "");
            ShakeysEditText shakeysEditText2 = (ShakeysEditText) contactFormBinding.lastName;
            String lastName = pickupInfo.getLastName();
            shakeysEditText2.setText(lastName != null ? lastName : "");
            ((ShakeysMobileNumber) contactFormBinding.mobileNumber).setText(pickupInfo.getContactNumber());
            ShakeysEditText shakeysEditText3 = (ShakeysEditText) contactFormBinding.email;
            String email = pickupInfo.getEmail();
            shakeysEditText3.setText(email != null ? email : "");
          }
        }
        return Unit.INSTANCE;
      case 2:
        ResultState resultState = (ResultState) obj;
        // The EmptyState3 case is matched here by equality with its INSTANCE, unlike case 3, which
        // uses instanceof.
        if (Intrinsics.areEqual(resultState, EmptyState3.INSTANCE)) {
          FragmentPickupFormBinding profileSyncTask7 = this.fragment.binding;
          if (profileSyncTask7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((AutoCompleteTextView) profileSyncTask7.autoCompleteTitleField).setHint(this.fragment.getString(2132083437));
        } else if (resultState instanceof SuccessState) {
          FragmentPickupFormBinding profileSyncTask8 = this.fragment.binding;
          if (profileSyncTask8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((AutoCompleteTextView) profileSyncTask8.autoCompleteTitleField).setHint(this.fragment.getString(2132083931));
          // requireContext throws when the fragment is not attached, so a success must arrive
          // while it is.
          ArrayAdapter arrayAdapter = new ArrayAdapter(this.fragment.requireContext(), 17367043, (List) ((SuccessState) resultState).data);
          FragmentPickupFormBinding profileSyncTask9 = this.fragment.binding;
          if (profileSyncTask9 != null) {
            ((AutoCompleteTextView) profileSyncTask9.autoCompleteTitleField).setAdapter(arrayAdapter);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        } else {
          FragmentPickupFormBinding profileSyncTask10 = this.fragment.binding;
          if (profileSyncTask10 != null) {
            ((AutoCompleteTextView) profileSyncTask10.autoCompleteTitleField).setHint(this.fragment.getString(2132083931));
            if (resultState instanceof EmptyError) {
              Context requireContext = this.fragment.requireContext();
              TextHelper.showErrorToast(((EmptyError) resultState).throwable, requireContext, 0);
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        }
        return Unit.INSTANCE;
      case 3:
        ResultState resultState2 = (ResultState) obj;
        if (resultState2 instanceof EmptyState3) {
          FragmentPickupFormBinding profileSyncTask12 = this.fragment.binding;
          if (profileSyncTask12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((AutoCompleteTextView) profileSyncTask12.autoCompleteTextField).setHint(this.fragment.getString(2132083437));
        } else if (resultState2 instanceof SuccessState) {
          FragmentPickupFormBinding profileSyncTask13 = this.fragment.binding;
          if (profileSyncTask13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((AutoCompleteTextView) profileSyncTask13.autoCompleteTextField).setHint(this.fragment.getString(2132084091));
          List list = (List) ((SuccessState) resultState2).data;
          // results is the fragment's own list, so removing each marker from the map and clearing
          // the list replaces the previous batch instead of stacking a new set on top.
          ArrayList<Marker> arrayList = this.fragment.results;
          boolean isEmpty = arrayList.isEmpty();
          StorePickUpFragment storePickUpFragment = this.fragment;
          if (!isEmpty) {
            for (Marker marker : arrayList) {
              marker.remove();
            }
            arrayList.clear();
          }
          for (Store store : (List<Store>) list) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(store.getLatitude(), store.getLongitude()));
            // Stores with curbside pickup get a different drawable; when getDrawable returns null,
            // the MarkerOptions keeps its default icon.
            Drawable drawable = storePickUpFragment.requireContext().getDrawable(store.getHasCurbSide() ? 2131231330 : 2131231331);
            if (drawable != null) {
              markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ErrorMessageHelper.toBitmap(drawable)));
            }
            // The map is checked per store, inside the loop, so an unset map throws after the
            // previous markers were already cleared; an empty store list never reaches the check.
            GoogleMap googleMap = storePickUpFragment.map;
            if (googleMap != null) {
              // Only markers the map actually returns are kept, so results holds no nulls.
              Marker addMarker = googleMap.addMarker(markerOptions);
              if (addMarker != null) {
                arrayList.add(addMarker);
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("map");
              throw null;
            }
          }
          // The same list feeds the suggestion adapter, so the dropdown and the markers show the
          // same stores.
          StoreSuggestionAdapter storeSuggestionAdapter = new StoreSuggestionAdapter(Objects.requireNonNull(storePickUpFragment.requireContext()), list);
          FragmentPickupFormBinding profileSyncTask14 = storePickUpFragment.binding;
          if (profileSyncTask14 != null) {
            ((AutoCompleteTextView) profileSyncTask14.autoCompleteTextField).setAdapter(storeSuggestionAdapter);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        } else {
          FragmentPickupFormBinding profileSyncTask15 = this.fragment.binding;
          if (profileSyncTask15 != null) {
            ((AutoCompleteTextView) profileSyncTask15.autoCompleteTextField).setHint(this.fragment.getString(2132084091));
            if (resultState2 instanceof EmptyError) {
              Context requireContext2 = this.fragment.requireContext();
              TextHelper.showErrorToast(((EmptyError) resultState2).throwable, requireContext2, 0);
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        }
        return Unit.INSTANCE;
      case 4:
        Integer num = (Integer) obj;
        // Cases 4 to 7 each pass the Integer to one contact-form field: first name, last name,
        // mobile number (through its own setErrorRes) and email.
        FragmentPickupFormBinding profileSyncTask16 = this.fragment.binding;
        if (profileSyncTask16 != null) {
          TextHelper.setErrorResource(num, (ShakeysEditText) ((ContactFormBinding) profileSyncTask16.contactForm).firstName);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        return Unit.INSTANCE;
      case 5:
        Integer num2 = (Integer) obj;
        FragmentPickupFormBinding profileSyncTask17 = this.fragment.binding;
        if (profileSyncTask17 != null) {
          TextHelper.setErrorResource(num2, (ShakeysEditText) ((ContactFormBinding) profileSyncTask17.contactForm).lastName);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        return Unit.INSTANCE;
      case 6:
        Integer num3 = (Integer) obj;
        FragmentPickupFormBinding profileSyncTask18 = this.fragment.binding;
        if (profileSyncTask18 != null) {
          ShakeysMobileNumber shakeysMobileNumber = (ShakeysMobileNumber) ((ContactFormBinding) profileSyncTask18.contactForm).mobileNumber;
          shakeysMobileNumber.setErrorRes(num3);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        return Unit.INSTANCE;
      case 7:
        Integer num4 = (Integer) obj;
        FragmentPickupFormBinding profileSyncTask19 = this.fragment.binding;
        if (profileSyncTask19 != null) {
          TextHelper.setErrorResource(num4, (ShakeysEditText) ((ContactFormBinding) profileSyncTask19.contactForm).email);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        return Unit.INSTANCE;
      case 8:
        // -1 suppresses the toast; any other value, such as 0, shows it.
        if (((Integer) obj).intValue() != -1) {
          Toast.makeText(this.fragment.requireContext(), this.fragment.getString(2132083280), 0).show();
        }
        return Unit.INSTANCE;
      case 9:
        ((LocationResult) obj).getClass();
        GoogleMap googleMap2 = this.fragment.map;
        if (googleMap2 != null) {
          // Turns on the my-location layer but hides its button, then pads the map's top by a
          // dimension resource.
          googleMap2.setMyLocationEnabled(true);
          googleMap2.getUiSettings().setMyLocationButtonEnabled(false);
          googleMap2.setPadding(0, this.fragment.getResources().getDimensionPixelOffset(2131166506), 0, 0);
          // Permission is requested only while the view model holds no location yet. Two
          // StorePickUpCallback instances (ids 1 and 2) and the fragment's launcher are handed to
          // MapUtils.requestLocationPermission.
          if (this.fragment.getViewModel().locationResult.getValue() == null) {
            MapUtils.requestLocationPermission(this.fragment, new StorePickUpCallback(this.fragment, 1), new StorePickUpCallback(this.fragment, 2), this.fragment.locationPermissionLauncher);
          }
          return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
      case 10:
        ((LocationResult) obj).getClass();
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(2132083738), 0).show();
        return Unit.INSTANCE;
      case 11:
        ResultState resultState3 = (ResultState) obj;
        // Only SuccessState and PaymentStateUserUnlinked carry a User; any other state leaves the
        // view model's user unchanged.
        if (resultState3 instanceof SuccessState) {
          this.fragment.getViewModel().setUser((User) ((SuccessState) resultState3).data);
        } else if (resultState3 instanceof PaymentStateUserUnlinked) {
          this.fragment.getViewModel().setUser((User) ((PaymentStateUserUnlinked) resultState3).data);
        }
        return Unit.INSTANCE;
      case 12:
        Store store2 = (Store) obj;
        // The previous selection marker is removed before the map is checked, and fragment.marker
        // tracks at most one marker; it stays null if addMarker returns null.
        if (store2 != null) {
          this.fragment.moveCameraTo(store2.getLatitude(), store2.getLongitude());
          LatLng latLng = new LatLng(store2.getLatitude(), store2.getLongitude());
          Marker marker2 = this.fragment.marker;
          if (marker2 != null) {
            marker2.remove();
            this.fragment.marker = null;
          }
          MarkerOptions markerOptions2 = new MarkerOptions();
          markerOptions2.position(latLng);
          Drawable drawable2 = this.fragment.requireContext().getDrawable(2131231174);
          if (drawable2 != null) {
            markerOptions2.icon(BitmapDescriptorFactory.fromBitmap(ErrorMessageHelper.toBitmap(drawable2)));
          }
          GoogleMap googleMap3 = this.fragment.map;
          if (googleMap3 != null) {
            this.fragment.marker = googleMap3.addMarker(markerOptions2);
            // The text field is overwritten with the store name only when getForceSetName is true;
            // otherwise it keeps its current text.
            if (store2.getForceSetName()) {
              FragmentPickupFormBinding profileSyncTask20 = this.fragment.binding;
              if (profileSyncTask20 != null) {
                ((AutoCompleteTextView) profileSyncTask20.autoCompleteTextField).setText(store2.getName());
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
          }
        } else {
          // A null store clears both the text field and the selection marker.
          FragmentPickupFormBinding profileSyncTask21 = this.fragment.binding;
          if (profileSyncTask21 != null) {
            ((AutoCompleteTextView) profileSyncTask21.autoCompleteTextField).setText("");
            Marker marker3 = this.fragment.marker;
            if (marker3 != null) {
              marker3.remove();
              this.fragment.marker = null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        }
        return Unit.INSTANCE;
      case 13:
        ResultState resultState4 = (ResultState) obj;
        // Any value other than SuccessState shows the toast. On success, cartItemRequestState is
        // read at this point and travels with the guest request to the next screen.
        if (resultState4 instanceof SuccessState) {
          CartGuestRequest cartGuestRequest = (CartGuestRequest) ((SuccessState) resultState4).data;
          CartItemRequest cartItemRequest = (CartItemRequest) this.fragment.getViewModel().cartItemRequestState.getValue();
          this.fragment.navigate(this.fragment, new StorePickUpToSelectDeliveryDateAction(cartItemRequest, cartGuestRequest));
        } else {
          Toast.makeText(this.fragment.requireContext(), this.fragment.getString(2132083361), 0).show();
        }
        return Unit.INSTANCE;
      case 14:
        Cart cart = (Cart) obj;
        FragmentPickupFormBinding profileSyncTask22 = this.fragment.binding;
        if (profileSyncTask22 != null) {
          Button button = (Button) profileSyncTask22.primaryButton;
          Button button2 = (Button) profileSyncTask22.secondaryButton;
          ConstraintLayout constraintLayout = (ConstraintLayout) ((ContactFormBinding) profileSyncTask22.contactForm).getRoot();
          // A non-null cart hides the contact form and secondary button (8 is GONE) and shows the
          // primary button; a null cart does the reverse.
          if (cart != null) {
            constraintLayout.setVisibility(8);
            button2.setVisibility(8);
            button.setVisibility(0);
          } else {
            constraintLayout.setVisibility(0);
            button2.setVisibility(0);
            button.setVisibility(8);
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        return Unit.INSTANCE;
      default:
        ResultState resultState5 = (ResultState) obj;
        if (Intrinsics.areEqual(resultState5, EmptyState3.INSTANCE)) {
          // EmptyState3 shows the loading dialog; every other outcome dismisses it before acting.
          this.fragment.getLoadingDialog().show();
        } else if (resultState5 instanceof SuccessState) {
          this.fragment.getLoadingDialog().dismiss();
          // If there is no previous entry, the result is dropped, but the screen is still popped.
          NavBackStackEntry currentBackStackEntry = FragmentNavUtils.findNavController(this.fragment).getPreviousBackStackEntry();
          // The result is stored on the previous entry (the screen that opened this one, which
          // observes "success_update_cart" on its own entry), before popping.
          if (currentBackStackEntry != null) {
            SavedStateHandle resultStore = currentBackStackEntry.getSavedStateHandle();
            SuccessState paymentStateUserUnlinked = (SuccessState) resultState5;
            if (resultStore != null) {
              resultStore.set("success_update_cart", paymentStateUserUnlinked.data);
            }
          }
          NavController navHandle = FragmentNavUtils.findNavController(this.fragment);
          // A NavHostController is popped through NavigationController; any other controller pops
          // directly.
          if (!(navHandle instanceof NavHostController)) {
            navHandle.popBackStack();
          } else {
            NavigationController.popBackStack((NavHostController) navHandle);
          }
        } else {
          this.fragment.getLoadingDialog().dismiss();
          // Only ErrorState shows a toast; other non-success states just close the dialog.
          if (resultState5 instanceof ErrorState) {
            Context requireContext3 = this.fragment.requireContext();
            TextHelper.showErrorToast(((ErrorState) resultState5).error, requireContext3, 0);
          }
        }
        return Unit.INSTANCE;
    }
  }
}
