/*
 * Lets the user enter a SuperCard amount for the cart. onCreateView finds the four child views,
 * builds the content and toolbar bindings, and sets up the toolbar. The listener and observer
 * setup read those bindings, so onCreateView must have succeeded first. User and cart updates fill
 * the field and set the button label. The button starts the save, and its results come back as
 * one-time events.
 */
package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import unnamed.ErrorUtils
import unnamed.FragmentSuperCardPointsBinding as FragmentBinding
import unnamed.EventWrapper
import unnamed.SuperCardPointsCallback
import unnamed.HiltSuperCardPointsFragment
import unnamed.CheckoutViewModel as SuperCardPointsViewModel

class SuperCardPointsFragment : HiltSuperCardPointsFragment<SuperCardPointsViewModel>() {

    /**
     * The JVM name keeps this property's generated getter from clashing with the getViewModel
     * override below.
     */
    @get:JvmName("viewModelByDelegate") private val viewModel: SuperCardPointsViewModel by viewModels()

    override fun getViewModel(): SuperCardPointsViewModel = viewModel

    //region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // missingId is set to each id just before it is checked, so a failed lookup reports
        // exactly the view that was absent.
        val view = inflater.inflate(2131624145, container, false)
        var missingId = 2131427967
        val continueButton = ViewBindings.findChildViewById<Button>(view, 2131427967)
        if (continueButton != null) {
            missingId = 2131428234
            val superCardEditText = ViewBindings.findChildViewById<ShakeysEditText>(view, 2131428234)
            if (superCardEditText != null) {
                missingId = 2131428621
                if (ViewBindings.findChildViewById<NestedScrollView>(view, 2131428621) != null) {
                    missingId = 2131429483
                    val textView = ViewBindings.findChildViewById<TextView>(view, 2131429483)
                    if (textView != null) {
                        val layout = view as CoordinatorLayout
                        // The binding's first slot is the button and its second is the edit text;
                        // later code casts them back by these positions.
                        binding = FragmentBinding(layout, continueButton, superCardEditText, textView)
                        // A second binding over the same root supplies the toolbar (second) and
                        // its title text (third) to setupToolbar, which must run after this
                        // assignment.
                        toolbarCartBinding = FragmentBinding.bind(layout)
                        setupToolbar()
                        return binding.root as CoordinatorLayout
                    }
                }
            }
        }
        // Reached when any lookup fails; the message names the resource of the first missing id,
        // and no view is returned.
        ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    private lateinit var toolbarCartBinding: FragmentBinding

    lateinit var binding: FragmentBinding


    override fun setupListeners(view: View) {
        with(binding) {
            (first as Button).setOnClickListener {
                // Focus is dropped from both the button and the field before the save listener is
                // created and run.
                clearFocus()
                SuperCardPointsSaveListener(this@SuperCardPointsFragment).onClick(it)
            }
            (second as ShakeysEditText).editText!!.doAfterTextChanged { text ->
                text?.let {
                    (first as Button).text = if (it.isNotBlank()) {
                        "Save"
                    } else {
                        // Any non-blank input labels the button Save; empty or whitespace-only
                        // text, such as three spaces, shows the skip string.
                        getString(R.string.skip)
                    }
                }
            }
        }
    }

    override fun setupViews(view: View) {
        setupAdditionalViews(view)
    }

    override fun observeViewModel(view: View) {
        with(viewModel) {
            userState.observe(viewLifecycleOwner) { user ->
                with(binding) {
                    val superCardEditText = second as ShakeysEditText
                    val continueButton = first as Button
                    // The field is editable only when the user has a non-blank SuperCard number,
                    // which it is then prefilled with; a null user disables it and labels the
                    // button Skip.
                    superCardEditText.isEnabled = !user?.superCardNumber.isNullOrBlank()
                    if (superCardEditText.isEnabled) {
                        superCardEditText.editText!!.setText(user?.superCardNumber)
                        continueButton.text = "Save"
                    } else {
                        continueButton.text = "Skip"
                    }
                }
            }
            // The user's points, in the text above the field.
            userState.observe(viewLifecycleOwner) { SuperCardPointsCallback(this@SuperCardPointsFragment, 0).invoke(it) }

            // The amount is set in a posted runnable, so it runs after the current main-thread
            // work; a null cart or amount passes null to setText.
            cartState.observe(viewLifecycleOwner) { cart ->
                (binding.root as CoordinatorLayout).post {
                    (binding.second as ShakeysEditText).editText!!.setText(cart?.supercardAmount?.toString())
                }
            }

            // The save's states, each once: loading shows the dialog; its end asks the cart to
            // reload and closes the screen; an error toasts.
            pending.observe(viewLifecycleOwner) {
                (it as EventWrapper<*>).getContentIfNotHandled()?.let { state -> SuperCardPointsCallback(this@SuperCardPointsFragment, 2).invoke(state) }
            }
        }
    }

    fun setupAdditionalViews(view: View) {
    }

    //endregion

    private fun clearFocus() = with(binding) {
        (first as Button).clearFocus()
        (second as ShakeysEditText).editText!!.clearFocus()
    }

    /**
     * Treats the graph's start destination as the only top-level one, so the toolbar shows
     * navigation up everywhere else, then sets the title and replaces the navigation icon.
     */
    private fun setupToolbar() {
        toolbarCartBinding.let {
            val navHostFragment = findNavController()
            val appBarConfiguration = AppBarConfiguration(
                hashSetOf(
                    navHostFragment.graph.findStartDestination().id
                )
            )
            (it.second as Toolbar).setupWithNavController(navHostFragment, appBarConfiguration)
            (it.third as TextView).text = getString(R.string.superCardPoints)
            (it.second as Toolbar).setNavigationIcon(R.drawable.bi_arrow_left)
        }
    }
}
