/*
 * Runs a sign-up form. onCreateView inflates the layout once and keeps its binding. setupViews
 * sets up the toolbar, the Google sign-in client, the tappable terms and login text, and the
 * password criteria list. setupListeners attaches a text watcher to each input and click handlers
 * to the buttons, checkbox and images. observeViewModel subscribes to the view model's LiveData
 * and to navigation results. Each listener and observer is a small object built from this fragment
 * and an int that picks its reaction. setupListeners reads toolbarAccountBinding, which only
 * setupViews assigns, so setupViews must run first.
 */
package ph.ixrabex.shakeysapp.presentation.account.registration

import androidx.lifecycle.Observer
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import java.util.HashSet
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.AccountFieldTextWatcher as PasswordFieldTextWatcher
import unnamed.CreateAccountObserver as CreateAccountAction
import unnamed.CreateAccountBinding
import unnamed.CreateAccountLinkSpan
import unnamed.CreateAccountViewClickListener
import unnamed.HiltCreateAccountFragment as InjectableFragment
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as IntentResultContract
import unnamed.LayoutHeaderBinding
import unnamed.LayoutPasswordCriteriaBinding
import android.app.Dialog as LoadingDialog
import unnamed.PasswordCriteriaAdapter
import unnamed.ToolbarAccountBinding
import unnamed.ViewBindingErrors
import unnamed.getNavigationResult

/**
 * Passes CreateAccountViewModel to InjectableFragment as its type argument and supplies the
 * instance through getViewModel.
 */
class CreateAccountFragment: InjectableFragment<CreateAccountViewModel>() {

    /**
     * Renames the property's JVM getter to viewModelInstance, because the default name
     * getViewModel would clash with the overridden getViewModel() method.
     */
    @get:JvmName("viewModelInstance")

    private val viewModel: CreateAccountViewModel by viewModels()

    /**
     * Returns the fragment-scoped view model that viewModels() creates lazily on first access.
     */
    override fun getViewModel() = viewModel
    /**
     * Holds the Lazy delegate itself, not a MainViewModel, so callers must read its value to reach
     * the model shared with the host activity.
     */
    @JvmField val activityViewModel = activityViewModels<MainViewModel>()

    /**
     * Assigned only in setupViews, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Set from loadingDialog in setupViews and null until then.
     */
    var progressDialog: LoadingDialog? = null

    /**
     * Kept after the first inflation, so a later onCreateView returns the same view tree instead
     * of inflating again.
     */
    @JvmField var binding: CreateAccountBinding? = null
    /**
     * Bound from the form's root in setupViews and read by setupListeners for the back button.
     */
    lateinit var toolbarAccountBinding: ToolbarAccountBinding

    /**
     * Created in setupViews with the argument 3 and attached to the criteria RecyclerView there.
     */
    lateinit var passwordCriteriaAdapter: PasswordCriteriaAdapter

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created, and the results go to GoogleSignInResultCallback with this
     * fragment.
     */
    val activityResultLauncher =
        registerForActivityResult(IntentResultContract(), GoogleSignInResultCallback(this))

    /**
     * The three spans differ only by their int, and setupViews places this one on characters 30 up
     * to 51 of the terms text.
     */
    val termsSpan = CreateAccountLinkSpan(this, 2)

    /**
     * Covers the terms text from character 56 to its end.
     */
    val privacySpan = CreateAccountLinkSpan(this,1)

    /**
     * Covers the last 11 characters of the already-have-an-account text.
     */
    val loginSpan = CreateAccountLinkSpan(this, 0)


