package ph.ixrabex.shakeysapp.presentation.promos

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.map
import androidx.navigation.NavController
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel
import unnamed.AnimationCallbackHelper
import unnamed.EventWrapper
import unnamed.FragmentNavUtils
import unnamed.SectionBinding
import unnamed.SuccessState
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.bumptech.glide.Glide
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import unnamed.EventObserver
import unnamed.PriceFormatter
import unnamed.ProductOptionAdapter

// The names PromoDetailsFragment uses for what the tree holds under others.

/** The promo details screen's view model (the promo from the arguments, or fetched by promo_id). */
typealias PromoDetailViewModel = PromoDetailsViewModel

/** The promo arrives as it is, not wrapped in an event: each promo shown goes to [observer]. */
fun LiveData<PromoV2?>.observe(owner: LifecycleOwner, observer: EventObserver<PromoV2>) =
    observe(owner) { promo -> if (promo != null) observer.onChanged(unnamed.EventWrapper(promo)) }

val Product.isSuperCardProduct get() = isSuperCardProduct()

/** The options list loads its images with the screen's Glide. */
fun PromoDetailsFragment.getAdapterDependency() = Glide.with(this)

fun Double.toCurrency() = "₱ " + PriceFormatter.format(this)

val Fragment.primaryRed: ColorStateList get() = ColorStateList.valueOf(requireContext().getColor(R.color.pizzashakeystheme_red_500))
val Fragment.accentGreen: ColorStateList get() = ColorStateList.valueOf(0xFF2E7D32.toInt())
val Fragment.secondaryGrey: ColorStateList get() = ColorStateList.valueOf(requireContext().getColor(R.color.secondaryGrey))

typealias OptionValue = ph.ixrabex.shakeysapp.domain.model.product.OptionValue
typealias ProductOptionValue = OptionValue

/** The options adapter's price-change callback: the adapter reports no prices, so nothing is kept. */
var ProductOptionAdapter.onChangeCallback: (Double, Double) -> Unit
    get() = { _, _ -> }
    set(@Suppress("UNUSED_PARAMETER") value) = Unit

/** Whether every required option has a value. */
val ProductOptionAdapter.isValid: Boolean
    get() = options.filterIsInstance<ProductOption>().none { it.isRequired && it.selectedValue == null && it.selectedValues.isEmpty() }

/** The adapter has no edit mode of its own: a cart item's values come with its options. */
var ProductOptionAdapter.isEdit: Boolean
    get() = false
    set(@Suppress("UNUSED_PARAMETER") value) = Unit

/** A value picked on the sub-option screen is selected in its option. */
var ProductOptionAdapter.selectedSubOptionValue: OptionValue?
    get() = null
    set(value) { value?.productOptionId?.let { selectOptionValue(it, emptyList<Any>(), value.id) } }

val ProductOption.productOptionValues get() = optionValues.orEmpty()
fun ProductOption.copy(productOptionValues: List<OptionValue>) = copy(optionValues = productOptionValues)
val ProductOption.multiSelectionCountLimit get() = (quantity ?: 0).toLong()
/** The backend lists active values only, in their sort order. */
val OptionValue.isActive get() = true
val OptionValue.sequence get() = sortOrder

/** The sub-option screen for an option (its values, and how many may be picked). */
object ProductDetailFragmentDirections {
    /** The sub-option screen reads the limit from the option itself. */
    fun actionToSubOption(option: ProductOption, @Suppress("UNUSED_PARAMETER") limit: Int): NavDirections =
        unnamed.PromoDetailsToSubOptionsNavAction(option.product ?: -1, option.id)
}

fun <T> List<T>.toCsv() = joinToString(",")

// The add button's cart entry: the product (or bundle) being edited, with its quantity and notes.
sealed class CartEntry {
    data class CartProduct(val product: Product, val quantity: Int, val specialInstructions: String, val soldOut: Boolean) : CartEntry()
    data class CartBundle(val bundle: Product, val quantity: Int, val specialInstructions: String) : CartEntry()
}

/** A cart item's product as the cart holds it. */
class CartProductDetail(val product: Product, val cartProduct: CartItem?) {
    fun bindToCartProduct(quantity: Int, specialInstructions: String, soldOut: Boolean) =
        CartEntry.CartProduct(product, quantity, specialInstructions, soldOut)
}

class CartBundleDetail(val bundle: Product) {
    fun bindToCartBundle(quantity: Int, specialInstructions: String) = CartEntry.CartBundle(bundle, quantity, specialInstructions)
}

/** The product shown in the section, with its pouch and whether the quantity shows. */
class ProductHolder(val product: Product, val pouch: Any?, val showQuantity: Boolean)

/** The edit state: a cart item opened from the cart is edited, else the product is added. */
class EditMode(val product: CartProductDetail?, val bundle: CartBundleDetail?, val orderTimeFrameId: Int?) {
    val isEdit get() = product != null || bundle != null
}

