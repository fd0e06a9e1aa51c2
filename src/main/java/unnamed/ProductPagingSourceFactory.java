/*
 * Builds Room paging sources that list featured, active products currently inside their start and
 * end window, ordered by `featuredSortOrder`.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import kotlin.Unit;
import ph.ixrabex.shakeysapp.data.repository.ProductRepository;
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity;

public final class ProductPagingSourceFactory {
    public final ProductRepository repository;

    public ProductPagingSourceFactory(ProductRepository productRepository) {
        productRepository.getClass();
        this.repository = productRepository;
    }

    /**
     * With false, the query adds `isSuperCardExclusive = 0`, so exclusive products are left out.
     * With true, that column is not filtered, so exclusive and regular featured products both
     * appear.
     */
    public final LimitOffsetPagingSource<ProductCacheEntity> featuredProductsPagingSource(boolean isSuperCardExclusive) {
        ProductDeleter deleter = repository.getCacheDataSource().getProductDao();
        if (!isSuperCardExclusive) {
            deleter.getClass();
            // Placeholders are bound from 1: `isFeatured` to 1 and `isSuperCardExclusive` to 0. A
            // null `endsAt` means no end date, and all times are compared in local time. The
            // "product" table name is passed alongside the query and DAO.
            return new ProductLiveData(new RoomRawQuery("SELECT * FROM product WHERE isFeatured = ? AND isSuperCardExclusive = ? AND status = 'active' AND (endsAt is NULL OR datetime(endsAt) > datetime('now','localtime')) AND datetime(startsAt) <= datetime('now','localtime') ORDER BY featuredSortOrder ASC", s -> { s.bindLong(1, 1L); s.bindLong(2, 0L); return Unit.INSTANCE; }), deleter, deleter.getDatabase(), new String[]{"product"}, 2);
        }
        deleter.getClass();
        // Only one placeholder is bound here, `isFeatured` = 1.
        return new ProductLiveData(new RoomRawQuery("SELECT * FROM product WHERE isFeatured = ? AND status = 'active' AND (endsAt is NULL OR datetime(endsAt) > datetime('now','localtime')) AND datetime(startsAt) <= datetime('now','localtime') ORDER BY featuredSortOrder ASC", s -> { s.bindLong(1, 1L); return Unit.INSTANCE; }), deleter, deleter.getDatabase(), new String[]{"product"}, 1);
    }
}