    /**
     * Inflates and binds only when binding is null, otherwise it returns the stored root, and it
     * returns null when a required child is missing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The result of the super call is discarded, so this fragment always supplies its own
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        if (binding == null) {
            val view = inflater.inflate(ph.ixrabex.shakeysapp.R.layout.fragment_create_account, container, false)
            // Tracks the id of the view being looked up so a missing one can be reported
            var id = 2131427927
            // Any lookup that finds nothing leaves this labelled block through return@bind, so
            // binding stays null and id still names the view that failed.
            run bind@{
                val button = ViewBindings.findChildViewById<Button>(view, 2131427927) ?: return@bind
                id = 2131428010
                val checkBox = ViewBindings.findChildViewById<CheckBox>(view, 2131428010) ?: return@bind
                id = 2131428213
                val text = ViewBindings.findChildViewById<ShakeysEditText>(view, 2131428213) ?: return@bind
                id = 2131428217
                val text1 = ViewBindings.findChildViewById<ShakeysEditText>(view, 2131428217) ?: return@bind
                id = 2131428222
                val text2 = ViewBindings.findChildViewById<ShakeysEditText>(view, 2131428222) ?: return@bind
                id = 2131428226
                val text3 = ViewBindings.findChildViewById<ShakeysEditText>(view, 2131428226) ?: return@bind
                id = 2131428229
                val number = ViewBindings.findChildViewById<ShakeysMobileNumber>(view, 2131428229) ?: return@bind
                id = 2131428232
                val text4 = ViewBindings.findChildViewById<ShakeysEditText>(view, 2131428232) ?: return@bind
                id = 2131428324
                val headerView = ViewBindings.findChildViewById<View>(view, 2131428324) ?: return@bind
                // The header is an included layout, so its own binding is built from the found
                // child view.
                val header = LayoutHeaderBinding.bind(headerView)
                id = 2131428350
                val criteriaView = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131428350) ?: return@bind
                id = 2131428984
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131428984) ?: return@bind
                id = 2131429330
                val emailHint = ViewBindings.findChildViewById<TextView>(view, 2131429330) ?: return@bind
                id = 2131429345
                val textView = ViewBindings.findChildViewById<TextView>(view, 2131429345) ?: return@bind
                id = 2131429413
                val textView1 = ViewBindings.findChildViewById<TextView>(view, 2131429413) ?: return@bind
                id = 2131429452
                val textView2 = ViewBindings.findChildViewById<TextView>(view, 2131429452) ?: return@bind
                id = 2131429569
                val textView3 = ViewBindings.findChildViewById<TextView>(view, 2131429569) ?: return@bind
                // Casting the root to LinearLayout throws ClassCastException if the layout's root
                // is another view type.
                binding = CreateAccountBinding(view as LinearLayout, button, checkBox,
                    text, text1, text2, text3, number,
                    text4, header, LayoutPasswordCriteriaBinding.bind(criteriaView), emailHint, textView, textView1, textView2,
                    textView3)
            }
            // A null binding here means one of the lookups above failed.
            if (binding == null) {
                ViewBindingErrors.raise("Missing required view with ID: " + view.resources.getResourceName(id))
                return null
            }
        }
        // binding is non-null at this point, set either by the block above or by an earlier call.
        return binding!!.root as LinearLayout
    }

    /**
     * Inside with(binding!!) the binding's fields are the receiver, so this@CreateAccountFragment
     * is needed to pass the fragment. The watchers for first name, last name, email and mobile get
     * indexes 0 to 3.
     */
    override fun setupListeners(v: View) = with(binding!!) {
        firstNameInput.editText!!.addTextChangedListener(AccountFieldTextWatcher(this@CreateAccountFragment, 0))
        lastNameInput.editText!!.addTextChangedListener(AccountFieldTextWatcher(this@CreateAccountFragment, 1))
        emailInput.editText!!.addTextChangedListener(AccountFieldTextWatcher(this@CreateAccountFragment, 2))
        val mobileNumber = mobileNumberInput
        // The mobile field exposes getEditText() directly, while the other inputs go through
        // editText!!, which throws if that field has no EditText.
        mobileNumber.getEditText().addTextChangedListener(AccountFieldTextWatcher(this@CreateAccountFragment, 3))
        mobileNumber.setOnCountryCodeClickListener(CreateAccountAction(this@CreateAccountFragment, 15))
        // Both password watchers also get the binding, with index 0 for the password field and 1
        // for the confirmation field.
        passwordInput.editText!!.addTextChangedListener(PasswordFieldTextWatcher(this@CreateAccountFragment, this, 0))
        confirmPasswordInput.editText!!.addTextChangedListener(PasswordFieldTextWatcher(this@CreateAccountFragment, this, 1))
        showPasswordText.setOnClickListener(CreateAccountViewClickListener(this@CreateAccountFragment, 0))
        val headerBinding = header as LayoutHeaderBinding
        (headerBinding.startImage as ImageView).setOnClickListener(CreateAccountViewClickListener(this@CreateAccountFragment, 1))
        (headerBinding.endImage as ImageView).setOnClickListener(CreateAccountViewClickListener(this@CreateAccountFragment, 2))
        // The checkbox listener gets the binding, not the fragment.
        termsCheckBox.setOnCheckedChangeListener(CheckChangeListener(this, 2))
        createAccountButton.setOnClickListener(CreateAccountClickListener(this@CreateAccountFragment, this))
        // Relies on setupViews having already assigned toolbarAccountBinding.
        toolbarAccountBinding.backButton.setOnClickListener(CreateAccountViewClickListener(this@CreateAccountFragment, 3))
    }

