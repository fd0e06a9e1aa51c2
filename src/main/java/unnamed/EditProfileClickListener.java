/*
 * Handles taps on the edit-profile screen, with the kind chosen at construction deciding where the
 * fragment navigates. Kind 0 opens personal-info editing, prefilled from the current user. Kind 1
 * opens contact-info editing, prefilled from the text already shown on screen. Kind 2 goes to
 * adding a location, and any other kind goes to adding a recipient.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.presentation.profile.EditProfileFragment;

public final class EditProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final EditProfileFragment fragment;

    public EditProfileClickListener(EditProfileFragment editProfileFragment, int i) {
        this.kind = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        EditProfileFragment editProfileFragment = this.fragment;
        switch (i) {
            case 0: {
                // The user is read from the view model's live value once per field. A missing user
                // or a null field becomes an empty string, so the next screen never receives null.
                // The action takes the email first, then the first and last names.
                User user = (User) editProfileFragment.getViewModel().user.getValue();
                String lastName = "";
                String email;
                if (user == null || (email = user.getEmail()) == null) {
                    email = "";
                }
                User user1 = (User) editProfileFragment.getViewModel().user.getValue();
                String firstName;
                if (user1 == null || (firstName = user1.getFirstName()) == null) {
                    firstName = "";
                }
                User user2 = (User) editProfileFragment.getViewModel().user.getValue();
                if (user2 != null) {
                    String userLastName = user2.getLastName();
                    if (userLastName != null) {
                        lastName = userLastName;
                    }
                }
                editProfileFragment.navigateTo(editProfileFragment, new EditPersonalInfoAction(email, firstName, lastName));
                return;
            }
            case 1: {
                EditProfileBinding binding = editProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Values come from the displayed text views rather than the user object, so
                // whatever the screen currently shows is passed on; binding is late-initialised
                // and throws if read before the view is bound.
                String mobileNumber = ((TextView) ((ProfileFieldBinding) binding.contentPhone).value).getText().toString();
                EditProfileBinding binding1 = editProfileFragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String email = ((TextView) ((ProfileFieldBinding) binding1.contentEmail).value).getText().toString();
                editProfileFragment.navigateTo(editProfileFragment, new ChangeContactInfoAction(mobileNumber, email));
                return;
            }
            case 2:
                editProfileFragment.navigateTo(editProfileFragment, new RouteAction("to_add_new_location"));
                return;
            // Any kind other than 0, 1 or 2 lands here and takes the recipients route.
            default:
                editProfileFragment.navigateTo(editProfileFragment, new RouteAction("to_add_new_recipients"));
                return;
        }
    }
}
