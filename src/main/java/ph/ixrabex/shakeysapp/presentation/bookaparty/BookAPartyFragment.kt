/*
 * Builds the book-a-party screen: it inflates the layout, checks and binds its required child
 * views, and wires the toolbar to the navigation graph. The overridden hooks setupViews,
 * setupListeners and observeViewModel then fill the event spinner, attach click, text and
 * selection handlers, and send each view-model stream to a BookAPartyAction with a fixed index.
 * Every hook reads binding, so it must run only after onCreateView has assigned it. The
 * screen-scoped BookAPartyViewModel is kept separate from the activity-wide MainViewModel.
 */
package ph.ixrabex.shakeysapp.presentation.bookaparty

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import java.util.Calendar
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysOutlinedEditText
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysOutlinedSpinner
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.AppUtils
import unnamed.BaseFragment
import unnamed.BookAPartyAction
import unnamed.FragmentBookAPartyBinding
import unnamed.BookAPartyConstants
import unnamed.BookAPartySpinnerListener
import unnamed.BookAPartyTextWatcher
import unnamed.BookAPartyViewClickListener
import unnamed.BookAPartyViewModel
import unnamed.EventObserver
import unnamed.ToolbarLayoutBinding
import unnamed.getNavigationResult
import unnamed.prepareAppBar
import unnamed.prepareWindow
import unnamed.ViewBindingErrors

class BookAPartyFragment : BaseFragment<BookAPartyViewModel>() {

