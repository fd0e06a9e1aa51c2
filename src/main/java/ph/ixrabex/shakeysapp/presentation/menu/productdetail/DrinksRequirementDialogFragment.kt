/*
 * Shows a small dialog: it inflates a card layout, checks that each required child view is
 * present, and keeps the button and icon in a holder that setupListeners wires to close the
 * dialog. The binding is set only in onCreateView, so setupListeners must run after it.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail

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
import androidx.viewbinding.ViewBindings
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.ActionViewHolder
import unnamed.BaseDialogFragment

class DrinksRequirementDialogFragment : BaseDialogFragment<BaseViewModel>() {
    @get:JvmName("viewModelInstance")
    private val viewModel by viewModels<BaseViewModel>()
    /**
     * Assigned only after every required view is found, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActionViewHolder

    /**
     * The icon and the button both just dismiss the dialog; no result is passed back.
     */
    override fun setupListeners(view: View) {
        binding.icon.setOnClickListener { dismiss() }
        binding.button.setOnClickListener { dismiss() }
    }

    override fun observeViewModel(view: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view returned by super is discarded; the dialog's content is always this inflated
        // layout.
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(2131624077, container, false)
        // Every required child view is checked; the first missing one is reported
        var missingId = 2131427955
        val button = ViewBindings.findChildViewById<Button>(root, 2131427955)
        if (button != null) {
            missingId = 2131428325
            if (ViewBindings.findChildViewById<Space>(root, 2131428325) != null) {
                missingId = 2131428440
                if (ViewBindings.findChildViewById<ImageView>(root, 2131428440) != null) {
                    missingId = 2131428441
                    if (ViewBindings.findChildViewById<ImageView>(root, 2131428441) != null) {
                        missingId = 2131428450
                        val icon = ViewBindings.findChildViewById<ImageView>(root, 2131428450)
                        if (icon != null) {
                            missingId = 2131428463
                            if (ViewBindings.findChildViewById<ImageView>(root, 2131428463) != null) {
                                missingId = 2131429403
                                if (ViewBindings.findChildViewById<TextView>(root, 2131429403) != null) {
                                    missingId = 2131429569
                                    if (ViewBindings.findChildViewById<TextView>(root, 2131429569) != null) {
                                        // The layout's root must be a CardView, or this cast
                                        // throws ClassCastException.
                                        val cardView = root as CardView
                                        binding = ActionViewHolder(cardView, button, icon)
                                        return cardView
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that ID into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun setupViews(view: View) {
    }
}
