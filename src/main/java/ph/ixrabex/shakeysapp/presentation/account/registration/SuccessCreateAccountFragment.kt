/*
 * Shows the screen that follows a finished account creation. onCreateView binds the required views
 * by hand and stores them in binding, which every later method reads. setupViews asks the
 * activity-wide MainViewModel to load, and the user it later emits through userState fills in the
 * masked mobile number and decides which verification controls show. The three buttons lead to
 * vouchers, back to home, or to the OTP screen with the signed-in Firebase email.
 */
package ph.ixrabex.shakeysapp.presentation.account.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.databinding.SuccessCreateAccountBinding
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.BaseFragment
import unnamed.FirstNameViewModel
import unnamed.SuccessState
import unnamed.AccountStateObserver
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class SuccessCreateAccountFragment : BaseFragment<FirstNameViewModel>() {

    /**
     * Renaming the getter keeps the viewModel property's JVM getter from clashing with the
     * getViewModel() override below, which has the same signature.
     */
    @get:JvmName("viewModelInstance")

    private val viewModel: FirstNameViewModel by viewModels()
    /**
     * This is scoped to the activity, so userState is shared with the other fragments of that
     * activity.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SuccessCreateAccountBinding

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false, so the container is used only for layout parameters.
        val view = inflater.inflate(R.layout.success_create_account, container, false)
        // Every required child view is looked up; the first missing one is reported by its id
        var id = R.id.quickStartButton
        val quickStartButton = ViewBindings.findChildViewById<Button>(view, id)
        if (quickStartButton != null) {
            id = R.id.verifyEmailButton
            val verifyEmailButton = ViewBindings.findChildViewById<Button>(view, id)
            if (verifyEmailButton != null) {
                id = R.id.viewVoucherButton
                val viewVoucherButton = ViewBindings.findChildViewById<Button>(view, id)
                if (viewVoucherButton != null) {
                    id = R.id.promptText
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        id = R.id.verificationTextView
                        val verificationTextView = ViewBindings.findChildViewById<TextView>(view, id)
                        if (verificationTextView != null) {
                            id = R.id.titleTextView
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                // promptText and titleTextView are only checked for presence and
                                // are not kept. The root must be a ScrollView, or this cast throws
                                // a ClassCastException.
                                binding = SuccessCreateAccountBinding(
                                    view as ScrollView,
                                    quickStartButton,
                                    verifyEmailButton,
                                    viewVoucherButton,
                                    verificationTextView
                                )
                                return view
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first view that was missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun setupListeners(view: View) {
        binding.viewVoucherButton.setOnClickListener {
            findNavController().navigate(R.id.voucherNavigation)
        }
        binding.quickStartButton.setOnClickListener {
            // With inclusive false, homeFragment stays on top and the screens above it are
            // removed. If homeFragment is not on the back stack, nothing is popped.
            findNavController().popBackStack(R.id.homeFragment, false)
        }
        binding.verifyEmailButton.setOnClickListener {
            // The email is null when no Firebase user is signed in, and null is then passed to the
            // action.
            findNavController()
                .safeNavigate(
                    SuccessCreateAccountFragmentDirections
                        .actionSuccessCreateAccountFragmentToOtpFragment(
                            FirebaseAuth.getInstance().currentUser?.email
                        )
                )
        }
    }

    override fun observeViewModel(view: View) {
        // StateObserver case 17: the first name given to this screen is its message.
        viewModel.firstName.observe(viewLifecycleOwner, Observer<String> { AccountStateObserver(this, 17).invoke(it) })
        // Only SuccessState reaches updateUI; any other state of userState is ignored.
        sharedViewModel.userState.observe(viewLifecycleOwner, Observer { if (it is SuccessState) updateUI(it.data) })
    }

    private fun updateUI(data: User) {
        // The string is built on the IO dispatcher and set back on Main, since views may be
        // touched only on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // For "09171234567", take(5) gives "09171" and takeLast(4) gives "4567", so the result
            // is "09171***4567".
            val account = data.mobileNumber.take(5) + "***" + data.mobileNumber.takeLast(4)


            withContext(Dispatchers.Main) {
                binding.verificationTextView.text =
                    getString(R.string.registration01b, account)
            }
        }


        // isVerifiedEmail is nullable, so null gets the same gone(false) as false. Only an
        // explicit true passes true.
        if (data.isVerifiedEmail != true) {
            binding.verifyEmailButton.gone(false)
        } else binding.verifyEmailButton.gone(true)

        // isVerifiedMobile is read as a non-null Boolean, so its two cases map directly to
        // gone(false) and gone(true).
        if (data.isVerifiedMobile.not()) {
            binding.verificationTextView.gone(false)
        } else {
            binding.verificationTextView.gone(true)
        }

    }

    override fun setupViews(view: View) {
        // The loaded user comes back through sharedViewModel.userState, which observeViewModel
        // watches.
        sharedViewModel.triggerInitialLoad()
    }

}
