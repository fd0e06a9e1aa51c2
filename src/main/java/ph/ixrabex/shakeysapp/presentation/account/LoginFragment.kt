/*
 * Runs the login screen: it builds the view and toolbar, connects input widgets to listener
 * objects, and sends model state and navigation results to a result handler with a numeric action
 * code. The code must run in order: onCreateView sets the bindings, then setupListeners and
 * observeViewModel use them, and setupViews sets googleSignInClient before any use of it. A Google
 * sign-in result comes back through the activity-result launcher to onGoogleSignInResult, which
 * passes the server auth code to the model. When login finishes, onLoginFinished writes
 * "success_login" to the previous back-stack entry and leaves the screen.
 */
package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel as SharedViewModel
import androidx.activity.result.ActivityResultLauncher
import com.facebook.CallbackManager
import unnamed.BaseFragment
import unnamed.FragmentLoginBinding
import unnamed.LoginClickListener
import unnamed.LoginResultHandler as LoginFragmentAction
import unnamed.LoginFragmentClickListener
import unnamed.LoginTextWatcher
import unnamed.ToolbarAccountBinding
import unnamed.FragmentNavUtils.getNavigationResult
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.AppUtils

class LoginFragment : BaseFragment<LoginViewModel>() {
    /**
     * Late-initialized in onCreateView; using it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoginBinding
    /**
     * Bound from binding.root, so its views come from the login layout itself rather than a
     * separate inflation.
     */
    lateinit var toolbarAccountBinding: ToolbarAccountBinding

