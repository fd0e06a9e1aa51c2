/*
 * Validates and submits the contact us form when it is tapped. The soft keyboard is hidden first.
 * Then the view model checks the last name, email, first name and message. Only if every check
 * passes is a ContactUsRequest built and the repository's submit flow collected in the view
 * model's scope, with each emitted state handed to a new ContactUsSubmitCollector.
 */
package ph.ixrabex.shakeysapp.presentation.contactus;

import androidx.lifecycle.ViewModelKt;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;

import kotlinx.coroutines.flow.FlowKt;

import ph.ixrabex.shakeysapp.domain.model.contactus.ContactUsRequest;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

import unnamed.FragmentContactUsBinding;
import unnamed.RepositoryHolder;
import unnamed.FormValidationViewModel;
import unnamed.ContactUsPartsKt;
import unnamed.AppUtils;

public final class ContactUsClickListener implements View.OnClickListener {
    public final FragmentContactUsBinding binding;
    public final ContactUsFragment fragment;

    public ContactUsClickListener(FragmentContactUsBinding cartBinding, ContactUsFragment titleParamName) {
        this.binding = cartBinding;
        this.fragment = titleParamName;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentContactUsBinding contactBinding = this.binding;
        Button button = (Button) contactBinding.submitButton;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        AppUtils.hideSoftKeyboard(button, requireActivity);
        FormValidationViewModel viewModel = this.fragment.getViewModel();
        // Field mapping: firstField holds the first name, thirdField the last name, secondField
        // the email and fourthField the message.
        ShakeysEditText firstNameEditText = (ShakeysEditText) contactBinding.firstField;
        String firstName = firstNameEditText.getText();
        boolean isChecked = ((CheckBox) contactBinding.checkBox).isChecked();
        String lastName = ((ShakeysEditText) contactBinding.thirdField).getText();
        TextInputEditText messageEditText = (TextInputEditText) contactBinding.fourthField;
        Editable text = messageEditText.getText();
        // The message field's text can be null, so it is replaced with an empty string and
        // validation and cleanHtml always get a string.
        String message = text != null ? text.toString() : null;
        if (message == null) {
            message = "";
        }
        ShakeysEditText emailEditText = (ShakeysEditText) contactBinding.secondField;
        String email = emailEditText.getText();
        // non-short-circuit so every field shows its validation state
        if (BaseViewModel.validateNameWithDefaults(viewModel, lastName, 6) & viewModel.validateEmail(email, true) & viewModel.isValidName(firstName) & viewModel.isWellFormedHtml(message)) {
            RepositoryHolder dependencies = viewModel.getDependencies();
            // The names and the message pass through cleanHtml before sending, while the email is
            // sent as typed, together with the fixed values shakeys and android.
            ContactUsRequest contactUsRequest = new ContactUsRequest(AppUtils.cleanHtml(firstName), isChecked, AppUtils.cleanHtml(lastName), AppUtils.cleanHtml(message), "shakeys", "android", email);
            // launchIn ties collection to the view model's scope, so it stops when that scope is
            // cancelled; if validation fails, nothing is submitted.
            FlowKt.launchIn(FlowKt.onEach(ContactUsPartsKt.submitStates(dependencies.repository.submitContactUs(contactUsRequest)), (state, continuation) -> new ContactUsSubmitCollector(viewModel).emit(state, continuation)), ViewModelKt.getViewModelScope(viewModel));
        }
    }
}
