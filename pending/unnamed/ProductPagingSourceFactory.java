package unnamed;

import ph.ixrabex.shakeysapp.data.repository.ProductRepository;

public final class ProductPagingSourceFactory {
    public final ProductRepository repository;

    public ProductPagingSourceFactory(ProductRepository productRepository) {
        productRepository.getClass();
        this.repository = productRepository;
    }

    /**
     * Paging source over active featured products whose start is not in the future and whose end
     * is absent or still ahead, in local time, sorted by featuredSortOrder. A false flag adds the
     * isSuperCardExclusive filter. The final argument equals the number of ? placeholders in each
     * query: 2 or 1.
     */
    public final androidx.room.paging.b featuredProductsPagingSource(boolean isSuperCardExclusive) {
        ProductDeleter deleter = repository.cacheDataSource.deleter;
        if (!isSuperCardExclusive) {
            deleter.getClass();
            return new ProductLiveData(new QueryHolder("SELECT * FROM product WHERE isFeatured = ? AND isSuperCardExclusive = ? AND status = 'active' AND (endsAt is NULL OR datetime(endsAt) > datetime('now','localtime')) AND datetime(startsAt) <= datetime('now','localtime') ORDER BY featuredSortOrder ASC", new RowMapper(19)), deleter, deleter.database, new String[]{"product"}, 2);
        }
        deleter.getClass();
        return new ProductLiveData(new QueryHolder("SELECT * FROM product WHERE isFeatured = ? AND status = 'active' AND (endsAt is NULL OR datetime(endsAt) > datetime('now','localtime')) AND datetime(startsAt) <= datetime('now','localtime') ORDER BY featuredSortOrder ASC", new RowMapper(17)), deleter, deleter.database, new String[]{"product"}, 1);
    }
}
