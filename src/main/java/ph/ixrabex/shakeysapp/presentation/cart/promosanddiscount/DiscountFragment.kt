/*
 * Shows two discount-card sections, promoRow keyed "senior_citizen_card" and discountRow keyed
 * "pwd_card", each with a toggle, a holder-name field and a card-number field, and saves the
 * chosen one through DiscountViewModel. The view model's error LiveData holds the chosen key, or
 * null when no card is chosen. The toggles and the cart observer write that key, while
 * updateContinueButton, the continue button and the name-error observer read it to choose which
 * section's fields to use. Exclusions passed in the arguments disable a section and list the
 * excluded products. When discountApplied fires, the fragment sets the "refresh_cart" result and
 * pops back. setupViews, setupListeners and observeViewModel use the lateinit bindings, so they
 * only work after onCreateView has run.
 */
package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.product.DiscountExclusion
import unnamed.DiscountFragmentBinding
import unnamed.DiscountTextWatcher
import unnamed.setErrorResource
import unnamed.DiscountToggleBinding
import unnamed.EventObserver
import unnamed.EmptyError
import unnamed.showErrorToast
import unnamed.HiltDiscountFragment as BaseFragment
import unnamed.ToolbarCartBinding
import unnamed.applyAppBarInsets
import unnamed.applyMarginInsets
import unnamed.setNavigationResult

/**
 * Fragment for selecting a discount card and entering the card holder's details.
 */
