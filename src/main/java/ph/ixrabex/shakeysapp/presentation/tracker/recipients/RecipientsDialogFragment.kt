/*
 * Shows a frameless dialog listing the orders of a cart's recipients, and opens an order's details
 * when one is picked. onCreateView inflates the layout and binds its children by hand into
 * binding. setupViews attaches the injected adapter, and setupListeners wires the button and the
 * adapter's two lambdas. observeViewModel switches between the list and the empty-state text as
 * orders arrive. All three setup overrides read binding, so they only work after onCreateView has
 * returned a view.
 */
package ph.ixrabex.shakeysapp.presentation.tracker.recipients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseDialogFragment
import unnamed.ScreenButtonClick
import unnamed.MultiViewAdapter as RecipientsAdapter
import unnamed.HiltBasePresenterFragment
import unnamed.setList
import unnamed.DialogRecipientsBinding
import unnamed.ViewBindingErrors
import unnamed.RecipientsDialogFragmentDirections
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class RecipientsDialogFragment : HiltBasePresenterFragment<RecipientsDialogViewModel>() {

    private val viewModel: RecipientsDialogViewModel by viewModels()

    /**
     * Set only when every required child is found; reading it earlier, or after a failed lookup,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogRecipientsBinding

    @Inject
    lateinit var recipientsAdapter: RecipientsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, 2132148235)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(2131624085, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = 2131427940
        val button = ViewBindings.findChildViewById(view, 2131427940) as Button?
        if (button != null) {
            missingId = 2131428395
            // This child must exist but is not kept in the binding.
            if (ViewBindings.findChildViewById<View>(view, 2131428395) != null) {
                missingId = 2131428993
                val recyclerView = ViewBindings.findChildViewById(view, 2131428993) as RecyclerView?
                if (recyclerView != null) {
                    missingId = 2131429522
                    val emptyState = ViewBindings.findChildViewById(view, 2131429522) as TextView?
                    if (emptyState != null) {
                        // The cast throws if the layout's root is not a NestedScrollView.
                        val root = view as NestedScrollView
                        binding = DialogRecipientsBinding(root, button, recyclerView, emptyState)
                        return root
                    }
                }
            }
        }
        // Reports the first missing child by resource name; binding stays unset and null is
        // returned.
        ViewBindingErrors.missingView(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }

    override fun setupListeners(view: View) = with(binding) {
        button.setOnClickListener(ScreenButtonClick(this@RecipientsDialogFragment, 14))

        // Fired by the adapter with a row's data, which is passed unchanged as the order-details
        // argument.
        recipientsAdapter.callback = { orderData: Any? ->
            findNavController().navigate(
                RecipientsDialogFragmentDirections.actionRecipientsDialogFragmentToOrderDetails(
                    orderData
                )
            )
        }

        // When the adapter calls this with data, the list takes the place of the empty text and is
        // refilled with that data.
        recipientsAdapter.binding = { orderData: Any? ->
            emptyState.isVisible = false
            recyclerView.isVisible = true
            recipientsAdapter.setList(orderData)
        }
    }

    override fun observeViewModel(view: View) {

        viewModel.sasOrders.observe(viewLifecycleOwner) {
            // A null value leaves the adapter's list as it was.
            it?.let { orders ->
                recipientsAdapter.setList(orders)
            }

            // An empty list shows the empty text and hides the list; a list of three orders does
            // the reverse.
            binding.emptyState.isVisible = it.isNullOrEmpty()
            binding.recyclerView.isVisible = it.isNotEmpty()
        }
    }

    override fun setupViews(view: View) = with(binding) {
        recyclerView.adapter = recipientsAdapter
    }

}
