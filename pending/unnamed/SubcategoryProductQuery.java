/*
 * Loads the currently available products of one category from a local SQL database, grouped under
 * their subcategories. invoke prepares a single query and binds the category id and the super card
 * flag. It resolves every column index by name once, then steps the cursor and turns each row into
 * a SubcategoryProductRow that wraps a ProductCacheEntity. The cursor is closed before invoke
 * returns or fails, and any error, checked or not, leaves through sneakyThrow as the original
 * throwable.
 */
package unnamed;

import java.util.ArrayList;

import ph.ixrabex.shakeysapp.platform.cache.product.models.DaysAvailabilityCacheEntity;
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity;
import ph.ixrabex.shakeysapp.platform.cache.product.models.SubcategoryProductRow;

public final class SubcategoryProductQuery implements UnaryFunction {
    /**
     * Bound to the first placeholder, so only subcategories whose categoryId matches contribute
     * rows.
     */
    public final int categoryId;
    /**
     * Bound to the second placeholder as 1 or 0 and decides whether super card exclusive products
     * may appear.
     */
    public final boolean superCardAllowed;
    public final QueryConverters converters;

    public SubcategoryProductQuery(int categoryId, boolean superCardAllowed,
                                   QueryConverters converters) {
        this.categoryId = categoryId;
        this.superCardAllowed = superCardAllowed;
        this.converters = converters;
    }

