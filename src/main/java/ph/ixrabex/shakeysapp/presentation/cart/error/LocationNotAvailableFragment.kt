/*
 * Shows the screen for when location is not available while a checkout recipient is involved: it
 * builds a scroll layout with three buttons and a recipient label, then wires the buttons and
 * shows the recipient's name. The first button returns to Home, the second opens the system
 * location settings, and the third hands the click to a LocationNotAvailableClickListener built
 * with this fragment and 2. The binding is lateinit and is set only in onCreateView, so
 * setupListeners and observeViewModel must run after onCreateView has returned its view.
 */
package ph.ixrabex.shakeysapp.presentation.cart.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ph.ixrabex.shakeysapp.R
import unnamed.LocationNotAvailableClickListener
import unnamed.BaseFragment
import unnamed.CheckoutRecipientViewModel
import android.content.Intent
import unnamed.LocationNotAvailableBinding
import unnamed.ViewBindingErrors
import androidx.viewbinding.ViewBindings
import android.provider.Settings

class LocationNotAvailableFragment : BaseFragment<CheckoutRecipientViewModel>() {

    private lateinit var binding: LocationNotAvailableBinding

    /**
     * viewModels() scopes this instance to this fragment. The JvmName on the getter keeps the
     * property's JVM getter from clashing with the overridden getViewModel().
     */
    @get:JvmName("viewModelByDelegate") private val viewModel: CheckoutRecipientViewModel by viewModels()

    override fun getViewModel(): CheckoutRecipientViewModel = viewModel

    /**
     * Public accessor that returns the same fragment-scoped instance as getViewModel().
     */
    val checkoutViewModel: CheckoutRecipientViewModel
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Bind the inflated layout by hand; a missing required view fails with its resource name.
        val root = inflater.inflate(2131624107, container, false)
        // Each ID is stored here before its lookup, so the error names the first view that is
        // missing; for example, if the second button is absent, missingId holds 2131427923 when
        // the chain stops.
        var missingId = 2131427921
        val firstButton = ViewBindings.findChildViewById<Button>(root, 2131427921)
        if (firstButton != null) {
            missingId = 2131427923
            val secondButton = ViewBindings.findChildViewById<Button>(root, 2131427923)
            if (secondButton != null) {
                missingId = 2131427938
                val thirdButton = ViewBindings.findChildViewById<Button>(root, 2131427938)
                if (thirdButton != null) {
                    missingId = 2131429403
                    val recipientLabel = ViewBindings.findChildViewById<TextView>(root, 2131429403)
                    if (recipientLabel != null) {
                        missingId = 2131429569
                        // This TextView is checked for presence only and is not kept in the
                        // binding.
                        if (ViewBindings.findChildViewById<TextView>(root, 2131429569) != null) {
                            // The cast expects the layout root to be a ScrollView; any other root
                            // type throws ClassCastException.
                            val scrollView = root as ScrollView
                            binding = LocationNotAvailableBinding(
                                scrollView,
                                firstButton,
                                secondButton,
                                thirdButton,
                                recipientLabel,
                            )
                            return scrollView
                        }
                    }
                }
            }
        }
        ViewBindingErrors.throwMissingView(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
        // This line is reached only if throwMissingView returns without throwing.
        return null
    }

    override fun setupViews(view: View) {}

    override fun setupListeners(view: View) {
        binding.firstButton.setOnClickListener {
            // With inclusive false this pops back to Home (the graph's start; no dashboard screen is
            // in the graph) and keeps it.
            findNavController().popBackStack(R.id.homeFragment, false)
        }

        binding.secondButton.setOnClickListener {
            // Nothing here checks the location state again after the settings screen closes.
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }

        binding.thirdButton.setOnClickListener(LocationNotAvailableClickListener(this, 2))
    }

    override fun observeViewModel(view: View) {
        viewModel.run {
            isFromCart.observe(viewLifecycleOwner) { }

            recipient.observe(viewLifecycleOwner) {
                // A null recipient sets the label text to null, which clears it.
                binding.recipientLabel.text = it?.let { recipient -> "${recipient.firstName} ${recipient.lastName}" }
            }
        }
    }
}
