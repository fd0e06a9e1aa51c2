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
import ph.ixrabex.shakeysapp.presentation.SharedViewModel
import unnamed.ActivityResultHandler
import unnamed.AuthHelper
import unnamed.BaseFragment
import unnamed.FragmentLoginBinding
import unnamed.LoginClickListener
import unnamed.LoginFragmentAction
import unnamed.LoginFragmentClickListener
import unnamed.LoginTextWatcher
import unnamed.SessionEvent
import unnamed.ToolbarAccountBinding
import unnamed.getNavigationResult
import unnamed.hideAppbar
import unnamed.hideKeyboard
import unnamed.loginSessionEvents
import unnamed.o7
import unnamed.showAppbar

class LoginFragment : BaseFragment<LoginViewModel>() {
    lateinit var binding: FragmentLoginBinding
    lateinit var toolbarAccountBinding: ToolbarAccountBinding

    private val loginViewModel: LoginViewModel by viewModels()
    val activityViewModel: SharedViewModel by activityViewModels()

    val activityResultLauncher = registerForActivityResult(o7(1), ActivityResultHandler(this, 20))
    lateinit var googleSignInClient: GoogleSignInClient

    override fun getViewModel(): LoginViewModel {
        return loginViewModel
    }

    lateinit var authHelper: AuthHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any result left in the shared model by an earlier visit, so its observers see
        // null rather than a stale login outcome.
        activityViewModel.loginResultEvent.value = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        requireActivity().hideKeyboard()
        FragmentLoginBinding.inflate(inflater, container, false).also { binding = it }
        // The toolbar views live inside the login layout, so this must follow inflating binding.
        ToolbarAccountBinding.bind(binding.root).also { toolbarAccountBinding = it }
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbarAccountBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Set after setupWithNavController, which applies its own navigation icon, so the close
        // icon replaces it.
        toolbarAccountBinding.toolbar.setNavigationIcon(R.drawable.ic_close)
        activity?.showAppbar()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with showAppbar in onCreateView, but runs on fragment destroy rather than view
        // destroy.
        activity?.hideAppbar()
    }

    override fun onPause() {
        super.onPause()
        // Copies the typed text into the fragment-scoped view model, which outlives the view, so
        // input survives view recreation. Safe here because onPause only runs after onCreateView
        // has set binding.
        loginViewModel.email.value = binding.emailInput.text
        loginViewModel.password.value = binding.passwordInput.text
    }

    override fun initAttributeConfig(view: View) {
        with(binding) {
            emailInput.editText().addTextChangedListener(LoginTextWatcher(0, this, this@LoginFragment))
            passwordInput.editText().addTextChangedListener(LoginTextWatcher(1, this, this@LoginFragment))
            primaryButton.setOnClickListener(LoginClickListener(0, this, this@LoginFragment))
            actionText.setOnClickListener(LoginFragmentClickListener(this@LoginFragment, 0))
            secondaryButton.setOnClickListener(LoginFragmentClickListener(this@LoginFragment, 1))
        }
        binding.socialLogin.endImage.setOnClickListener(LoginFragmentClickListener(this, 2))
        binding.socialLogin.startImage.setOnClickListener(LoginFragmentClickListener(this, 3))
        toolbarAccountBinding.backButton.setOnClickListener(LoginFragmentClickListener(this, 4))
        // Another screen asks this one to close by writing "close_account_page" into this entry's
        // saved state. The observer is tied to the view lifecycle, so it is dropped with the view.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("close_account_page")
            ?.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 7).invoke(it) })
    }

    override fun setupNavigatorCallbacks(view: View) {
        getNavigationResult("accept_account_merge_result")
            ?.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 4).invoke(it) })
        getNavigationResult("decline_account_merge_result")
            ?.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 5).invoke(it) })
        getNavigationResult("error_primary_action")
            ?.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 6).invoke(it) })
    }

    override fun observeViewModel(view: View) {
        binding.emailInput.setEndIconDrawable(requireContext().getDrawable(R.drawable.btn_view_password))
        loginViewModel.showLoadingWithMask.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 8).invoke(it) })
        loginViewModel.passwordResetNeeded.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 11).invoke(it) })
        loginViewModel.mergeErrorState.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 12).invoke(it) })
        loginViewModel.loginSuccessInfo.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 13).invoke(it) })
        loginViewModel.loginFailErrorMessage.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 14).invoke(it) })
        loginViewModel.loginLoading.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 15).invoke(it) })
        loginViewModel.resetPasswordSuccess.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 0).invoke(it) })
        loginViewModel.startEmailMerge.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 1).invoke(it) })
        loginViewModel.startPhoneMerge.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 2).invoke(it) })
        loginViewModel.gotoEmailLogin.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 3).invoke(it) })
        loginViewModel.gotoPhoneLogin.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 9).invoke(it) })
        loginViewModel.gotoEmailLoginWithSendCodePrompt.observe(viewLifecycleOwner, Observer<Any?> { LoginFragmentAction(this, 10).invoke(it) })
    }

    override fun setupViews(view: View) {
        binding.socialLogin.title.text = getString(R.string.txt_log_in)
        val requestServerId = getString(R.string.app_web_client_id)
        // The server auth code is requested for the web client id, so a backend can exchange it
        // for tokens. Email and profile scopes come with it.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope(Scopes.EMAIL), Scope(Scopes.PROFILE))
            .requestServerAuthCode(requestServerId)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        authHelper = AuthHelper()
    }

    fun onLoginFinished(success: Boolean) {
        if (success) {
            activityViewModel.onLoginSuccess()
            loginSessionEvents.value = SessionEvent(null)
            activityViewModel.refreshUserData()
            val userId = loginViewModel.loggedInUserId.value
            // A null id is skipped so it never overwrites a user id the shared model already
            // holds.
            if (userId != null) {
                activityViewModel.loggedInUserId.value = userId
            }
            activityViewModel.refreshAfterLogin()
        }
        // Runs on both success and failure, so the app bar is hidden whenever this screen
        // finishes.
        activity?.hideAppbar()
        // Hand the login result back to the screen that opened this one
        findNavController().previousBackStackEntry?.savedStateHandle?.set("success_login", success)
        val previousDestination = findNavController().previousBackStackEntry?.destination
        // When the previous screen is this specific destination, the flow moves on with an action
        // instead of popping back; the return skips the pop. The "success_login" result is already
        // set on that entry either way.
        if (previousDestination != null && previousDestination.id == 2131428614) {
            navigate(this, ActionOnlyNavDirections(2131427514))
            return
        }
        findNavController().popBackStack()
    }

}
