/*
 * A dialog fragment that inflates its layout by hand and confirms that six child views are
 * present. It then wraps the root, the first button and one text view in a binding, and both of
 * those dismiss the dialog. The binding is lateinit and only assigned in onCreateView, so
 * setupViews must run after that method has returned a view. The screen-origin view model comes
 * from the fragment's own scope.
 */
package ph.ixrabex.shakeysapp.presentation.account.accountmergerprompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import unnamed.DialogAccountMergerBinding
import unnamed.HiltDialogBase
import unnamed.ScreenOriginViewModel
import unnamed.ViewBindingErrors
import unnamed.ViewFinder

class AccountMergerDialogFragment : HiltDialogBase() {
    private lateinit var binding: DialogAccountMergerBinding

    /**
     * viewModels() scopes this instance to the fragment, not the activity.
     */
    private val viewModel: ScreenOriginViewModel by viewModels()

    override fun setupViews(view: View) {
        binding.apply {
            button.setOnClickListener { dismiss() }
            textView.setOnClickListener { dismiss() }
        }
    }

    override fun observeViewModel(view: View) {
        viewModel.screenOrigin.observe(viewLifecycleOwner) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false, so the dialog attaches the view itself. The root is later cast to
        // CardView, so the layout must have a CardView at its root.
        val root = inflater.inflate(2131624066, container, false)
        // Every required child view must exist; the first missing id is reported
        var missingId = 2131427951
        val button = ViewFinder.findChildViewById(root, 2131427951) as Button?
        if (button != null) {
            missingId = 2131428464
            if (ViewFinder.findChildViewById(root, 2131428464) as ImageView? != null) {
                missingId = 2131428466
                if (ViewFinder.findChildViewById(root, 2131428466) as ImageView? != null) {
                    missingId = 2131429403
                    if (ViewFinder.findChildViewById(root, 2131429403) as TextView? != null) {
                        missingId = 2131429469
                        val textView = ViewFinder.findChildViewById(root, 2131429469) as TextView?
                        if (textView != null) {
                            missingId = 2131429569
                            if (ViewFinder.findChildViewById(root, 2131429569) as TextView? != null) {
                                val cardView = root as CardView
                                binding = DialogAccountMergerBinding(cardView, button, textView)
                                return cardView
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message; null is
        // returned if fail returns.
        ViewBindingErrors.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun setupListeners(view: View) {

    }
}
