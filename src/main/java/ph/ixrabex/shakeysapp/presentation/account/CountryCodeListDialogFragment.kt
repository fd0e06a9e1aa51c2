/*
 * Shows a full-screen dialog for picking a country code: a searchable list backed by
 * ResultsViewModel, with a shimmer placeholder and an empty view. onCreateView inflates the layout
 * and builds the binding by hand. The listener, observer and view setup methods then work through
 * that binding, so they depend on onCreateView having run first. View model updates, clicks,
 * search text changes and editor actions are each handed to a small helper object built from this
 * fragment and an integer selector. showList swaps the placeholder and the empty view out for the
 * list.
 */
package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView
import unnamed.BaseDialogFragment
import unnamed.CountryCodeViewHolder
import unnamed.DialogCountryCodeListBinding
import unnamed.ResultsViewModel
import unnamed.CountryCodeSearchWatcher as SwitchingTextWatcher
import unnamed.ViewBindingErrors
import unnamed.ViewFinder
import unnamed.CountryCodeListObserver as jt0
import unnamed.CountryCodeListClick as kt0
import unnamed.CountryCodeSearchAction as lt0

class CountryCodeListDialogFragment : BaseDialogFragment<ResultsViewModel>() {

    /**
     * Assigned only in onCreateView, after every required view is found. Because it is lateinit,
     * reading it before then throws.
     */
    lateinit var binding: DialogCountryCodeListBinding
    private val viewModel by viewModels<ResultsViewModel>()
    /**
     * Built on first access and then kept for the fragment's life, so a recreated view reattaches
     * this same adapter and its click listener.
     */
    private val adapter by lazy { CountryCodeViewHolder() }
    /**
     * Gives code outside the fragment access to the adapter, and to the view model through
     * resultsViewModel below.
     */
    fun listAdapter() = adapter
    fun resultsViewModel(): ResultsViewModel = viewModel

    override fun setupListeners(view: View) {
        // Every call here goes through binding, so this must run after onCreateView has assigned
        // it.
        adapter.itemClickListener = jt0(this, 2)
        binding.backButton.setOnClickListener(kt0(this, 0))
        binding.searchInput.addTextChangedListener(SwitchingTextWatcher(this, 2))
        binding.searchInput.setOnEditorActionListener(lt0(this, 0))
        binding.emptyView.actionView.setOnClickListener(kt0(this, 1))
    }

    override fun observeViewModel(view: View) {
        // Observing with viewLifecycleOwner ties both subscriptions to the current view. They stop
        // when the view is destroyed and are not doubled when it is recreated. Each emission
        // builds a fresh helper instance and passes the value to it.
        viewModel.results.observe(viewLifecycleOwner, Observer<Any?> { jt0(this, 0).invoke(it) })
        viewModel.state.observe(viewLifecycleOwner, Observer<Any?> { jt0(this, 1).invoke(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the default dialog frame, so the inflated layout supplies all of
        // its own chrome. The second argument is a theme resource.
        setStyle(DialogFragment.STYLE_NO_FRAME, 2132148235)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is ignored; the view returned is the one inflated below.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        val view: View = inflater.inflate(2131624076, container, false as Boolean)
        // i always holds the ID of the view currently being looked up, so a null lookup leaves it
        // naming the missing view. For example, if the shimmer and search layout are found but the
        // empty view is not, i holds the empty view's ID when the nesting falls through.
        var i: Int = 2131428103
        val shimmerLayout: ShimmerFrameLayout? = ViewFinder.findChildViewById(view, 2131428103) as ShimmerFrameLayout?
        if (shimmerLayout != null) {
            i = 2131428235
            val searchLayout: TextInputLayout? = ViewFinder.findChildViewById(view, 2131428235) as TextInputLayout?
            if (searchLayout != null) {
                i = 2131428249
                val emptyView: ShakeysEmptyView? = ViewFinder.findChildViewById(view, 2131428249) as ShakeysEmptyView?
                if (emptyView != null) {
                    i = 2131428395
                    val separatorView: View? = ViewFinder.findChildViewById(view, 2131428395) as View?
                    if (separatorView != null) {
                        i = 2131428450
                        val backButton: ImageView? = ViewFinder.findChildViewById(view, 2131428450) as ImageView?
                        if (backButton != null) {
                            i = 2131428468
                            val searchIcon: ImageView? = ViewFinder.findChildViewById(view, 2131428468) as ImageView?
                            if (searchIcon != null) {
                                i = 2131428971
                                val recyclerView: RecyclerView? = ViewFinder.findChildViewById(view, 2131428971) as RecyclerView?
                                if (recyclerView != null) {
                                    i = 2131429288
                                    val searchInput: TextInputEditText? = ViewFinder.findChildViewById(
                                        view,
                                        2131429288
                                    ) as TextInputEditText?
                                    if (searchInput != null) {
                                        i = 2131429434
                                        val titleView: TextView? = ViewFinder.findChildViewById(view, 2131429434) as TextView?
                                        if (titleView != null) {
                                            // Reached only when all nine lookups succeeded. The
                                            // root must be a ConstraintLayout, or this cast
                                            // throws.
                                            binding = DialogCountryCodeListBinding(
                                                view as ConstraintLayout,
                                                shimmerLayout,
                                                emptyView,
                                                backButton,
                                                recyclerView,
                                                searchInput
                                            )
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached at the first missing view. The resource name of i makes the error point to that
        // exact view.
        ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(
            i
        ))
        return null
    }

    override fun setupViews(view: View) {
        // Attaches the lazily built adapter; this needs binding, so it can run only after
        // onCreateView.
        binding.recyclerView.setAdapter(adapter)
    }

    /**
     * Switches the screen to the list. The shimmer is stopped before it is hidden so its animation
     * does not keep running, and the empty view is hidden in case an earlier state showed it.
     */
    fun showList() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.setVisibility(View.GONE)
        binding.recyclerView.setVisibility(View.VISIBLE)
        binding.emptyView.setVisibility(View.GONE)
    }
}
