/*
 * Each test starts a BackendStandIn and publishes its url through the "backend.url" system
 * property. It then geocodes through GoogleGeoCodeRepositoryImpl on a GeocoderClient. After each
 * test, the property is cleared before the backend stops, so no later test sees a dead url.
 */
package ph.ixrabex.shakeysapp.location

import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import ph.ixrabex.shakeysapp.data.repository.GoogleGeoCodeRepositoryImpl
import unnamed.GeocoderClient

/** A typed address is geocoded through the app's own client and repository, against the backend stand-in. */
class GeocodeTest {
    private val backend = BackendStandIn()

    @Before
    fun start() {
        backend.start(0)
        // Set only after start, so url() reflects the running server.
        System.setProperty("backend.url", backend.url())
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        backend.stop()
    }

    @Test
    fun addressGivesLocalityAreaAndCoordinates() = runBlocking {
        // The non-null assertion makes a null result fail here, before the field checks.
        val address = GoogleGeoCodeRepositoryImpl(GeocoderClient()).geocodeAddress("1 Main Road, Northtown")!!
        assertEquals("Northtown", address.locality)
        assertEquals("North Province", address.adminArea)
        // Compared with a delta of 0.0, so the latitude must match exactly.
        assertEquals(10.0, address.latitude!!, 0.0)
    }

    @Test
    fun unknownAddressGivesNull() = runBlocking {
        // An address the backend cannot match gives null rather than an exception.
        assertNull(GoogleGeoCodeRepositoryImpl(GeocoderClient()).geocodeAddress("nowhere at all"))
    }
}
