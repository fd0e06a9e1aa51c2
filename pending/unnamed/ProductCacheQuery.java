/*
 * Turns the rows of one prepared product query into a list of ProductCacheEntity objects. It acts
 * as a Callback whose invoke receives the database handle as its argument. The constructor fixes
 * three things: queryHolder supplies the SQL text and a binder that fills the statement,
 * databaseHolder supplies an options parser that each row copies into a local, and caseIndex picks
 * which of five row-reading bodies runs. Every body follows the same order: prepare the statement,
 * bind it, resolve every column index once by name, step through the rows mapping each to an
 * entity, and close the cursor in a finally block. Any throwable, checked or not, leaves invoke
 * unchanged through rethrowUnchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import ph.ixrabex.shakeysapp.platform.cache.product.models.DaysAvailabilityCacheEntity;
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity;

/**
 * Holds no mutable state of its own: all three fields are final and set once in the constructor.
 * invoke only reads them, so one instance can be invoked again and again with different database
 * handles, and each call prepares and closes its own cursor.
 */
public final class ProductCacheQuery implements Callback {
    /**
     * Selects the body that invoke runs. 1, 2, 3 and 4 go to readProducts, readProductsAlt,
     * readProductsAltTwo and readProductsAltThree. 0, negative values and anything above 4 match
     * no case and use the inline body in invoke.
     */
    public final int caseIndex;
    /**
     * Source of the statement. Its sql field is passed to prepareStatement, and its binder is
     * invoked on the fresh cursor before the first row is read. Both are read anew on every call.
     */
    public final QueryHolder queryHolder;
    /**
     * Read only for its optionsParser field, which each body dereferences once per row. A query
     * that returns no rows never touches it, while a null holder fails on the first row rather
     * than at construction.
     */
    public final ProductDeleter databaseHolder;

    /**
     * Stores the arguments as given, with no null or range checks. A caseIndex outside 1 to 4 is
     * accepted and simply selects the inline body at call time.
     */
    public ProductCacheQuery(QueryHolder queryHolder, ProductDeleter databaseHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.queryHolder = queryHolder;
        this.databaseHolder = databaseHolder;
    }