    @java.lang.Override()
    public final Object invoke(Object o) {
        try {
            // An argument of another type fails this cast, and the ClassCastException leaves
            // through the catch below unchanged.
            SqlDatabase db = (SqlDatabase) o;
            // When the second parameter is 1, "? = 1" holds and exclusive products pass. When it
            // is 0, rows need isSuperCardExclusive = 0. A null endsAt means no end date, and both
            // bounds are compared against local time. A product linked to several subcategories of
            // the category yields one row per link. Rows sort by subcategory order, then link
            // order, then product name.
            String sql = "\n        SELECT p.*,\n               s.subcategoryId AS sub_id,\n               s.name          AS sub_name,\n               s.sortOrder     AS sub_sort_order,\n               x.sortOrder     AS product_sort_order\n        FROM subcategory s\n        INNER JOIN product_subcategory_cross_ref x ON x.subcategoryId = s.subcategoryId\n        INNER JOIN product p                       ON p.productId     = x.productId\n        WHERE s.categoryId = ?\n          AND (? = 1 OR p.isSuperCardExclusive = 0)\n          AND p.status = 'active'\n          AND (p.endsAt IS NULL OR datetime(p.endsAt) > datetime('now','localtime'))\n          AND datetime(p.startsAt) <= datetime('now','localtime')\n        ORDER BY s.sortOrder ASC, x.sortOrder ASC, p.name ASC\n        ";
            SqlCursor cursor = db.prepare(sql);
            ArrayList<SubcategoryProductRow> result;
            try {
                // Placeholder indices start at 1 and follow the order of the question marks in the
                // SQL.
                cursor.bindLong((1), ((long) (this.categoryId)));
                cursor.bindLong((2), ((long) (this.superCardAllowed ? 1L : 0L)));
                // Indices are looked up once, before stepping. Every name except the four aliases
                // must be a product column, because p.* and those aliases are all the query
                // selects.
                int productId = StatementUtils.columnIndex(cursor, "productId");
                int sku = StatementUtils.columnIndex(cursor, "sku");
                int name = StatementUtils.columnIndex(cursor, "name");
                int slug = StatementUtils.columnIndex(cursor, "slug");
                int brand = StatementUtils.columnIndex(cursor, "brand");
                int price = StatementUtils.columnIndex(cursor, "price");
                int isNew = StatementUtils.columnIndex(cursor, "isNew");
                int status = StatementUtils.columnIndex(cursor, "status");
                int startsAt = StatementUtils.columnIndex(cursor, "startsAt");
                int endsAt = StatementUtils.columnIndex(cursor, "endsAt");
                int quantity = StatementUtils.columnIndex(cursor, "quantity");
                int imageUrl = StatementUtils.columnIndex(cursor, "imageUrl");
                int isBundle = StatementUtils.columnIndex(cursor, "isBundle");
                int itemCode = StatementUtils.columnIndex(cursor, "itemCode");
                int brandName = StatementUtils.columnIndex(cursor, "brandName");
                int createdAt = StatementUtils.columnIndex(cursor, "createdAt");
                int updatedAt = StatementUtils.columnIndex(cursor, "updatedAt");
                int description = StatementUtils.columnIndex(cursor, "description");
                int isFeatured = StatementUtils.columnIndex(cursor, "isFeatured");
                int freeSuperCard = StatementUtils.columnIndex(cursor, "freeSuperCard");
                int excludeHoliday = StatementUtils.columnIndex(cursor, "excludeHoliday");
                int productOptions = StatementUtils.columnIndex(cursor, "productOptions");
                int deliverySegments = StatementUtils.columnIndex(cursor, "deliverySegments");
                int deliveryTimeMin = StatementUtils.columnIndex(cursor, "deliveryTimeMin");
                int discountExclusions = StatementUtils.columnIndex(cursor, "discountExclusions");
                int featuredSortOrder = StatementUtils.columnIndex(cursor, "featuredSortOrder");
                int optionValuePricing = StatementUtils.columnIndex(cursor, "optionValuePricing");
                int isSuperCardExclusive = StatementUtils.columnIndex(cursor, "isSuperCardExclusive");
                int isSuperCardMealDeal = StatementUtils.columnIndex(cursor, "isSuperCardMealDeal");
                int isBuy1Take1 = StatementUtils.columnIndex(cursor, "isBuy1Take1");
                int productCounterPart = StatementUtils.columnIndex(cursor, "productCounterPart");
                int categoriesDetails = StatementUtils.columnIndex(cursor, "categoriesDetails");
                int isSuperCardAlaCarte = StatementUtils.columnIndex(cursor, "isSuperCardAlaCarte");
                int scWelcomeTreatProductSku = StatementUtils.columnIndex(cursor, "scWelcomeTreatProductSku");
                int scWelcomeTreatProductId = StatementUtils.columnIndex(cursor, "scWelcomeTreatProductId");
                int isSuperCardWelcomeTreat = StatementUtils.columnIndex(cursor, "isSuperCardWelcomeTreat");
                int sunday = StatementUtils.columnIndex(cursor, "sunday");
                int saturday = StatementUtils.columnIndex(cursor, "saturday");
                int tuesday = StatementUtils.columnIndex(cursor, "tuesday");
                int friday = StatementUtils.columnIndex(cursor, "friday");
                int thursday = StatementUtils.columnIndex(cursor, "thursday");
                int wednesday = StatementUtils.columnIndex(cursor, "wednesday");
                int monday = StatementUtils.columnIndex(cursor, "monday");
                // These four names exist only as the aliases given in the select list, not as
                // table columns.
                int subId = StatementUtils.columnIndex(cursor, "sub_id");
                int subName = StatementUtils.columnIndex(cursor, "sub_name");
                int subSortOrder = StatementUtils.columnIndex(cursor, "sub_sort_order");
                int productSortOrder = StatementUtils.columnIndex(cursor, "product_sort_order");
                // Created only after binding and index lookup, so a failure there never yields a
                // partial list.
                result = new ArrayList<>();
                // step returns false once the rows are exhausted, which ends the loop.
                while (cursor.step()) {
                    ProductOptionsConverter productOptionsConverter = this.converters.productOptionsConverter;
                    // Nullable columns are checked with isNull and become null, while name,
                    // status, createdAt and price are read directly. Integer flags mean true when
                    // nonzero, so a stored 2 gives true. Days availability is null only when all
                    // seven weekday columns are null. Otherwise every weekday is read as a flag.
                    // isSuperCardAlaCarte and isSuperCardWelcomeTreat keep three states: null,
                    // TRUE or FALSE. The (int) casts keep the low 32 bits, so 4294967297 becomes
                    // 1. Text columns holding lists go through the converters' parse methods, null
                    // included.
                    SubcategoryProductRow item = new SubcategoryProductRow((int) cursor.getLong(subId), cursor.getText(subName), (int) cursor.getLong(subSortOrder), (int) cursor.getLong(productSortOrder), new ProductCacheEntity((int) cursor.getLong(productId), (java.lang.String) (cursor.isNull(sku) ? null : cursor.getText(sku)), cursor.getText(name), (java.lang.String) (cursor.isNull(slug) ? null : cursor.getText(slug)), (java.lang.String) (cursor.isNull(brand) ? null : cursor.getText(brand)), cursor.getDouble(price), (int) cursor.getLong(isNew) != 0, cursor.getText(status), (java.lang.String) (cursor.isNull(startsAt) ? null : cursor.getText(startsAt)), (java.lang.String) (cursor.isNull(endsAt) ? null : cursor.getText(endsAt)), (java.lang.Integer) (cursor.isNull(quantity) ? null : (int) cursor.getLong(quantity)), (java.lang.String) (cursor.isNull(imageUrl) ? null : cursor.getText(imageUrl)), (int) cursor.getLong(isBundle) != 0, (java.lang.String) (cursor.isNull(itemCode) ? null : cursor.getText(itemCode)), (java.lang.String) (cursor.isNull(brandName) ? null : cursor.getText(brandName)), cursor.getText(createdAt), (java.lang.String) (cursor.isNull(updatedAt) ? null : cursor.getText(updatedAt)), (java.lang.String) (cursor.isNull(description) ? null : cursor.getText(description)), (int) cursor.getLong(isFeatured) != 0, (int) cursor.getLong(freeSuperCard) != 0, (int) cursor.getLong(excludeHoliday) != 0, ProductOptionsConverter.parseJsonList((java.lang.String) (cursor.isNull(productOptions) ? null : cursor.getText(productOptions))), (cursor.isNull(sunday) && (cursor.isNull(saturday) && (cursor.isNull(tuesday) && (cursor.isNull(friday) && (cursor.isNull(thursday) && (cursor.isNull(wednesday) && cursor.isNull(monday)))))) ? null : new DaysAvailabilityCacheEntity((int) cursor.getLong(sunday) != 0, (int) cursor.getLong(saturday) != 0, (int) cursor.getLong(tuesday) != 0, (int) cursor.getLong(friday) != 0, (int) cursor.getLong(thursday) != 0, (int) cursor.getLong(wednesday) != 0, (int) cursor.getLong(monday) != 0)), DeliverySegmentsConverter.parseList((java.lang.String) (cursor.isNull(deliverySegments) ? null : cursor.getText(deliverySegments))), (java.lang.Integer) (cursor.isNull(deliveryTimeMin) ? null : (int) cursor.getLong(deliveryTimeMin)), DiscountExclusionsConverter.parseList((java.lang.String) (cursor.isNull(discountExclusions) ? null : cursor.getText(discountExclusions))), (java.lang.Integer) (cursor.isNull(featuredSortOrder) ? null : (int) cursor.getLong(featuredSortOrder)), OptionValuePricingConverter.parseList((java.lang.String) (cursor.isNull(optionValuePricing) ? null : cursor.getText(optionValuePricing))), (int) cursor.getLong(isSuperCardExclusive) != 0, (int) cursor.getLong(isSuperCardMealDeal) != 0, (int) cursor.getLong(isBuy1Take1) != 0, (java.lang.Integer) (cursor.isNull(productCounterPart) ? null : (int) cursor.getLong(productCounterPart)), CategoriesDetailsConverter.parseList((java.lang.String) (cursor.isNull(categoriesDetails) ? null : cursor.getText(categoriesDetails))), (java.lang.Boolean) (cursor.isNull(isSuperCardAlaCarte) ? null : ((int) cursor.getLong(isSuperCardAlaCarte) != 0 ? Boolean.TRUE : Boolean.FALSE)), (java.lang.String) (cursor.isNull(scWelcomeTreatProductSku) ? null : cursor.getText(scWelcomeTreatProductSku)), (java.lang.Integer) (cursor.isNull(scWelcomeTreatProductId) ? null : (int) cursor.getLong(scWelcomeTreatProductId)), (java.lang.Boolean) (cursor.isNull(isSuperCardWelcomeTreat) ? null : ((int) cursor.getLong(isSuperCardWelcomeTreat) != 0 ? Boolean.TRUE : Boolean.FALSE))));
                    // Rows are appended in cursor order, so the list keeps the SQL ordering.
                    result.add(item);
                }
            } finally {
                // Runs whether mapping succeeds or throws, so the statement is released before any
                // error reaches the catch.
                cursor.close();
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing it as a throw lets invoke compile
            // without a return after the catch and without declaring checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
