package ph.ixrabex.shakeysapp.presentation.account.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import ph.ixrabex.shakeysapp.NavGraphDirections
import unnamed.BaseDialogFragment
import unnamed.ChangePasswordState
import unnamed.ChangePasswordTypeViewModel
import unnamed.DialogPasswordUpdateSuccessBinding
import unnamed.ViewBindingErrors

/**
 * Success dialog. Okay simply dismisses, unless the view model state is CONFIRM_OTP; then it also
 * opens the OTP screen with "reset_password".
 */
class PasswordUpdateSuccessDialogFragment : BaseDialogFragment<ChangePasswordTypeViewModel>() {

    private val viewModel: ChangePasswordTypeViewModel by viewModels()
    private lateinit var binding: DialogPasswordUpdateSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(2131624084, container, false)
        // Id of the first required view that could not be found
        var missingId = 2131427931
        // Same chained lookup: missingId is set before each check, so the error names the first
        // missing view.
        val button = ViewBindings.findChildViewById<Button>(view, 2131427931)
        if (button != null) {
            missingId = 2131428466
            if (ViewBindings.findChildViewById<ImageView>(view, 2131428466) != null) {
                missingId = 2131429403
                if (ViewBindings.findChildViewById<TextView>(view, 2131429403) != null) {
                    missingId = 2131429554
                    if (ViewBindings.findChildViewById<TextView>(view, 2131429554) != null) {
                        missingId = 2131429569
                        if (ViewBindings.findChildViewById<TextView>(view, 2131429569) != null) {
                            // Only the okay button is kept in the binding; the other views are
                            // checked for presence but not stored.
                            val root = view as CardView
                            binding = DialogPasswordUpdateSuccessBinding(root, button)
                            return root
                        }
                    }
                }
            }
        }
        ViewBindingErrors.throwNullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }

    override fun setupViews(view: View) {

    }

    override fun setupListeners(view: View) {
        // Default action; observeViewModel may replace this listener.
        binding.okay.setOnClickListener {
            dismiss()
        }
    }

    override fun observeViewModel(view: View) {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ChangePasswordState.CONFIRM_OTP -> {
                    // setOnClickListener holds one listener, so this replaces the plain dismiss.
                    // Other states keep the default.
                    binding.okay.setOnClickListener {
                        dismiss()
                        findNavController().navigate(
                            NavGraphDirections.openOtpFragment("reset_password")
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
