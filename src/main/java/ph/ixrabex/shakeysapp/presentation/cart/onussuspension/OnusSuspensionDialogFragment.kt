/*
 * Shows a dialog that tells the user why the cart is suspended, and closes itself when the user
 * taps either of two views or when the view model reports a cart status or cart item event.
 * onCreate copies the CartItemRequest entries from the arguments into viewModel.cartGuestState
 * before any view exists. onCreateView inflates the card and checks its required children, and
 * setupViews fills the title from the "onus_suspension_reason" argument. A cart status event also
 * leaves an "is_retry" = true result for the previous destination before navigating up.
 */
package ph.ixrabex.shakeysapp.presentation.cart.onussuspension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import unnamed.BaseDialogFragment
import unnamed.CardViewHolder
import unnamed.OnusSuspensionViewModel
import unnamed.EventWrapper
import unnamed.FragmentNavUtils
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class OnusSuspensionDialogFragment : BaseDialogFragment<OnusSuspensionViewModel>() {
    private val viewModel: OnusSuspensionViewModel by viewModels()

    private lateinit var binding: CardViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only elements that are CartItemRequest instances are kept, so an array holding other
        // Parcelables gives a shorter list. A missing argument leaves cartGuestState as it was.
        arguments?.getParcelableArray("cart_item_requests")?.let { requests ->
            val list = ArrayList<CartItemRequest>()
            requests.forEach { if (it is CartItemRequest) list.add(it) }
            viewModel.cartGuestState.value = list.toTypedArray()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val root = inflater.inflate(2131624082, container, false)
        // Each required child is looked up in turn; the last id tried is reported when one is missing
        var id = 2131427956
        val actionButton = ViewBindings.findChildViewById(root, id) as Button?
        if (actionButton != null) {
            id = 2131428484
            // The image view and the second text view are only checked for presence; neither is
            // handed to the holder.
            if (ViewBindings.findChildViewById(root, id) as ImageView? != null) {
                id = 2131429403
                val titleView = ViewBindings.findChildViewById(root, id) as TextView?
                if (titleView != null) {
                    id = 2131429569
                    if (ViewBindings.findChildViewById(root, id) as TextView? != null) {
                        id = 2131429587
                        val subtitleView = ViewBindings.findChildViewById(root, id) as TextView?
                        if (subtitleView != null) {
                            // The cast needs the layout root to be a CardView; any other root
                            // throws ClassCastException rather than the missing-view exception
                            // below.
                            val cardView = root as CardView
                            binding = CardViewHolder(cardView, actionButton, titleView, subtitleView)
                            return cardView
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun setupViews(view: View) {
        // A missing reason falls back to an empty string, so the formatted title still renders,
        // just without the reason.
        val reason = arguments?.getString("onus_suspension_reason") ?: ""
        binding.titleView.text = getString(R.string.onus_suspension_details, reason)
    }

    override fun observeViewModel(view: View) {
        viewModel.cartStatus.observe(viewLifecycleOwner) { event ->
            (event as? EventWrapper<*>)?.getContentIfNotHandled()?.let {
                // The flag is written before navigating up so the previous screen finds "is_retry"
                // in its saved state when it resumes. A cartItemState event, by contrast, leaves
                // without any result.
                FragmentNavUtils.setNavigationResult(this, "is_retry", true)
                findNavController().navigateUp()
            }
        }

        viewModel.cartItemState.observe(viewLifecycleOwner) { event ->
            (event as? EventWrapper<*>)?.getContentIfNotHandled()?.let {
                findNavController().navigateUp()
            }
        }
    }

    override fun setupListeners(view: View) {
        // Both views only dismiss the dialog and set no result.
        binding.actionButton.setOnClickListener { findNavController().navigateUp() }
        binding.subtitleView.setOnClickListener { findNavController().navigateUp() }
    }
}