    // No Hilt base of its own survives: the activity's Hilt factory builds it (LoginViewModel is in the graph's map).
    private val loginViewModel: LoginViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    /**
     * Scoped to the activity, so the refresh triggered here reaches other screens that share this
     * model.
     */
    val activityViewModel: SharedViewModel by activityViewModels()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches the CREATED state; registering later throws.
     */
    @JvmField val activityResultLauncher: ActivityResultLauncher<android.content.Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onGoogleSignInResult(it) }
    lateinit var googleSignInClient: GoogleSignInClient

    override fun getViewModel(): LoginViewModel {
        return loginViewModel
    }

    lateinit var callBackManager: CallbackManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Hides any keyboard left open by the previous screen each time the view is rebuilt.
        AppUtils.hideSoftKeyboard(requireActivity().window.decorView, requireActivity())
        FragmentLoginBinding.inflate(inflater, container, false).also { binding = it }
        ToolbarAccountBinding.bind(binding.root).also { toolbarAccountBinding = it }
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        // With the graph's start destination as the only top-level destination, the toolbar shows
        // an up action everywhere else, and that action navigates up.
        toolbarAccountBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Set after setupWithNavController because that setup assigns the navigation icon for the
        // current destination; setting the icon earlier would be overwritten.
        toolbarAccountBinding.toolbar.setNavigationIcon(R.drawable.ic_close)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setupListeners(view: View) {
        with(binding) {
            // The integer passed to each listener tells apart the fields and views that share a
            // listener class: 0 for email and 1 for password here, and 0 to 4 for the click
            // targets below.
            emailInput.requireEdtField().addTextChangedListener(LoginTextWatcher(0, this, this@LoginFragment))
            passwordInput.requireEdtField().addTextChangedListener(LoginTextWatcher(1, this, this@LoginFragment))
            primaryButton.setOnClickListener(LoginClickListener(0, this, this@LoginFragment))
            actionText.setOnClickListener(LoginFragmentClickListener(this@LoginFragment, 0))
            secondaryButton.setOnClickListener(LoginFragmentClickListener(this@LoginFragment, 1))
        }
        binding.socialLogin.endImage.setOnClickListener(LoginFragmentClickListener(this, 2))
        binding.socialLogin.startImage.setOnClickListener(LoginFragmentClickListener(this, 3))
        toolbarAccountBinding.backButton.setOnClickListener(LoginFragmentClickListener(this, 4))
        // A later screen sets this key on the current entry's saved state to ask this screen to
        // close. With viewLifecycleOwner, the observer is removed when the view is destroyed, so a
        // rebuilt view does not register it twice.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("close_account_page")
            ?.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 7).invoke(it) })
    }

    fun setupNavigatorCallbacks(view: View) {
        // Each result key has its own handler code. If getNavigationResult returns null, the ?.
        // skips the observer and nothing is observed.
        getNavigationResult<Boolean>(this, "accept_account_merge_result")
            ?.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 4).invoke(it) })
        getNavigationResult<Boolean>(this, "decline_account_merge_result")
            ?.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 5).invoke(it) })
        getNavigationResult<Boolean>(this, "error_primary_action")
            ?.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 6).invoke(it) })
    }

    override fun observeViewModel(view: View) {
        binding.passwordInput.setEndIconDrawable(requireContext().getDrawable(R.drawable.btn_view_password))
        // Navigation-result observers are registered here, so they exist only if observeViewModel
        // runs.
        setupNavigatorCallbacks(view)
        loginViewModel.loadingState.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 0).invoke(it) })
        // Forwards the content only when getContentIfNotHandled returns non-null, so the same
        // event is not acted on twice. The line after this applies the same rule to the login
        // result.
        loginViewModel.toastState.observe(viewLifecycleOwner, Observer<Any?> { (it as unnamed.EventWrapper<*>).getContentIfNotHandled()?.let { email -> LoginFragmentAction(this, 10).invoke(email) } })
        loginViewModel.loginResultState.observe(viewLifecycleOwner, Observer<Any?> { (it as unnamed.EventWrapper<*>).getContentIfNotHandled()?.let { unit -> LoginFragmentAction(this, 1).invoke(unit) } })
        loginViewModel.redirectToOtherScreenEvent.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 3).invoke(it) })
        loginViewModel.emailVerificationRequiredState.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 8).invoke(it) })
        loginViewModel.navigationState.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 9).invoke(it) })
        loginViewModel.emailErrorState.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 13).invoke(it) })
        loginViewModel.passwordErrorState.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 14).invoke(it) })
        loginViewModel.emailVerifyState.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 15).invoke(it) })
    }

    override fun setupViews(view: View) {
        binding.socialLogin.title.text = getString(R.string.txt_log_in)
        val requestServerId = getString(R.string.app_web_client_id)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope(Scopes.EMAIL), Scope(Scopes.PROFILE))
            .requestServerAuthCode(requestServerId)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        callBackManager = CallbackManager.Factory.create()
    }

    fun onLoginFinished(success: Boolean) {
        // Example: success = true, and the previous entry is some other destination. The model
        // refreshes, "success_login" = true is stored on that entry, and the back stack pops. If
        // there is no previous entry, the set is skipped, the destination is null, and the back
        // stack still pops.
        if (success) {
            // Reloads the signed-in user in the shared model.
            activityViewModel.triggerRefresh()
        }
        // Runs on both success and failure, so the app bar is hidden whenever this screen
        // finishes.
        // Hand the login result back to the screen that opened this one
        findNavController().previousBackStackEntry?.savedStateHandle?.set("success_login", success)
        val previousDestination = findNavController().previousBackStackEntry?.destination
        // Only this one destination ID leads to a forward navigation with the fixed action instead
        // of a pop. The return prevents a pop after that navigation.
        if (previousDestination != null && previousDestination.id == 2131428614) {
            navigate(ActionOnlyNavDirections(2131427514))
            return
        }
        findNavController().popBackStack()
    }

    /** Google sign-in result (the launcher's callback): the server auth code logs in, else a toast. */
    fun onGoogleSignInResult(result: androidx.activity.result.ActivityResult) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, so failures skip
            // to the catch block.
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(com.google.android.gms.common.api.ApiException::class.java)
            val authCode = account.serverAuthCode
            if (authCode == null) {
                android.widget.Toast.makeText(requireContext(), getString(R.string.error_sign_in), android.widget.Toast.LENGTH_SHORT).show()
            } else {
                // The given name goes along with the code as placedBy. It may be null if the
                // account has no given name.
                loginViewModel.loginWithGoogle(authCode, placedBy = account.givenName)
            }
        } catch (e: com.google.android.gms.common.api.ApiException) {
            // Shows the exception's own message when there is one, and otherwise falls back to the
            // generic sign-in error string.
            android.widget.Toast.makeText(requireContext(), e.message ?: getString(R.string.error_sign_in), android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
