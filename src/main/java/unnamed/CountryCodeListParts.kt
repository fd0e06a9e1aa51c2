package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode
import ph.ixrabex.shakeysapp.presentation.account.CountryCodeListDialogFragment

// The country code dialog's lost handlers (jt0, kt0, lt0 in the decompiled code), written from
// its calls: the list's load state, the filtered list, a tapped row, close, retry and search.

/** Kind 0: the load's state; 1: the (filtered) list; 2: a tapped country, handed to the screen below. */
class CountryCodeListObserver(private val fragment: CountryCodeListDialogFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> when (value) {
                is LoadingState -> {
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.shimmerLayout.startShimmer()
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyView.visibility = View.GONE
                }
                is SuccessState<*> -> fragment.showList()
                is ErrorState -> {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyView.showEmptyState(value.error.message)
                }
            }
            1 -> fragment.listAdapter().submitList((value as? List<*>)?.filterNotNull())
            else -> {
                FragmentNavUtils.setNavigationResult(fragment, "selected_country_code_result", value as CountryCode)
                fragment.dismiss()
            }
        }
    }
}

/** Kind 0: close; 1: the empty view's action loads the list again. */
class CountryCodeListClick(private val fragment: CountryCodeListDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) fragment.dismiss() else fragment.resultsViewModel().request.value = Unit
    }
}

/** The search key hides the keyboard; the watcher has already filtered the list. */
class CountryCodeSearchAction(private val fragment: CountryCodeListDialogFragment, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        AppUtils.hideSoftKeyboard(view, fragment.requireActivity())
        return true
    }
}