    /**
     * Entry point of the Callback. arg must be the database handle and is cast to SqlDatabase, so
     * passing anything else throws ClassCastException, which then travels out through the catch
     * like any other throwable. On success the result is an ArrayList of ProductCacheEntity, one
     * per row in cursor order, or an empty list when the query yields nothing.
     */
    @Override
    public final Object invoke(Object arg) {
        // Wraps both the dispatch and the inline body. Exceptions from the helper methods, the
        // binder, the parsers, the cursor getters and cursor.close all reach the single rethrow at
        // the bottom.
        try {
            // Cases 1 to 4 return straight from their helper, and only when no case matches does
            // control fall past the switch into the inline body. The helpers and the inline body
            // build each entity from the same columns in the same way, so the index changes which
            // code runs, not the content of the result.
            switch (caseIndex) {
                case 1: {
                    // Every case returns, so none falls through into the next even though there
                    // are no break statements.
                    return readProducts(arg);
                }
                case 2: {
                    return readProductsAlt(arg);
                }
                case 3: {
                    return readProductsAltTwo(arg);
                }
                case 4: {
                    // Index 4 is the highest value with its own body; 5 and above take the inline
                    // path below.
                    return readProductsAltThree(arg);
                }
            }

            // Case 0 and any other index read the rows inline.
            SqlDatabase db = (SqlDatabase) arg;
            // Calling getClass on a null reference throws NullPointerException. A null arg
            // therefore fails here, before any statement is prepared or cursor opened, so there is
            // nothing to close on that path.
            db.getClass();
            // Prepares the query text held by queryHolder. The returned cursor is the one that is
            // bound, stepped through and closed in the finally below.
            SqlCursor cursor = db.prepareStatement(queryHolder.sql);
            // The binder is handed the cursor itself and runs once, before the first step, so
            // whatever it sets is in place for every row that is read.
            queryHolder.binder.invoke(cursor);

            // The finally closes the cursor on every exit from this block: after the last row, on
            // an exception from a parser or a getter, or part way through the loop.
            try {
                // Every column index is looked up by name once, before the loop, and the resulting
                // ints are reused for every row, so the lookup cost is the same for one row or ten
                // thousand. A column renamed in the query has to be renamed here too, and in each
                // of the other four bodies, because none of them share this code.
                int columnProductId = CursorColumns.columnIndex(cursor, "productId");
                int columnSku = CursorColumns.columnIndex(cursor, "sku");
                int columnName = CursorColumns.columnIndex(cursor, "name");
                int columnSlug = CursorColumns.columnIndex(cursor, "slug");
                int columnBrand = CursorColumns.columnIndex(cursor, "brand");
                int columnPrice = CursorColumns.columnIndex(cursor, "price");
                int columnIsNew = CursorColumns.columnIndex(cursor, "isNew");
                int columnStatus = CursorColumns.columnIndex(cursor, "status");
                int columnStartsAt = CursorColumns.columnIndex(cursor, "startsAt");
                int columnEndsAt = CursorColumns.columnIndex(cursor, "endsAt");
                int columnQuantity = CursorColumns.columnIndex(cursor, "quantity");
                int columnImageUrl = CursorColumns.columnIndex(cursor, "imageUrl");
                int columnIsBundle = CursorColumns.columnIndex(cursor, "isBundle");
                int columnItemCode = CursorColumns.columnIndex(cursor, "itemCode");
                int columnBrandName = CursorColumns.columnIndex(cursor, "brandName");
                int columnCreatedAt = CursorColumns.columnIndex(cursor, "createdAt");
                int columnUpdatedAt = CursorColumns.columnIndex(cursor, "updatedAt");
                int columnDescription = CursorColumns.columnIndex(cursor, "description");
                int columnIsFeatured = CursorColumns.columnIndex(cursor, "isFeatured");
                int columnFreeSuperCard = CursorColumns.columnIndex(cursor, "freeSuperCard");
                int columnExcludeHoliday = CursorColumns.columnIndex(cursor, "excludeHoliday");
                int columnProductOptions = CursorColumns.columnIndex(cursor, "productOptions");
                int columnDeliverySegments = CursorColumns.columnIndex(cursor, "deliverySegments");
                int columnDeliveryTimeMin = CursorColumns.columnIndex(cursor, "deliveryTimeMin");
                int columnDiscountExclusions = CursorColumns.columnIndex(cursor, "discountExclusions");
                int columnFeaturedSortOrder = CursorColumns.columnIndex(cursor, "featuredSortOrder");
                int columnOptionValuePricing = CursorColumns.columnIndex(cursor, "optionValuePricing");
                int columnIsSuperCardExclusive = CursorColumns.columnIndex(cursor, "isSuperCardExclusive");
                int columnIsSuperCardMealDeal = CursorColumns.columnIndex(cursor, "isSuperCardMealDeal");
                int columnIsBuy1Take1 = CursorColumns.columnIndex(cursor, "isBuy1Take1");
                int columnProductCounterPart = CursorColumns.columnIndex(cursor, "productCounterPart");
                int columnCategoriesDetails = CursorColumns.columnIndex(cursor, "categoriesDetails");
                int columnIsSuperCardAlaCarte = CursorColumns.columnIndex(cursor, "isSuperCardAlaCarte");
                int columnScWelcomeTreatProductSku = CursorColumns.columnIndex(cursor, "scWelcomeTreatProductSku");
                int columnScWelcomeTreatProductId = CursorColumns.columnIndex(cursor, "scWelcomeTreatProductId");
                int columnIsSuperCardWelcomeTreat = CursorColumns.columnIndex(cursor, "isSuperCardWelcomeTreat");
                // The seven day columns are looked up in the order sunday, saturday, tuesday,
                // friday, thursday, wednesday, monday. That is also the order in which the day
                // flags are later passed to DaysAvailabilityCacheEntity.
                int columnSunday = CursorColumns.columnIndex(cursor, "sunday");
                int columnSaturday = CursorColumns.columnIndex(cursor, "saturday");
                int columnTuesday = CursorColumns.columnIndex(cursor, "tuesday");
                int columnFriday = CursorColumns.columnIndex(cursor, "friday");
                int columnThursday = CursorColumns.columnIndex(cursor, "thursday");
                int columnWednesday = CursorColumns.columnIndex(cursor, "wednesday");
                int columnMonday = CursorColumns.columnIndex(cursor, "monday");
                // Created before the loop, so a query with no rows returns an empty list rather
                // than null.
                ArrayList result = new ArrayList();

                // Each true result from step yields one entity, appended at the end, so the list
                // keeps the cursor's row order. The loop ends at the first false.
                while(cursor.step()) {
                    // The cast keeps only the low 32 bits of the stored long. 42 stays 42, while
                    // 4294967338 (2^32 + 42) would also become 42.
                    int productId = (int)cursor.getLong(columnProductId);
                    // Nullable text column: isNull is checked first, so a SQL NULL becomes a Java
                    // null instead of whatever getText returns for it. The same guard is repeated
                    // for every optional text column below.
                    String sku = cursor.isNull(columnSku) ? null : cursor.getText(columnSku);
                    // Unlike sku and slug, name has no isNull guard. status and createdAt are read
                    // the same way, so these three reach the entity exactly as getText gives them.
                    String name = cursor.getText(columnName);
                    String slug = cursor.isNull(columnSlug) ? null : cursor.getText(columnSlug);
                    String brand = cursor.isNull(columnBrand) ? null : cursor.getText(columnBrand);
                    // Price is read as a double with no null guard, so whatever getDouble returns
                    // for the column is stored directly.
                    double price = cursor.getDouble(columnPrice);
                    // Integer-backed flag: any non-zero value is true and 0 is false. For example,
                    // 1 gives true, 0 gives false, and -1 also gives true, because only equality
                    // with zero is tested.
                    boolean isNew = (int)cursor.getLong(columnIsNew) != 0;
                    String status = cursor.getText(columnStatus);
                    String startsAt = cursor.isNull(columnStartsAt) ? null : cursor.getText(columnStartsAt);
                    String endsAt = cursor.isNull(columnEndsAt) ? null : cursor.getText(columnEndsAt);
                    // Nullable whole number: NULL becomes null, otherwise the narrowed int is
                    // boxed, so 7 gives Integer 7. The conditional has a null operand, which makes
                    // its type Integer, so the null branch is never unboxed.
                    Integer quantity = cursor.isNull(columnQuantity) ? null : (int)cursor.getLong(columnQuantity);
                    String imageUrl = cursor.isNull(columnImageUrl) ? null : cursor.getText(columnImageUrl);
                    boolean isBundle = (int)cursor.getLong(columnIsBundle) != 0;
                    String itemCode = cursor.isNull(columnItemCode) ? null : cursor.getText(columnItemCode);
                    String brandName = cursor.isNull(columnBrandName) ? null : cursor.getText(columnBrandName);
                    String createdAt = cursor.getText(columnCreatedAt);
                    String updatedAt = cursor.isNull(columnUpdatedAt) ? null : cursor.getText(columnUpdatedAt);
                    String description = cursor.isNull(columnDescription) ? null : cursor.getText(columnDescription);
                    boolean isFeatured = (int)cursor.getLong(columnIsFeatured) != 0;
                    boolean freeSuperCard = (int)cursor.getLong(columnFreeSuperCard) != 0;
                    boolean excludeHoliday = (int)cursor.getLong(columnExcludeHoliday) != 0;
                    // The options JSON text, or null when the column is NULL. What comes back for
                    // a null input is decided by parseOptions, not here.
                    String productOptionsJson = cursor.isNull(columnProductOptions) ? null : cursor.getText(columnProductOptions);
                    ProductOptionsParser optionsParser = databaseHolder.optionsParser;
                    // Each row's text is parsed on the spot. If the parser throws, the whole read
                    // stops, and the finally still closes the cursor.
                    List productOptions = ProductOptionsParser.parseOptions(productOptionsJson);
                    // Delivery segments, discount exclusions, option value pricing and category
                    // details all follow the same pattern: a NULL column passes null to its
                    // parser, and otherwise the raw text is passed.
                    List deliverySegments = DeliverySegmentsParser.parseSegments(cursor.isNull(columnDeliverySegments) ? null : cursor.getText(columnDeliverySegments));
                    // Same nullable-integer pattern as quantity: 30 stays Integer 30 and NULL
                    // stays null.
                    Integer deliveryTimeMin = cursor.isNull(columnDeliveryTimeMin) ? null : (int)cursor.getLong(columnDeliveryTimeMin);
                    List discountExclusions = DiscountExclusionsParser.parseExclusions(cursor.isNull(columnDiscountExclusions) ? null : cursor.getText(columnDiscountExclusions));
                    Integer featuredSortOrder = cursor.isNull(columnFeaturedSortOrder) ? null : (int)cursor.getLong(columnFeaturedSortOrder);
                    List optionValuePricing = OptionValuePricingParser.parsePricing(cursor.isNull(columnOptionValuePricing) ? null : cursor.getText(columnOptionValuePricing));
                    boolean isSuperCardExclusive = (int)cursor.getLong(columnIsSuperCardExclusive) != 0;
                    boolean isSuperCardMealDeal = (int)cursor.getLong(columnIsSuperCardMealDeal) != 0;
                    boolean isBuy1Take1 = (int)cursor.getLong(columnIsBuy1Take1) != 0;
                    // Counterpart id, boxed the same way. A stored 0 stays Integer 0 rather than
                    // turning into null, since only isNull decides whether the value is absent.
                    Integer productCounterPart = cursor.isNull(columnProductCounterPart) ? null : (int)cursor.getLong(columnProductCounterPart);
                    List categoriesDetails = CategoriesParser.parseCategories(cursor.isNull(columnCategoriesDetails) ? null : cursor.getText(columnCategoriesDetails));
                    // Three-state flag: NULL gives null, 0 gives false, and any other value, such
                    // as 1 or 2, gives true. Going through a boxed Number keeps NULL distinct from
                    // 0, which the plain boolean flags above cannot do.
                    Number alaCarte = cursor.isNull(columnIsSuperCardAlaCarte) ? null : (int)cursor.getLong(columnIsSuperCardAlaCarte);
                    Boolean isSuperCardAlaCarte;
                    // intValue is only called once the Number is known to be present, so a NULL
                    // column never causes an unboxing NullPointerException.
                    if (alaCarte != null) {
                        isSuperCardAlaCarte = alaCarte.intValue() != 0;
                    } else {
                        isSuperCardAlaCarte = null;
                    }

                    // The welcome-treat sku and id are read independently, so one can be set while
                    // the other is null.
                    String scWelcomeTreatProductSku = cursor.isNull(columnScWelcomeTreatProductSku) ? null : cursor.getText(columnScWelcomeTreatProductSku);
                    Integer scWelcomeTreatProductId = cursor.isNull(columnScWelcomeTreatProductId) ? null : (int)cursor.getLong(columnScWelcomeTreatProductId);
                    // Same three-state decoding as isSuperCardAlaCarte, applied to the
                    // welcome-treat column.
                    Number welcomeTreat = cursor.isNull(columnIsSuperCardWelcomeTreat) ? null : (int)cursor.getLong(columnIsSuperCardWelcomeTreat);
                    Boolean isSuperCardWelcomeTreat;
                    if (welcomeTreat != null) {
                        isSuperCardWelcomeTreat = welcomeTreat.intValue() != 0;
                    } else {
                        isSuperCardWelcomeTreat = null;
                    }

                    // Stays null when the row has no day information at all; the test below
                    // defines what counts as none.
                    DaysAvailabilityCacheEntity daysAvailability;
                    // A DaysAvailabilityCacheEntity is built as soon as any one of the seven day
                    // columns is non-NULL, and only a row with all seven NULL gets null. For
                    // example, monday = 1 with the other six NULL still builds an entity.
                    if (!cursor.isNull(columnSunday) || !cursor.isNull(columnSaturday) || !cursor.isNull(columnTuesday) || !cursor.isNull(columnFriday) || !cursor.isNull(columnThursday) || !cursor.isNull(columnWednesday) || !cursor.isNull(columnMonday)) {
                        // Once the entity is being built, all seven days are read with getLong and
                        // no per-day isNull check. A NULL day among set days is stored as whatever
                        // getLong yields for it, compared against 0.
                        boolean sunday = (int)cursor.getLong(columnSunday) != 0;
                        boolean saturday = (int)cursor.getLong(columnSaturday) != 0;
                        boolean tuesday = (int)cursor.getLong(columnTuesday) != 0;
                        boolean friday = (int)cursor.getLong(columnFriday) != 0;
                        boolean thursday = (int)cursor.getLong(columnThursday) != 0;
                        boolean wednesday = (int)cursor.getLong(columnWednesday) != 0;
                        boolean monday = (int)cursor.getLong(columnMonday) != 0;
                        // The seven booleans are positional and all the same type, so swapping two
                        // of them still compiles. The order here has to match the
                        // DaysAvailabilityCacheEntity constructor's parameter order.
                        daysAvailability = new DaysAvailabilityCacheEntity(
                                sunday,
                                saturday,
                                tuesday,
                                friday,
                                thursday,
                                wednesday,
                                monday
                        );
                    } else {
                        // Only reached when every day column is NULL.
                        daysAvailability = null;
                    }

                    // Thirty-seven positional arguments, many of which sit next to others of the
                    // same type (several Strings, several booleans, several Lists), so a
                    // misordered pair compiles silently. The order must follow the
                    // ProductCacheEntity constructor, with daysAvailability placed right after
                    // productOptions rather than next to the day lookups.
                    result.add(new ProductCacheEntity(
                            productId,
                            sku,
                            name,
                            slug,
                            brand,
                            price,
                            isNew,
                            status,
                            startsAt,
                            endsAt,
                            quantity,
                            imageUrl,
                            isBundle,
                            itemCode,
                            brandName,
                            createdAt,
                            updatedAt,
                            description,
                            isFeatured,
                            freeSuperCard,
                            excludeHoliday,
                            productOptions,
                            daysAvailability,
                            deliverySegments,
                            deliveryTimeMin,
                            discountExclusions,
                            featuredSortOrder,
                            optionValuePricing,
                            isSuperCardExclusive,
                            isSuperCardMealDeal,
                            isBuy1Take1,
                            productCounterPart,
                            categoriesDetails,
                            isSuperCardAlaCarte,
                            scWelcomeTreatProductSku,
                            scWelcomeTreatProductId,
                            isSuperCardWelcomeTreat
                    ));
                }
                // Returning from inside try still runs the finally, so the cursor is closed before
                // the caller sees the list.
                return result;
            } finally {
                // If close itself throws, that exception replaces any exception already thrown
                // from the try body and is the one the catch below rethrows.
                cursor.close();
            }

        } catch (Throwable thrown) {
            // The throw keyword is only there for the compiler. rethrowUnchecked never returns
            // normally; it throws the original throwable itself, so callers see the same exception
            // object, not a wrapper.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reached with caseIndex 2; reads the same columns into the same entity shape as the inline
     * body in invoke. It declares throws Exception, but invoke's catch hands any failure to the
     * unchanged rethrow, so invoke itself needs no checked exceptions in its signature.
     */
    private Object readProductsAlt(Object arg) throws Exception {
        // The holder field is copied into a local once per call, and the row loop reads
        // optionsParser through this local.
        ProductDeleter holder = databaseHolder;
        SqlDatabase db = (SqlDatabase) arg;
        // Null check by side effect, as in invoke: a null arg throws NullPointerException before
        // prepareStatement runs.
        db.getClass();
        SqlCursor cursor = db.prepareStatement(queryHolder.sql);
        // Binding happens once per call, on the cursor just prepared, before the try that closes
        // it.
        queryHolder.binder.invoke(cursor);

        try {
            // Index lookups mirror invoke's list name for name. Adding a column means adding it to
            // each of the five bodies, since no lookup code is shared.
            int columnProductId = CursorColumns.columnIndex(cursor, "productId");
            int columnSku = CursorColumns.columnIndex(cursor, "sku");
            int columnName = CursorColumns.columnIndex(cursor, "name");
            int columnSlug = CursorColumns.columnIndex(cursor, "slug");
            int columnBrand = CursorColumns.columnIndex(cursor, "brand");
            int columnPrice = CursorColumns.columnIndex(cursor, "price");
            int columnIsNew = CursorColumns.columnIndex(cursor, "isNew");
            int columnStatus = CursorColumns.columnIndex(cursor, "status");
            int columnStartsAt = CursorColumns.columnIndex(cursor, "startsAt");
            int columnEndsAt = CursorColumns.columnIndex(cursor, "endsAt");
            int columnQuantity = CursorColumns.columnIndex(cursor, "quantity");
            int columnImageUrl = CursorColumns.columnIndex(cursor, "imageUrl");
            int columnIsBundle = CursorColumns.columnIndex(cursor, "isBundle");
            int columnItemCode = CursorColumns.columnIndex(cursor, "itemCode");
            int columnBrandName = CursorColumns.columnIndex(cursor, "brandName");
            int columnCreatedAt = CursorColumns.columnIndex(cursor, "createdAt");
            int columnUpdatedAt = CursorColumns.columnIndex(cursor, "updatedAt");
            int columnDescription = CursorColumns.columnIndex(cursor, "description");
            int columnIsFeatured = CursorColumns.columnIndex(cursor, "isFeatured");
            int columnFreeSuperCard = CursorColumns.columnIndex(cursor, "freeSuperCard");
            int columnExcludeHoliday = CursorColumns.columnIndex(cursor, "excludeHoliday");
            int columnProductOptions = CursorColumns.columnIndex(cursor, "productOptions");
            int columnDeliverySegments = CursorColumns.columnIndex(cursor, "deliverySegments");
            int columnDeliveryTimeMin = CursorColumns.columnIndex(cursor, "deliveryTimeMin");
            int columnDiscountExclusions = CursorColumns.columnIndex(cursor, "discountExclusions");
            int columnFeaturedSortOrder = CursorColumns.columnIndex(cursor, "featuredSortOrder");
            int columnOptionValuePricing = CursorColumns.columnIndex(cursor, "optionValuePricing");
            int columnIsSuperCardExclusive = CursorColumns.columnIndex(cursor, "isSuperCardExclusive");
            int columnIsSuperCardMealDeal = CursorColumns.columnIndex(cursor, "isSuperCardMealDeal");
            int columnIsBuy1Take1 = CursorColumns.columnIndex(cursor, "isBuy1Take1");
            int columnProductCounterPart = CursorColumns.columnIndex(cursor, "productCounterPart");
            int columnCategoriesDetails = CursorColumns.columnIndex(cursor, "categoriesDetails");
            int columnIsSuperCardAlaCarte = CursorColumns.columnIndex(cursor, "isSuperCardAlaCarte");
            int columnScWelcomeTreatProductSku = CursorColumns.columnIndex(cursor, "scWelcomeTreatProductSku");
            int columnScWelcomeTreatProductId = CursorColumns.columnIndex(cursor, "scWelcomeTreatProductId");
            int columnIsSuperCardWelcomeTreat = CursorColumns.columnIndex(cursor, "isSuperCardWelcomeTreat");
            int columnSunday = CursorColumns.columnIndex(cursor, "sunday");
            int columnSaturday = CursorColumns.columnIndex(cursor, "saturday");
            int columnTuesday = CursorColumns.columnIndex(cursor, "tuesday");
            int columnFriday = CursorColumns.columnIndex(cursor, "friday");
            int columnThursday = CursorColumns.columnIndex(cursor, "thursday");
            int columnWednesday = CursorColumns.columnIndex(cursor, "wednesday");
            int columnMonday = CursorColumns.columnIndex(cursor, "monday");
            // Declared as ArrayList<ProductCacheEntity> but returned as Object; invoke passes it
            // on to its caller unchanged.
            ArrayList<ProductCacheEntity> result = new ArrayList();

            // Same row loop as in invoke: one entity per successful step, appended in cursor
            // order.
            while(cursor.step()) {
                int productId = (int)cursor.getLong(columnProductId);
                String sku = cursor.isNull(columnSku) ? null : cursor.getText(columnSku);
                String name = cursor.getText(columnName);
                String slug = cursor.isNull(columnSlug) ? null : cursor.getText(columnSlug);
                String brand = cursor.isNull(columnBrand) ? null : cursor.getText(columnBrand);
                // No null guard on price, the same as the other bodies.
                double price = cursor.getDouble(columnPrice);
                boolean isNew = (int)cursor.getLong(columnIsNew) != 0;
                String status = cursor.getText(columnStatus);
                String startsAt = cursor.isNull(columnStartsAt) ? null : cursor.getText(columnStartsAt);
                String endsAt = cursor.isNull(columnEndsAt) ? null : cursor.getText(columnEndsAt);
                // Quantity stays null for NULL, so an absent quantity can be told apart from a
                // stored 0.
                Integer quantity = cursor.isNull(columnQuantity) ? null : (int)cursor.getLong(columnQuantity);
                String imageUrl = cursor.isNull(columnImageUrl) ? null : cursor.getText(columnImageUrl);
                boolean isBundle = (int)cursor.getLong(columnIsBundle) != 0;
                String itemCode = cursor.isNull(columnItemCode) ? null : cursor.getText(columnItemCode);
                String brandName = cursor.isNull(columnBrandName) ? null : cursor.getText(columnBrandName);
                String createdAt = cursor.getText(columnCreatedAt);
                String updatedAt = cursor.isNull(columnUpdatedAt) ? null : cursor.getText(columnUpdatedAt);
                String description = cursor.isNull(columnDescription) ? null : cursor.getText(columnDescription);
                boolean isFeatured = (int)cursor.getLong(columnIsFeatured) != 0;
                boolean freeSuperCard = (int)cursor.getLong(columnFreeSuperCard) != 0;
                boolean excludeHoliday = (int)cursor.getLong(columnExcludeHoliday) != 0;
                // Null-guarded read of the options JSON; it is parsed two lines down.
                String productOptionsJson = cursor.isNull(columnProductOptions) ? null : cursor.getText(columnProductOptions);
                ProductOptionsParser parser = holder.optionsParser;
                List productOptions = ProductOptionsParser.parseOptions(productOptionsJson);
                // Every parser is given null for a NULL column and the raw text otherwise, so each
                // parser alone decides what an absent value turns into.
                List deliverySegments = DeliverySegmentsParser.parseSegments(
                        cursor.isNull(columnDeliverySegments) ? null : cursor.getText(columnDeliverySegments)
                );
                Integer deliveryTimeMin = cursor.isNull(columnDeliveryTimeMin) ? null : (int)cursor.getLong(columnDeliveryTimeMin);
                List discountExclusions = DiscountExclusionsParser.parseExclusions(
                        cursor.isNull(columnDiscountExclusions) ? null : cursor.getText(columnDiscountExclusions)
                );
                Integer featuredSortOrder = cursor.isNull(columnFeaturedSortOrder) ? null : (int)cursor.getLong(columnFeaturedSortOrder);
                List optionValuePricing = OptionValuePricingParser.parsePricing(
                        cursor.isNull(columnOptionValuePricing) ? null : cursor.getText(columnOptionValuePricing)
                );
                boolean isSuperCardExclusive = (int)cursor.getLong(columnIsSuperCardExclusive) != 0;
                boolean isSuperCardMealDeal = (int)cursor.getLong(columnIsSuperCardMealDeal) != 0;
                boolean isBuy1Take1 = (int)cursor.getLong(columnIsBuy1Take1) != 0;
                Integer productCounterPart = cursor.isNull(columnProductCounterPart) ? null : (int)cursor.getLong(columnProductCounterPart);
                List categoriesDetails = CategoriesParser.parseCategories(
                        cursor.isNull(columnCategoriesDetails) ? null : cursor.getText(columnCategoriesDetails)
                );
                // A NULL column gives a null Number; otherwise the narrowed int is boxed.
                Number alaCarte = cursor.isNull(columnIsSuperCardAlaCarte) ? null : (int)cursor.getLong(columnIsSuperCardAlaCarte);
                // A conditional with a boolean operand and a null operand has type Boolean, so the
                // null branch stays a null reference. For example, NULL gives null, 0 gives false
                // and 3 gives true.
                Boolean isSuperCardAlaCarte = alaCarte != null ? alaCarte.intValue() != 0 : null;
                String scWelcomeTreatProductSku = cursor.isNull(columnScWelcomeTreatProductSku) ? null : cursor.getText(columnScWelcomeTreatProductSku);
                Integer scWelcomeTreatProductId = cursor.isNull(columnScWelcomeTreatProductId) ? null : (int)cursor.getLong(columnScWelcomeTreatProductId);
                Number welcomeTreat = cursor.isNull(columnIsSuperCardWelcomeTreat) ? null : (int)cursor.getLong(columnIsSuperCardWelcomeTreat);
                // Same Boolean-typed conditional for the welcome-treat flag; intValue is only
                // reached after the null test.
                Boolean isSuperCardWelcomeTreat = welcomeTreat != null ? welcomeTreat.intValue() != 0 : null;

                DaysAvailabilityCacheEntity daysAvailability;
                // Written as all seven NULL, the negation of invoke's any-non-NULL test. By De
                // Morgan's law both choose the same rows; for example, a row with only friday
                // non-NULL builds an entity in both bodies.
                if (cursor.isNull(columnSunday) && cursor.isNull(columnSaturday) && cursor.isNull(columnTuesday) && cursor.isNull(columnFriday) &&
                    cursor.isNull(columnThursday) && cursor.isNull(columnWednesday) && cursor.isNull(columnMonday)) {
                    daysAvailability = null;
                } else {
                    // When at least one day is present, each of the seven is read without its own
                    // isNull check.
                    boolean sunday = (int)cursor.getLong(columnSunday) != 0;
                    boolean saturday = (int)cursor.getLong(columnSaturday) != 0;
                    boolean tuesday = (int)cursor.getLong(columnTuesday) != 0;
                    boolean friday = (int)cursor.getLong(columnFriday) != 0;
                    boolean thursday = (int)cursor.getLong(columnThursday) != 0;
                    boolean wednesday = (int)cursor.getLong(columnWednesday) != 0;
                    boolean monday = (int)cursor.getLong(columnMonday) != 0;

                    // Same argument order as the lookups: sunday first, monday last.
                    daysAvailability = new DaysAvailabilityCacheEntity(
                            sunday,
                            saturday,
                            tuesday,
                            friday,
                            thursday,
                            wednesday,
                            monday
                    );
                }
                
                // Identical argument list to invoke's. Any change to the ProductCacheEntity
                // constructor has to be made in all five places.
                result.add(new ProductCacheEntity(
                        productId,
                        sku,
                        name,
                        slug,
                        brand,
                        price,
                        isNew,
                        status,
                        startsAt,
                        endsAt,
                        quantity,
                        imageUrl,
                        isBundle,
                        itemCode,
                        brandName,
                        createdAt,
                        updatedAt,
                        description,
                        isFeatured,
                        freeSuperCard,
                        excludeHoliday,
                        productOptions,
                        daysAvailability,
                        deliverySegments,
                        deliveryTimeMin,
                        discountExclusions,
                        featuredSortOrder,
                        optionValuePricing,
                        isSuperCardExclusive,
                        isSuperCardMealDeal,
                        isBuy1Take1,
                        productCounterPart,
                        categoriesDetails,
                        isSuperCardAlaCarte,
                        scWelcomeTreatProductSku,
                        scWelcomeTreatProductId,
                        isSuperCardWelcomeTreat
                ));
            }

            // The list is returned even when empty, and the finally runs before control leaves the
            // method.
            return result;
        } finally {
            // Closing here covers both the normal return and any exception raised inside the loop,
            // such as one from a parser.
            cursor.close();
        }
    }

    /**
     * Reached with caseIndex 3. Apart from its entry point, it reads and maps rows exactly as
     * readProductsAlt does.
     */
    private Object readProductsAltTwo(Object arg) throws Exception {
        ProductDeleter holder = databaseHolder;
        SqlDatabase db = (SqlDatabase) arg;
        // Throws NullPointerException for a null database handle, before a cursor exists.
        db.getClass();
        SqlCursor cursor = db.prepareStatement(queryHolder.sql);
        // The binder runs once against this cursor, before any row is stepped.
        queryHolder.binder.invoke(cursor);

        try {
            // Index lookups happen once per call, before the first step, and are reused for every
            // row.
            int columnProductId = CursorColumns.columnIndex(cursor, "productId");
            int columnSku = CursorColumns.columnIndex(cursor, "sku");
            int columnName = CursorColumns.columnIndex(cursor, "name");
            int columnSlug = CursorColumns.columnIndex(cursor, "slug");
            int columnBrand = CursorColumns.columnIndex(cursor, "brand");
            int columnPrice = CursorColumns.columnIndex(cursor, "price");
            int columnIsNew = CursorColumns.columnIndex(cursor, "isNew");
            int columnStatus = CursorColumns.columnIndex(cursor, "status");
            int columnStartsAt = CursorColumns.columnIndex(cursor, "startsAt");
            int columnEndsAt = CursorColumns.columnIndex(cursor, "endsAt");
            int columnQuantity = CursorColumns.columnIndex(cursor, "quantity");
            int columnImageUrl = CursorColumns.columnIndex(cursor, "imageUrl");
            int columnIsBundle = CursorColumns.columnIndex(cursor, "isBundle");
            int columnItemCode = CursorColumns.columnIndex(cursor, "itemCode");
            int columnBrandName = CursorColumns.columnIndex(cursor, "brandName");
            int columnCreatedAt = CursorColumns.columnIndex(cursor, "createdAt");
            int columnUpdatedAt = CursorColumns.columnIndex(cursor, "updatedAt");
            int columnDescription = CursorColumns.columnIndex(cursor, "description");
            int columnIsFeatured = CursorColumns.columnIndex(cursor, "isFeatured");
            int columnFreeSuperCard = CursorColumns.columnIndex(cursor, "freeSuperCard");
            int columnExcludeHoliday = CursorColumns.columnIndex(cursor, "excludeHoliday");
            int columnProductOptions = CursorColumns.columnIndex(cursor, "productOptions");
            int columnDeliverySegments = CursorColumns.columnIndex(cursor, "deliverySegments");
            int columnDeliveryTimeMin = CursorColumns.columnIndex(cursor, "deliveryTimeMin");
            int columnDiscountExclusions = CursorColumns.columnIndex(cursor, "discountExclusions");
            int columnFeaturedSortOrder = CursorColumns.columnIndex(cursor, "featuredSortOrder");
            int columnOptionValuePricing = CursorColumns.columnIndex(cursor, "optionValuePricing");
            int columnIsSuperCardExclusive = CursorColumns.columnIndex(cursor, "isSuperCardExclusive");
            int columnIsSuperCardMealDeal = CursorColumns.columnIndex(cursor, "isSuperCardMealDeal");
            int columnIsBuy1Take1 = CursorColumns.columnIndex(cursor, "isBuy1Take1");
            int columnProductCounterPart = CursorColumns.columnIndex(cursor, "productCounterPart");
            int columnCategoriesDetails = CursorColumns.columnIndex(cursor, "categoriesDetails");
            int columnIsSuperCardAlaCarte = CursorColumns.columnIndex(cursor, "isSuperCardAlaCarte");
            int columnScWelcomeTreatProductSku = CursorColumns.columnIndex(cursor, "scWelcomeTreatProductSku");
            int columnScWelcomeTreatProductId = CursorColumns.columnIndex(cursor, "scWelcomeTreatProductId");
            int columnIsSuperCardWelcomeTreat = CursorColumns.columnIndex(cursor, "isSuperCardWelcomeTreat");
            int columnSunday = CursorColumns.columnIndex(cursor, "sunday");
            int columnSaturday = CursorColumns.columnIndex(cursor, "saturday");
            int columnTuesday = CursorColumns.columnIndex(cursor, "tuesday");
            int columnFriday = CursorColumns.columnIndex(cursor, "friday");
            int columnThursday = CursorColumns.columnIndex(cursor, "thursday");
            int columnWednesday = CursorColumns.columnIndex(cursor, "wednesday");
            int columnMonday = CursorColumns.columnIndex(cursor, "monday");
            // Starts empty, so zero rows means an empty list is returned.
            ArrayList<ProductCacheEntity> result = new ArrayList();

            // One ProductCacheEntity per step that returns true.
            while(cursor.step()) {
                // Narrowing cast of the id: values within int range, such as 1024, are kept
                // exactly.
                int productId = (int)cursor.getLong(columnProductId);
                String sku = cursor.isNull(columnSku) ? null : cursor.getText(columnSku);
                String name = cursor.getText(columnName);
                String slug = cursor.isNull(columnSlug) ? null : cursor.getText(columnSlug);
                String brand = cursor.isNull(columnBrand) ? null : cursor.getText(columnBrand);
                double price = cursor.getDouble(columnPrice);
                boolean isNew = (int)cursor.getLong(columnIsNew) != 0;
                // status, like name and createdAt, is read without an isNull guard.
                String status = cursor.getText(columnStatus);
                String startsAt = cursor.isNull(columnStartsAt) ? null : cursor.getText(columnStartsAt);
                String endsAt = cursor.isNull(columnEndsAt) ? null : cursor.getText(columnEndsAt);
                // A NULL quantity stays null, while 0 stays Integer 0.
                Integer quantity = cursor.isNull(columnQuantity) ? null : (int)cursor.getLong(columnQuantity);
                String imageUrl = cursor.isNull(columnImageUrl) ? null : cursor.getText(columnImageUrl);
                boolean isBundle = (int)cursor.getLong(columnIsBundle) != 0;
                String itemCode = cursor.isNull(columnItemCode) ? null : cursor.getText(columnItemCode);
                String brandName = cursor.isNull(columnBrandName) ? null : cursor.getText(columnBrandName);
                String createdAt = cursor.getText(columnCreatedAt);
                String updatedAt = cursor.isNull(columnUpdatedAt) ? null : cursor.getText(columnUpdatedAt);
                String description = cursor.isNull(columnDescription) ? null : cursor.getText(columnDescription);
                boolean isFeatured = (int)cursor.getLong(columnIsFeatured) != 0;
                boolean freeSuperCard = (int)cursor.getLong(columnFreeSuperCard) != 0;
                boolean excludeHoliday = (int)cursor.getLong(columnExcludeHoliday) != 0;
                // The options text is read once per row and parsed right away. If the parser
                // throws, the exception leaves the loop and ends the read for all rows.
                String productOptionsJson = cursor.isNull(columnProductOptions) ? null : cursor.getText(columnProductOptions);
                ProductOptionsParser optionsParser = holder.optionsParser;
                List productOptions = ProductOptionsParser.parseOptions(productOptionsJson);
                List deliverySegments = DeliverySegmentsParser.parseSegments(
                        cursor.isNull(columnDeliverySegments) ? null : cursor.getText(columnDeliverySegments)
                );
                // Nullable delivery time: 45 gives Integer 45 and NULL gives null.
                Integer deliveryTimeMin = cursor.isNull(columnDeliveryTimeMin) ? null : (int)cursor.getLong(columnDeliveryTimeMin);
                List discountExclusions = DiscountExclusionsParser.parseExclusions(
                        cursor.isNull(columnDiscountExclusions) ? null : cursor.getText(columnDiscountExclusions)
                );
                Integer featuredSortOrder = cursor.isNull(columnFeaturedSortOrder) ? null : (int)cursor.getLong(columnFeaturedSortOrder);
                List optionValuePricing = OptionValuePricingParser.parsePricing(
                        cursor.isNull(columnOptionValuePricing) ? null : cursor.getText(columnOptionValuePricing)
                );
                boolean isSuperCardExclusive = (int)cursor.getLong(columnIsSuperCardExclusive) != 0;
                boolean isSuperCardMealDeal = (int)cursor.getLong(columnIsSuperCardMealDeal) != 0;
                boolean isBuy1Take1 = (int)cursor.getLong(columnIsBuy1Take1) != 0;
                Integer productCounterPart = cursor.isNull(columnProductCounterPart) ? null : (int)cursor.getLong(columnProductCounterPart);
                List categoriesDetails = CategoriesParser.parseCategories(
                        cursor.isNull(columnCategoriesDetails) ? null : cursor.getText(columnCategoriesDetails)
                );
                // Boxed through Number so that NULL and 0 remain different values.
                Number alaCarte = cursor.isNull(columnIsSuperCardAlaCarte) ? null : (int)cursor.getLong(columnIsSuperCardAlaCarte);
                // NULL gives null, 0 gives false, and any non-zero value gives true.
                Boolean isSuperCardAlaCarte = alaCarte != null ? alaCarte.intValue() != 0 : null;
                String scWelcomeTreatProductSku = cursor.isNull(columnScWelcomeTreatProductSku) ? null : cursor.getText(columnScWelcomeTreatProductSku);
                Integer scWelcomeTreatProductId = cursor.isNull(columnScWelcomeTreatProductId) ? null : (int)cursor.getLong(columnScWelcomeTreatProductId);
                Number welcomeTreat = cursor.isNull(columnIsSuperCardWelcomeTreat) ? null : (int)cursor.getLong(columnIsSuperCardWelcomeTreat);
                Boolean isSuperCardWelcomeTreat = welcomeTreat != null ? welcomeTreat.intValue() != 0 : null;

                DaysAvailabilityCacheEntity daysAvailability;
                // All seven days must be NULL for daysAvailability to stay null; a single non-NULL
                // day is enough to build the entity.
                if (cursor.isNull(columnSunday) && cursor.isNull(columnSaturday) && cursor.isNull(columnTuesday) && cursor.isNull(columnFriday) &&
                        cursor.isNull(columnThursday) && cursor.isNull(columnWednesday) && cursor.isNull(columnMonday)) {
                    daysAvailability = null;
                } else {
                    boolean sunday = (int)cursor.getLong(columnSunday) != 0;
                    boolean saturday = (int)cursor.getLong(columnSaturday) != 0;
                    boolean tuesday = (int)cursor.getLong(columnTuesday) != 0;
                    boolean friday = (int)cursor.getLong(columnFriday) != 0;
                    boolean thursday = (int)cursor.getLong(columnThursday) != 0;
                    boolean wednesday = (int)cursor.getLong(columnWednesday) != 0;
                    boolean monday = (int)cursor.getLong(columnMonday) != 0;

                    // Positional booleans in the order sunday, saturday, tuesday, friday,
                    // thursday, wednesday, monday.
                    daysAvailability = new DaysAvailabilityCacheEntity(
                            sunday,
                            saturday,
                            tuesday,
                            friday,
                            thursday,
                            wednesday,
                            monday
                    );
                }

                // Positional argument list kept in lockstep with the other four bodies.
                result.add(new ProductCacheEntity(
                        productId,
                        sku,
                        name,
                        slug,
                        brand,
                        price,
                        isNew,
                        status,
                        startsAt,
                        endsAt,
                        quantity,
                        imageUrl,
                        isBundle,
                        itemCode,
                        brandName,
                        createdAt,
                        updatedAt,
                        description,
                        isFeatured,
                        freeSuperCard,
                        excludeHoliday,
                        productOptions,
                        daysAvailability,
                        deliverySegments,
                        deliveryTimeMin,
                        discountExclusions,
                        featuredSortOrder,
                        optionValuePricing,
                        isSuperCardExclusive,
                        isSuperCardMealDeal,
                        isBuy1Take1,
                        productCounterPart,
                        categoriesDetails,
                        isSuperCardAlaCarte,
                        scWelcomeTreatProductSku,
                        scWelcomeTreatProductId,
                        isSuperCardWelcomeTreat
                ));
            }

            // Returned after the last row; the cursor is closed first by the finally.
            return result;
        } finally {
            // Runs on both success and failure inside the try.
            cursor.close();
        }
    }

    /**
     * Reached with caseIndex 4; same statement, same column set and same per-row decoding as the
     * other bodies.
     */
    private Object readProductsAltThree(Object arg) throws Exception {
        ProductDeleter holder = databaseHolder;
        SqlDatabase db = (SqlDatabase) arg;
        // A null handle throws NullPointerException here, before prepareStatement is called.
        db.getClass();
        SqlCursor cursor = db.prepareStatement(queryHolder.sql);
        // Parameters are set once, on the cursor that the loop below will step through.
        queryHolder.binder.invoke(cursor);

        try {
            // Resolved by name before the loop, so the rows below only use integer indexes.
            int columnProductId = CursorColumns.columnIndex(cursor, "productId");
            int columnSku = CursorColumns.columnIndex(cursor, "sku");
            int columnName = CursorColumns.columnIndex(cursor, "name");
            int columnSlug = CursorColumns.columnIndex(cursor, "slug");
            int columnBrand = CursorColumns.columnIndex(cursor, "brand");
            int columnPrice = CursorColumns.columnIndex(cursor, "price");
            int columnIsNew = CursorColumns.columnIndex(cursor, "isNew");
            int columnStatus = CursorColumns.columnIndex(cursor, "status");
            int columnStartsAt = CursorColumns.columnIndex(cursor, "startsAt");
            int columnEndsAt = CursorColumns.columnIndex(cursor, "endsAt");
            int columnQuantity = CursorColumns.columnIndex(cursor, "quantity");
            int columnImageUrl = CursorColumns.columnIndex(cursor, "imageUrl");
            int columnIsBundle = CursorColumns.columnIndex(cursor, "isBundle");
            int columnItemCode = CursorColumns.columnIndex(cursor, "itemCode");
            int columnBrandName = CursorColumns.columnIndex(cursor, "brandName");
            int columnCreatedAt = CursorColumns.columnIndex(cursor, "createdAt");
            int columnUpdatedAt = CursorColumns.columnIndex(cursor, "updatedAt");
            int columnDescription = CursorColumns.columnIndex(cursor, "description");
            int columnIsFeatured = CursorColumns.columnIndex(cursor, "isFeatured");
            int columnFreeSuperCard = CursorColumns.columnIndex(cursor, "freeSuperCard");
            int columnExcludeHoliday = CursorColumns.columnIndex(cursor, "excludeHoliday");
            int columnProductOptions = CursorColumns.columnIndex(cursor, "productOptions");
            int columnDeliverySegments = CursorColumns.columnIndex(cursor, "deliverySegments");
            int columnDeliveryTimeMin = CursorColumns.columnIndex(cursor, "deliveryTimeMin");
            int columnDiscountExclusions = CursorColumns.columnIndex(cursor, "discountExclusions");
            int columnFeaturedSortOrder = CursorColumns.columnIndex(cursor, "featuredSortOrder");
            int columnOptionValuePricing = CursorColumns.columnIndex(cursor, "optionValuePricing");
            int columnIsSuperCardExclusive = CursorColumns.columnIndex(cursor, "isSuperCardExclusive");
            int columnIsSuperCardMealDeal = CursorColumns.columnIndex(cursor, "isSuperCardMealDeal");
            int columnIsBuy1Take1 = CursorColumns.columnIndex(cursor, "isBuy1Take1");
            int columnProductCounterPart = CursorColumns.columnIndex(cursor, "productCounterPart");
            int columnCategoriesDetails = CursorColumns.columnIndex(cursor, "categoriesDetails");
            int columnIsSuperCardAlaCarte = CursorColumns.columnIndex(cursor, "isSuperCardAlaCarte");
            int columnScWelcomeTreatProductSku = CursorColumns.columnIndex(cursor, "scWelcomeTreatProductSku");
            int columnScWelcomeTreatProductId = CursorColumns.columnIndex(cursor, "scWelcomeTreatProductId");
            int columnIsSuperCardWelcomeTreat = CursorColumns.columnIndex(cursor, "isSuperCardWelcomeTreat");
            int columnSunday = CursorColumns.columnIndex(cursor, "sunday");
            int columnSaturday = CursorColumns.columnIndex(cursor, "saturday");
            int columnTuesday = CursorColumns.columnIndex(cursor, "tuesday");
            int columnFriday = CursorColumns.columnIndex(cursor, "friday");
            int columnThursday = CursorColumns.columnIndex(cursor, "thursday");
            int columnWednesday = CursorColumns.columnIndex(cursor, "wednesday");
            int columnMonday = CursorColumns.columnIndex(cursor, "monday");
            // An empty result stays an empty list, never null.
            ArrayList<ProductCacheEntity> result = new ArrayList();

            // Appends in cursor order until step returns false.
            while(cursor.step()) {
                int productId = (int)cursor.getLong(columnProductId);
                String sku = cursor.isNull(columnSku) ? null : cursor.getText(columnSku);
                String name = cursor.getText(columnName);
                String slug = cursor.isNull(columnSlug) ? null : cursor.getText(columnSlug);
                String brand = cursor.isNull(columnBrand) ? null : cursor.getText(columnBrand);
                // Price as a double, with no null guard.
                double price = cursor.getDouble(columnPrice);
                boolean isNew = (int)cursor.getLong(columnIsNew) != 0;
                String status = cursor.getText(columnStatus);
                String startsAt = cursor.isNull(columnStartsAt) ? null : cursor.getText(columnStartsAt);
                String endsAt = cursor.isNull(columnEndsAt) ? null : cursor.getText(columnEndsAt);
                // Quantity: NULL gives null, otherwise the narrowed int.
                Integer quantity = cursor.isNull(columnQuantity) ? null : (int)cursor.getLong(columnQuantity);
                String imageUrl = cursor.isNull(columnImageUrl) ? null : cursor.getText(columnImageUrl);
                boolean isBundle = (int)cursor.getLong(columnIsBundle) != 0;
                String itemCode = cursor.isNull(columnItemCode) ? null : cursor.getText(columnItemCode);
                String brandName = cursor.isNull(columnBrandName) ? null : cursor.getText(columnBrandName);
                String createdAt = cursor.getText(columnCreatedAt);
                String updatedAt = cursor.isNull(columnUpdatedAt) ? null : cursor.getText(columnUpdatedAt);
                String description = cursor.isNull(columnDescription) ? null : cursor.getText(columnDescription);
                boolean isFeatured = (int)cursor.getLong(columnIsFeatured) != 0;
                boolean freeSuperCard = (int)cursor.getLong(columnFreeSuperCard) != 0;
                boolean excludeHoliday = (int)cursor.getLong(columnExcludeHoliday) != 0;
                // JSON text for options; it is null when the column is NULL.
                String productOptionsJson = cursor.isNull(columnProductOptions) ? null : cursor.getText(columnProductOptions);
                ProductOptionsParser optionsParser = holder.optionsParser;
                List productOptions = ProductOptionsParser.parseOptions(productOptionsJson);
                List deliverySegments = DeliverySegmentsParser.parseSegments(
                        cursor.isNull(columnDeliverySegments) ? null : cursor.getText(columnDeliverySegments)
                );
                Integer deliveryTimeMin = cursor.isNull(columnDeliveryTimeMin) ? null : (int)cursor.getLong(columnDeliveryTimeMin);
                List discountExclusions = DiscountExclusionsParser.parseExclusions(
                        cursor.isNull(columnDiscountExclusions) ? null : cursor.getText(columnDiscountExclusions)
                );
                Integer featuredSortOrder = cursor.isNull(columnFeaturedSortOrder) ? null : (int)cursor.getLong(columnFeaturedSortOrder);
                List optionValuePricing = OptionValuePricingParser.parsePricing(
                        cursor.isNull(columnOptionValuePricing) ? null : cursor.getText(columnOptionValuePricing)
                );
                boolean isSuperCardExclusive = (int)cursor.getLong(columnIsSuperCardExclusive) != 0;
                boolean isSuperCardMealDeal = (int)cursor.getLong(columnIsSuperCardMealDeal) != 0;
                boolean isBuy1Take1 = (int)cursor.getLong(columnIsBuy1Take1) != 0;
                Integer productCounterPart = cursor.isNull(columnProductCounterPart) ? null : (int)cursor.getLong(columnProductCounterPart);
                List categoriesDetails = CategoriesParser.parseCategories(
                        cursor.isNull(columnCategoriesDetails) ? null : cursor.getText(columnCategoriesDetails)
                );
                // Three-state source for isSuperCardAlaCarte: a null Number for NULL, otherwise
                // the stored value.
                Number alaCarte = cursor.isNull(columnIsSuperCardAlaCarte) ? null : (int)cursor.getLong(columnIsSuperCardAlaCarte);
                Boolean isSuperCardAlaCarte = alaCarte != null ? alaCarte.intValue() != 0 : null;
                String scWelcomeTreatProductSku = cursor.isNull(columnScWelcomeTreatProductSku) ? null : cursor.getText(columnScWelcomeTreatProductSku);
                Integer scWelcomeTreatProductId = cursor.isNull(columnScWelcomeTreatProductId) ? null : (int)cursor.getLong(columnScWelcomeTreatProductId);
                Number welcomeTreat = cursor.isNull(columnIsSuperCardWelcomeTreat) ? null : (int)cursor.getLong(columnIsSuperCardWelcomeTreat);
                Boolean isSuperCardWelcomeTreat = welcomeTreat != null ? welcomeTreat.intValue() != 0 : null;

                DaysAvailabilityCacheEntity daysAvailability;
                // Builds a days entity unless every one of the seven columns is NULL.
                if (cursor.isNull(columnSunday) && cursor.isNull(columnSaturday) && cursor.isNull(columnTuesday) && cursor.isNull(columnFriday) &&
                        cursor.isNull(columnThursday) && cursor.isNull(columnWednesday) && cursor.isNull(columnMonday)) {
                    daysAvailability = null;
                } else {
                    boolean sunday = (int)cursor.getLong(columnSunday) != 0;
                    boolean saturday = (int)cursor.getLong(columnSaturday) != 0;
                    boolean tuesday = (int)cursor.getLong(columnTuesday) != 0;
                    boolean friday = (int)cursor.getLong(columnFriday) != 0;
                    boolean thursday = (int)cursor.getLong(columnThursday) != 0;
                    boolean wednesday = (int)cursor.getLong(columnWednesday) != 0;
                    boolean monday = (int)cursor.getLong(columnMonday) != 0;

                    // Day flags in the same order as the lookups above.
                    daysAvailability = new DaysAvailabilityCacheEntity(
                            sunday,
                            saturday,
                            tuesday,
                            friday,
                            thursday,
                            wednesday,
                            monday
                    );
                }

                // Positional argument list shared by all five bodies; daysAvailability again sits
                // right after productOptions.
                result.add(new ProductCacheEntity(
                        productId,
                        sku,
                        name,
                        slug,
                        brand,
                        price,
                        isNew,
                        status,
                        startsAt,
                        endsAt,
                        quantity,
                        imageUrl,
                        isBundle,
                        itemCode,
                        brandName,
                        createdAt,
                        updatedAt,
                        description,
                        isFeatured,
                        freeSuperCard,
                        excludeHoliday,
                        productOptions,
                        daysAvailability,
                        deliverySegments,
                        deliveryTimeMin,
                        discountExclusions,
                        featuredSortOrder,
                        optionValuePricing,
                        isSuperCardExclusive,
                        isSuperCardMealDeal,
                        isBuy1Take1,
                        productCounterPart,
                        categoriesDetails,
                        isSuperCardAlaCarte,
                        scWelcomeTreatProductSku,
                        scWelcomeTreatProductId,
                        isSuperCardWelcomeTreat
                ));
            }

            // The finally closes the cursor before this list reaches the caller.
            return result;
        } finally {
            // Closed on every exit from the try, whether by return or by an exception.
            cursor.close();
        }
    }

    /**
     * Reached with caseIndex 1 and builds the same list as the other bodies, from the statement
     * and binder held in queryHolder.
     */
    private Object readProducts(Object arg) throws Exception {
        ProductDeleter holder = databaseHolder;
        SqlDatabase db = (SqlDatabase) arg;
        // Fails with NullPointerException on a null handle, before any statement exists.
        db.getClass();
        SqlCursor cursor = db.prepareStatement(queryHolder.sql);
        // The binder fills the statement before the first row is stepped.
        queryHolder.binder.invoke(cursor);

        try {
            // All forty-three indexes are resolved up front and reused for every row.
            int columnProductId = CursorColumns.columnIndex(cursor, "productId");
            int columnSku = CursorColumns.columnIndex(cursor, "sku");
            int columnName = CursorColumns.columnIndex(cursor, "name");
            int columnSlug = CursorColumns.columnIndex(cursor, "slug");
            int columnBrand = CursorColumns.columnIndex(cursor, "brand");
            int columnPrice = CursorColumns.columnIndex(cursor, "price");
            int columnIsNew = CursorColumns.columnIndex(cursor, "isNew");
            int columnStatus = CursorColumns.columnIndex(cursor, "status");
            int columnStartsAt = CursorColumns.columnIndex(cursor, "startsAt");
            int columnEndsAt = CursorColumns.columnIndex(cursor, "endsAt");
            int columnQuantity = CursorColumns.columnIndex(cursor, "quantity");
            int columnImageUrl = CursorColumns.columnIndex(cursor, "imageUrl");
            int columnIsBundle = CursorColumns.columnIndex(cursor, "isBundle");
            int columnItemCode = CursorColumns.columnIndex(cursor, "itemCode");
            int columnBrandName = CursorColumns.columnIndex(cursor, "brandName");
            int columnCreatedAt = CursorColumns.columnIndex(cursor, "createdAt");
            int columnUpdatedAt = CursorColumns.columnIndex(cursor, "updatedAt");
            int columnDescription = CursorColumns.columnIndex(cursor, "description");
            int columnIsFeatured = CursorColumns.columnIndex(cursor, "isFeatured");
            int columnFreeSuperCard = CursorColumns.columnIndex(cursor, "freeSuperCard");
            int columnExcludeHoliday = CursorColumns.columnIndex(cursor, "excludeHoliday");
            int columnProductOptions = CursorColumns.columnIndex(cursor, "productOptions");
            int columnDeliverySegments = CursorColumns.columnIndex(cursor, "deliverySegments");
            int columnDeliveryTimeMin = CursorColumns.columnIndex(cursor, "deliveryTimeMin");
            int columnDiscountExclusions = CursorColumns.columnIndex(cursor, "discountExclusions");
            int columnFeaturedSortOrder = CursorColumns.columnIndex(cursor, "featuredSortOrder");
            int columnOptionValuePricing = CursorColumns.columnIndex(cursor, "optionValuePricing");
            int columnIsSuperCardExclusive = CursorColumns.columnIndex(cursor, "isSuperCardExclusive");
            int columnIsSuperCardMealDeal = CursorColumns.columnIndex(cursor, "isSuperCardMealDeal");
            int columnIsBuy1Take1 = CursorColumns.columnIndex(cursor, "isBuy1Take1");
            int columnProductCounterPart = CursorColumns.columnIndex(cursor, "productCounterPart");
            int columnCategoriesDetails = CursorColumns.columnIndex(cursor, "categoriesDetails");
            int columnIsSuperCardAlaCarte = CursorColumns.columnIndex(cursor, "isSuperCardAlaCarte");
            int columnScWelcomeTreatProductSku = CursorColumns.columnIndex(cursor, "scWelcomeTreatProductSku");
            int columnScWelcomeTreatProductId = CursorColumns.columnIndex(cursor, "scWelcomeTreatProductId");
            int columnIsSuperCardWelcomeTreat = CursorColumns.columnIndex(cursor, "isSuperCardWelcomeTreat");
            int columnSunday = CursorColumns.columnIndex(cursor, "sunday");
            int columnSaturday = CursorColumns.columnIndex(cursor, "saturday");
            int columnTuesday = CursorColumns.columnIndex(cursor, "tuesday");
            int columnFriday = CursorColumns.columnIndex(cursor, "friday");
            int columnThursday = CursorColumns.columnIndex(cursor, "thursday");
            int columnWednesday = CursorColumns.columnIndex(cursor, "wednesday");
            int columnMonday = CursorColumns.columnIndex(cursor, "monday");
            // Empty when the query matches nothing; the caller gets that list, not null.
            ArrayList<ProductCacheEntity> result = new ArrayList();

            // One entity per true step, in cursor order.
            while(cursor.step()) {
                int productId = (int)cursor.getLong(columnProductId);
                String sku = cursor.isNull(columnSku) ? null : cursor.getText(columnSku);
                String name = cursor.getText(columnName);
                String slug = cursor.isNull(columnSlug) ? null : cursor.getText(columnSlug);
                String brand = cursor.isNull(columnBrand) ? null : cursor.getText(columnBrand);
                // Price is copied straight from getDouble, with no null guard.
                double price = cursor.getDouble(columnPrice);
                boolean isNew = (int)cursor.getLong(columnIsNew) != 0;
                String status = cursor.getText(columnStatus);
                String startsAt = cursor.isNull(columnStartsAt) ? null : cursor.getText(columnStartsAt);
                String endsAt = cursor.isNull(columnEndsAt) ? null : cursor.getText(columnEndsAt);
                // Quantity keeps NULL as null and 0 as 0.
                Integer quantity = cursor.isNull(columnQuantity) ? null : (int)cursor.getLong(columnQuantity);
                String imageUrl = cursor.isNull(columnImageUrl) ? null : cursor.getText(columnImageUrl);
                boolean isBundle = (int)cursor.getLong(columnIsBundle) != 0;
                String itemCode = cursor.isNull(columnItemCode) ? null : cursor.getText(columnItemCode);
                String brandName = cursor.isNull(columnBrandName) ? null : cursor.getText(columnBrandName);
                String createdAt = cursor.getText(columnCreatedAt);
                String updatedAt = cursor.isNull(columnUpdatedAt) ? null : cursor.getText(columnUpdatedAt);
                String description = cursor.isNull(columnDescription) ? null : cursor.getText(columnDescription);
                boolean isFeatured = (int)cursor.getLong(columnIsFeatured) != 0;
                boolean freeSuperCard = (int)cursor.getLong(columnFreeSuperCard) != 0;
                boolean excludeHoliday = (int)cursor.getLong(columnExcludeHoliday) != 0;
                // Null-guarded options JSON, parsed on the following lines.
                String productOptionsJson = cursor.isNull(columnProductOptions) ? null : cursor.getText(columnProductOptions);
                ProductOptionsParser optionsParser = holder.optionsParser;
                List productOptions = ProductOptionsParser.parseOptions(productOptionsJson);
                List deliverySegments = DeliverySegmentsParser.parseSegments(
                        cursor.isNull(columnDeliverySegments) ? null : cursor.getText(columnDeliverySegments)
                );
                Integer deliveryTimeMin = cursor.isNull(columnDeliveryTimeMin) ? null : (int)cursor.getLong(columnDeliveryTimeMin);
                List discountExclusions = DiscountExclusionsParser.parseExclusions(
                        cursor.isNull(columnDiscountExclusions) ? null : cursor.getText(columnDiscountExclusions)
                );
                Integer featuredSortOrder = cursor.isNull(columnFeaturedSortOrder) ? null : (int)cursor.getLong(columnFeaturedSortOrder);
                List optionValuePricing = OptionValuePricingParser.parsePricing(
                        cursor.isNull(columnOptionValuePricing) ? null : cursor.getText(columnOptionValuePricing)
                );
                boolean isSuperCardExclusive = (int)cursor.getLong(columnIsSuperCardExclusive) != 0;
                boolean isSuperCardMealDeal = (int)cursor.getLong(columnIsSuperCardMealDeal) != 0;
                boolean isBuy1Take1 = (int)cursor.getLong(columnIsBuy1Take1) != 0;
                Integer productCounterPart = cursor.isNull(columnProductCounterPart) ? null : (int)cursor.getLong(columnProductCounterPart);
                List categoriesDetails = CategoriesParser.parseCategories(
                        cursor.isNull(columnCategoriesDetails) ? null : cursor.getText(columnCategoriesDetails)
                );
                // Boxed so that a NULL stays distinct from 0.
                Number alaCarte = cursor.isNull(columnIsSuperCardAlaCarte) ? null : (int)cursor.getLong(columnIsSuperCardAlaCarte);
                // Boolean-typed conditional: null for NULL, false for 0, and true for any other
                // value.
                Boolean isSuperCardAlaCarte = alaCarte != null ? alaCarte.intValue() != 0 : null;
                String scWelcomeTreatProductSku = cursor.isNull(columnScWelcomeTreatProductSku) ? null : cursor.getText(columnScWelcomeTreatProductSku);
                Integer scWelcomeTreatProductId = cursor.isNull(columnScWelcomeTreatProductId) ? null : (int)cursor.getLong(columnScWelcomeTreatProductId);
                Number welcomeTreat = cursor.isNull(columnIsSuperCardWelcomeTreat) ? null : (int)cursor.getLong(columnIsSuperCardWelcomeTreat);
                Boolean isSuperCardWelcomeTreat = welcomeTreat != null ? welcomeTreat.intValue() != 0 : null;

                DaysAvailabilityCacheEntity daysAvailability;
                // The extra parentheses around the saturday and tuesday tests change nothing,
                // because && is associative; the condition is still true only when all seven day
                // columns are NULL.
                if (cursor.isNull(columnSunday) && (cursor.isNull(columnSaturday) && cursor.isNull(columnTuesday)) && cursor.isNull(columnFriday) &&
                        cursor.isNull(columnThursday) && cursor.isNull(columnWednesday) && cursor.isNull(columnMonday)) {
                    daysAvailability = null;
                } else {
                    // With any day present, all seven are read without per-day isNull checks.
                    boolean sunday = (int)cursor.getLong(columnSunday) != 0;
                    boolean saturday = (int)cursor.getLong(columnSaturday) != 0;
                    boolean tuesday = (int)cursor.getLong(columnTuesday) != 0;
                    boolean friday = (int)cursor.getLong(columnFriday) != 0;
                    boolean thursday = (int)cursor.getLong(columnThursday) != 0;
                    boolean wednesday = (int)cursor.getLong(columnWednesday) != 0;
                    boolean monday = (int)cursor.getLong(columnMonday) != 0;

                    // Same positional day order as in the other bodies.
                    daysAvailability = new DaysAvailabilityCacheEntity(
                            sunday,
                            saturday,
                            tuesday,
                            friday,
                            thursday,
                            wednesday,
                            monday
                    );
                }

                // Positional; it must match the ProductCacheEntity constructor and the four other
                // copies.
                result.add(new ProductCacheEntity(
                        productId,
                        sku,
                        name,
                        slug,
                        brand,
                        price,
                        isNew,
                        status,
                        startsAt,
                        endsAt,
                        quantity,
                        imageUrl,
                        isBundle,
                        itemCode,
                        brandName,
                        createdAt,
                        updatedAt,
                        description,
                        isFeatured,
                        freeSuperCard,
                        excludeHoliday,
                        productOptions,
                        daysAvailability,
                        deliverySegments,
                        deliveryTimeMin,
                        discountExclusions,
                        featuredSortOrder,
                        optionValuePricing,
                        isSuperCardExclusive,
                        isSuperCardMealDeal,
                        isBuy1Take1,
                        productCounterPart,
                        categoriesDetails,
                        isSuperCardAlaCarte,
                        scWelcomeTreatProductSku,
                        scWelcomeTreatProductId,
                        isSuperCardWelcomeTreat
                ));
            }

            // Control passes through the finally before the list is returned.
            return result;
        } finally {
            // Ensures the cursor is released whether the loop completed or threw.
            cursor.close();
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked and erased at runtime, so it never throws ClassCastException.
        // At the call in invoke, T is inferred as RuntimeException, which lets a checked exception
        // leave invoke without being declared or wrapped.
        throw (T)th;
    }
}
