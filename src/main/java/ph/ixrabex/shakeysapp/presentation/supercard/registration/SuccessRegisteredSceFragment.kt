/*
 * Fragment shown after a SuperCard registration succeeds: it inflates a LinearLayout, checks that
 * a button and two TextViews exist, and keeps the root and button in its binding. Its setup hooks
 * call triggerRefresh(true, true) on the activity-scoped MainViewModel, attach a click handler to
 * the button, and route the fragment ViewModel's successState and errorState updates to callbacks
 * keyed 0 and 1.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.ItemBinding2
import unnamed.HiltBaseRegisteredFragment as BaseFragment
import androidx.lifecycle.Observer
import unnamed.SuccessRegisteredClick as ViewClickDispatcher
import unnamed.ViewBindingErrors
import unnamed.ViewFinder

class SuccessRegisteredSceFragment : BaseFragment<SuccessRegisteredSceViewModel>() {
    lateinit var binding: ItemBinding2
    /**
     * viewModel is scoped to this fragment, while sharedViewModel comes from activityViewModels
     * and is shared with the hosting activity and its other fragments.
     */
    private val viewModel: SuccessRegisteredSceViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(2131624139, container, false)
        // Every required child view must be present, otherwise the missing id is reported
        var missingId = 2131427926
        val button = ViewFinder.findChildViewById(view, 2131427926) as Button?
        if (button != null) {
            // missingId is advanced before each lookup, so on failure it holds the id of the view
            // not found; if the button exists but the first TextView does not, the message names
            // 2131429403.
            missingId = 2131429403
            if (ViewFinder.findChildViewById(view, 2131429403) as TextView? != null) {
                missingId = 2131429569
                if (ViewFinder.findChildViewById(view, 2131429569) as TextView? != null) {
                    // The cast assumes the inflated root is a LinearLayout and throws
                    // ClassCastException otherwise.
                    val layout = view as LinearLayout
                    // The two TextViews are only checked for presence; the binding stores just the
                    // root and the button.
                    binding = ItemBinding2(layout, button)
                    return layout
                }
            }
        }
        ViewBindingErrors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupViews(view: View) {
        sharedViewModel.triggerRefresh(true, true)
    }

    override fun setupListeners(view: View) {
        binding.button.setOnClickListener(ViewClickDispatcher(this, 21))
    }

    override fun observeViewModel(view: View) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callbacks do not run against a discarded binding.
        viewModel.successState.observe(viewLifecycleOwner, Observer { SuccessRegisteredSceCallbacks(this, 0).invoke(it) })
        viewModel.errorState.observe(viewLifecycleOwner, Observer { SuccessRegisteredSceCallbacks(this, 1).invoke(it) })
    }

}
