/*
 * Dialog fragment that inflates its card layout by hand, checks that six child views are present,
 * and keeps only the card and two buttons in its binding. The two buttons share one click listener
 * type and are told apart by an index. binding is assigned only in onCreateView, so setupListeners
 * must run after it or the lateinit access throws. observeViewModel and setupViews have empty
 * bodies.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import unnamed.DialogSuperCardHolderHandlingBinding
import unnamed.InjectableFragment
import unnamed.SuperCardHolderClickListener
import unnamed.SuperCardHolderHandlingViewModel
import unnamed.ViewBindingErrors
import unnamed.ViewBindingUtils

class SuperCardHolderHandlingDialogFragment : InjectableFragment() {

    lateinit var binding: DialogSuperCardHolderHandlingBinding

    private val viewModel by viewModels<SuperCardHolderHandlingViewModel>()

    override fun setupListeners(view: View) = with(binding) {
        // The index selects which action the shared listener runs
        button.setOnClickListener(SuperCardHolderClickListener(this@SuperCardHolderHandlingDialogFragment, 0))
        button1.setOnClickListener(SuperCardHolderClickListener(this@SuperCardHolderHandlingDialogFragment, 1))
    }

    override fun observeViewModel(view: View) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass result is ignored, and the view returned is the one inflated below
        // without attaching it to container.
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(2131624092, container, false)
        // Tracks the id to report if a required view is missing
        var missingId = 2131427920
        val button = ViewBindingUtils.findChildViewById(root, 2131427920) as Button?
        if (button != null) {
            missingId = 2131427956
            val button1 = ViewBindingUtils.findChildViewById(root, 2131427956) as Button?
            if (button1 != null) {
                missingId = 2131428464
                // The image and text views are only checked for presence and are not kept in the
                // binding.
                if ((ViewBindingUtils.findChildViewById(root, 2131428464) as ImageView?) != null) {
                    missingId = 2131428468
                    if ((ViewBindingUtils.findChildViewById(root, 2131428468) as ImageView?) != null) {
                        missingId = 2131429403
                        if ((ViewBindingUtils.findChildViewById(root, 2131429403) as TextView?) != null) {
                            missingId = 2131429569
                            if ((ViewBindingUtils.findChildViewById(root, 2131429569) as TextView?) != null) {
                                // The layout root must be a CardView, otherwise this cast throws
                                // ClassCastException.
                                val card = root as CardView
                                binding = DialogSuperCardHolderHandlingBinding(card, button, button1)
                                return card
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names the first absent view
        // in check order. For example, a missing second button reports the resource name of
        // 2131427956.
        ViewBindingErrors.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun setupViews(view: View) {}

}
