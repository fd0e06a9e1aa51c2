/*
 * Builds a card-shaped dialog by inflating a layout, confirming that six child views exist, and
 * storing a button and an icon in a binding holder, then attaches click listeners to those two
 * views. onCreateView must finish normally before setupListeners runs, because the binding is
 * assigned only after every lookup succeeds. Any missing view stops creation with an exception
 * naming its resource.
 */
package ph.ixrabex.shakeysapp.presentation.supercard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import unnamed.ActionViewHolder
import unnamed.BaseDialogFragment
import unnamed.BirthdayDialogClickListener
import unnamed.EmptyViewModel

class BirthdayDialogFragment : BaseDialogFragment<EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()

    private lateinit var binding: ActionViewHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The base class's result is discarded; only the layout inflated below is returned.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false so the framework, not this call, attaches the returned root to the
        // container.
        val root = inflater.inflate(2131624072, container, false)

        // Bind the layout's views, failing on the first missing required one
        var id = 2131427955
        val button = ViewBindings.findChildViewById<Button>(root, 2131427955)
        if (button != null) {
            // id is advanced before each lookup so the error names the view that failed; for
            // example, if the button is found but the next lookup returns null, the message
            // reports that second id's resource name.
            id = 2131428443
            // Three lookups only test for presence; their views are not kept in the binding.
            if (ViewBindings.findChildViewById<ImageView>(root, 2131428443) != null) {
                id = 2131428450
                val icon = ViewBindings.findChildViewById<ImageView>(root, 2131428450)
                if (icon != null) {
                    id = 2131428467
                    if (ViewBindings.findChildViewById<ImageView>(root, 2131428467) != null) {
                        id = 2131429403
                        if (ViewBindings.findChildViewById<TextView>(root, 2131429403) != null) {
                            id = 2131429569
                            if (ViewBindings.findChildViewById<TextView>(root, 2131429569) != null) {
                                // The cast assumes the layout's root is a CardView and throws
                                // ClassCastException otherwise.
                                val card = root as CardView
                                binding = ActionViewHolder(card, button, icon)
                                return card
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun setupListeners(view: View) {
        // binding is lateinit, so this relies on onCreateView having returned normally first. The
        // button hands the freebie back as claim_birth_day_pizza; both controls then dismiss.
        binding.button.setOnClickListener(
            BirthdayDialogClickListener(this, 0)
        )

        // Each listener gets this fragment and a distinct index, 0 for the button and 1 for the
        // icon.
        binding.icon.setOnClickListener(
            BirthdayDialogClickListener(this, 1)
        )
    }

    fun onViewResumed(view: View) {

    }

    fun onViewPaused(view: View) {

    }
}