    /**
     * Listens for values that other destinations return under these two keys, and the safe call
     * skips a key when getNavigationResult returns null.
     */
    fun setupResultObservers(v: View) {
        getNavigationResult<Any?>("selected_country_code_result")?.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 13).invoke(it) })
        getNavigationResult<Any?>("accept_account_merge_result")?.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 14).invoke(it) })
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
     * Each emitted value goes to CreateAccountAction with its own code: 0 to 12 and 16 here, 13
     * and 14 for navigation results, and 15 for the country code click.
     */
    override fun observeViewModel(v: View) {
        setupResultObservers(v)
        viewModel.isSocialLogin.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 16).invoke(it) })

        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 4).invoke(it) })

        viewModel.firstNameError.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 5).invoke(it) })

        viewModel.lastNameError.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 6).invoke(it) })

        viewModel.emailError.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 7).invoke(it) })

        viewModel.mobileNumberError.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 8).invoke(it) })

        viewModel.passwordError.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 9).invoke(it) })

        viewModel.confirmPasswordError.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 10).invoke(it) })

        viewModel.countryCode.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 11).invoke(it) })

        viewModel.loadingMutable.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 12).invoke(it) })

        viewModel.loadingEvent.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 0).invoke(it) })

        viewModel.registrationEvent.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 1).invoke(it) })

        viewModel.errorState.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 2).invoke(it) })

        viewModel.passwordRules.observe(viewLifecycleOwner, Observer<Any?> { CreateAccountAction(this, 3).invoke(it) })
    }

    override fun setupViews(v: View) {
        val navController = findNavController()
        // Only the graph's start destination counts as top level, so any other screen using this
        // configuration shows an up arrow.
        val topLevelDestinations = HashSet<Int>()
        topLevelDestinations.add(navController.graph.findStartDestination().id)
        val configuration = AppBarConfiguration(topLevelDestinations)
        with(binding!!) {
            // Binds the toolbar from the form's root layout, which is why it depends on binding
            // being set.
            toolbarAccountBinding = ToolbarAccountBinding.bind(root as LinearLayout)
            toolbarAccountBinding.toolbar.setupWithNavController(navController, configuration)
            // Called after setupWithNavController so it replaces the icon that call installs for
            // the current destination.
            toolbarAccountBinding.toolbar.setNavigationIcon(2131231219)
            ((header as LayoutHeaderBinding).title as TextView).text = getString(2132083096)
            // The client requests the email and profile scopes, the account email, and a server
            // auth code for default_web_client_id.
            googleSignInClient = GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope("email"), Scope("profile"))
                .requestServerAuthCode(getString(ph.ixrabex.shakeysapp.R.string.default_web_client_id))
                .requestEmail()
                .build())
            progressDialog = loadingDialog
            // The span offsets are fixed to this string's wording, so a string shorter than 56
            // characters makes setSpan throw IndexOutOfBoundsException. For a text of length 80,
            // privacySpan covers characters 56 to 80.
            termsText.text = SpannableString(getString(ph.ixrabex.shakeysapp.R.string.accept_terms_and_condition)).apply {
                setSpan(termsSpan, 30, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(privacySpan, 56, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // LinkMovementMethod passes taps on the text to its clickable spans, which would not
            // react without it.
            termsText.movementMethod = LinkMovementMethod.getInstance()
            alreadyHaveAccountText.text = SpannableString(getString(ph.ixrabex.shakeysapp.R.string.already_have_an_account)).apply {
                // Ties the span to the end of the text, so a 25-character text gets loginSpan on
                // characters 14 to 25.
                setSpan(loginSpan, length - 11, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            alreadyHaveAccountText.movementMethod = LinkMovementMethod.getInstance()
            passwordCriteriaAdapter = PasswordCriteriaAdapter(3)
            passwordCriteria.passwordCriteriaList.adapter = passwordCriteriaAdapter
            // The email typed on Login (InputDirections) starts the form; a field already filled keeps its text.
            val typedEmail = arguments?.getString("email")
            // A null or empty argument is ignored, and existing text in the field is not
            // overwritten.
            if (!typedEmail.isNullOrEmpty() && emailInput.text.isEmpty()) {
                emailInput.setText(typedEmail)
            }
        }
    }
}
