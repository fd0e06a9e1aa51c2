/*
 * Both tests open the pin map screen for the signed-in seed user, with redirect_to_other_screen
 * set to to_add_new_location. The first test hands the screen a GoogleMap built over a
 * java.lang.reflect.Proxy delegate. It then fires a camera move and a camera idle through the
 * listeners the screen registered. The second test taps the search field, answers the started
 * autocomplete activity with an error and reads the toast.
 */
package ph.ixrabex.shakeysapp.run

import androidx.core.os.bundleOf
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.UpdateMapLocationFragment

/** The pin map: panning the map moves the pin that Save sends (Save is off while the map moves). */
@RunWith(RobolectricTestRunner::class)
class UpdateMapLocationTest {
    @get:Rule val app = StandInRule()

    @Test
    fun draggedPinIsTheOneSaved() {
        signInSeedUser()
        val host = app.openMain().host
        settle(2000)
        host.navController.navigate(R.id.updateMapLocationFragment, bundleOf("redirect_to_other_screen" to "to_add_new_location"))
        val screen = waitFor(host) { it is UpdateMapLocationFragment } as UpdateMapLocationFragment
        settle(1000)

        // The map as the Maps SDK hands it over (Robolectric can't load its module): the camera
        // sits on `target`, and the camera listeners the screen sets are kept.
        var target = LatLng(10.0, 120.0)
        val listeners = HashMap<String, Any?>()
        val delegate = Proxy.newProxyInstance(IGoogleMapDelegate::class.java.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, args ->
            when (method.name) {
                "getCameraPosition" -> CameraPosition(target, 18f, 0f, 0f)
                "setOnCameraIdleListener", "setOnCameraMoveListener" -> { listeners[method.name] = args[0]; null }
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as IGoogleMapDelegate
        // This call is made the way the map ready callback would be made. The listener map is
        // filled only through calls the screen makes on this delegate from here on.
        screen.mapReadyCallback.onMapReady(GoogleMap(delegate))
        settle(500)

        // target is read each time getCameraPosition is called, so moving it here changes what the
        // screen sees when the listeners fire.
        target = LatLng(10.2, 120.2)
        (listeners["setOnCameraMoveListener"] as com.google.android.gms.maps.internal.zzt).zzb()
        assertFalse(screen.binding.submitButton.isEnabled)
        (listeners["setOnCameraIdleListener"] as com.google.android.gms.maps.internal.zzp).zzb()
        assertTrue(screen.binding.submitButton.isEnabled)
        // The saved point is the moved camera target, 10.2/120.2, not the starting 10.0/120.0.
        assertEquals(LatLng(10.2, 120.2), screen.selectedLatLng)
    }

    @Test
    fun failedSearchShowsItsToast() {
        signInSeedUser()
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.updateMapLocationFragment, bundleOf("redirect_to_other_screen" to "to_add_new_location"))
        val screen = waitFor(activity.host) { it is UpdateMapLocationFragment } as UpdateMapLocationFragment
        settle(1000)
        screen.binding.searchEditText.performClick()
        val search = nextStarted(activity)
        // Answers the autocomplete request with RESULT_ERROR and no data intent.
        shadowOf(activity).receiveResult(search, PlaceAutocompleteActivity.RESULT_ERROR, null)
        settle(200)
        assertEquals("Unable to load results. Please check your API key and billing.", ShadowToast.getTextOfLatestToast())
    }
}
