package ph.ixrabex.shakeysapp.run

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesFragment

/**
 * On a product's detail, the signed-in user's tap on the icon after its name makes it a favourite; the
 * product's image (the seed's address) shows what the stand-in serves for a product.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailFavoriteTest {
    @get:Rule val app = StandInRule()

    @Test
    fun nameIconAddsTheFavorite() {
        val host = app.openMainSignedIn().host
        tapNameIcon(openProductDetail(host, "Cheese Pizza"))

        host.navController.navigate(R.id.myFavoritesFragment)
        val favorites = waitFor(host) { it is MyFavoritesFragment } as MyFavoritesFragment
        settle(3000)
        assertEquals(listOf("Cheese Pizza"), favorites.getViewModel().favoritesState.value!!.second.map { it.name })
    }

    @Test
    fun productImageLoads() {
        val host = app.openMain().host
        settle(2000)
        val detail = openProductDetail(host, "Cheese Pizza")
        val image = detail.binding!!.productImage.drawable
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        image.setBounds(0, 0, 8, 8)
        image.draw(Canvas(bitmap))
        // the stand-in's plain product colour
        assertEquals(0xFF2E7D32.toInt(), bitmap.getPixel(4, 4))
    }
}