class DiscountFragment :
    BaseFragment<DiscountViewModel>() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DiscountFragmentBinding
    lateinit var toolbarCartBinding: ToolbarCartBinding

    /**
     * JvmName renames the getter, because its default JVM name would clash with the getViewModel()
     * override below.
     */
    @get:JvmName("viewModelByDelegate") private val viewModel: DiscountViewModel by viewModels()

    //region BaseFragment
    override fun getViewModel(): DiscountViewModel = viewModel
    //endregion

    //region Fragment Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only elements that are DiscountExclusion are kept, and a missing array leaves
        // discountExclusions untouched.
        arguments?.let { bundle ->
            val discountExclusions =
                bundle.getParcelableArray("discount_exclusions")?.mapNotNull { it as? DiscountExclusion }
            discountExclusions?.let {
                // Set before any view exists; the observer in observeViewModel still gets this
                // value, because LiveData delivers its latest value to a new observer.
                viewModel.discountExclusions.value = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DiscountFragmentBinding.inflate(inflater, container, false)
        toolbarCartBinding = ToolbarCartBinding.bind(binding.root)

        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        // If setupListeners runs after this, its setNavigationOnClickListener replaces the
        // navigation click handler installed here with navigateBack(false).
        toolbarCartBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        toolbarCartBinding.toolbarTitle.text = getString(2132084122)
        toolbarCartBinding.toolbar.setNavigationIcon(2131231218)
        applyAppBarInsets(toolbarCartBinding.appBarLayout)

        binding.continueButton.apply {
            applyMarginInsets(this, marginLeft, marginTop, marginRight, marginBottom)
        }

        return binding.root
    }
    //endregion

    //region View Setup
    override fun setupViews(view: View) {
        binding.promoRow.apply {
            toggleRow.title.text = getText(R.string.senior_citizen_discount)
            toggleRow.subtitle.text = getText(R.string.discount_text)

            // Tapping anywhere on the row clicks the checkbox, which toggles it and fires the
            // checked-change listener set in setupListeners.
            toggleRow.root.setOnClickListener { toggleRow.cbDiscountToggle.performClick() }

            editRow.apply {
                // DiscountTextWatcher kind 0: the holder name is checked (its error shown) as it
                // is typed.
                field1.editText!!.addTextChangedListener(DiscountTextWatcher(this@DiscountFragment, 0))

                // Card-number edits only re-evaluate the continue button; updateContinueButton
                // requires nothing of the number beyond a length above zero.
                field2.editText!!.doAfterTextChanged {
                    updateContinueButton()
                }
            }

        }

        binding.discountRow.apply {
            toggleRow.title.text = getText(R.string.other_discounts)
            toggleRow.subtitle.text = getText(R.string.other_discounts_description)
            toggleRow.root.setOnClickListener { toggleRow.cbDiscountToggle.performClick() }

            editRow.apply {
                // DiscountTextWatcher kind 2: the holder name is checked (its error shown) as it
                // is typed.
                field1.editText!!.addTextChangedListener(DiscountTextWatcher(this@DiscountFragment, 2))

                field2.editText!!.doAfterTextChanged {
                    updateContinueButton()
                }
            }

        }

    }
    //endregion

    //region Listeners
    override fun setupListeners(view: View) {
        toolbarCartBinding.toolbar.setNavigationOnClickListener {
            navigateBack(false)
        }

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is not stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack(false)
                }
            }
        )

        binding.continueButton.setOnClickListener {
            // Picks the promoRow fields only when the key is "senior_citizen_card". Otherwise,
            // including when the key is null (which enables the button), discountRow's fields are
            // sent to applyDiscount.
            val editRow = when (viewModel.error.value) {
                "senior_citizen_card" -> binding.promoRow.editRow
                else -> binding.discountRow.editRow
            }
            viewModel.applyDiscount(editRow.field1.text, editRow.field2.text)
        }

        // Checking this box unchecks the other one, whose listener then runs
        // selectDiscount("pwd_card", false). That call leaves the key as "senior_citizen_card",
        // because the key no longer names the PWD card.
        binding.promoRow.toggleRow.cbDiscountToggle.setOnCheckedChangeListener { _, isChecked ->
            selectDiscount("senior_citizen_card", isChecked)
            if (isChecked) {
                binding.discountRow.toggleRow.cbDiscountToggle.isChecked = false
            }
            updateContinueButton()
        }

        binding.discountRow.toggleRow.cbDiscountToggle.setOnCheckedChangeListener { _, isChecked ->
            selectDiscount("pwd_card", isChecked)
            if (isChecked) {
                binding.promoRow.toggleRow.cbDiscountToggle.isChecked = false
            }
            updateContinueButton()
        }

    }
    //endregion

    //region Observers
    override fun observeViewModel(view: View) {
        provideViewModel().dialog.observe(viewLifecycleOwner, Observer { isShow ->
            processDialog(isShow)
        })

        // DiscountViewUpdater case 3 (copied): a section with excluded products is disabled, with
        // the plural message naming them. A null or empty list changes neither section.
        provideViewModel().discountExclusions.observe(viewLifecycleOwner, Observer { list ->
            if (list.isNullOrEmpty()) return@Observer
            // Exclusions are split between the two sections by their code; an exclusion with any
            // other code disables neither section.
            val seniorExclusions = list.filter { it.discountExclusionCode == "8000TA" }
            val pwdExclusions = list.filter { it.discountExclusionCode == "PWD-CO" }
            if (seniorExclusions.isNotEmpty()) {
                // getQuantityString chooses the plural form from the count and formats the
                // comma-joined product names into it; a null product name becomes an empty entry.
                disableSection(binding.promoRow.toggleRow, resources.getQuantityString(2131951617, seniorExclusions.size,
                    seniorExclusions.joinToString { it.productName ?: "" }))
            }
            if (pwdExclusions.isNotEmpty()) {
                disableSection(binding.discountRow.toggleRow, resources.getQuantityString(2131951617, pwdExclusions.size,
                    pwdExclusions.joinToString { it.productName ?: "" }))
            }
        })

        // DiscountViewUpdater case 2 (copied): the cart's chosen discount is preselected and its
        // card's holder name and number are filled in. A cart without one changes nothing.
        provideViewModel().cart.observe(viewLifecycleOwner, Observer { cart ->
            val selectedDiscount = cart?.selectedDiscount ?: return@Observer
            // Any other key checks no box and fills no field, but it is still stored as the chosen
            // key below.
            when (selectedDiscount) {
                "senior_citizen_card" -> binding.promoRow.apply {
                    // If the box was unchecked, this fires its listener, which sets the key and
                    // unchecks the other section before the fields below are filled.
                    toggleRow.cbDiscountToggle.isChecked = true
                    editRow.field1.setText(cart.seniorCardName)
                    editRow.field2.setText(cart.seniorCardNumber)
                }
                "pwd_card" -> binding.discountRow.apply {
                    toggleRow.cbDiscountToggle.isChecked = true
                    editRow.field1.setText(cart.pwdCardName)
                    editRow.field2.setText(cart.pwdCardNumber)
                }
            }
            // The button is re-evaluated here because the listener fired by the checkbox above ran
            // before the name and number were filled in.
            viewModel.error.value = selectedDiscount
            updateContinueButton()
        })

        // DiscountViewUpdater case 0 (copied): a failed save shows its message.
        provideViewModel().discountError.observe(viewLifecycleOwner, Observer { event ->
            val state = (event as? unnamed.EventWrapper<*>)?.getContentIfNotHandled()
            // Only an EmptyError state produces a toast; any other state is ignored.
            if (state is EmptyError) state.throwable.showErrorToast(requireContext(), 0)
        })

        // DiscountViewUpdater case 1 (copied): the holder name's error goes on the chosen card's
        // name field (the senior one, else the PWD one).
        provideViewModel().nameErrorState.observe(viewLifecycleOwner, Observer<Any?> { res ->
            val editRow = when (viewModel.error.value) {
                "senior_citizen_card" -> binding.promoRow.editRow
                else -> binding.discountRow.editRow
            }
            (res as Int).setErrorResource(editRow.field1)
        })

        provideViewModel().error.observe(viewLifecycleOwner, Observer {
            updateContinueButton()
        })

        provideViewModel().discountApplied.observe(
            viewLifecycleOwner,
            EventObserver {
                // Passes true so that the "refresh_cart" result is set before the screen is
                // popped.
                navigateBack(true)
            }
        )
    }
    //endregion

    //region UI Helpers
    fun provideViewModel() = viewModel

    /** Checking a card's box chooses it; unchecking the chosen card's box leaves none chosen. */
    private fun selectDiscount(card: String, isChecked: Boolean) {
        if (isChecked) viewModel.error.value = card else if (viewModel.error.value == card) viewModel.error.value = null
    }

    private fun processDialog(isShow: Boolean) = if (isShow) loadingDialog.show() else loadingDialog.dismiss()

    /**
     * Greys the row, disables its checkbox, title and subtitle, and shows the message in
     * errorLabel, so the section reads as unavailable.
     */
    private fun disableSection(rowBinding: DiscountToggleBinding, message: String) {
        with(rowBinding) {
            root.setBackgroundColor(requireContext().getColor(R.color.white_half_transparent))
            cbDiscountToggle.isEnabled = false
            root.isClickable = false
            title.isEnabled = false
            subtitle.isEnabled = false
            errorLabel.apply {
                visibility = View.VISIBLE
                text = message
            }
        }
    }

    // Enabled once a valid holder name and a card number are entered,
    // or when no discount type is selected.
    fun updateContinueButton() {

        // Reads the senior section only when it is the chosen key; with no key the PWD section is
        // read, although a null key enables the button anyway.
        val discountRow = when (viewModel.error.value) {
            "senior_citizen_card" -> binding.promoRow
            else -> binding.discountRow
        }

        val (field1Text, field2TextLength) = with(discountRow) {
            editRow.let {
                it.field1.text to it.field2.text.length
            }
        }

        // For example, with "pwd_card" chosen, a name that isValidName accepts and a non-empty
        // number give true, but an empty number gives false; a null or empty key gives true
        // whatever the fields hold.
        val shouldEnableButton =
            (viewModel.isValidName(field1Text) && field2TextLength > 0) ||
                viewModel.error.value.isNullOrEmpty()
        binding.continueButton.isEnabled = shouldEnableButton
    }
    //endregion

    //region Navigation
    private fun navigateBack(refreshCart: Boolean) {
        // Only a successful apply passes true; the toolbar and back-button paths pass false, so
        // leaving without saving sets no "refresh_cart" result.
        if (refreshCart) {
            setNavigationResult("refresh_cart", true)
        }

        findNavController().popBackStack()
    }
    //endregion
}
