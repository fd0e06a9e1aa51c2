/*
 * Turns a category's subcategories from the backend into the three lists the product cache stores:
 * subcategory rows, product rows and the links between them. One pass walks each subcategory and
 * then its products. Each product is mapped to a cache entity, kept once per product id and linked
 * to its subcategory with a sort order. The unique products, the subcategories and the links come
 * back together in a ZipProductsList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity;
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductSubcategoryCrossRef;
import ph.ixrabex.shakeysapp.platform.cache.product.models.SubcategoryCacheEntity;
import ph.ixrabex.shakeysapp.platform.remote.product.models.LatestProductRemoteEntity;
import ph.ixrabex.shakeysapp.platform.remote.product.models.SubcategoryProductsRemoteEntity;

/**
 * A category's subcategories and products from the backend, as cache rows
 * (MultiModeHelper.mapSubcategories, copied here for the products sync).
 */
public final class SubcategoryCacheMapper {
    public static ZipProductsList mapSubcategories(int categoryId, List subcategories) {
        // A null subcategory list fails here with NullPointerException before anything is built.
        subcategories.getClass();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Keyed by product id: a product listed under two subcategories yields one product row but
        // two links; the later mapping replaces the earlier one while keeping its first position.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int i = 0;
        for (Object obj : subcategories) {
            int i2 = i + 1;
            // The counter only turns negative after int overflow, which is reported as an index
            // overflow.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SubcategoryProductsRemoteEntity subcategoryProductsRemoteEntity = (SubcategoryProductsRemoteEntity) obj;
            Integer id = subcategoryProductsRemoteEntity.getId();
            // A subcategory without an id is skipped with all its products, but it still takes up
            // a list position.
            if (id != null) {
                int subcategoryId = id.intValue();
                String name = subcategoryProductsRemoteEntity.getName();
                if (name == null) {
                    name = "";
                }
                // Without an explicit sort order the list position is used.
                Integer sortOrder = subcategoryProductsRemoteEntity.getSortOrder();
                if (sortOrder != null) {
                    // The sort order overwrites the position counter only for this row: i is reset
                    // from i2 at the end of the pass. Example: sort orders null, 10, null give 0,
                    // 10 and 2.
                    i = sortOrder;
                }
                arrayList.add(new SubcategoryCacheEntity(categoryId, subcategoryId, name, i));
                Iterable productsIterable = subcategoryProductsRemoteEntity.getProducts();
                if (productsIterable == null) {
                    productsIterable = EmptyList.INSTANCE;
                }
                int i3 = 0;
                for (Object product : productsIterable) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    LatestProductRemoteEntity latestProductRemoteEntity = (LatestProductRemoteEntity) product;
                    Object result;
                    // Any Throwable while mapping a product makes it null, so that product is
                    // dropped with no row and no link instead of failing the whole list.
                    try {
                        result = ProductToEntityKt.toEntity(ProductMapper.toProduct(latestProductRemoteEntity.getProductData()));
                    } catch (Throwable th) {
                        result = null;
                    }
                    if (result == null) {
                        result = null;
                    }
                    ProductCacheEntity productCacheEntity = (ProductCacheEntity) result;
                    if (productCacheEntity != null) {
                        linkedHashMap.put(productCacheEntity.getProductId(), productCacheEntity);
                        int productId = productCacheEntity.getProductId();
                        Integer productSortOrder = latestProductRemoteEntity.getSortOrder();
                        if (productSortOrder != null) {
                            // Products follow the same rule: their own sort order wins, else their
                            // position in the subcategory. i3 is restored from i4 afterwards, so
                            // dropped products still use up a position.
                            i3 = productSortOrder;
                        }
                        arrayList2.add(new ProductSubcategoryCrossRef(subcategoryId, productId, i3));
                    }
                    i3 = i4;
                }
            }
            i = i2;
        }
        Collection collectionValues = linkedHashMap.values();
        collectionValues.getClass();
        return new ZipProductsList(new ArrayList<ProductCacheEntity>(collectionValues), arrayList, arrayList2);
    }
}
