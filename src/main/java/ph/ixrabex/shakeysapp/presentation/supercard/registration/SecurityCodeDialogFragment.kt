/*
 * Shows a security-code dialog whose header close icon and bound button each get a
 * PopBackStackClickListener. onCreateView inflates the layout by hand and checks that three
 * required child views exist before creating both bindings. setupViews and setupListeners read
 * those lateinit bindings, so they must run only after onCreateView has succeeded.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import unnamed.HiltSecurityCodeDialogFragment
import ph.ixrabex.shakeysapp.presentation.supercard.registration.SecurityCodeBinding as ChangeDeliveryDateBinding
import unnamed.DialogBaseHeaderBinding as BaseDialogHeaderPizzaBinding
import unnamed.PopBackStackClickListener
import unnamed.ViewBindingErrors
import unnamed.ViewFinder

class SecurityCodeDialogFragment :
    HiltSecurityCodeDialogFragment() {
    private val viewModel by viewModels<VerifySuperCardViewModel>()

    private lateinit var binding: ChangeDeliveryDateBinding
    private lateinit var baseDialogHeaderPizzaBinding: BaseDialogHeaderPizzaBinding

    override fun observeViewModel(view: View) {

    }

    override fun setupListeners(view: View) {
        (baseDialogHeaderPizzaBinding.close as ImageView).setOnClickListener(PopBackStackClickListener(this, 0))
        (binding.child as Button).setOnClickListener(PopBackStackClickListener(this, 1))
    }

    override fun setupViews(view: View) {
        (baseDialogHeaderPizzaBinding.close as ImageView).visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val layout = inflater.inflate(
            R.layout.dialog_enter_security_code,
            container,
            false
        )
        // Tracks the id of the first required view that is missing from the layout
        var missingId = 2131427926
        // This lookup's result is kept because the binding is built from it; the later two lookups
        // are only checked for presence.
        val next = ViewFinder.findChildViewById(layout, 2131427926) as Button?
        if (next != null) {
            // missingId is advanced just before each lookup, so if that lookup fails it names
            // exactly the view that was not found.
            missingId = 2131428518
            if (ViewFinder.findChildViewById(layout, 2131428518) as ImageView? != null) {
                missingId = 2131429569
                if (ViewFinder.findChildViewById(layout, 2131429569) as TextView? != null) {
                    // Reaching this point means all three lookups succeeded; the root must be a
                    // CardView or the cast throws.
                    val root = layout as CardView
                    binding = ChangeDeliveryDateBinding(5, root, next)
                    // The header binding is bound from the same root, so both bindings share one
                    // view tree.
                    baseDialogHeaderPizzaBinding =
                        BaseDialogHeaderPizzaBinding.bind(
                            root
                        )
                    return binding.root as CardView
                }
            }
        }
        // Any failed lookup falls through to here, and getResourceName turns missingId into a
        // readable name for the message.
        ViewBindingErrors.missingView(
            "Missing required view with ID: " + layout.resources.getResourceName(missingId)
        )
        return null
    }
}
