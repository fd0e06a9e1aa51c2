/*
 * Converts cart and guest-address data between remote entity types and domain models.
 * toSendRecipients maps each recipient and passes its cart items to toCartItems. toCartItems walks
 * down through options, option values, sub-options and sub-option values, filling missing ids,
 * names, numbers and flags with defaults while letting absent lists stay null. toGuestAddress and
 * toRemoteAddress copy an address field by field, one in each direction. All methods are static,
 * keep no state and presize most result lists from their input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOption;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOptionValue;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.ProductDetails;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.domain.model.product.DiscountExclusion;
import ph.ixrabex.shakeysapp.platform.remote.product.models.DiscountExclusionsRemoteEntity;

/**
 * The cart and guest-address mappers from remote entities to the domain, which the optimizer had
 * merged into ProductOptionsParser; the cart repository calls them.
 */
public final class CartMappers {
    /**
     * Maps each remote recipient. A missing id becomes -1. Contact number, names, province, city
     * and street become "" when null. Email, store fields, subdivision, building, house number,
     * barangay, coordinates, landmark, note and the delivery fee fields stay null. Null cart items
     * stay null rather than becoming an empty list.
     */
    public static ArrayList toSendRecipients(List list) {
        // Raw List: each element must be a SendRecipientRemoteEntity, or the cast below throws
        // ClassCastException.
        Iterable iterable = list;
        // collectionSizeOrDefault returns the size for a Collection and 10 for any other Iterable,
        // so the result list is presized.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            SendRecipientRemoteEntity sendRecipientRemoteEntity =
                    (SendRecipientRemoteEntity) iterator.next();
            Integer id = sendRecipientRemoteEntity.getRecipientId();
            // Because -1 stands for an absent id, a recipient sent with id -1 and one sent with no
            // id look the same afterwards.
            int intValue = id != null ? id.intValue() : -1;
            String street = sendRecipientRemoteEntity.getStreet();
            if (street == null) {
                street = "";
            }
            String barangay = sendRecipientRemoteEntity.getBrgyVillageSubd();
            String province = sendRecipientRemoteEntity.getProvince();
            if (province == null) {
                province = "";
            }
            String city = sendRecipientRemoteEntity.getCity();
            if (city == null) {
                city = "";
            }
            String lastName = sendRecipientRemoteEntity.getLastName();
            if (lastName == null) {
                lastName = "";
            }
            String mobileNumber = sendRecipientRemoteEntity.getContactNumber();
            if (mobileNumber == null) {
                mobileNumber = "";
            }
            String houseNumber = sendRecipientRemoteEntity.getHouseNumber();
            String firstName = sendRecipientRemoteEntity.getFirstName();
            if (firstName == null) {
                firstName = "";
            }
            String email = sendRecipientRemoteEntity.getEmail();
            String building = sendRecipientRemoteEntity.getBuilding();
            String subdivision = sendRecipientRemoteEntity.getSubdivision();
            String landmark = sendRecipientRemoteEntity.getLandmark();
            String notes = sendRecipientRemoteEntity.getNote();
            String storeCode = sendRecipientRemoteEntity.getStoreCode();
            String storeName = sendRecipientRemoteEntity.getStoreName();
            // Processing time stays a nullable Integer and gets no default, unlike the id.
            Integer processingTime = sendRecipientRemoteEntity.getProcessingTime();
            String birthDate = sendRecipientRemoteEntity.getBirthDate();
            List<CartItemRemoteEntity> cartItemEntities = sendRecipientRemoteEntity.getCartItems();
            // Goes through toCartItems, so a recipient's items get the same defaults as items
            // mapped on their own.
            List<CartItem> arrayList2 =
                    cartItemEntities != null ? toCartItems(cartItemEntities) : null;
            // Coordinates pass through as strings with no parsing, so malformed values are not
            // caught here.
            String latitude = sendRecipientRemoteEntity.getLatitude();
            String longitude = sendRecipientRemoteEntity.getLongitude();

            // Positional constructor: several neighbouring arguments share the String type, so
            // swapping two of them would still compile and put data in the wrong field. The
            // literals fill their positions with fixed values rather than remote data. The last
            // three arguments come straight from the entity with no defaults.
            arrayList.add(
                    new SendRecipient(
                            intValue, mobileNumber, lastName, firstName, email, storeCode, storeName, processingTime,
                            birthDate, province, city, street, subdivision, building, houseNumber, barangay,
                            latitude, longitude, landmark, notes, arrayList2, null, 1, null, false,
                            null, null, null, null, null, false, null,
                            sendRecipientRemoteEntity.getDeliveryConfigPaymentValue(),
                            sendRecipientRemoteEntity.getDeliveryFee(), sendRecipientRemoteEntity.getSubtotalPrice()
                    )
            );
        }
        return arrayList;
    }

    /**
     * Maps each remote cart item with its product details and nested options. Missing ids become
     * -1, a missing quantity 0, missing prices 0.0, and missing names "". The other optional fields
     * stay null. A null list at any level stays null.
     */
    public static ArrayList toCartItems(List list) {
        // Typed result list, filled one CartItem per input element in input order.
        ArrayList<CartItem> result = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(list, 10)
        );
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element must be a CartItemRemoteEntity, or this cast throws ClassCastException.
            CartItemRemoteEntity cartItemRemoteEntity =
                    (CartItemRemoteEntity) iterator.next();

            Integer id = cartItemRemoteEntity.getId();
            int intValue = id != null ? id.intValue() : -1;
            // The cart id passes through as a nullable Integer, while the item and product ids
            // fall back to -1.
            Integer cartId = cartItemRemoteEntity.getCart();
            Integer productId = cartItemRemoteEntity.getProductId();
            int intValue2 = productId != null ? productId.intValue() : -1;
            ProductDetails productDetails = null;
            // Details are built only when the entity has them; without them the item keeps null
            // details, which CartListAdapter shows as an empty name.
            if (cartItemRemoteEntity.getProductDetails() != null) {
                ProductDetailsRemoteEntity productDetailsRemoteEntity =
                        cartItemRemoteEntity.getProductDetails();
                List<DiscountExclusion> arrayList2;
                List<String> categories;

                String name = productDetailsRemoteEntity.getName();
                if (name == null) {
                    name = "";
                }
                String description = productDetailsRemoteEntity.getDescription();
                String image = productDetailsRemoteEntity.getImageUrl();
                Boolean superCard = productDetailsRemoteEntity.isSuperCard();
                // A missing super card flag counts as not a super card.
                boolean booleanValue = superCard != null ? superCard.booleanValue() : false;
                String sku = productDetailsRemoteEntity.getSku();
                List<DiscountExclusionsRemoteEntity> exclusionEntities =
                        productDetailsRemoteEntity.getDiscountExclusions();
                // A missing exclusions list stays null, but every entry that is present has both
                // its text and its code filled with "" when null.
                if (exclusionEntities != null) {
                    arrayList2 = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(exclusionEntities, 10)
                    );
                    Iterator iterator2 = exclusionEntities.iterator();
                    while (iterator2.hasNext()) {
                        DiscountExclusionsRemoteEntity exclusionEntity =
                                (DiscountExclusionsRemoteEntity) iterator2.next();

                        String discountExclusion = exclusionEntity.getDiscountExclusion();
                        if (discountExclusion == null) {
                            discountExclusion = "";
                        }
                        String discountExclusionCode = exclusionEntity.getDiscountExclusionCode();
                        if (discountExclusionCode == null) {
                            discountExclusionCode = "";
                        }
                        arrayList2.add(
                                new DiscountExclusion(discountExclusion, discountExclusionCode, null)
                        );
                    }
                } else {
                    arrayList2 = null;
                }

                List<CategoryRemoteEntity> categoryEntities =
                        productDetailsRemoteEntity.getCategories();
                // An empty categories list still counts as present, so the category details are
                // used only when categories is null. Categories without a name are dropped.
                if (categoryEntities != null) {
                    // Not presized, because nameless entries are skipped and the result can be
                    // shorter than the input; for example, three categories with one unnamed give
                    // two names.
                    categories = new ArrayList<>();
                    Iterator iterator2 = categoryEntities.iterator();
                    while (iterator2.hasNext()) {
                        String categoryName =
                                ((CategoryRemoteEntity) iterator2.next()).getName();
                        if (categoryName != null) {
                            categories.add(categoryName);
                        }
                    }
                } else {
                    // falls back to the category details when no categories are sent
                    List<CategoryRemoteEntity> subcategoryEntities = productDetailsRemoteEntity.getCategoryDetails();
                    // For example, null categories and category details holding "Pizza" and a
                    // nameless entry give ["Pizza"]; if both lists are null, categories is null.
                    if (subcategoryEntities != null) {
                        categories = new ArrayList<>();
                        Iterator iterator3 = subcategoryEntities.iterator();
                        while (iterator3.hasNext()) {
                            String subcategoryName =
                                    ((CategoryRemoteEntity) iterator3.next()).getName();
                            if (subcategoryName != null) {
                                categories.add(subcategoryName);
                            }
                        }
                    } else {
                        categories = null;
                    }
                }
                // Positional: the five arguments after categories come straight from the entity
                // with no defaulting here.
                ProductDetails productDetails2 = new ProductDetails(
                        name, description, image, booleanValue, sku, arrayList2, categories,
                        productDetailsRemoteEntity.isSuperCardAlaCarte(),
                        productDetailsRemoteEntity.getScWelcomeTreatProductSku(),
                        productDetailsRemoteEntity.getScWelcomeTreatProductId(),
                        productDetailsRemoteEntity.isSuperCardWelcomeTreat(),
                        productDetailsRemoteEntity.isSuperCardMealDeal()
                );
                productDetails = productDetails2;
            }
            ProductDetails productDetails2 = productDetails;
            List<CartItemOption> arrayList;

            List<CartItemOptionRemoteEntity> optionEntities =
                    cartItemRemoteEntity.getOptions();
            // Absent options stay null while an empty list maps to an empty list, so the two cases
            // remain distinct.
            if (optionEntities != null) {
                List<CartItemOption> arrayList5 = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(optionEntities, 10)
                );
                Iterator iterator4 = optionEntities.iterator();
                while (iterator4.hasNext()) {
                    CartItemOptionRemoteEntity cartItemOptionRemoteEntity =
                            (CartItemOptionRemoteEntity) iterator4.next();

                    Integer optionId = cartItemOptionRemoteEntity.getOptionId();
                    // Uses the same -1 default as the item ids; a null option name then becomes
                    // "".
                    int intValue3 = optionId != null ? optionId.intValue() : -1;
                    String optionName = cartItemOptionRemoteEntity.getName();
                    if (optionName == null) {
                        optionName = "";
                    }
                    String optionCode = cartItemOptionRemoteEntity.getDescription();
                    Boolean required = cartItemOptionRemoteEntity.isSuperCardExclusive();
                    // A missing exclusive flag counts as not exclusive.
                    boolean booleanValue2 = required != null ? required.booleanValue() : false;
                    List<CartItemOptionValueRemoteEntity> valueEntities =
                            cartItemOptionRemoteEntity.getOptionValues();
                    List<CartItemOptionValue> arrayList6;
                    if (valueEntities != null) {
                        // Presized from the option's own values, like every list at this depth.
                        arrayList6 =
                                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueEntities, 10));
                        Iterator iterator5 = valueEntities.iterator();
                        while (iterator5.hasNext()) {
                            CartItemOptionValueRemoteEntity cartItemOptionValueRemoteEntity =
                                    (CartItemOptionValueRemoteEntity) iterator5.next();

                            Integer valueId =
                                    cartItemOptionValueRemoteEntity.getOptionValueId();
                            int intValue4 = valueId != null ? valueId.intValue() : -1;
                            String valueName =
                                    cartItemOptionValueRemoteEntity.getName();
                            if (valueName == null) {
                                valueName = "";
                            }
                            String valueCode =
                                    cartItemOptionValueRemoteEntity.getDescription();
                            Double price =
                                    cartItemOptionValueRemoteEntity.getPrice();
                            // A missing price becomes 0.0 and is boxed again below, because the
                            // constructor takes a Double.
                            double doubleValue = price != null ? price.doubleValue() : 0.0d;
                            List<CartItemSubOptionRemoteEntity> subOptionEntities =
                                    cartItemOptionValueRemoteEntity.getSuboptions();
                            List<CartItemOption> arrayList7;
                            // Sub-options reuse CartItemOption and their values reuse
                            // CartItemOptionValue, so the same two model types describe both
                            // levels.
                            if (subOptionEntities != null) {
                                arrayList7 =
                                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subOptionEntities, 10));
                                Iterator iterator6 = subOptionEntities.iterator();
                                while (iterator6.hasNext()) {
                                    CartItemSubOptionRemoteEntity cartItemSubOptionRemoteEntity =
                                            (CartItemSubOptionRemoteEntity) iterator6.next();

                                    Integer subOptionId =
                                            cartItemSubOptionRemoteEntity.getSuboptionId();
                                    // Sub-option ids, names and flags get the same defaults as the
                                    // option level: -1, "" and false.
                                    int intValue5 = subOptionId != null ? subOptionId.intValue() : -1;
                                    String subOptionName =
                                            cartItemSubOptionRemoteEntity.getName();
                                    if (subOptionName == null) {
                                        subOptionName = "";
                                    }
                                    String subOptionCode =
                                            cartItemSubOptionRemoteEntity.getDescription();
                                    Boolean subOptionRequired =
                                            cartItemSubOptionRemoteEntity.isSuperCardExclusive();
                                    boolean z = subOptionRequired != null ? subOptionRequired.booleanValue() : false;
                                    List<CartItemSubOptionValueRemoteEntity> subValueEntities =
                                            cartItemSubOptionRemoteEntity.getSuboptionValues();
                                    List<CartItemOptionValue> collection;
                                    if (subValueEntities != null) {
                                        // Built only when the sub-option sends values; otherwise
                                        // the sub-option keeps a null value list.
                                        collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subValueEntities, 10));
                                        Iterator iterator7 = subValueEntities.iterator();
                                        while (iterator7.hasNext()) {
                                            CartItemSubOptionValueRemoteEntity cartItemSubOptionValueRemoteEntity =
                                                    (CartItemSubOptionValueRemoteEntity) iterator7.next();

                                            Integer subValueId =
                                                    cartItemSubOptionValueRemoteEntity.getSuboptionValueId();
                                            int intValue6 = subValueId != null ? subValueId.intValue() : -1;
                                            String subValueName =
                                                    cartItemSubOptionValueRemoteEntity.getName();
                                            if (subValueName == null) {
                                                subValueName = "";
                                            }
                                            String subValueCode =
                                                    cartItemSubOptionValueRemoteEntity.getDescription();
                                            Double subValuePrice =
                                                    cartItemSubOptionValueRemoteEntity.getPrice();
                                            // Sub-option values are the deepest level and are
                                            // built without nested options.
                                            collection.add(
                                                    new CartItemOptionValue(
                                                            intValue6, subValueName, subValueCode,
                                                            Double.valueOf(subValuePrice != null ? subValuePrice.doubleValue() : 0.0d), null
                                                    )
                                            );
                                        }
                                    } else {
                                        collection = null;
                                    }
                                    arrayList7.add(
                                            new CartItemOption(
                                                    intValue5, subOptionName, subOptionCode, z, collection
                                            )
                                    );
                                }
                            } else {
                                arrayList7 = null;
                            }
                            // The option value carries the sub-options built above in its last
                            // argument, or null when the remote value had none.
                            arrayList6.add(
                                    new CartItemOptionValue(
                                            intValue4, valueName, valueCode, Double.valueOf(doubleValue), arrayList7
                                    )
                            );
                        }
                    } else {
                        arrayList6 = null;
                    }
                    // Options are added in input order, so the nested lists keep the server's
                    // order at every level.
                    arrayList5.add(
                            new CartItemOption(
                                    intValue3, optionName, optionCode, booleanValue2, arrayList6
                            )
                    );
                }
                arrayList = arrayList5;
            } else {
                arrayList = null;
            }
            Integer quantity = cartItemRemoteEntity.getQuantity();
            // A missing quantity becomes 0 rather than -1; for example, an entity with null
            // quantity and null price gives quantity 0 and price 0.0.
            int intValue7 = quantity != null ? quantity.intValue() : 0;
            Double itemPrice = cartItemRemoteEntity.getPrice();
            double doubleValue2 = itemPrice != null ? itemPrice.doubleValue() : 0.0d;
            Double additionalPrice = cartItemRemoteEntity.getAdditionalPrice();
            // The additional price is kept separate from the base price and defaults to 0.0 on its
            // own.
            double doubleValue3 = additionalPrice != null ? additionalPrice.doubleValue() : 0.0d;
            // Positional constructor of 24 arguments: the first eight are the values defaulted
            // above, two positions are fixed null, and the remaining remote fields pass through
            // unchanged.
            CartItem cartItem = new CartItem(
                    intValue, cartId, intValue2, productDetails2, arrayList, intValue7, doubleValue2, doubleValue3,
                    cartItemRemoteEntity.getVersion(), cartItemRemoteEntity.getCreatedAt(),
                    cartItemRemoteEntity.getUpdatedAt(), cartItemRemoteEntity.getScNo(),
                    cartItemRemoteEntity.getScCode(), cartItemRemoteEntity.getScExpiration(),
                    cartItemRemoteEntity.getProductInstruction(), cartItemRemoteEntity.getVoucherId(),
                    cartItemRemoteEntity.getVoucherCode(), cartItemRemoteEntity.getVoucherType(), null,
                    cartItemRemoteEntity.getScItemSku(), cartItemRemoteEntity.getOrderId(), null,
                    cartItemRemoteEntity.getParentSupercardCartItem(), cartItemRemoteEntity.isDigitalSuperCard()
            );
            result.add(cartItem);
        }
        return result;
    }

    /**
     * Copies every field one to one with no defaults, so nulls in the remote address stay null;
     * remote itself must be non-null.
     */
    public static GuestAddress toGuestAddress(GuestAddressRemote remote) {
        return new GuestAddress(
                remote.getId(),
                remote.getGuest(),
                remote.getName(),
                remote.getProvince(),
                remote.getCity(),
                remote.getStreet(),
                remote.getSubdivision(),
                remote.getBuilding(),
                remote.getHouseNumber(),
                remote.getBrgyVillageSubd(),
                remote.getLatitude(),
                remote.getLongitude(),
                remote.getLandMark(),
                remote.getCreatedAt(),
                remote.getUpdatedAt()
        );
    }

    /**
     * Only the barangay field is replaced by "" when null. Every other field passes through as it
     * is, so a round trip through toGuestAddress changes only a null barangay.
     */
    public static GuestAddressRemote toRemoteAddress(GuestAddress address) {
        Integer id = address.getId();
        Integer guest = address.getGuest();
        String name = address.getName();
        String province = address.getProvince();
        String city = address.getCity();
        String brgyVillageSubd = address.getBrgyVillageSubd();
        if (brgyVillageSubd == null) {
            brgyVillageSubd = "";
        }
        String street = address.getStreet();
        String building = address.getBuilding();
        String subdivision = address.getSubdivision();
        String houseNumber = address.getHouseNumber();
        String latitude = address.getLatitude();
        String longitude = address.getLongitude();
        String landMark = address.getLandMark();
        String createdAt = address.getCreatedAt();
        String updatedAt = address.getUpdatedAt();
        // The argument order differs from the GuestAddress call in toGuestAddress: barangay comes
        // right after city, and building comes before subdivision.
        return new GuestAddressRemote(
                id, guest, name, province, city, brgyVillageSubd, street, building, subdivision, houseNumber, latitude, longitude, landMark, createdAt, updatedAt
        );
    }
}
