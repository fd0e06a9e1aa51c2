/*
 * Shows the recipient list in a full-screen, frameless dialog backed by
 * RecipientsSummaryViewModel. onCreate sets the style and creates the adapter, and onCreateView
 * checks every required child view before wrapping them in a ResultViewHolder. setupViews and
 * setupListeners then attach the adapter and handlers through that holder, so binding and the
 * adapter, both lateinit, must already be set when they run. Recipients from the view model go to
 * RecipientsSummaryCallback with code 0, and the adapter's edit, note and remove events use codes
 * 1, 2 and 3.
 */
package ph.ixrabex.shakeysapp.presentation.cart.recipientssummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ph.ixrabex.shakeysapp.R
import unnamed.BaseDialogFragment
import androidx.lifecycle.Observer
import unnamed.RecipientsSummaryAdapter
import unnamed.RecipientsSummaryCallback
import unnamed.RecipientsSummaryViewModel
import unnamed.ResultViewHolder
import unnamed.ViewBindingErrors

class RecipientsSummaryDialogFragment : BaseDialogFragment<RecipientsSummaryViewModel>() {

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getViewModel()
     * override below.
     */
    @get:JvmName("viewModelByDelegate") private val viewModel: RecipientsSummaryViewModel by viewModels()

    override fun getViewModel(): RecipientsSummaryViewModel = viewModel

    lateinit var binding: ResultViewHolder

    override fun observeViewModel(view: View) {
        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
        viewModel.recipients.observe(viewLifecycleOwner, Observer { RecipientsSummaryCallback(this, 0).invoke(it) })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
        recipientsSummaryAdapter = RecipientsSummaryAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        super.onCreateView(inflater, group, bundle)
        val root = inflater.inflate(R.layout.fragment_recipients_summary, group, false)
        // i always holds the ID being checked, so a failure names the first missing view.
        var i = R.id.button
        val button = ViewBindings.findChildViewById<Button>(root, i)
        if (button != null) {
            i = R.id.grabber
            if (ViewBindings.findChildViewById<View>(root, i) != null) {
                i = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, i)
                if (recyclerView != null) {
                    i = R.id.title
                    val textView = ViewBindings.findChildViewById<TextView>(root, i)
                    if (textView != null) {
                        // The layout's root must be a NestedScrollView, or this cast throws.
                        val scrollView = root as NestedScrollView
                        this.binding = ResultViewHolder(scrollView, button, recyclerView, textView)
                        return scrollView
                    }
                }
            }
        }

        // Reached only when a child view is missing; it reports the ID and returns no view.
        val resourceName = root.resources.getResourceName(i);
        ViewBindingErrors.reportMissingView("Missing required view with ID: $resourceName")
        return null
    }

    override fun setupListeners(view: View) {
        binding.mButton.setOnClickListener(RecipientsSummaryCloseListener(this))
        recipientsSummaryAdapter.onEditRecipientClick = RecipientsSummaryCallback(this, 1)
        recipientsSummaryAdapter.onSendNoteClick = RecipientsSummaryCallback(this, 2)
        recipientsSummaryAdapter.onRemoveRecipientClick = RecipientsSummaryCallback(this, 3)
    }

    override fun setupViews(view: View) {
        binding.mRecyclerView.setAdapter(recipientsSummaryAdapter)
    }

    lateinit var recipientsSummaryAdapter: RecipientsSummaryAdapter

}
