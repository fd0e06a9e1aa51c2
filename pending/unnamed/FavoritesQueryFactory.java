/*
 * A Function0 that does one of two jobs, chosen by kind, which is fixed by the constructor that
 * ran. Kind 0 passes its stored ReaderRunnable, flag and Settings to ReaderRunnable.h. Kind 1 goes
 * from a MyFavoritesViewModel through its repositories to the product DAO. It returns a
 * ProductLiveData over a SQL query for the listed skus that are active and inside their start and
 * end time window.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;
import ph.ixrabex.shakeysapp.data.repository.ProductRepository;
import ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl;
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesViewModel;

public final class FavoritesQueryFactory implements Function0 {
    // 0: apply HTTP/2 settings, 1: build the favorites product query
    public final int kind;
    public final boolean flag;

    public final Object extra;
    public final Object payload;

    public FavoritesQueryFactory(Http2Connection.ReaderRunnable readerRunnable, boolean flag, Settings settings) {
        this.kind    = 0;
        this.payload = readerRunnable;
        this.flag    = flag;
        this.extra   = settings;
    }

    public FavoritesQueryFactory(MyFavoritesViewModel myFavoritesViewModel, List list, boolean flag) {
        this.kind    = 1;
        this.payload = myFavoritesViewModel;
        this.extra   = list;
        this.flag    = flag;
    }

    @Override
    public final Object invoke()
    {
        int kind = this.kind;
        boolean flag = this.flag;
        Object extra = this.extra;
        Object payload = this.payload;

        // Every kind other than 0 takes the favorites branch, so kind and the payload and extra
        // types must stay in step; otherwise the casts below throw ClassCastException.
        switch (kind)
        {
            case 0:
                return Http2Connection.ReaderRunnable.h((Http2Connection.ReaderRunnable) payload, flag, (Settings) extra);
            default:
                MyFavoritesViewModel myFavoritesViewModel = (MyFavoritesViewModel) payload;
                List list = (List) extra;
                CampaignRepository repository = myFavoritesViewModel.favoritesRepository;
                // Each getClass() call throws NullPointerException at once if the repository, the
                // sku list or the product repository is null, before any query is built.
                repository.getClass();
                list.getClass();
                ProductRepository productRepository = repository.productRepository;
                productRepository.getClass();

                ProductCacheDataSourceImpl productCacheDataSourceImpl = productRepository.cacheDataSource;
                productCacheDataSourceImpl.getClass();
                final ProductDeleter productDeleter = productCacheDataSourceImpl.productDao;
                // flag picks between two queries. True filters on sku, status and the time window.
                // False also adds an isSuperCardExclusive = ? condition, whose value the binder
                // supplies.
                if (flag)
                {
                    int size = list.size();
                    StringBuilder query = new StringBuilder();
                    // For two skus the query reads SELECT * FROM product WHERE sku IN
                    // (placeholders for 2) AND status = 'active' AND (endsAt is NULL OR
                    // datetime(endsAt) > datetime('now','localtime')) AND datetime(startsAt) <=
                    // datetime('now','localtime'). So a product with no endsAt stays in once it
                    // has started, and all times are compared in local time.
                    query.append("SELECT * FROM product WHERE sku IN (");
                    QueryStrings.appendPlaceholders(size, query);
                    query.append(") AND status");
                    query.append(" = 'active'");
                    query.append(" AND (endsAt");
                    query.append(" is NULL OR datetime(endsAt")
                            .append(") > datetime('now','localtime')) AND datetime(startsAt");
                    query.append(") <= datetime('now','localtime')");

                    // The query is paired with a StateObserver over the sku list and run against
                    // the DAO's database, naming the product table. The trailing 3 differs from
                    // the 4 used in the other branch.
                    return new ProductLiveData(
                            new QueryHolder(query.toString(), new StateObserver(list, 6)),
                            productDeleter, productDeleter.database, new String[]{"product"}, 3);
                }
                else
                {
                    int size2 = list.size();
                    StringBuilder query = new StringBuilder();
                    query.append("SELECT * FROM product WHERE sku IN (");
                    QueryStrings.appendPlaceholders(size2, query);
                    query.append(") AND isSuperCardExclusive");
                    query.append(" = ?");
                    query.append(" AND status");
                    query.append(" = 'active'");
                    query.append(" AND (endsAt");
                    query.append(" is NULL OR datetime(endsAt")
                            .append(") > datetime('now','localtime')) AND datetime(startsAt");
                    query.append(") <= datetime('now','localtime')");

                    // CacheQueryFunction receives both the list and its size, unlike the
                    // StateObserver above, to go with this query's extra parameter after the sku
                    // list.
                    return new ProductLiveData(
                            new QueryHolder(query.toString(), new CacheQueryFunction(list, size2, 2)),
                            productDeleter, productDeleter.database, new String[]{"product"}, 4);
                }
        }
    }
}
