/*
 * Checks that OrderModeDao.deleteAndInsertOrderModes replaces the whole table. After a second call
 * with a single mode, the two modes from the first call are gone.
 */
package ph.ixrabex.shakeysapp.data

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.platform.cache.ShakeysRoomDataBase
import unnamed.OrderModeCacheEntity

@RunWith(RobolectricTestRunner::class)
class RoomDatabaseTest {

    /**
     * Every field is derived from id and code, so two calls with the same arguments give equal
     * data-class values, which the list comparisons rely on; only id 1 has the last flag set.
     */
    private fun mode(id: Int, code: String) =
        OrderModeCacheEntity(id, code, "brand", code, "", null, null, "2024-01-0$id", null, id == 1)

    @Test
    fun orderModesAreReplacedAsAWhole() {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ShakeysRoomDataBase::class.java)
            .allowMainThreadQueries().build()
        val dao = database.orderModeDao()
        runBlocking {
            dao.deleteAndInsertOrderModes(arrayListOf(mode(1, "delivery"), mode(2, "pickup")))
            assertEquals(listOf(mode(1, "delivery"), mode(2, "pickup")), dao.getOrderModes())
            dao.deleteAndInsertOrderModes(arrayListOf(mode(3, "dinein")))
        }
        // getOrderModes is called outside runBlocking here, and allowMainThreadQueries lets it run
        // on the test thread.
        assertEquals(listOf(mode(3, "dinein")), dao.getOrderModes())
        database.close()
    }
}
