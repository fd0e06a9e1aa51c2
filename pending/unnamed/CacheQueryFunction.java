/*
 * Bundles several unrelated callbacks behind one FragmentAction. classId picks the branch, while
 * argument and target are values captured at construction for that branch to use. Branch 0 passes
 * the input string to an adapter's setText. Branch 1 runs a single-row product lookup on the
 * supplied connection and maps the row into a ProductCacheEntity, or returns null. Branch 2 binds
 * a list of strings and a trailing zero onto a prepared statement. Any other classId inserts the
 * captured collection into the input list. Every throwable from a branch is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import java.util.Collection;
import java.util.List;

import ph.ixrabex.shakeysapp.platform.cache.product.models.DaysAvailabilityCacheEntity;
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity;

public final class CacheQueryFunction implements FragmentAction {
    // Selects which of the merged behaviours invoke runs
    public final int classId;
    /**
     * Integer used by the chosen branch: the position in branch 0, the bound productId in branch
     * 1, the offset for the trailing bind in branch 2, and the insertion index otherwise.
     */
    public final int argument;
    /**
     * Captured object whose type depends on classId: an AnsweredAccountAdapter, a ProductDeleter,
     * a List of strings, or a Collection. A type that does not match the branch fails with
     * ClassCastException inside invoke.
     */
    public final Object target;

    /**
     * Both constructors assign the same three fields and differ only in parameter order. The
     * static types of a call's arguments decide which one runs.
     */
    public CacheQueryFunction(int argument, Object target, int classId) {
        this.classId = classId;
        this.argument = argument;
        this.target = target;
    }

    public CacheQueryFunction(Object target, int argument, int classId) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    @Override // unnamed.FragmentAction
    public final Object invoke(Object input) {
        try {
            int i = this.classId;
            Unit unit = Unit.INSTANCE;
            Object captured = this.target;
            int arg = this.argument;
            switch (i) {
                case 0:
                    ((AnsweredAccountAdapter) captured).setText(arg, (String) input);
                    return unit;
                case 1:
                    ProductDeleter productDeleter = (ProductDeleter) captured;
                    final SqlConnection sqlConnection = (SqlConnection) input;
                    // getClass throws NullPointerException when the connection is null, so no
                    // statement is prepared for a null input.
                    sqlConnection.getClass();
                    // Matches only an active row whose startsAt is not in the future and whose
                    // endsAt is either NULL or still ahead of local time. LIMIT 1 keeps at most
                    // one row. Both date columns go through SQLite datetime(), so text it cannot
                    // parse becomes NULL and that comparison fails.
                    String query = "SELECT * FROM product WHERE productId = ? AND status = 'active' AND (endsAt is NULL OR datetime(endsAt) > datetime('now','localtime')) AND datetime(startsAt) <= datetime('now','localtime') LIMIT 1";
                    final SqliteCursor sqliteCursor = sqlConnection.prepareStatement(query);
                    ProductCacheEntity productCacheEntity;
                    try {
                        // The productId placeholder is the only parameter. For an argument of 42,
                        // the query looks up productId 42.
                        sqliteCursor.bindLong(1, arg);
                        // Every index is resolved by column name before the row is read, so the
                        // mapping below does not depend on the column order in the table.
                        int columnIndexOrThrow = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "productId");
                        int columnIndexOrThrow2 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "sku");
                        int columnIndexOrThrow3 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "name");
                        int columnIndexOrThrow4 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "slug");
                        int columnIndexOrThrow5 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "brand");
                        int columnIndexOrThrow6 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "price");
                        int columnIndexOrThrow7 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "isNew");
                        int columnIndexOrThrow8 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "status");
                        int columnIndexOrThrow9 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "startsAt");
                        int columnIndexOrThrow10 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "endsAt");
                        int columnIndexOrThrow11 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "quantity");
                        int columnIndexOrThrow12 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "imageUrl");
                        int columnIndexOrThrow13 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "isBundle");
                        int columnIndexOrThrow14 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "itemCode");
                        int columnIndexOrThrow15 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "brandName");
                        int columnIndexOrThrow16 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "createdAt");
                        int columnIndexOrThrow17 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "updatedAt");
                        int columnIndexOrThrow18 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "description");
                        int columnIndexOrThrow19 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "isFeatured");
                        int columnIndexOrThrow20 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "freeSuperCard");
                        int columnIndexOrThrow21 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "excludeHoliday");
                        int columnIndexOrThrow22 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "productOptions");
                        int columnIndexOrThrow23 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "deliverySegments");
                        int columnIndexOrThrow24 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "deliveryTimeMin");
                        int columnIndexOrThrow25 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "discountExclusions");
                        int columnIndexOrThrow26 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "featuredSortOrder");
                        int columnIndexOrThrow27 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "optionValuePricing");
                        int columnIndexOrThrow28 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "isSuperCardExclusive");
                        int columnIndexOrThrow29 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "isSuperCardMealDeal");
                        int columnIndexOrThrow30 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "isBuy1Take1");
                        int columnIndexOrThrow31 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "productCounterPart");
                        int columnIndexOrThrow32 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "categoriesDetails");
                        int columnIndexOrThrow33 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "isSuperCardAlaCarte");
                        int columnIndexOrThrow34 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "scWelcomeTreatProductSku");
                        int columnIndexOrThrow35 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "scWelcomeTreatProductId");
                        int columnIndexOrThrow36 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "isSuperCardWelcomeTreat");
                        int columnIndexOrThrow37 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "sunday");
                        int columnIndexOrThrow38 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "saturday");
                        int columnIndexOrThrow39 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "tuesday");
                        int columnIndexOrThrow40 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "friday");
                        int columnIndexOrThrow41 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "thursday");
                        int columnIndexOrThrow42 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "wednesday");
                        int columnIndexOrThrow43 = ColumnLookup.getColumnIndexOrThrow(sqliteCursor, "monday");
                        // Stays null when step finds no row. That is the value returned for a
                        // product that is missing, inactive or outside its time window.
                        productCacheEntity = null;
                        if (sqliteCursor.step()) {
                            // Integer columns come back as long and are narrowed to int. The
                            // boolean flags below are true for any non-zero value, so a stored 2
                            // reads as true.
                            int productId = (int) sqliteCursor.getLong(columnIndexOrThrow);
                            // Nullable columns are checked with isNull first and map to null.
                            // name, status, createdAt, price and the plain boolean flags are read
                            // without that check.
                            String sku = sqliteCursor.isNull(columnIndexOrThrow2) ? null : sqliteCursor.getText(columnIndexOrThrow2);
                            String name = sqliteCursor.getText(columnIndexOrThrow3);
                            String slug = sqliteCursor.isNull(columnIndexOrThrow4) ? null : sqliteCursor.getText(columnIndexOrThrow4);
                            String brand = sqliteCursor.isNull(columnIndexOrThrow5) ? null : sqliteCursor.getText(columnIndexOrThrow5);
                            double price = sqliteCursor.getDouble(columnIndexOrThrow6);
                            boolean isNew = ((int) sqliteCursor.getLong(columnIndexOrThrow7)) != 0;
                            String status = sqliteCursor.getText(columnIndexOrThrow8);
                            String startsAt = sqliteCursor.isNull(columnIndexOrThrow9) ? null : sqliteCursor.getText(columnIndexOrThrow9);
                            String endsAt = sqliteCursor.isNull(columnIndexOrThrow10) ? null : sqliteCursor.getText(columnIndexOrThrow10);
                            Integer quantity = sqliteCursor.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) sqliteCursor.getLong(columnIndexOrThrow11));
                            String imageUrl = sqliteCursor.isNull(columnIndexOrThrow12) ? null : sqliteCursor.getText(columnIndexOrThrow12);
                            boolean isBundle = ((int) sqliteCursor.getLong(columnIndexOrThrow13)) != 0;
                            String itemCode = sqliteCursor.isNull(columnIndexOrThrow14) ? null : sqliteCursor.getText(columnIndexOrThrow14);
                            String brandName = sqliteCursor.isNull(columnIndexOrThrow15) ? null : sqliteCursor.getText(columnIndexOrThrow15);
                            String createdAt = sqliteCursor.getText(columnIndexOrThrow16);
                            String updatedAt = sqliteCursor.isNull(columnIndexOrThrow17) ? null : sqliteCursor.getText(columnIndexOrThrow17);
                            String description = sqliteCursor.isNull(columnIndexOrThrow18) ? null : sqliteCursor.getText(columnIndexOrThrow18);
                            boolean isFeatured = ((int) sqliteCursor.getLong(columnIndexOrThrow19)) != 0;
                            boolean freeSuperCard = ((int) sqliteCursor.getLong(columnIndexOrThrow20)) != 0;
                            boolean excludeHoliday = ((int) sqliteCursor.getLong(columnIndexOrThrow21)) != 0;
                            String productOptionsJson = sqliteCursor.isNull(columnIndexOrThrow22) ? null : sqliteCursor.getText(columnIndexOrThrow22);
                            TrackingHelper trackingHelper = productDeleter.lock;
                            // Columns holding lists or JSON are read as text and passed to
                            // converter helpers. A null column hands null to its converter, and
                            // the resulting list is whatever that helper returns.
                            List productOptions = TrackingHelper.parseJsonList(productOptionsJson);
                            String deliverySegmentsText = sqliteCursor.isNull(columnIndexOrThrow23) ? null : sqliteCursor.getText(columnIndexOrThrow23);
                            List deliverySegments = AppEventsHelper.parseList(deliverySegmentsText);
                            Integer deliveryTimeMin = sqliteCursor.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sqliteCursor.getLong(columnIndexOrThrow24));
                            String discountExclusionsText = sqliteCursor.isNull(columnIndexOrThrow25) ? null : sqliteCursor.getText(columnIndexOrThrow25);
                            List discountExclusions = DelimitedListConverter.toList(discountExclusionsText);
                            Integer featuredSortOrder = sqliteCursor.isNull(columnIndexOrThrow26) ? null : Integer.valueOf((int) sqliteCursor.getLong(columnIndexOrThrow26));
                            String optionValuePricingJson = sqliteCursor.isNull(columnIndexOrThrow27) ? null : sqliteCursor.getText(columnIndexOrThrow27);
                            List optionValuePricing = EqualityPolicy.parseJsonList(optionValuePricingJson);
                            boolean isSuperCardExclusive = ((int) sqliteCursor.getLong(columnIndexOrThrow28)) != 0;
                            boolean isSuperCardMealDeal = ((int) sqliteCursor.getLong(columnIndexOrThrow29)) != 0;
                            boolean isBuy1Take1 = ((int) sqliteCursor.getLong(columnIndexOrThrow30)) != 0;
                            Integer productCounterPart = sqliteCursor.isNull(columnIndexOrThrow31) ? null : Integer.valueOf((int) sqliteCursor.getLong(columnIndexOrThrow31));
                            String categoriesDetailsJson = sqliteCursor.isNull(columnIndexOrThrow32) ? null : sqliteCursor.getText(columnIndexOrThrow32);
                            List categoriesDetails = AppSupport.parseJsonList(categoriesDetailsJson);
                            // These two flags keep three states: null when the column is null,
                            // otherwise true or false.
                            Boolean isSuperCardAlaCarte = sqliteCursor.isNull(columnIndexOrThrow33) ? null : Boolean.valueOf(((int) sqliteCursor.getLong(columnIndexOrThrow33)) != 0);
                            String scWelcomeTreatProductSku = sqliteCursor.isNull(columnIndexOrThrow34) ? null : sqliteCursor.getText(columnIndexOrThrow34);
                            Integer scWelcomeTreatProductId = sqliteCursor.isNull(columnIndexOrThrow35) ? null : Integer.valueOf((int) sqliteCursor.getLong(columnIndexOrThrow35));
                            Boolean isSuperCardWelcomeTreat = sqliteCursor.isNull(columnIndexOrThrow36) ? null : Boolean.valueOf(((int) sqliteCursor.getLong(columnIndexOrThrow36)) != 0);
                            // The day-availability object is built only when at least one of the
                            // seven day columns is non-null; if all seven are null the entity gets
                            // null. The constructor receives the days in the order sunday,
                            // saturday, tuesday, friday, thursday, wednesday, monday.
                            DaysAvailabilityCacheEntity daysAvailability = (sqliteCursor.isNull(columnIndexOrThrow37) && sqliteCursor.isNull(columnIndexOrThrow38) && sqliteCursor.isNull(columnIndexOrThrow39) && sqliteCursor.isNull(columnIndexOrThrow40) && sqliteCursor.isNull(columnIndexOrThrow41) && sqliteCursor.isNull(columnIndexOrThrow42) && sqliteCursor.isNull(columnIndexOrThrow43)) ? null : new DaysAvailabilityCacheEntity(((int) sqliteCursor.getLong(columnIndexOrThrow37)) != 0, ((int) sqliteCursor.getLong(columnIndexOrThrow38)) != 0, ((int) sqliteCursor.getLong(columnIndexOrThrow39)) != 0, ((int) sqliteCursor.getLong(columnIndexOrThrow40)) != 0, ((int) sqliteCursor.getLong(columnIndexOrThrow41)) != 0, ((int) sqliteCursor.getLong(columnIndexOrThrow42)) != 0, ((int) sqliteCursor.getLong(columnIndexOrThrow43)) != 0);
                            productCacheEntity = new ProductCacheEntity(productId, sku, name, slug, brand, price, isNew,
                                    status, startsAt, endsAt, quantity, imageUrl, isBundle, itemCode, brandName,
                                    createdAt, updatedAt, description, isFeatured, freeSuperCard, excludeHoliday,
                                    productOptions, daysAvailability, deliverySegments, deliveryTimeMin,
                                    discountExclusions, featuredSortOrder, optionValuePricing, isSuperCardExclusive,
                                    isSuperCardMealDeal, isBuy1Take1, productCounterPart, categoriesDetails,
                                    isSuperCardAlaCarte, scWelcomeTreatProductSku, scWelcomeTreatProductId,
                                    isSuperCardWelcomeTreat);
                        }
                    } finally {
                        // Closing in finally releases the statement whether the mapping finishes
                        // or throws.
                        sqliteCursor.close();
                    }
                    return productCacheEntity;
                case 2:
                    List values = (List) captured;
                    SqliteCursor sqliteCursor2 = (SqliteCursor) input;
                    sqliteCursor2.getClass();
                    // Text parameters are bound from index 1 in list order. For values ["a", "b"]
                    // and an argument of 2, "a" goes to 1, "b" to 2 and the zero to 3.
                    int bindIndex = 1;
                    for (String value : (List<String>) values) {
                        sqliteCursor2.bindText(bindIndex, value);
                        bindIndex++;
                    }
                    // The zero is placed at argument + 1 rather than after the last text bound, so
                    // it directly follows the texts only when argument equals the list size.
                    sqliteCursor2.bindLong(arg + 1, 0L);
                    return unit;
                default:
                    // Inserts the captured collection at index argument and returns the result of
                    // List.addAll, which is true when the list changed. An index outside 0..size
                    // throws IndexOutOfBoundsException.
                    return Boolean.valueOf(((List) input).addAll(arg, (Collection) captured));
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the statement or the converters leave invoke as they are,
            // without being wrapped in a RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at runtime and the original throwable is what
        // gets thrown. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
