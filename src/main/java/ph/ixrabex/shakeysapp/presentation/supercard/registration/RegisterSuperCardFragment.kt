/*
 * Builds the super card registration screen, where the user's birth date and the terms links are
 * shown and registration is started. onCreateView inflates the layout only while binding is null,
 * so later calls return the same view tree; if any required child is absent it reports it and
 * returns null. setupViews must run before setupListeners, because it sets the lateinit toolbar
 * binding that setupListeners uses. Each ViewModel stream is observed with the view lifecycle and
 * handed to a SuperCardStateHandler built with its own index. bindBirthDate either locks the three
 * pickers showing a stored date or enables them with list adapters.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu
import unnamed.HiltBaseFragment as BaseFragment
import unnamed.BirthDateItemClickListener
import unnamed.CartBinding
import unnamed.DateConverter
import unnamed.DateLists
import unnamed.ErrorHelper
import androidx.lifecycle.Observer
import unnamed.RegisterSuperCardClicks as SuperCardClickListener
import unnamed.SuperCardStateHandler
import unnamed.TermsLinkSpan
import unnamed.ToolbarAccountBinding

class RegisterSuperCardFragment : BaseFragment<RegisterSuperCardViewModel>() {
    /**
     * A private delegated property still gets a JVM getter named getViewModel, which would clash
     * with the override below; renaming the getter avoids that clash.
     */
    @get:JvmName("registerViewModel") private val viewModel: RegisterSuperCardViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()
    /**
     * Kept across view recreations and never cleared here, so every later onCreateView returns the
     * first inflated root.
     */
    @JvmField var binding: CartBinding? = null
    private lateinit var toolbarAccountBinding: ToolbarAccountBinding

    private val firstLinkSpan = TermsLinkSpan(this, 1)
    private val secondLinkSpan = TermsLinkSpan(this, 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Each lookup below returns early through missingView, so binding is only assigned once
        // every required child has been found.
        if (binding == null) {
            val root = inflater.inflate(R.layout.cart, container, false)
            val registerButton =
                ViewBindings.findChildViewById<Button>(root, R.id.register_button)
                    ?: return missingView(root, R.id.register_button)
            val skipButton =
                ViewBindings.findChildViewById<Button>(root, R.id.skip_button)
                    ?: return missingView(root, R.id.skip_button)
            val dayBirthdate =
                ViewBindings.findChildViewById<ShakeysDropDownMenu>(root, R.id.day_birthdate)
                    ?: return missingView(root, R.id.day_birthdate)
            val monthBirthdate =
                ViewBindings.findChildViewById<ShakeysDropDownMenu>(root, R.id.month_birthdate)
                    ?: return missingView(root, R.id.month_birthdate)
            val yearBirthdate =
                ViewBindings.findChildViewById<ShakeysDropDownMenu>(root, R.id.year_birthdate)
                    ?: return missingView(root, R.id.year_birthdate)
            val termsText =
                ViewBindings.findChildViewById<TextView>(root, R.id.terms_text)
                    ?: return missingView(root, R.id.terms_text)
            // This child is only checked for presence; it is not kept in the binding.
            ViewBindings.findChildViewById<TextView>(root, R.id.terms_text_detail)
                    ?: return missingView(root, R.id.terms_text_detail)
            val cardNumber =
                ViewBindings.findChildViewById<TextView>(root, R.id.card_number)
                    ?: return missingView(root, R.id.card_number)
            val points =
                ViewBindings.findChildViewById<TextView>(root, R.id.points)
                    ?: return missingView(root, R.id.points)
            binding =
                CartBinding(
                    root as LinearLayout,
                    registerButton,
                    skipButton,
                    dayBirthdate,
                    monthBirthdate,
                    yearBirthdate,
                    termsText,
                    cardNumber,
                    points,
                )
        }
        return binding?.root
    }

    /**
     * Reports the missing view by its resource name, such as the full name of register_button,
     * then returns null so onCreateView yields no view.
     */
    private fun missingView(root: View, id: Int): View? {
        ErrorHelper.raise("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    /**
     * All seven observers use viewLifecycleOwner, so they stop when the view is destroyed even if
     * the fragment instance is kept.
     */
    override fun observeViewModel(view: View) {
        viewModel.userBirthDateState.observe(
            viewLifecycleOwner,
            Observer { SuperCardStateHandler(this, 3).invoke(it) },
        )

        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            Observer { SuperCardStateHandler(this, 4).invoke(it) },
        )
        viewModel.dialogEvent.observe(
            viewLifecycleOwner,
            Observer { SuperCardStateHandler(this, 5).invoke(it) },
        )
        viewModel.dialogEventView.observe(
            viewLifecycleOwner,
            Observer { SuperCardStateHandler(this, 6).invoke(it) },
        )
        viewModel.navigationEventView.observe(
            viewLifecycleOwner,
            Observer { SuperCardStateHandler(this, 0).invoke(it) },
        )
        viewModel.isFromHomeSuperCard.observe(
            viewLifecycleOwner,
            Observer { SuperCardStateHandler(this, 1).invoke(it) },
        )
        viewModel.superCardNumber.observe(
            viewLifecycleOwner,
            Observer { SuperCardStateHandler(this, 2).invoke(it) },
        )
    }

    override fun setupListeners(view: View) {
        // The listener index tells BirthDateItemClickListener which picker fired: 0 for month, 1
        // for day, 2 for year.
        binding!!.monthBirthdate.autoComplete.setOnItemClickListener(BirthDateItemClickListener(this, 0))
        binding!!.dayBirthdate.autoComplete.setOnItemClickListener(BirthDateItemClickListener(this, 1))
        binding!!.yearBirthdate.autoComplete.setOnItemClickListener(BirthDateItemClickListener(this, 2))
        binding!!.registerButton.setOnClickListener(RegisterSuperCardClickListener(this))

        binding!!.skipButton.setOnClickListener(SuperCardClickListener(this, 0))

        // toolbarAccountBinding is lateinit and set in setupViews, so calling this first throws
        // UninitializedPropertyAccessException.
        toolbarAccountBinding.backButton.setOnClickListener(SuperCardClickListener(this, 1))
    }

    override fun setupViews(view: View) {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        // The toolbar is bound from the same root as the form, so it must be part of the cart
        // layout.
        toolbarAccountBinding = ToolbarAccountBinding.bind(binding!!.root)
        toolbarAccountBinding.toolbar.setupWithNavController(navController, appBarConfiguration)

        toolbarAccountBinding.toolbar.setNavigationIcon(R.drawable.ic_back_button)

        val spannable = SpannableString(getString(R.string.terms_and_conditions_string))
        // Span ends are exclusive, so the spans cover characters 15 to 34 and 39 to 53. The string
        // must be at least 54 characters long, or setSpan throws. EXCLUSIVE_EXCLUSIVE keeps the
        // spans from growing when text is inserted at their edges.
        spannable.setSpan(firstLinkSpan, 15, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(secondLinkSpan, 39, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding!!.termsText.text = spannable
        // Without a LinkMovementMethod the TextView does not dispatch taps to the spans set above.
        binding!!.termsText.movementMethod = LinkMovementMethod.getInstance()

        // Skip is always hidden once the views are set up, whatever the entry point.
        binding!!.skipButton.visibility = View.GONE
    }

    override fun getViewModel(): RegisterSuperCardViewModel {
        return viewModel
    }

    fun bindBirthDate(birthDate: String?) {
        // A known birth date is shown read-only
        if (!birthDate.isNullOrEmpty()) {
            val dayBirthdate = binding!!.dayBirthdate
            val monthBirthdate = binding!!.monthBirthdate
            val yearBirthdate = binding!!.yearBirthdate

            dayBirthdate.isEnabled = false
            monthBirthdate.isEnabled = false
            yearBirthdate.isEnabled = false

            val monthAdapter = monthBirthdate.autoComplete
            // birthDate must be in yyyy-MM-dd form; the three pattern pairs ask DateConverter for
            // the full month name, the two-digit day and the four-digit year of that one value.
            val monthBirthDate = DateConverter.convert(birthDate, "yyyy-MM-dd", "MMMM")
            monthAdapter.setText(monthBirthDate)

            val dayAdapter = dayBirthdate.autoComplete
            val dayBirthDate = DateConverter.convert(birthDate, "yyyy-MM-dd", "dd")
            dayAdapter.setText(dayBirthDate)

            val yearAdapter = yearBirthdate.autoComplete
            val yearBirthDate = DateConverter.convert(birthDate, "yyyy-MM-dd", "yyyy")
            yearAdapter.setText(yearBirthDate)

            // Returning here leaves the pickers without list adapters, so a stored date cannot be
            // changed.
            return
        }

        // Reached for null or empty input, which builds dropdown lists from DateLists.
        val monthsAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            DateLists.monthsOfYear,
        )
        val daysAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            DateLists.days,
        )
        val yearsAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            DateLists.years,
        )

        val dayBirthdate = binding!!.dayBirthdate
        val monthBirthdate = binding!!.monthBirthdate
        val yearBirthdate = binding!!.yearBirthdate

        // Re-enabling is needed because an earlier call with a stored date may have disabled the
        // pickers.
        dayBirthdate.isEnabled = true
        monthBirthdate.isEnabled = true
        yearBirthdate.isEnabled = true

        monthBirthdate.setAdapter(monthsAdapter)
        dayBirthdate.setAdapter(daysAdapter)
        yearBirthdate.setAdapter(yearsAdapter)
    }

    fun setLoadingVisible(isVisible: Boolean) {
        // Compares the saved-state argument back_to_previous_screen; when it is null or any other
        // value, this method does nothing.
        val isFromCart = viewModel.backToPreviousScreen.value == "add_to_cart_screen"

        if (isFromCart) {
            if (isVisible) {
                loadingDialog().show()
            } else {
                loadingDialog().dismiss()
            }
        }
    }
}
