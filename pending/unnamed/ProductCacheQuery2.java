/*
 * One function object with two unrelated jobs, fixed by the constructor used. In mode 0 it is
 * called for each object read during a derived-state calculation and records, per state object,
 * the smallest level relative to the calculation's start. In mode 1 it runs a product query on the
 * connection it is given and turns every row into a cache entity. The same four fields hold
 * different things in each mode. invoke wraps its whole body so that anything thrown, checked or
 * not, leaves unchanged through rethrowUnchecked.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ph.ixrabex.shakeysapp.platform.cache.product.models.DaysAvailabilityCacheEntity;
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity;

// Mode 0 records a derived-state read, mode 1 reads product rows from the cache.
public final class ProductCacheQuery2 implements FragmentAction {
    /**
     * Mode 0 holds the derived state under calculation; mode 1 holds the SQL text.
     */
    public final Object source;
    /**
     * Mode 0 holds the current calculation level; mode 1 holds the list of string bind arguments.
     */
    public final Object scope;
    /**
     * Mode 0 holds the dependency map from state object to level; mode 1 holds the receiver that
     * owns the product-options converter.
     */
    public final Object extra;
    /**
     * Either 0 or 1, set once by the constructor.
     */
    public final int mode;
    /**
     * In mode 0, the level the calculation started at. In mode 1, index + 1 is the 1-based
     * parameter position that gets 0 bound after the strings.
     */
    public final int index;

    /**
     * Sets up mode 1. When thisArgIndex equals the number of strings, the extra long goes right
     * after them: two strings fill positions 1 and 2, and thisArgIndex 2 binds 0 at position 3. A
     * smaller value rebinds one of the string positions.
     */
    public ProductCacheQuery2(String sql, List bindArgs, int thisArgIndex, ProductDeleter receiver) {
        this.mode = 1;
        source = sql;
        scope = bindArgs;
        index = thisArgIndex;
        extra = receiver;
    }

    @Override
    public Object invoke(Object obj) {
        // Anything thrown in either mode, such as an SQL error, reaches the caller as the same
        // object without being wrapped.
        try {
            int mode = this.mode;
            Object extra = this.extra;
            int index = this.index;
            Object scope = this.scope;
            Object source = this.source;
            switch (mode) {
                case 0: {
                    DerivedSnapshotState state = (DerivedSnapshotState) source;
                    IntHolder calculationLevel = (IntHolder) scope;
                    ObjectToIntMap dependencies = (ObjectToIntMap) extra;
                    Unit result;
                    // If the calculation reads its own state, this is reported through
                    // Checks.error and the result is null instead of Unit.
                    if (obj != state) {
                        // Objects that are not snapshot state objects are not recorded, but the
                        // read still returns Unit.
                        if (obj instanceof SnapshotStateObject) {
                            // Level relative to the calculation's start: a current level of 5 and
                            // a start of 3 give 2.
                            int readLevel = calculationLevel.value - index;
                            int slot = dependencies.indexOf(obj);
                            // Keeps the smaller of the new relative level and any level already
                            // stored, so an object read at 2 and then at 4 stays at 2. A new
                            // object (slot below 0) is compared with Integer.MAX_VALUE and takes
                            // the new level.
                            dependencies.set(Math.min(readLevel, slot >= 0 ? dependencies.values[slot] : Integer.MAX_VALUE), obj);
                        }
                        result = Unit.INSTANCE;
                    } else {
                        Checks.error("A derived state calculation cannot read itself");
                        result = null;
                    }
                    return result;
                }
                default: {
                    String sql = (String) source;
                    List bindArgs = (List) scope;
                    ProductDeleter receiver = (ProductDeleter) extra;
                    SqlConnection connection = (SqlConnection) obj;
                    // The finally block below closes this statement whether reading succeeds or
                    // throws.
                    SqlStatement statement = connection.prepare(sql);
                    ArrayList products;
                    try {
                        Iterator iterator = bindArgs.iterator();
                        // Bind positions are 1-based, so the strings fill positions 1 through the
                        // list size, in list order.
                        int position = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(position, (String) iterator.next());
                            position++;
                        }
                        // Binds 0 as a long at the 1-based position index + 1.
                        statement.bindLong(index + 1, 0L);
                        // Column indexes are looked up by name once, before the row loop, and
                        // reused for every row.
                        int productIdColumn = SqlColumns.getColumnIndexOrThrow(statement, "productId");
                        int skuColumn = SqlColumns.getColumnIndexOrThrow(statement, "sku");
                        int nameColumn = SqlColumns.getColumnIndexOrThrow(statement, "name");
                        int slugColumn = SqlColumns.getColumnIndexOrThrow(statement, "slug");
                        int brandColumn = SqlColumns.getColumnIndexOrThrow(statement, "brand");
                        int priceColumn = SqlColumns.getColumnIndexOrThrow(statement, "price");
                        int isNewColumn = SqlColumns.getColumnIndexOrThrow(statement, "isNew");
                        int statusColumn = SqlColumns.getColumnIndexOrThrow(statement, "status");
                        int startsAtColumn = SqlColumns.getColumnIndexOrThrow(statement, "startsAt");
                        int endsAtColumn = SqlColumns.getColumnIndexOrThrow(statement, "endsAt");
                        int quantityColumn = SqlColumns.getColumnIndexOrThrow(statement, "quantity");
                        int imageUrlColumn = SqlColumns.getColumnIndexOrThrow(statement, "imageUrl");
                        int isBundleColumn = SqlColumns.getColumnIndexOrThrow(statement, "isBundle");
                        int itemCodeColumn = SqlColumns.getColumnIndexOrThrow(statement, "itemCode");
                        int brandNameColumn = SqlColumns.getColumnIndexOrThrow(statement, "brandName");
                        int createdAtColumn = SqlColumns.getColumnIndexOrThrow(statement, "createdAt");
                        int updatedAtColumn = SqlColumns.getColumnIndexOrThrow(statement, "updatedAt");
                        int descriptionColumn = SqlColumns.getColumnIndexOrThrow(statement, "description");
                        int isFeaturedColumn = SqlColumns.getColumnIndexOrThrow(statement, "isFeatured");
                        int freeSuperCardColumn = SqlColumns.getColumnIndexOrThrow(statement, "freeSuperCard");
                        int excludeHolidayColumn = SqlColumns.getColumnIndexOrThrow(statement, "excludeHoliday");
                        int productOptionsColumn = SqlColumns.getColumnIndexOrThrow(statement, "productOptions");
                        int deliverySegmentsColumn = SqlColumns.getColumnIndexOrThrow(statement, "deliverySegments");
                        int deliveryTimeMinColumn = SqlColumns.getColumnIndexOrThrow(statement, "deliveryTimeMin");
                        int discountExclusionsColumn = SqlColumns.getColumnIndexOrThrow(statement, "discountExclusions");
                        int featuredSortOrderColumn = SqlColumns.getColumnIndexOrThrow(statement, "featuredSortOrder");
                        int optionValuePricingColumn = SqlColumns.getColumnIndexOrThrow(statement, "optionValuePricing");
                        int isSuperCardExclusiveColumn = SqlColumns.getColumnIndexOrThrow(statement, "isSuperCardExclusive");
                        int isSuperCardMealDealColumn = SqlColumns.getColumnIndexOrThrow(statement, "isSuperCardMealDeal");
                        int isBuy1Take1Column = SqlColumns.getColumnIndexOrThrow(statement, "isBuy1Take1");
                        int productCounterPartColumn = SqlColumns.getColumnIndexOrThrow(statement, "productCounterPart");
                        int categoriesDetailsColumn = SqlColumns.getColumnIndexOrThrow(statement, "categoriesDetails");
                        int isSuperCardAlaCarteColumn = SqlColumns.getColumnIndexOrThrow(statement, "isSuperCardAlaCarte");
                        int welcomeTreatSkuColumn = SqlColumns.getColumnIndexOrThrow(statement, "scWelcomeTreatProductSku");
                        int welcomeTreatIdColumn = SqlColumns.getColumnIndexOrThrow(statement, "scWelcomeTreatProductId");
                        int isSuperCardWelcomeTreatColumn = SqlColumns.getColumnIndexOrThrow(statement, "isSuperCardWelcomeTreat");
                        int sundayColumn = SqlColumns.getColumnIndexOrThrow(statement, "sunday");
                        int saturdayColumn = SqlColumns.getColumnIndexOrThrow(statement, "saturday");
                        int tuesdayColumn = SqlColumns.getColumnIndexOrThrow(statement, "tuesday");
                        int fridayColumn = SqlColumns.getColumnIndexOrThrow(statement, "friday");
                        int thursdayColumn = SqlColumns.getColumnIndexOrThrow(statement, "thursday");
                        int wednesdayColumn = SqlColumns.getColumnIndexOrThrow(statement, "wednesday");
                        int mondayColumn = SqlColumns.getColumnIndexOrThrow(statement, "monday");
                        // An empty result gives an empty list, never null.
                        products = new ArrayList<>();
                        while (statement.step()) {
                            // The id is read as a long and cast to int, so a value outside the int
                            // range wraps around.
                            int productId = (int) statement.getLong(productIdColumn);
                            String sku = statement.isNull(skuColumn) ? null : statement.getText(skuColumn);
                            // name, status and createdAt are read without a null check, unlike the
                            // optional text columns around them.
                            String name = statement.getText(nameColumn);
                            String slug = statement.isNull(slugColumn) ? null : statement.getText(slugColumn);
                            String brand = statement.isNull(brandColumn) ? null : statement.getText(brandColumn);
                            double price = statement.getDouble(priceColumn);
                            // Flag columns are stored as integers, and any non-zero value means
                            // true, so 2 also reads as true.
                            boolean isNew = (int) statement.getLong(isNewColumn) != 0;
                            String status = statement.getText(statusColumn);
                            String startsAt = statement.isNull(startsAtColumn) ? null : statement.getText(startsAtColumn);
                            String endsAt = statement.isNull(endsAtColumn) ? null : statement.getText(endsAtColumn);
                            Integer quantity;
                            // Nullable integer columns become a null Integer, not 0, when the
                            // column is null.
                            if (statement.isNull(quantityColumn)) {
                                quantity = null;
                            } else {
                                quantity = (int) statement.getLong(quantityColumn);
                            }
                            String imageUrl = statement.isNull(imageUrlColumn) ? null : statement.getText(imageUrlColumn);
                            boolean isBundle = (int) statement.getLong(isBundleColumn) != 0;
                            String itemCode = statement.isNull(itemCodeColumn) ? null : statement.getText(itemCodeColumn);
                            String brandName = statement.isNull(brandNameColumn) ? null : statement.getText(brandNameColumn);
                            String createdAt = statement.getText(createdAtColumn);
                            String updatedAt = statement.isNull(updatedAtColumn) ? null : statement.getText(updatedAtColumn);
                            String description;
                            if (statement.isNull(descriptionColumn)) {
                                description = null;
                            } else {
                                description = statement.getText(descriptionColumn);
                            }
                            boolean isFeatured = (int) statement.getLong(isFeaturedColumn) != 0;
                            boolean freeSuperCard = (int) statement.getLong(freeSuperCardColumn) != 0;
                            boolean excludeHoliday = (int) statement.getLong(excludeHolidayColumn) != 0;
                            String productOptionsText;
                            if (statement.isNull(productOptionsColumn)) {
                                productOptionsText = null;
                            } else {
                                productOptionsText = statement.getText(productOptionsColumn);
                            }
                            ProductOptionsConverter converter = receiver.productOptionsConverter;
                            // Encoded list columns are passed to static converters as text, or as
                            // null when the column is null, and the converters build the lists.
                            List productOptions = ProductOptionsConverter.toProductOptions(productOptionsText);
                            List deliverySegments = DeliverySegmentsConverter.toDeliverySegments(
                                    statement.isNull(deliverySegmentsColumn) ? null : statement.getText(deliverySegmentsColumn));
                            Integer deliveryTimeMin;
                            if (statement.isNull(deliveryTimeMinColumn)) {
                                deliveryTimeMin = null;
                            } else {
                                deliveryTimeMin = (int) statement.getLong(deliveryTimeMinColumn);
                            }
                            List discountExclusions = DiscountExclusionsConverter.toDiscountExclusions(
                                    statement.isNull(discountExclusionsColumn) ? null : statement.getText(discountExclusionsColumn));
                            Integer featuredSortOrder;
                            if (statement.isNull(featuredSortOrderColumn)) {
                                featuredSortOrder = null;
                            } else {
                                featuredSortOrder = (int) statement.getLong(featuredSortOrderColumn);
                            }
                            List optionValuePricing = OptionValuePricingConverter.toOptionValuePricing(
                                    statement.isNull(optionValuePricingColumn) ? null : statement.getText(optionValuePricingColumn));
                            boolean isSuperCardExclusive = (int) statement.getLong(isSuperCardExclusiveColumn) != 0;
                            boolean isSuperCardMealDeal = (int) statement.getLong(isSuperCardMealDealColumn) != 0;
                            boolean isBuy1Take1 = (int) statement.getLong(isBuy1Take1Column) != 0;
                            Integer productCounterPart;
                            if (statement.isNull(productCounterPartColumn)) {
                                productCounterPart = null;
                            } else {
                                productCounterPart = (int) statement.getLong(productCounterPartColumn);
                            }
                            List categoriesDetails = CategoriesDetailsConverter.toCategoriesDetails(
                                    statement.isNull(categoriesDetailsColumn) ? null : statement.getText(categoriesDetailsColumn));
                            Number alaCarteFlag;
                            // This flag has three states: null when the column is null, otherwise
                            // true for any non-zero value.
                            if (statement.isNull(isSuperCardAlaCarteColumn)) {
                                alaCarteFlag = null;
                            } else {
                                alaCarteFlag = (int) statement.getLong(isSuperCardAlaCarteColumn);
                            }
                            Boolean isSuperCardAlaCarte = alaCarteFlag != null ? Boolean.valueOf(alaCarteFlag.intValue() != 0) : null;
                            String welcomeTreatSku = statement.isNull(welcomeTreatSkuColumn) ? null : statement.getText(welcomeTreatSkuColumn);
                            Integer welcomeTreatId;
                            if (statement.isNull(welcomeTreatIdColumn)) {
                                welcomeTreatId = null;
                            } else {
                                welcomeTreatId = (int) statement.getLong(welcomeTreatIdColumn);
                            }
                            Number welcomeTreatFlag;
                            // Same three-state mapping as the flag above: a null column gives a
                            // null Boolean.
                            if (statement.isNull(isSuperCardWelcomeTreatColumn)) {
                                welcomeTreatFlag = null;
                            } else {
                                welcomeTreatFlag = (int) statement.getLong(isSuperCardWelcomeTreatColumn);
                            }
                            Boolean isSuperCardWelcomeTreat = welcomeTreatFlag != null ? Boolean.valueOf(welcomeTreatFlag.intValue() != 0) : null;
                            DaysAvailabilityCacheEntity daysAvailability;
                            // The day-availability entity is null only when all seven day columns
                            // are null. If even one is set, all seven are read with getLong,
                            // including any that are null.
                            if (statement.isNull(sundayColumn) && statement.isNull(saturdayColumn) && (statement.isNull(tuesdayColumn)
                                    && (statement.isNull(fridayColumn) && (statement.isNull(thursdayColumn)
                                    && (statement.isNull(wednesdayColumn) && statement.isNull(mondayColumn)))))) {
                                daysAvailability = null;
                            } else {
                                boolean sunday = (int) statement.getLong(sundayColumn) != 0;
                                boolean saturday = (int) statement.getLong(saturdayColumn) != 0;
                                boolean tuesday = (int) statement.getLong(tuesdayColumn) != 0;
                                boolean friday = (int) statement.getLong(fridayColumn) != 0;
                                boolean thursday = (int) statement.getLong(thursdayColumn) != 0;
                                boolean wednesday = (int) statement.getLong(wednesdayColumn) != 0;
                                boolean monday = (int) statement.getLong(mondayColumn) != 0;
                                // The days are passed in the order sunday, saturday, tuesday,
                                // friday, thursday, wednesday, monday, matching the column lookups
                                // rather than the calendar.
                                daysAvailability = new DaysAvailabilityCacheEntity(sunday, saturday, tuesday, friday, thursday,
                                        wednesday, monday);
                            }
                            // Arguments are positional, and many neighbouring ones share a type,
                            // so a reordering here would compile and quietly put values in the
                            // wrong fields.
                            products.add(new ProductCacheEntity(productId, sku, name, slug, brand, price, isNew, status,
                                    startsAt, endsAt, quantity, imageUrl, isBundle, itemCode, brandName, createdAt, updatedAt,
                                    description, isFeatured, freeSuperCard, excludeHoliday, productOptions, daysAvailability,
                                    deliverySegments, deliveryTimeMin, discountExclusions, featuredSortOrder, optionValuePricing,
                                    isSuperCardExclusive, isSuperCardMealDeal, isBuy1Take1, productCounterPart,
                                    categoriesDetails, isSuperCardAlaCarte, welcomeTreatSku, welcomeTreatId,
                                    isSuperCardWelcomeTreat));
                        }
                    } finally {
                        // Runs even when a bind, column lookup, converter or entity constructor
                        // throws, so the statement is always released.
                        statement.close();
                    }
                    return products;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Sets up mode 0. On each read, level is subtracted from the calculation level current at that
     * time.
     */
    public ProductCacheQuery2(DerivedSnapshotState derivedSnapshotState, IntHolder calculationLevel, ObjectToIntMap dependencies, int level) {
        this.mode = 0;
        source = derivedSnapshotState;
        scope = calculationLevel;
        extra = dependencies;
        index = level;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked exception escape without a throws clause. The
        // method never returns; its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
