/*
 * Writes one subcategory page into an in-memory Room database through
 * ProductCacheDataSourceImpl.replaceSubcategoryProducts, then reads the products back by SKU. A
 * non-member must get only the regular product. A member must get both the regular and the
 * SuperCard-exclusive one. The comparisons are on whole entities, so they also check that each
 * product row comes back with the same field values it was written with.
 */
package ph.ixrabex.shakeysapp.data

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.platform.cache.ShakeysRoomDataBase
import ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductSubcategoryCrossRef
import ph.ixrabex.shakeysapp.platform.cache.product.models.SubcategoryCacheEntity
import unnamed.CategoryCacheEntity
import unnamed.ZipProductsList

@RunWith(RobolectricTestRunner::class)
class ProductCacheTest {

    private fun product(id: Int, sku: String, exclusive: Boolean) = ProductCacheEntity(
        productId = id, sku = sku, name = sku, price = 99.5, isNew = false, status = "active",
        startsAt = "2020-01-01 00:00:00", isBundle = false, createdAt = "2020-01-01", isFeatured = false,
        freeSuperCard = false, excludeHoliday = false, isSuperCardExclusive = exclusive,
        isSuperCardMealDeal = false, isBuy1Take1 = false,
    )

    @Test
    fun categoryProductsReadBackWithoutExclusivesForNonMembers() {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ShakeysRoomDataBase::class.java)
            .allowMainThreadQueries().build()
        val cache = ProductCacheDataSourceImpl(database.productDao(), database.categoryDao(), database.subcategoryDao(), database)
        val pizza = product(1, "PIZZA", false)
        val exclusive = product(2, "SC-PIZZA", true)
        runBlocking {
            // The category is inserted before the page that replaceSubcategoryProducts files under
            // the same number 7, so it already exists when the page's rows are written.
            database.categoryDao().insert(listOf(CategoryCacheEntity(7, null, "Pizza", "pizza", null, null, null, null, 1, true, false)))
            // The page holds both products, subcategory 70 and one cross-reference from 70 to each
            // product.
            cache.replaceSubcategoryProducts(7, ZipProductsList(listOf(pizza, exclusive),
                listOf(SubcategoryCacheEntity(7, 70, "Classic", 1)),
                listOf(ProductSubcategoryCrossRef(70, 1, 1), ProductSubcategoryCrossRef(70, 2, 2))))
            // Asking for both SKUs with membership false drops the exclusive product.
            assertEquals(listOf(pizza), cache.getProductsBySkus(listOf("PIZZA", "SC-PIZZA"), false).first())
            // With membership true both come back, in the order shown.
            assertEquals(listOf(pizza, exclusive), cache.getProductsBySkus(listOf("PIZZA", "SC-PIZZA"), true).first())
        }
        // The database is closed outside runBlocking, once every cache call has finished.
        database.close()
    }
}
