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
import ph.ixrabex.shakeysapp.R
import unnamed.BaseDialogFragment
import unnamed.FragmentNavUtils
import unnamed.PasswordUpdateSuccessToLoginAction
import unnamed.ChangePasswordTypeViewModel
import unnamed.DialogPasswordUpdateSuccessBinding
import unnamed.ViewBindingErrors
import unnamed.ScreenButtonClick
import unnamed.AccountStateObserver

/**
 * Success dialog after a password change. Okay returns to the profile with a result when the
 * change came from there; otherwise it goes on to login.
 */
class PasswordUpdateSuccessDialogFragment : BaseDialogFragment<ChangePasswordTypeViewModel>() {

    @get:JvmName("viewModelInstance")
    private val viewModel: ChangePasswordTypeViewModel by viewModels()

    override fun getViewModel(): ChangePasswordTypeViewModel = viewModel

    fun getBinding(): DialogPasswordUpdateSuccessBinding = binding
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
        binding.okay.setOnClickListener {
            // ViewClickDispatcher case 8: only the profile flow returns with a result; any other
            // type goes on to login.
            ScreenButtonClick(this, 8).onClick(it)
        }
    }

    override fun observeViewModel(view: View) {
        // StateObserver case 2: the profile flow relabels the okay button.
        viewModel.changePasswordType.observe(viewLifecycleOwner) { type -> AccountStateObserver(this, 2).invoke(type) }
    }
}
