/*
 * Runs ProductPagingSourceFactory's featured-products paging source over an in-memory Room
 * database built under Robolectric, reached through a reflection Proxy that acts as the
 * ProductRepository. Four featured products are inserted out of order. Non-members, paged two at a
 * time, must get them in featuredSortOrder without the SuperCard-exclusive one. Members, with one
 * page of ten, must get all four.
 */
package ph.ixrabex.shakeysapp.data

import androidx.paging.PagingSource
import androidx.room.Room
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.data.repository.ProductRepository
import ph.ixrabex.shakeysapp.platform.cache.ShakeysRoomDataBase
import ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity
import unnamed.ProductPagingSourceFactory

/** The home screen's featured products, paged out of the product cache. */
@RunWith(RobolectricTestRunner::class)
class FeaturedPagingTest {

    /**
     * featuredSortOrder is set to the id, so sort order here is simply ascending id.
     */
    private fun product(id: Int, exclusive: Boolean) = ProductCacheEntity(
        productId = id, sku = "SKU$id", name = "P$id", price = 99.5, isNew = false, status = "active",
        startsAt = "2020-01-01 00:00:00", isBundle = false, createdAt = "2020-01-01", isFeatured = true,
        freeSuperCard = false, excludeHoliday = false, featuredSortOrder = id, isSuperCardExclusive = exclusive,
        isSuperCardMealDeal = false, isBuy1Take1 = false,
    )

    @Test
    fun featuredProductsPageInSortOrderAndHideExclusivesFromNonMembers() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ShakeysRoomDataBase::class.java)
            .allowMainThreadQueries().build()
        val cache = ProductCacheDataSourceImpl(database.productDao(), database.categoryDao(), database.subcategoryDao(), database)
        // The proxy answers only getCacheDataSource; any other repository method throws
        // UnsupportedOperationException, so the test fails if the factory needs more than the
        // cache.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, method, _ ->
            if (method.name == "getCacheDataSource") cache else throw UnsupportedOperationException(method.name)
        } as ProductRepository
        database.productDao().insertProducts(listOf(product(3, false), product(1, false), product(2, true), product(4, false)))
        val factory = ProductPagingSourceFactory(repository)

        // A refresh with no key and load size 2 for a non-member skips product 2, the exclusive
        // one, so the first page is 1 and 3.
        val first = factory.featuredProductsPagingSource(false)
            .load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(1, 3), first.data.map { it.productId })
        // A new paging source appends from the first page's nextKey; only product 4 is left, and a
        // null nextKey marks the end.
        val next = factory.featuredProductsPagingSource(false)
            .load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(4), next.data.map { it.productId })
        assertNull(next.nextKey)

        // With membership true the exclusive product 2 is kept in its sort position.
        val members = factory.featuredProductsPagingSource(true)
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(1, 2, 3, 4), members.data.map { it.productId })
        database.close()
    }
}