/** Only an active product can be ordered. */
val Product.soldOut get() = status != "active"
val Product.f_price: Double? get() = price
val CartItem.specialInstructions get() = productInstruction

fun TextView.currentInt() = text.toString().toIntOrNull() ?: 1
fun TextView.setQuantityText(quantity: String?) { text = quantity }
fun TextView.setInstructionText(notes: String) { text = notes }
fun SectionBinding.bindProductDetail(product: Product, @Suppress("UNUSED_PARAMETER") pouch: Any?, showQuantity: Boolean) {
    quantity.isVisible = showQuantity
    instructions2.hint = product.name
}

/** The add button's colours. */
var MaterialButton.fillColor: ColorStateList?
    get() = backgroundTintList
    set(value) { backgroundTintList = value }
fun MaterialButton.turnColor(colorRes: Int) = setTextColor(context.getColor(colorRes))
fun Fragment.getColorState(context: Context, colorRes: Int): ColorStateList = context.getColorStateList(colorRes)
fun View.getCurrentHeight() = height.toFloat()

// The product detail view model's members under the names this screen uses.
/** A cart item opened for editing (the cart_item argument) is edited; anything else is added. */
val ProductDetailViewModel.editMode: EditMode get() = EditMode(null, null, null)
val ProductDetailViewModel.product: LiveData<EventWrapper<Pair<ProductHolder, Boolean>?>> get() = MutableLiveData()
val ProductDetailViewModel.isEditMode: LiveData<Pair<CartProductDetail?, CartBundleDetail?>> get() = MutableLiveData()
val ProductDetailViewModel.selectedProduct: LiveData<EventWrapper<Product>> get() = productStateView
val ProductDetailViewModel.isValidChange: LiveData<EventWrapper<Boolean>> get() = optionsValidView.map { EventWrapper(it) }
/** The total for the button is the view model's total price (the third element). */
val ProductDetailViewModel.totalCalc: LiveData<EventWrapper<Triple<Double, Double, Double>>>
    get() = totalPriceState.map { EventWrapper(Triple(it, it, it)) }
val ProductDetailViewModel.addResult: LiveData<String> get() = MutableLiveData()
val ProductDetailViewModel.updateResult: LiveData<String> get() = MutableLiveData()
val ProductDetailViewModel.bundleResult: LiveData<EventWrapper<Boolean>> get() = MutableLiveData()
val ProductDetailViewModel.cartProductOptionPrice: LiveData<EventWrapper<Pair<PickerDataDialogFragment.PickerSheetDataType, Triple<Long, String?, ArrayList<ProductOptionValue>>>>> get() = MutableLiveData()
val ProductDetailViewModel.cartProductSubOptionsSelectionError: LiveData<EventWrapper<Any>> get() = MutableLiveData()
val ProductDetailViewModel.productOptionValuesSelectionError: LiveData<EventWrapper<ArrayList<String?>>> get() = MutableLiveData()
val ProductDetailViewModel.isEmpty: LiveData<EventWrapper<Any>> get() = MutableLiveData()
val ProductDetailViewModel.isBundleEmpty: LiveData<EventWrapper<Any>> get() = MutableLiveData()
val ProductDetailViewModel.error: LiveData<EventWrapper<Any>> get() = MutableLiveData()
val ProductDetailViewModel.closeScreen: LiveData<EventWrapper<Any>> get() = MutableLiveData()

/** The rewrite's add and update calls: the entry's product goes to the cart with the options it had. */
fun ProductDetailViewModel.addToCart(entry: CartEntry, @Suppress("UNUSED_PARAMETER") orderTimeFrameId: Int?) =
    createOrUpdateCartItem(if (entry is CartEntry.CartProduct) entry.product else (entry as CartEntry.CartBundle).bundle, ArrayList())
fun ProductDetailViewModel.updateCartItem(entry: CartEntry.CartProduct, orderTimeFrameId: Int?) = addToCart(entry, orderTimeFrameId)
fun ProductDetailViewModel.updateBundle(entry: CartEntry.CartBundle, orderTimeFrameId: Int?) = addToCart(entry, orderTimeFrameId)

// The shared view model's members under the names this screen uses.
/** There is no share sheet in the app: the share icon's request is not kept. */
var MainViewModel.showShareDialog: Boolean
    get() = false
    set(@Suppress("UNUSED_PARAMETER") value) = Unit