    /**
     * Assigned only when every required child view is found; after a failed bind it stays unset,
     * and reading it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBookAPartyBinding
    private lateinit var toolbarBinding: ToolbarLayoutBinding
    /**
     * The getter gets its own JVM name so it does not clash with the getViewModel() override
     * below, which returns this same instance.
     */
    @get:JvmName("viewModelInstance")
    private val viewModel by viewModels<BookAPartyViewModel>()
    override fun getViewModel() = viewModel
    val activityViewModel by activityViewModels<MainViewModel>()
    /**
     * A plain public field that the listener classes receiving this fragment can read; it is reset
     * in setupListeners.
     */
    @JvmField var isInitialized = false
    /**
     * Created on first read and reused afterwards, so it holds the date and time of that first
     * access, not of fragment creation.
     */
    val calendar by lazy { Calendar.getInstance() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is prepared before the base call and before inflation.
        AppUtils.prepareWindow(requireActivity())
        super.onCreateView(inflater, container, savedInstanceState)
        
        // Inflated without attaching; the container only supplies layout parameters.
        val rootView = inflater.inflate(2131624060, container, false)
        // Looks up every required child view; yields the id of the first missing one
        val missingId = run bind@{
            // The labeled return ends the lookup at the first absent view. Lookups whose result is
            // discarded below still fail the bind if their view is missing.
            val backBtn = ViewBindings.findChildViewById<Button>(rootView, 2131427977) ?: return@bind 2131427977
            val requestBtn = ViewBindings.findChildViewById<Button>(rootView, 2131427982) ?: return@bind 2131427982
            val email = ViewBindings.findChildViewById<ShakeysOutlinedEditText>(rootView, 2131428217)
                ?: return@bind 2131428217
            val addressTextField = ViewBindings.findChildViewById<ShakeysOutlinedEditText>(rootView, 2131428219)
                ?: return@bind 2131428219
            val contactNumberTil = ViewBindings.findChildViewById<ShakeysOutlinedEditText>(rootView, 2131428229)
                ?: return@bind 2131428229
            val fullNameTil = ViewBindings.findChildViewById<ShakeysOutlinedEditText>(rootView, 2131428231)
                ?: return@bind 2131428231
            val numberGuestsTil = ViewBindings.findChildViewById<ShakeysOutlinedEditText>(rootView, 2131428242)
                ?: return@bind 2131428242
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131428340) ?: return@bind 2131428340
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131428396) ?: return@bind 2131428396
            ViewBindings.findChildViewById<ImageView>(rootView, 2131428464) ?: return@bind 2131428464
            ViewBindings.findChildViewById<ImageView>(rootView, 2131428465) ?: return@bind 2131428465
            val eventCategory = ViewBindings.findChildViewById<ShakeysOutlinedSpinner>(rootView, 2131429147)
                ?: return@bind 2131429147
            ViewBindings.findChildViewById<TextView>(rootView, 2131429435) ?: return@bind 2131429435
            ViewBindings.findChildViewById<TextView>(rootView, 2131429436) ?: return@bind 2131429436
            ViewBindings.findChildViewById<TextView>(rootView, 2131429569) ?: return@bind 2131429569
            // The root must be a CoordinatorLayout; any other root type throws ClassCastException
            // here.
            binding = FragmentBookAPartyBinding(
                rootView as CoordinatorLayout,
                backBtn,
                requestBtn,
                email,
                addressTextField,
                contactNumberTil,
                fullNameTil,
                numberGuestsTil,
                eventCategory
            )
            // Null signals that every lookup succeeded and binding is set.
            null
        }
        if (missingId != null) {
            // The numeric id is turned into its resource name for the message, and returning null
            // leaves the fragment without a view.
            ViewBindingErrors.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
            return null
        }
        // The toolbar is bound from the same inflated root, so it must be part of this layout.
        toolbarBinding = ToolbarLayoutBinding.bind(binding.root)

        // Must follow the toolbar binding, because setupNavigation reads toolbarBinding.
        setupNavigation()
        return binding.root
    }

    private fun setupNavigation() {
        val navController = findNavController()
        // Built from the whole graph, so only its start destination counts as top level; other
        // destinations show an up control.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbarBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        
        toolbarBinding.appBarLayout.prepareAppBar()
        setupToolbarAppearance()
    }

    private fun setupToolbarAppearance() {
        // Set after setupWithNavController so this back arrow replaces the icon that the setup
        // installs.
        toolbarBinding.toolbar.setNavigationIcon(ph.ixrabex.shakeysapp.R.drawable.ic_baseline_arrow_back_24)
        toolbarBinding.subtitleText.text = getString(ph.ixrabex.shakeysapp.R.string.book_a_party)
    }

    override fun setupListeners(view: View) {
        binding.backBtn.setOnClickListener(BookAPartyClickListener(this))
        binding.requestBtn.setOnClickListener(BookAPartyViewClickListener(this, 0))
        // One watcher class serves all four fields, which it tells apart by the index 0 to 3.
        binding.fullNameTil.edtField.addTextChangedListener(BookAPartyTextWatcher(this, 0))
        binding.contactNumberTil.edtField.addTextChangedListener(BookAPartyTextWatcher(this, 1))
        binding.numberGuestsTil.edtField.addTextChangedListener(BookAPartyTextWatcher(this, 2))
        binding.email.edtField.addTextChangedListener(BookAPartyTextWatcher(this, 3))
        // A new spinner view selects its first item once when laid out; the listener skips that one.
        isInitialized = false
        binding.eventCategory.spinnerView.onItemSelectedListener = BookAPartySpinnerListener(binding, this)
        binding.addressTextField.editTextView.setOnClickListener(BookAPartyViewClickListener(this, 1))
    }

    fun observeInquirySuccess(view: View) {
        // The safe call means that when no result holder is found, nothing is observed. Each
        // Boolean posted under this key goes to action index 3.
        getNavigationResult<Boolean>("success_inquiring_book_a_party")?.observe(viewLifecycleOwner, Observer<Any?> { BookAPartyAction(this, 3).invoke(it) })
    }

    override fun observeViewModel(view: View) {
        observeInquirySuccess(view)
        with(viewModel) {
            // Each error stream gets the action index of its field: 4 email, 5 guests, 6 contact
            // number, 7 name, 8 event location; 0 is the date and 1 the inquiry result.
            nameError.observe(viewLifecycleOwner, Observer<Any?> { BookAPartyAction(this@BookAPartyFragment, 7).invoke(it) })
            mobileNumberError.observe(viewLifecycleOwner, Observer<Any?> { BookAPartyAction(this@BookAPartyFragment, 6).invoke(it) })
            mobileLengthError.observe(viewLifecycleOwner, Observer<Any?> { BookAPartyAction(this@BookAPartyFragment, 5).invoke(it) })
            emailError.observe(viewLifecycleOwner, Observer<Any?> { BookAPartyAction(this@BookAPartyFragment, 4).invoke(it) })
            optionError.observe(viewLifecycleOwner, Observer<Any?> { BookAPartyAction(this@BookAPartyFragment, 8).invoke(it) })
            dateError.observe(viewLifecycleOwner, Observer<Any?> { BookAPartyAction(this@BookAPartyFragment, 0).invoke(it) })
            // Unlike the error streams, the inquiry result goes through EventObserver, which
            // matches the events that submitResult emits into _inquiryResult.
            inquiryResult.observe(viewLifecycleOwner, EventObserver<Any?> { BookAPartyAction(this@BookAPartyFragment, 1).invoke(it) })
        }
    }

    override fun setupViews(view: View) {
        // Entries come from BookAPartyConstants.spinnerItems. The closed spinner uses the app's
        // item layout, while the open list uses the platform dropdown row.
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.layout_dropdown_item,
            BookAPartyConstants.spinnerItems
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.eventCategory.spinnerView.adapter = adapter
    }
}
