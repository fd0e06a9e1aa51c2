/*
 * Drives StoreRemoteDataSourceImpl with a hand-written StoreApi and reaches it through a
 * StoreRepository object whose store is the only member the checks use. The checkOnUsSuspension
 * extension must pick the first suspension with status 1 and fill its absent fields with defaults.
 * It must return null when none has status 1 or the list is null. Stores must come back sorted by
 * name ignoring case.
 */
package ph.ixrabex.shakeysapp.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ph.ixrabex.shakeysapp.data.repository.StoreRepository
import ph.ixrabex.shakeysapp.data.repository.checkOnUsSuspension
import ph.ixrabex.shakeysapp.platform.remote.store.StoreRemoteDataSourceImpl
import unnamed.PaginatedResults
import unnamed.StoreApi
import unnamed.StoreDto
import unnamed.StoreSuspension

class StoreSuspensionTest {

    /**
     * The API returns the given suspensions and stores whatever store code or filters are passed.
     */
    private class Api(val suspensions: List<StoreSuspension>?, val stores: List<StoreDto> = emptyList()) : StoreApi {
        override suspend fun getLegacyOnus(storeCode: String) = PaginatedResults(results = suspensions)
        override suspend fun getAllStores(province: String?, hasCurbSide: Boolean?, orderMode: String?) = stores
    }

    /**
     * The other members only satisfy the interface, returning an empty flow or Unit.
     */
    private fun repository(api: StoreApi) = object : StoreRepository {
        override val store = StoreRemoteDataSourceImpl(api)
        override fun stores(customerGroup: String, showStore: Boolean?): Flow<Any> = emptyFlow()
        override suspend fun checkStoreOperation(latitude: String, longitude: String): Any = Unit
        override suspend fun checkOnUsSuspension(storeId: String): Any = Unit
    }

    @Test
    fun theSuspensionInForceIsTheFirstWithStatusOne() = runBlocking {
        val api = Api(listOf(
            StoreSuspension(storeCode = "S1", reason = "old", id = 1, status = 0),
            StoreSuspension(reason = "typhoon", remark = "closed", onUsIsActive = false, status = 1),
            StoreSuspension(storeCode = "S1", reason = "later", id = 3, status = 1),
        ))
        // The second entry wins as the first with status 1, even though the third names S1 and the
        // second names no store; its missing store code and id come back as "" and -1.
        val suspension = checkOnUsSuspension(repository(api), "S1")!!
        assertEquals("", suspension.storeCode)
        assertEquals(-1, suspension.id)
        assertEquals("typhoon", suspension.reason)
        assertEquals(false, suspension.onUsIsActive)

        // A list with no status-1 entry and a null list both give null.
        assertNull(checkOnUsSuspension(repository(Api(listOf(StoreSuspension(status = 0)))), "S1"))
        assertNull(checkOnUsSuspension(repository(Api(null)), "S1"))
    }

    @Test
    fun storesAreSortedByNameIgnoringCase() = runBlocking {
        // Ignoring case puts "bgc" between Alabang and Cubao; plain String order would put the
        // lowercase name after both.
        val api = Api(null, listOf(StoreDto(id = 1, name = "Cubao"), StoreDto(id = 2, name = "bgc"), StoreDto(id = 3, name = "Alabang")))
        val names = StoreRemoteDataSourceImpl(api).stores("Metro Manila", null, "pickup").map { it.name }
        assertEquals(listOf("Alabang", "bgc", "Cubao"), names)
    }
}