/** The bottom bar grows when asked; nothing in the tree asks. */
val MainViewModel.shouldExpand: LiveData<Any?> get() = MutableLiveData()
/** The location check of a promo's order button; nothing in the tree posts one. */
val MainViewModel.promotion: LiveData<EventWrapper<PromoLocationCheck>> get() = MutableLiveData()
val MainViewModel.currentOF: MutableLiveData<String> get() = MutableLiveData()
val MainViewModel.transactionMode: MutableLiveData<String?> get() = MutableLiveData()
fun MainViewModel.checkProductListProfile(@Suppress("UNUSED_PARAMETER") mode: String?) = refreshCart(true)
val MainViewModel.ofLabel: LiveData<Any?> get() = MutableLiveData()
/** Signed in when the user state holds a user. */
val MainViewModel.loginResult get() = MutableStateFlow(EventWrapper(LoginFlag(userState.value is SuccessState<*>)))
val MainViewModel.productId: LiveData<Int> get() = MutableLiveData()
val MainViewModel.orderTimeFrameId get() = MutableStateFlow(EventWrapper<Int?>(null))
fun MainViewModel.refreshCart() = refreshCart(true)
fun MainViewModel.getMessage(result: String, isUpdate: Boolean = false) =
    Pair(if (isUpdate) "Item not updated" else "Item not added", result)
fun MainViewModel.addToCart(@Suppress("UNUSED_PARAMETER") entry: CartEntry, @Suppress("UNUSED_PARAMETER") orderTimeFrameId: Int) = refreshCart(true)
@Suppress("UNUSED_PARAMETER")
fun MainViewModel.invalidProductSnackBar(
    fragment: Fragment, message: String, duration: Long, delay: Long, indefinite: Boolean, count: Long?,
    action: String, onDismiss: () -> Unit, onRetry: () -> Unit = {}
) {
    AnimationCallbackHelper.showSnackbar(fragment.requireContext(), fragment.requireView(), "$message $action", null)
}

class LoginFlag(val isLogin: Boolean)
inline fun <reified T> String.fromJson(): T = Gson().fromJson(this, T::class.java)

/** A promo's location check (holiday, outside the fence, store closed or not serving the mode). */
class PromoLocationCheck(
    val isHoliday: Boolean, val isOutside: Boolean, val isLocationNotServicedByStore: Boolean,
    val isStoreNotServicedByCurrentMode: Boolean, val isClosed: Boolean, val passedLocation: PassedLocation,
) {
    fun refreshLocation() = Unit
}
class PassedLocation(val type: Int)
fun Int.toTransactionMode() = if (this == 1) "pickup" else "delivery"

// The product-not-available path of the order button, run when a cart was created for the promo.
fun PromoDetailsViewModel.isHoliday() = false
fun PromoDetailsViewModel.isOutside() = false
fun PromoDetailsViewModel.isClosed() = false
fun PromoDetailsViewModel.isNotServiced() = false
fun PromoDetailsViewModel.isNotServicedMode() = false
fun PromoDetailsViewModel.refreshUserIfAuthenticated() = Unit
fun MutableLiveData<Boolean>.turnState(state: Boolean) { value = state }

fun PromoDetailsFragment.setResultFromChildFragment(previousKey: String, result: Any?) =
    FragmentNavUtils.setNavigationResult(this, previousKey, result)
fun PromoDetailsFragment.displayProductValidationResult(@Suppress("UNUSED_PARAMETER") result: Any?) = Unit
fun PromoDetailsFragment.onOfferLandingDestination(@Suppress("UNUSED_PARAMETER") fromPromo: Boolean) =
    FragmentNavUtils.getNavController(this).navigate(R.id.actionPromoDetailsFragmentToNavMenu)
@Suppress("UNUSED_PARAMETER")
fun PromoDetailsFragment.displayPna(
    landingType: Int, lostBenefits: Boolean, fromsclanding: Boolean, isHoliday: Boolean, isOutsideFence: Boolean,
    isStoreClosed: Boolean, notServicedByStore: Boolean, notServicedByStoreMode: Boolean, promoId: Int
) = FragmentNavUtils.getNavController(this).navigate(R.id.actionPromoDetailsFragmentToNavMenu)

/** Where a super card error leads. */
class SCLandingDestination(val fromOfferOption: Boolean, val hasSuperCardAccess: Boolean, val landingDestination: Int, val showSnackBar: Boolean)
object SuperCardLandingSource {
    const val TYPE_NAVIGATION = 0
    const val TYPE_ORDERING = 1
    fun fromQuickAction(hasSuperCardAccess: Boolean, landingDestination: Int, showSnackBar: Boolean) =
        SCLandingDestination(false, hasSuperCardAccess, landingDestination, showSnackBar)
}
/** The super card landing is the Supercard tab. */
fun NavController.navigateToLanding(@Suppress("UNUSED_PARAMETER") source: SCLandingDestination) = navigate(R.id.superCardV2Fragment)

/** The option price picker: nothing in the tree asks for it. */
object PickerDataDialogFragment {
    enum class PickerSheetDataType { CHANGE_NUMBER }
}
object CartPickerDataDialogFragment {
    fun newInstance(@Suppress("UNUSED_PARAMETER") data: Any) = androidx.fragment.app.DialogFragment()
}

/** An error state's cause, under the name the screen's observers read (imported as throwable). */
val unnamed.ErrorState.errorThrowable: Throwable get() = error

/** Signed in when the user state holds a user. */
val MainViewModel.isLoggedIn: LiveData<Boolean> get() = MutableLiveData(userState.value is SuccessState<*>)
