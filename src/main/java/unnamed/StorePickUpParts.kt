package unnamed

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import android.os.Bundle
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.parameter.Province
import ph.ixrabex.shakeysapp.domain.model.store.Store
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment

// The store pick-up screen's pieces, as their callers use them.

/** The store field's suggestions (StoreSearchAdapter, which exists nowhere, with SuggestionsFilter kind 1): each store by its name. */
class StoreSuggestionAdapter(context: Context, @JvmField val stores: List<Store>) :
    ArrayAdapter<Store>(context, android.R.layout.simple_list_item_1, stores) {
    /** The stores the last search kept; all of them until the first search. */
    @JvmField var filteredStores: List<Store> = stores
    @JvmField var query: String? = null

    override fun getCount(): Int = filteredStores.size
    override fun getItem(position: Int): Store = filteredStores[position]

    /** SuggestionsFilter kind 1 (copied). */
    override fun getFilter(): android.widget.Filter = object : android.widget.Filter() {
        // Stores show their name.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? Store)?.name ?: super.convertResultToString(resultValue)

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null query is stored as the text "null", as String.valueOf does.
            query = constraint.toString()
            val results = FilterResults()
            // An empty or null query matches no stores, not all of them. A store matches when its
            // name or its address contains the query, ignoring case.
            val list = if (constraint.isNullOrEmpty()) emptyList() else stores.filter {
                it.name.contains(constraint.toString(), true) || it.address.contains(constraint.toString(), true)
            }
            // With no matches, values stays null and only count is set.
            if (list.isEmpty()) {
                results.count = 0
            } else {
                results.values = list
                results.count = list.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Without results the adapter is invalidated, and filteredStores keeps its previous
            // list.
            if (results == null || results.count <= 0) {
                notifyDataSetInvalidated()
                return
            }
            @Suppress("UNCHECKED_CAST")
            filteredStores = results.values as List<Store>
            notifyDataSetChanged()
        }
    }
}

/** The toolbar's action image: the account. */
class PickupNavAction : NavDirections {
    override val actionId: Int = R.id.accountNavigation
    override val arguments: Bundle = Bundle()
}

/** The mobile field's EditText under the property name the fragment reads. */
val ShakeysMobileNumber.editText get() = getEditText()

/** Hands a one-time event's content to [action] once (StorePickUpAction's cases 8 and 13). */
class SingleEventObserver(private val action: FragmentAction, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (value as? EventWrapper<*>)?.getContentIfNotHandled()?.let { action.invoke(it) }
    }
}

/** A drop-down field opens its list when it takes the focus. */
class DropDownFocusListener(private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) (view as AutoCompleteTextView).showDropDown()
    }
}

/** A tap on a drop-down field opens its list. */
class ShowDropDownClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = (view as AutoCompleteTextView).showDropDown()
}

/** Done on the province field closes its list and the keyboard. */
class TitleEditorActionListener(private val binding: FragmentPickupFormBinding, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: android.view.KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        binding.autoCompleteTitleField.dismissDropDown()
        binding.autoCompleteTitleField.clearFocus()
        return false
    }
}

/** A picked suggestion: 0, the store (selected); 1, the province (its stores load, the store is cleared). */
class StorePickUpItemClickListener(
    private val binding: FragmentPickupFormBinding,
    private val fragment: StorePickUpFragment,
    private val kind: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val viewModel = fragment.getViewModel()
        if (kind == 0) {
            viewModel.selectedStore.value = parent.getItemAtPosition(position) as Store
            return
        }
        viewModel.selectedProvince = parent.getItemAtPosition(position) as Province
        viewModel.selectedStore.value = null
        viewModel.emitProvinceCode()
    }
}

/** Back leaves through exitWithCartUpdate (ActionDispatcher case 14). */
class FragmentBackPressedCallback(private val `object`: StorePickUpFragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        ( (`object` as StorePickUpFragment) ).exitWithCartUpdate()
    }
}

/** A location fix: kept on the view model (the province's stores reload), and the map moves there. */
fun StorePickUpFragment.showCurrentLocation(lat: Double?, lng: Double?) {
    viewLifecycleOwner.lifecycleScope.launch {
        getViewModel().latLng = LatLng(lat ?: 0.0, lng ?: 0.0)
        getViewModel().emitProvinceCode()
        moveCameraTo(lat, lng)
    }
}
