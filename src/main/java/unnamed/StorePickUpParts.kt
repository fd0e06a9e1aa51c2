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

// The store pick-up screen's pieces that the first commit names but lost, written from their callers.

/** The store field's suggestions: each store by its name (Store.toString). */
class StoreSuggestionAdapter(context: Context, stores: List<Store>) :
    ArrayAdapter<Store>(context, android.R.layout.simple_list_item_1, stores)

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
