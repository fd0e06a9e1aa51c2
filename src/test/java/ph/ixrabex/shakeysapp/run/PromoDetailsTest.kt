package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.SuccessDialogFragment
import ph.ixrabex.shakeysapp.presentation.promos.FullMechanicsDialogFragment
import ph.ixrabex.shakeysapp.presentation.promos.PromoDetailsFragment
import ph.ixrabex.shakeysapp.presentation.promos.PromoFragment
import ph.ixrabex.shakeysapp.presentation.promos.PromoTabFragment

/**
 * A row of the Promos tab opens the promo's details (title, description, its product and prices); the full
 * mechanics link opens the mechanics, and a signed-in user without a cart adding the product goes on to pick the order mode;
 * a super card registered from it shows its success.
 */
@RunWith(RobolectricTestRunner::class)
class PromoDetailsTest {
    @get:Rule val app = StandInRule()

    /** Opens the promos tab's row [row] signed in, and returns its details once shown. */
    private fun openPromo(row: Int): PromoDetailsFragment {
        val activity = app.openMain()
        settle(2000)
        logInFromLoginScreen(activity)
        settle(2000)
        activity.findViewById<View>(R.id.promoFragment).performClick()
        waitFor(activity.host) { it is PromoFragment }
        settle(3000)
        val promos = current(activity.host)!!.childFragmentManager.fragments.filterIsInstance<PromoTabFragment>().single()
        val list = promos.binding.recyclerView as androidx.recyclerview.widget.RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(row).performClick()
        return (waitFor(activity.host) { it is PromoDetailsFragment } as PromoDetailsFragment).also { settle(2000) }
    }

    @Test
    fun promoRowOpensItsDetailsAndAddsItsProduct() {
        val binding = openPromo(0).binding!!
        val activity = app.opened!!.get()
        assertEquals("Two-for-one Tuesdays", binding.title.text.toString())
        assertEquals("Second pizza free", binding.descriptionView.text.toString())
        assertEquals("Cheese Pizza", binding.infoPanel.nameText.text.toString())
        assertEquals("₱ 798.00", binding.infoPanel.originalPriceText.text.toString())

        binding.terms.performClick()
        settle(1000)
        assertEquals(R.id.fullMechanicsDialogFragment, activity.host.navController.currentDestination?.id)
        val mechanics = activity.host.childFragmentManager.fragments.filterIsInstance<FullMechanicsDialogFragment>().single()
        assertEquals("Valid for delivery and pick-up.", mechanics.requireView().findViewById<android.widget.TextView>(R.id.promoMechanics).text.toString())

        mechanics.requireView().findViewById<android.view.View>(R.id.closeIcon).performClick()
        settle(1000)
        assertEquals(R.id.promoDetailsFragment, activity.host.navController.currentDestination?.id)
        binding.cartButton.addButton.performClick()
        settle(3000)
        assertEquals(R.id.selectOrderModeFragment, activity.host.navController.currentDestination?.id)
    }

    /** A promo whose product no screen has shown yet (not in the cache) shows that product, fetched by its SKU. */
    @Test
    fun promoProductNotYetShownIsFetched() {
        val binding = openPromo(1).binding!!
        assertEquals("Lemon Iced Tea", binding.infoPanel.nameText.text.toString())
        assertEquals("1", binding.cartButton.quantityText.text.toString())
    }

    /** A super card registered from the promo comes back as a success: the "Card registered" dialog, whose button stays on the promo. */
    @Test
    fun registeredSuperCardShowsItsSuccess() {
        openPromo(0)
        val host = app.opened!!.get().host
        host.navController.currentBackStackEntry!!.savedStateHandle["success_register_super_card"] = true
        settle(1000)
        assertEquals(R.id.successDialogFragment, host.navController.currentDestination?.id)
        val dialog = host.childFragmentManager.fragments.filterIsInstance<SuccessDialogFragment>().single().requireView()
        assertEquals("Card registered", dialog.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.btn_primary).performClick()
        settle(1000)
        assertEquals(R.id.promoDetailsFragment, host.navController.currentDestination?.id)
        // The handled result is cleared, so the promo shows it only once.
        assertEquals(false, host.navController.currentBackStackEntry!!.savedStateHandle.get<Boolean>("success_register_super_card"))
    }
}
