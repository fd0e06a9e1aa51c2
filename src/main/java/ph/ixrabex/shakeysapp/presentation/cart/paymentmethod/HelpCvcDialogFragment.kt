/*
 * Shows a dialog that explains the card CVC. onCreateView inflates a card layout and checks that
 * five required views exist. The binding keeps only the root card and the button. The button's
 * listener closes the dialog, and there is no view-model state to observe.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.BaseDialogFragment
import unnamed.CvcHelpBinding
import unnamed.EmptyViewModel
import unnamed.ViewFinder

class HelpCvcDialogFragment : BaseDialogFragment<BaseViewModel>() {

    // Lazily created; this dialog never reads it
    private val viewModel: EmptyViewModel by viewModels()

    lateinit var binding: CvcHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false, so the dialog framework attaches the returned view.
        val view = inflater.inflate(2131624080, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131427955
        // Lookups run in order, and each success moves missingId on, so the error names the first
        // view that is missing.
        val button: Button? = ViewFinder.findChildViewById(view, 2131427955)
        if (button != null) {
            missingId = 2131428325
            if (ViewFinder.findChildViewById<Space>(view, 2131428325) != null) {
                missingId = 2131428440
                if (ViewFinder.findChildViewById<ImageView>(view, 2131428440) != null) {
                    missingId = 2131429403
                    if (ViewFinder.findChildViewById<TextView>(view, 2131429403) != null) {
                        missingId = 2131429569
                        if (ViewFinder.findChildViewById<TextView>(view, 2131429569) != null) {
                            // Assumes the layout root is a CardView. Any other root type throws
                            // ClassCastException.
                            val cardView = view as CardView
                            this.binding = CvcHelpBinding(cardView, button)
                            return cardView
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing. The message uses the resource name of the
        // first missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Left empty because the layout itself supplies all the content.
     */
    override fun setupViews(view: View) { }

    override fun observeViewModel(view: View) {

    }

    override fun setupListeners(view: View) {
        // Dismissing is the button's only effect, and no result is passed back.
        binding.button.setOnClickListener { dismiss() }
    }
}
