package ph.ixrabex.shakeysapp.run

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.MainApplication
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.account.LoginFragment
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.ChangeContactInfoDialogFragment
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.AddDebitOrCreditCardFragment
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.CashOnDeliveryFragment
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsFragment
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import retrofit2.Retrofit
import unnamed.CartApi
import unnamed.HomeToProductsDirections
import unnamed.ProductMapper
import unnamed.RepositoryFactory

/** Signs the seeded account (or [email] with its password) in through the login screen, which also caches its profile (favourites and super card checks read it). */
internal fun logInFromLoginScreen(activity: MainActivity, email: String = "seed.user@example.com") {
    activity.host.navController.navigate(R.id.loginFragment)
    logIn(waitFor(activity.host) { it is LoginFragment } as LoginFragment, email)
}

/** Opens the main screen and signs the seeded account in through the login screen; returns the main screen. */
internal fun StandInRule.openMainSignedIn(): MainActivity = openMain().also { settle(2000); logInFromLoginScreen(it) }

/** Types the seeded account's email (or [email]), then its password, into the login screen, as a user does. */
internal fun logIn(login: LoginFragment, email: String = "seed.user@example.com") {
    login.binding.emailInput.editText!!.setText(email)
    login.binding.primaryButton.performClick()
    settle(3000)
    login.binding.passwordInput.editText!!.setText("Seed-pass-1")
    login.binding.primaryButton.performClick()
    settle(4000)
}

/** Signs the seeded account in (as [signInSeedUser]) and also caches its profile, as the login screen leaves it; returns its Retrofit. */
internal fun signInWithProfile(): Retrofit = signInSeedUser().also {
    runBlocking { ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).createUserRepository().getUserFromNetwork() }
}

/** Signs the seeded account in; its carts through the app's cart repository. */
internal fun seedUserCarts(): CartRepository =
    CartRepository(CartRemoteDataSourceImpl(signInSeedUser().create(CartApi::class.java)), null, ProductMapper(8), null, null, null)

/** Signs the seeded account in and opens a pick-up cart (at [store]) holding one Cheese Pizza; returns its carts and the cart's id. */
internal fun pickUpCartWithCheesePizza(store: String? = null): Pair<CartRepository, Int> = runBlocking {
    val carts = seedUserCarts()
    val id = carts.createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true, pickupStore = store)).id
    carts.createCartItemWithResponse(id, CartItemRequest(1001, 1, "Cheese Pizza"))
    carts to id
}

/** Opens the Pizza category's products; returns the screen once its list has loaded. */
internal fun openPizzaProducts(host: NavHostFragment): ProductsFragment {
    host.navController.navigate(HomeToProductsDirections(Category(id = 10, name = "Pizza", isSuperCardExclusive = false)))
    return (waitFor(host) { it is ProductsFragment } as ProductsFragment).also { settle(4000) }
}

/** The row of the products screen that shows the product [name]. */
internal fun productRow(products: ProductsFragment, name: String): View = products.binding!!.productsRecycler.let { list ->
    (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_sc_action_footer).text.toString() == name }
}

/** Opens the Pizza category and taps the product [name]; returns its detail once it has loaded. */
internal fun openProductDetail(host: NavHostFragment, name: String): ProductDetailFragment {
    productRow(openPizzaProducts(host), name).performClick()
    return productDetail(host)
}

/** Waits for the product detail that a tap opens; returns it once it has loaded. */
internal fun productDetail(host: NavHostFragment): ProductDetailFragment =
    (waitFor(host) { it is ProductDetailFragment } as ProductDetailFragment).also { settle(3000) }

/** On a product's detail, taps the icon after its name (a clickable span of the name), as a user does. */
internal fun tapNameIcon(detail: ProductDetailFragment) {
    val name = detail.binding!!.productName
    (name.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(name)
    settle(2000)
}

/** The product names that a list of product cards shows. */
internal fun productNames(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_sc_action_footer).text.toString() }

/** Lays [list] out on a 1080 x 1920 screen, so that its rows exist. */
internal fun layOut(list: RecyclerView) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
}

/** On the [cart], picks Cash on delivery among its payment methods and pays 1000 in cash (as below). */
internal fun StandInRule.payCashOnDelivery(cart: CartFragment) = payCashOnDelivery(cart.binding.sectionsBinding.paymentMethodList)

/** Taps Cash on delivery among the payment [options], types 1000 as the cash at hand and confirms; returns the cart once it is back and has saved. */
internal fun StandInRule.payCashOnDelivery(options: RecyclerView): CartFragment {
    (0 until options.childCount).map { options.getChildAt(it) }
        .first { (it.findViewById<TextView>(R.id.option_subtitle)?.text ?: "") == "Cash on delivery" }.performClick()
    val cod = waitFor(host) { it is CashOnDeliveryFragment } as CashOnDeliveryFragment
    settle(1000)
    cod.binding.secondaryView.requireEdtField().setText("1000")
    cod.binding.primaryView.performClick()
    return (waitFor(host) { it is CartFragment } as CartFragment).also { settle(3000) }
}

/** Taps the [cart]'s Card payment option; returns the saved cards screen it opens. */
internal fun StandInRule.openSavedCards(cart: CartFragment): LinkCardsFragment {
    val options = cart.binding.sectionsBinding.paymentMethodList
    (0 until options.childCount).map { options.getChildAt(it) }
        .first { (it.findViewById<TextView>(R.id.option_subtitle)?.text ?: "") == "Card" }.performClick()
    return waitFor(host) { it is LinkCardsFragment } as LinkCardsFragment
}

/** From the saved [cards], opens the card form, enters a test card and taps Add card. */
internal fun StandInRule.addTestCard(cards: LinkCardsFragment) {
    cards.binding.button.performClick()
    val form = waitFor(host) { it is AddDebitOrCreditCardFragment } as AddDebitOrCreditCardFragment
    settle(1000)
    form.binding.inputCardNumber.requireEdtField().setText("4111111111111111")
    form.binding.inputCardCvv.requireEdtField().setText("12/30")
    form.binding.inputCardExpiry.requireEdtField().setText("123")
    form.binding.btnAddCard.performClick()
}

/** Types Ana Cruz's contact into the contact form open over the cart and saves it. */
internal fun StandInRule.saveContactForm() {
    val dialog = host.childFragmentManager.fragments.last { it is ChangeContactInfoDialogFragment } as ChangeContactInfoDialogFragment
    with(dialog.binding.contactForm) {
        firstName.setText("Ana")
        lastName.setText("Cruz")
        email.setText("ana@example.com")
        mobileNumber.setText("9171234567")
    }
    dialog.binding.submit.performClick()
    settle(3000)
}

/** Opens the main screen, then the order mode as adding two Lemon Iced Teas does, and taps the mode at [position]; returns the host. */
internal fun StandInRule.pickOrderMode(position: Int): NavHostFragment {
    val host = openMain().host
    settle(2000)
    val item = CartItemRequest(productId = 1004, quantity = 2, productName = "Lemon Iced Tea")
    host.navController.navigate(R.id.selectOrderModeFragment, bundleOf("cart_item_request" to item))
    val modes = waitFor(host) { it is SelectOrderModeFragment } as SelectOrderModeFragment
    settle(2000)
    modes.binding.rvType.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    return host
}
