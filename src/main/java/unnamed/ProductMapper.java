/*
 * Maps remote product payloads into domain products, and cart requests into remote cart payloads.
 * It also carries a set of small behaviours, chosen by an integer variant fixed at construction:
 * file and byte-array openers, an identity equality policy, a task continuation, offset and
 * fraction arithmetic for a sliding surface, a lazily built shared image loader, and a recursive
 * JSON merge. toProduct builds options three levels deep and seeds each option's selection through
 * defaultSelectedValue and defaultSelectedValues. toCartItemPayload later reads those selections
 * back, calling toOptionValueSelection for product-type options. mergeObject drives mergeKey,
 * which recurses through JsonMergeStep and writes per-path ValueChange records into a map through
 * JsonChangeTracker.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ph.ixrabex.shakeysapp.domain.model.Category;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestFavorite;
import ph.ixrabex.shakeysapp.domain.model.product.CategorySortOrder;
import ph.ixrabex.shakeysapp.domain.model.product.DaysAvailability;
import ph.ixrabex.shakeysapp.domain.model.product.DeliverySegment;
import ph.ixrabex.shakeysapp.domain.model.product.DiscountExclusion;
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.domain.model.product.OptionValuePricing;
import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;
import ph.ixrabex.shakeysapp.domain.model.product.ServiceChannels;
import ph.ixrabex.shakeysapp.platform.remote.product.models.CategorySortOrderRemoteEntity;
import ph.ixrabex.shakeysapp.platform.remote.product.models.DaysAvailabilityRemoteEntity;
import ph.ixrabex.shakeysapp.platform.remote.product.models.DeliverySegmentRemoteEntity;
import ph.ixrabex.shakeysapp.platform.remote.product.models.DiscountExclusionsRemoteEntity;
import ph.ixrabex.shakeysapp.platform.remote.product.models.OptionValuePricingRemoteEntity;
import ph.ixrabex.shakeysapp.platform.remote.product.models.OptionValueRemoteEntity;
import ph.ixrabex.shakeysapp.platform.remote.product.models.ProductOptionRemoteEntity;
import ph.ixrabex.shakeysapp.platform.remote.product.models.ProductRemoteEntity;
import ph.ixrabex.shakeysapp.platform.remote.product.models.ServiceChannelsRemoteEntity;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import androidx.compose.runtime.SnapshotMutationPolicy;
import coil.ImageLoader;
import io.getstream.avatarview.coil.AvatarImageLoaderFactory;

public final class ProductMapper implements FileLoader.FileOpener, SnapshotMutationPolicy,
        ByteArrayLoader.Converter, Continuation {
    public static boolean initialized = false;
    /**
     * Null until the first getImageLoader call builds it; after that, every caller on any instance
     * gets this same loader.
     */
    public static ImageLoader imageLoader;
    /**
     * Created from the context of the first getImageLoader call that finds it null; contexts
     * passed in later calls are not used.
     */
    public static AvatarImageLoaderFactory imageLoaderFactory;
    public static ProductMapper INSTANCE;
    /**
     * getDataClass and toString are the only shown members that switch on variant, and neither
     * treats 0, 1, 2, 3, 5 or 24 specially, so these presets behave alike there.
     */
    public static final ProductMapper VARIANT_0 = new ProductMapper(0);
    public static final ProductMapper VARIANT_1 = new ProductMapper(1);
    public static final ProductMapper VARIANT_2 = new ProductMapper(2);
    public static final ProductMapper VARIANT_3 = new ProductMapper(3);
    /**
     * Variant 4 makes toString return the policy name; equivalent compares by identity for every
     * variant.
     */
    public static final ProductMapper REFERENTIAL_EQUALITY_POLICY = new ProductMapper(4);
    public static final ProductMapper VARIANT_5 = new ProductMapper(5);
    public static final ProductMapper VARIANT_24 = new ProductMapper(24);

    /** Selects which of the merged behaviours this instance provides. */
    public final int variant;

    /**
     * Fixes variant at 22, so getDataClass reports ParcelFileDescriptor and toString uses the
     * default. Neither handler nor the detector built here is stored on the instance.
     */
    public ProductMapper(Context context, GestureHandler handler) {
        variant = 22;
        ViewConfiguration.get(context).getScaledTouchSlop();
        new GestureDetector(context, new GestureListenerAdapter(this, 2));
    }

    /**
     * Copies five cache fields straight across in constructor order, with no null checks or
     * defaults applied here.
     */
    public static GuestFavorite toGuestFavorite(GuestFavoriteCacheEntity guestFavoriteCacheEntity) {
        return new GuestFavorite(guestFavoriteCacheEntity.id,
                guestFavoriteCacheEntity.guest,
                guestFavoriteCacheEntity.brand,
                guestFavoriteCacheEntity.itemCode,
                guestFavoriteCacheEntity.createdAt);
    }

    /**
     * Every required field follows one pattern: if it is null, ThrowHelpers.throwIllegalState is
     * called and then null is returned. So a single missing required value anywhere in the tree,
     * even three levels down, ends the whole mapping instead of skipping one item. Optional fields
     * pass through as nullable. Each nested list is mapped first and then sorted, so callers see
     * options and values in sort order rather than payload order.
     */
    public static Product toProduct(ProductRemoteEntity productRemoteEntity) {
        ProductRemoteEntity _this = productRemoteEntity;

        Number id = _this.getId();
        if (id == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        // intValue truncates any fractional id, so 12.9 becomes 12.
        int productId = id.intValue();
        String sku = _this.getSku();
        String name = _this.getName();
        if (name == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        String slug = _this.getSlug();
        if (slug == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        String brand = _this.getBrand();
        if (brand == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        Number price = _this.getPrice();
        if (price == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        // Price is kept as a double; an integer price such as 150 arrives as 150.0.
        double priceAmount = price.doubleValue();
        Boolean isNew = _this.isNew();
        if (isNew == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        // Unboxing is only reached after the null check above, so it cannot throw here.
        boolean newFlag = isNew;
        String status = _this.getStatus();
        if (status == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        String startsAt = _this.getStartsAt();
        String endsAt = _this.getEndsAt();
        Integer quantity = _this.getQuantity();
        String imageUrl = _this.getImageUrl();
        Boolean bundle = _this.isBundle();
        if (bundle == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        boolean bundleFlag = bundle;
        String itemCode = _this.getItemCode();
        String brandName = _this.getBrandName();
        if (brandName == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        String createdAt = _this.getCreatedAt();
        if (createdAt == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        String updatedAt = _this.getUpdatedAt();
        String description = _this.getDescription();
        Boolean featured = _this.isFeatured();
        if (featured == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        boolean featuredFlag = featured;
        Boolean freeSuperCard = _this.getFreeSuperCard();
        if (freeSuperCard == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        boolean freeSuperCardFlag = freeSuperCard;
        Boolean excludeHoliday = _this.getExcludeHoliday();
        if (excludeHoliday == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        boolean excludeHolidayFlag = excludeHoliday;

        // An absent option list stays null rather than becoming empty, so a null options value and
        // an empty one mean different things to later code.
        Iterable<ProductOptionRemoteEntity> productOptions = _this.getProductOption();
        List options;
        if (productOptions != null) {
            // collectionSizeOrDefault presizes the list from the source size when it is a
            // Collection, and to 10 otherwise.
            ArrayList<ProductOption> mappedOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productOptions, 10));
            for (ProductOptionRemoteEntity optionEntity : productOptions) {
                Number optionId = optionEntity.getId();
                if (optionId == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                int optionIdValue = optionId.intValue();
                String optionName = optionEntity.getName();
                if (optionName == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                Integer optionProduct = optionEntity.getProduct();
                Integer optionQuantity = optionEntity.getQuantity();
                String optionItemCode = optionEntity.getItemCode();
                String optionCreatedAt = optionEntity.getCreatedAt();
                if (optionCreatedAt == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                Boolean freeBee = optionEntity.isFreeBee();
                Boolean inFreeBies = optionEntity.getInFreeBies();
                Integer optionSortOrder = optionEntity.getSortOrder();
                String optionUpdatedAt = optionEntity.getUpdatedAt();
                String optionDescription = optionEntity.getDescription();
                List<Integer> freebiesOf = optionEntity.getFreebiesOf();
                Boolean required = optionEntity.isRequired();
                if (required == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                boolean requiredFlag = required;
                String optionType = optionEntity.getOptionType();
                if (optionType == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                String optionDisplayType = optionEntity.getOptionDisplayType();
                if (optionDisplayType == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                Boolean optionSuperCardExclusive = optionEntity.isSuperCardExclusive();
                // Unlike the product-level flag of the same meaning, which is required, an absent
                // option-level flag quietly becomes false.
                boolean optionExclusiveFlag = optionSuperCardExclusive != null
                        ? optionSuperCardExclusive.booleanValue() : false;

                Iterable<OptionValueRemoteEntity> optionValues = optionEntity.getOptionValues();
                List values;
                if (optionValues != null) {
                    ArrayList<OptionValue> mappedValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionValues, 10));
                    // Second level: each option value, with a required price, name and default
                    // flag.
                    for (OptionValueRemoteEntity valueEntity : optionValues) {
                        Integer valueId = valueEntity.getId();
                        Integer valueProductId = valueEntity.getProductId();
                        Number valuePrice = valueEntity.getPrice();
                        if (valuePrice == null) {
                            ThrowHelpers.throwIllegalState("Required value was null.");
                            return null;
                        }
                        double valuePriceAmount = valuePrice.doubleValue();
                        String valueImageUrl = valueEntity.getImageUrl();
                        String valueImageUrlSelected = valueEntity.getImageUrlSelected();
                        String valueName = valueEntity.getName();
                        if (valueName == null) {
                            ThrowHelpers.throwIllegalState("Required value was null.");
                            return null;
                        }
                        String valueDescription = valueEntity.getDescription();
                        Boolean isDefault = valueEntity.isDefault();
                        if (isDefault == null) {
                            ThrowHelpers.throwIllegalState("Required value was null.");
                            return null;
                        }
                        boolean defaultFlag = isDefault;
                        Integer valueSortOrder = valueEntity.getSortOrder();
                        Integer valueProductOptionId = valueEntity.getProductOptionId();

                        // Third level: the sub-options of a value. They are built like top-level
                        // options but read their values from getSubOptionValues.
                        Iterable<ProductOptionRemoteEntity> subOptions = valueEntity.getSubOptions();
                        List subOptionList;
                        if (subOptions != null) {
                            ArrayList<ProductOption> mappedSubOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subOptions, 10));
                            for (ProductOptionRemoteEntity subEntity : subOptions) {
                                Number subId = subEntity.getId();
                                if (subId == null) {
                                    ThrowHelpers.throwIllegalState("Required value was null.");
                                    return null;
                                }
                                int subIdValue = subId.intValue();
                                String subName = subEntity.getName();
                                if (subName == null) {
                                    ThrowHelpers.throwIllegalState("Required value was null.");
                                    return null;
                                }
                                Integer subProduct = subEntity.getProduct();
                                Integer subQuantity = subEntity.getQuantity();
                                String subItemCode = subEntity.getItemCode();
                                String subCreatedAt = subEntity.getCreatedAt();
                                if (subCreatedAt == null) {
                                    ThrowHelpers.throwIllegalState("Required value was null.");
                                    return null;
                                }
                                Boolean subFreeBee = subEntity.isFreeBee();
                                Boolean subInFreeBies = subEntity.getInFreeBies();
                                Integer subSortOrder = subEntity.getSortOrder();
                                String subUpdatedAt = subEntity.getUpdatedAt();
                                String subDescription = subEntity.getDescription();
                                List<Integer> subFreebiesOf = subEntity.getFreebiesOf();
                                Boolean subRequired = subEntity.isRequired();
                                if (subRequired == null) {
                                    ThrowHelpers.throwIllegalState("Required value was null.");
                                    return null;
                                }
                                boolean subRequiredFlag = subRequired;
                                String subOptionType = subEntity.getOptionType();
                                if (subOptionType == null) {
                                    ThrowHelpers.throwIllegalState("Required value was null.");
                                    return null;
                                }
                                String subOptionDisplayType = subEntity.getOptionDisplayType();
                                if (subOptionDisplayType == null) {
                                    ThrowHelpers.throwIllegalState("Required value was null.");
                                    return null;
                                }
                                Boolean subSuperCardExclusive = subEntity.isSuperCardExclusive();
                                boolean subExclusiveFlag = subSuperCardExclusive != null
                                        ? subSuperCardExclusive.booleanValue() : false;

                                // Sub-option values come from a different getter than top-level
                                // option values; a sub-option with only getOptionValues set ends
                                // up with null values.
                                Iterable<OptionValueRemoteEntity> subOptionValues = subEntity.getSubOptionValues();
                                List subValues;
                                if (subOptionValues != null) {
                                    ArrayList<OptionValue> mappedSubValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subOptionValues, 10));
                                    for (OptionValueRemoteEntity subValueEntity : subOptionValues) {
                                        Integer subValueId = subValueEntity.getId();
                                        Integer subValueProductId = subValueEntity.getProductId();
                                        Number subValuePrice = subValueEntity.getPrice();
                                        if (subValuePrice == null) {
                                            ThrowHelpers.throwIllegalState("Required value was null.");
                                            return null;
                                        }
                                        double subValuePriceAmount = subValuePrice.doubleValue();
                                        String subValueImageUrl = subValueEntity.getImageUrl();
                                        String subValueImageUrlSelected = subValueEntity.getImageUrlSelected();
                                        String subValueName = subValueEntity.getName();
                                        if (subValueName == null) {
                                            ThrowHelpers.throwIllegalState("Required value was null.");
                                            return null;
                                        }
                                        String subValueDescription = subValueEntity.getDescription();
                                        Boolean subIsDefault = subValueEntity.isDefault();
                                        if (subIsDefault == null) {
                                            ThrowHelpers.throwIllegalState("Required value was null.");
                                            return null;
                                        }
                                        boolean subDefaultFlag = subIsDefault;
                                        Integer subValueSortOrder = subValueEntity.getSortOrder();
                                        Integer subValueProductOptionId = subValueEntity.getProductOptionId();
                                        // The last argument is null, so nesting stops here: a
                                        // sub-option value never carries further sub-options.
                                        mappedSubValues.add(new OptionValue(subValueId, subValueProductId,
                                                subValuePriceAmount, subValueImageUrl, subValueImageUrlSelected,
                                                subValueName, subValueDescription, subDefaultFlag, subValueSortOrder,
                                                subValueProductOptionId, null));
                                    }
                                    // Each depth sorts with its own SortOrderComparator argument,
                                    // 8 to 11 from the outermost list inward.
                                    subValues = CollectionsKt.sortedWith(mappedSubValues, new SortOrderComparator(11));
                                } else {
                                    subValues = null;
                                }
                                Integer productOptionValueId = subEntity.getProductOptionValueId();
                                // Sub-options place their values in the later list slot and get
                                // defaults computed from null. Each one therefore starts with no
                                // selected value and an empty selected list, whatever isDefault
                                // flags its values carry.
                                mappedSubOptions.add(new ProductOption(subIdValue, subName, subProduct, subQuantity,
                                        subItemCode, subCreatedAt, subFreeBee, subInFreeBies, subSortOrder,
                                        subUpdatedAt, subDescription, subFreebiesOf, subRequiredFlag, subOptionType,
                                        subOptionDisplayType, subExclusiveFlag, productOptionValueId, null, subValues,
                                        defaultSelectedValue(subOptionType, null), defaultSelectedValues(subOptionType, null)));
                            }
                            subOptionList = CollectionsKt.sortedWith(mappedSubOptions, new SortOrderComparator(10));
                        } else {
                            subOptionList = null;
                        }
                        mappedValues.add(new OptionValue(valueId, valueProductId, valuePriceAmount, valueImageUrl,
                                valueImageUrlSelected, valueName, valueDescription, defaultFlag, valueSortOrder,
                                valueProductOptionId, subOptionList));
                    }
                    values = CollectionsKt.sortedWith(mappedValues, new SortOrderComparator(9));
                } else {
                    values = null;
                }
                // Top-level options place their values in the earlier slot and compute defaults
                // from the sorted list. As a result, the first default in sort order wins for
                // single-choice types.
                mappedOptions.add(new ProductOption(optionIdValue, optionName, optionProduct, optionQuantity,
                        optionItemCode, optionCreatedAt, freeBee, inFreeBies, optionSortOrder, optionUpdatedAt,
                        optionDescription, freebiesOf, requiredFlag, optionType, optionDisplayType,
                        optionExclusiveFlag, null, values, null, defaultSelectedValue(optionType, values),
                        defaultSelectedValues(optionType, values)));
            }
            options = CollectionsKt.sortedWith(mappedOptions, new SortOrderComparator(8));
        } else {
            options = null;
        }

        // A missing availability block, or a missing day inside it, reads as false, so an absent
        // block makes the product unavailable on all seven days. The constructor receives the days
        // in the order Sunday, Saturday, Tuesday, Friday, Thursday, Wednesday, Monday, which must
        // keep matching DaysAvailability's parameter order.
        DaysAvailabilityRemoteEntity sundayEntity = _this.getDaysAvailability();
        Boolean sundayValue = sundayEntity != null ? sundayEntity.getSunday() : null;
        boolean sunday = sundayValue != null ? sundayValue : false;
        DaysAvailabilityRemoteEntity saturdayEntity = _this.getDaysAvailability();
        Boolean saturdayValue = saturdayEntity != null ? saturdayEntity.getSaturday() : null;
        boolean saturday = saturdayValue != null ? saturdayValue : false;
        DaysAvailabilityRemoteEntity tuesdayEntity = _this.getDaysAvailability();
        Boolean tuesdayValue = tuesdayEntity != null ? tuesdayEntity.getTuesday() : null;
        boolean tuesday = tuesdayValue != null ? tuesdayValue : false;
        DaysAvailabilityRemoteEntity fridayEntity = _this.getDaysAvailability();
        Boolean fridayValue = fridayEntity != null ? fridayEntity.getFriday() : null;
        boolean friday = fridayValue != null ? fridayValue : false;
        DaysAvailabilityRemoteEntity thursdayEntity = _this.getDaysAvailability();
        Boolean thursdayValue = thursdayEntity != null ? thursdayEntity.getThursday() : null;
        boolean thursday = thursdayValue != null ? thursdayValue : false;
        DaysAvailabilityRemoteEntity wednesdayEntity = _this.getDaysAvailability();
        Boolean wednesdayValue = wednesdayEntity != null ? wednesdayEntity.getWednesday() : null;
        boolean wednesday = wednesdayValue != null ? wednesdayValue : false;
        DaysAvailabilityRemoteEntity mondayEntity = _this.getDaysAvailability();
        Boolean mondayValue = mondayEntity != null ? mondayEntity.getMonday() : null;
        boolean monday = mondayValue != null ? mondayValue : false;
        DaysAvailability availability = new DaysAvailability(sunday, saturday, tuesday, friday, thursday,
                wednesday, monday);

        // Segments are kept in payload order without sorting. Both name and price are required,
        // and a missing one aborts the whole product.
        Iterable<DeliverySegmentRemoteEntity> deliverySegments = _this.getDeliverySegments();
        ArrayList<DeliverySegment> segments;
        if (deliverySegments != null) {
            segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deliverySegments, 10));
            for (DeliverySegmentRemoteEntity segmentEntity : deliverySegments) {
                String deliverySegment = segmentEntity.getDeliverySegment();
                if (deliverySegment == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                Number deliverySegmentPrice = segmentEntity.getDeliverySegmentPrice();
                if (deliverySegmentPrice == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                segments.add(new DeliverySegment(deliverySegment, deliverySegmentPrice.doubleValue()));
            }
        } else {
            segments = null;
        }

        Integer deliveryTimeMin = _this.getDeliveryTimeMin();
        Iterable<DiscountExclusionsRemoteEntity> discountExclusions = _this.getDiscountExclusions();
        ArrayList<DiscountExclusion> exclusions;
        // Exclusions never abort the mapping: a missing name or code becomes an empty string. For
        // example, name null with code "X" yields ("", "X").
        if (discountExclusions != null) {
            exclusions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discountExclusions, 10));
            for (DiscountExclusionsRemoteEntity exclusionEntity : discountExclusions) {
                String discountExclusion = exclusionEntity.getDiscountExclusion();
                String exclusionName = discountExclusion == null ? "" : discountExclusion;
                String discountExclusionCode = exclusionEntity.getDiscountExclusionCode();
                String exclusionCode = discountExclusionCode == null ? "" : discountExclusionCode;
                exclusions.add(new DiscountExclusion(exclusionName, exclusionCode, null));
            }
        } else {
            exclusions = null;
        }

        Integer featuredSortOrder = _this.getFeaturedSortOrder();
        Iterable<OptionValuePricingRemoteEntity> optionValuePricing = _this.getOptionValuePricing();
        ArrayList<OptionValuePricing> pricings;
        if (optionValuePricing != null) {
            pricings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionValuePricing, 10));
            for (OptionValuePricingRemoteEntity pricingEntity : optionValuePricing) {
                Number pricingId = pricingEntity.getId();
                if (pricingId == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                int pricingIdValue = pricingId.intValue();
                Number pricingProduct = pricingEntity.getProduct();
                if (pricingProduct == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                int pricingProductValue = pricingProduct.intValue();
                Number pricingPrice = pricingEntity.getPrice();
                if (pricingPrice == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                double pricingPriceAmount = pricingPrice.doubleValue();
                Integer pricingQuantity = pricingEntity.getQuantity();
                // A missing pricing quantity defaults to 1, while id, product, price and the
                // option-value id list are all required.
                int pricingQuantityValue = pricingQuantity != null ? pricingQuantity.intValue() : 1;
                List<Integer> productOptionValues = pricingEntity.getProductOptionValues();
                if (productOptionValues == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                pricings.add(new OptionValuePricing(pricingIdValue, pricingProductValue, pricingPriceAmount,
                        pricingQuantityValue, productOptionValues));
            }
        } else {
            pricings = null;
        }

        // The product-level exclusive flag is required, but the meal-deal and buy-one-take-one
        // flags default to false when absent.
        Boolean superCardExclusive = _this.isSuperCardExclusive();
        if (superCardExclusive == null) {
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        boolean superCardExclusiveFlag = superCardExclusive;
        Boolean superCardMealDeal = _this.isSuperCardMealDeal();
        boolean mealDealFlag = superCardMealDeal != null ? superCardMealDeal.booleanValue() : false;
        Boolean buy1Take1 = _this.isBuy1Take1();
        boolean buy1Take1Flag = buy1Take1 != null ? buy1Take1.booleanValue() : false;
        Integer productCounterPart = _this.getProductCounterPart();
        Boolean superCardAlaCarte = _this.isSuperCardAlaCarte();
        String scWelcomeTreatProductSku = _this.getScWelcomeTreatProductSku();
        Integer scWelcomeTreatProductId = _this.getScWelcomeTreatProductId();
        Boolean superCardWelcomeTreat = _this.isSuperCardWelcomeTreat();
        // The Product is built before categories, category sort orders and service channels exist;
        // those three are attached afterwards through setters. Two constructor slots receive null
        // here.
        Product product = new Product(productId, sku, name, slug, brand, priceAmount, newFlag, status, startsAt,
                endsAt, quantity, imageUrl, bundleFlag, itemCode, brandName, createdAt, updatedAt, description,
                featuredFlag, freeSuperCardFlag, excludeHolidayFlag, options, availability, segments,
                deliveryTimeMin, exclusions, featuredSortOrder, pricings, superCardExclusiveFlag, mealDealFlag,
                buy1Take1Flag, productCounterPart, null, superCardAlaCarte, scWelcomeTreatProductSku,
                scWelcomeTreatProductId, superCardWelcomeTreat, null);

        // Categories come in as plain remote entities. Each is built with null in its ninth slot
        // and true in its tenth, and its exclusive flag defaults to false.
        Iterable<CategoryRemoteEntity> categories = _this.getCategories();
        ArrayList<Category> mappedCategories;
        if (categories != null) {
            mappedCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (CategoryRemoteEntity categoryEntity : categories) {
                Number categoryId = categoryEntity.getId();
                if (categoryId == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                int categoryIdValue = categoryId.intValue();
                String categoryBrand = categoryEntity.getBrand();
                String categoryName = categoryEntity.getName();
                if (categoryName == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                String categoryCode = categoryEntity.getCode();
                String categoryDescription = categoryEntity.getDescription();
                String categoryImageUrl = categoryEntity.getImageUrl();
                String categoryCreatedAt = categoryEntity.getCreatedAt();
                String categoryUpdatedAt = categoryEntity.getUpdatedAt();
                Boolean categoryExclusive = categoryEntity.isSuperCardExclusive();
                boolean categoryExclusiveFlag = categoryExclusive != null ? categoryExclusive.booleanValue() : false;
                mappedCategories.add(new Category(categoryIdValue, categoryBrand, categoryName, categoryCode,
                        categoryDescription, categoryImageUrl, categoryCreatedAt, categoryUpdatedAt, null, true,
                        categoryExclusiveFlag));
            }
        } else {
            mappedCategories = null;
        }
        product.setCategories(mappedCategories);

        Iterable<CategorySortOrderRemoteEntity> categorySortOrder = _this.getCategorySortOrder();
        ArrayList<CategorySortOrder> sortOrders;
        if (categorySortOrder != null) {
            sortOrders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categorySortOrder, 10));
            for (CategorySortOrderRemoteEntity sortOrderEntity : categorySortOrder) {
                Number category = sortOrderEntity.getCategory();
                if (category == null) {
                    ThrowHelpers.throwIllegalState("Required value was null.");
                    return null;
                }
                int categoryValue = category.intValue();
                Integer sortOrder = sortOrderEntity.getSortOrder();
                // A missing category sort order becomes 0, which places the category alongside any
                // explicitly zero-ordered ones.
                int sortOrderValue = sortOrder != null ? sortOrder.intValue() : 0;
                sortOrders.add(new CategorySortOrder(categoryValue, sortOrderValue));
            }
        } else {
            sortOrders = null;
        }
        product.setCategorySortOrder(sortOrders);

        Iterable<ServiceChannelsRemoteEntity> serviceChannels = _this.getServiceChannels();
        ArrayList<ServiceChannels> channels;
        if (serviceChannels != null) {
            channels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serviceChannels, 10));
            for (ServiceChannelsRemoteEntity channelEntity : serviceChannels) {
                // A service channel is wrapped as-is without a null check, so a null channel value
                // is passed into ServiceChannels unchanged.
                channels.add(new ServiceChannels(channelEntity.getServiceChannel()));
            }
        } else {
            channels = null;
        }
        product.setServiceChannels(channels);
        return product;
    }

    /**
     * The selection a new ProductOption starts with: none for "checkbox" and "multiple_product",
     * otherwise the first default value.
     */
    public static OptionValue defaultSelectedValue(String optionType, List<OptionValue> values) {
        // equals is called on optionType before values is checked, so a null type throws
        // NullPointerException even when values is null. For a "radio" option with values [A
        // default, B default] in sorted order, A is returned; with no defaults the result is null.
        if (optionType.equals("checkbox") || optionType.equals("multiple_product") || values == null) {
            return null;
        }
        for (OptionValue value : values) {
            if (value.isDefault()) {
                return value;
            }
        }
        return null;
    }

    /** Every default value for "checkbox" and "multiple_product", otherwise an empty list. */
    public static ArrayList<OptionValue> defaultSelectedValues(String optionType, List<OptionValue> values) {
        // A new list is built on every call, so no two options share a selection list. For
        // "checkbox" with [A default, B, C default], the result is [A, C].
        ArrayList<OptionValue> selected = new ArrayList<>();
        if ((optionType.equals("checkbox") || optionType.equals("multiple_product")) && values != null) {
            for (OptionValue value : values) {
                if (value.isDefault()) {
                    selected.add(value);
                }
            }
        }
        return selected;
    }

    /**
     * Turns one chosen value, together with the selections made inside its sub-options, into a
     * request. For each sub-option, a single selected value takes precedence over the selected
     * list. The list is reduced to its first occurrence of each id, in order.
     */
    public static CartOptionValueRemoteRequest toOptionValueSelection(OptionValue optionValue) {
        OptionValue value = optionValue;

        Integer valueId = value.getId();
        Iterable<ProductOption> subOptions = value.getSubOptions();
        ArrayList<CartSubOptionRemoteRequest> subOptionRequests = null;
        if (subOptions != null) {
            subOptionRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subOptions, 10));
            for (ProductOption opt : subOptions) {
                Integer optionId = opt.getId();
                List selections;
                if (opt.getSelectedValue() != null) {
                    OptionValue selectedValue = opt.getSelectedValue();
                    Integer selectedId = selectedValue.getId();
                    // A selected value without an id is sent as -1 instead of null.
                    Integer selectionId = selectedId != null ? selectedId.intValue() : -1;
                    selections = CollectionsKt.listOf(new CartSubOptionValueRemoteRequest(selectionId));
                } else {
                    Collection<OptionValue> selectedValues = opt.getSelectedValues();
                    if (selectedValues != null && !selectedValues.isEmpty()) {
                        // Deduplicates by id while keeping first-seen order: ids [3, 5, 3] become
                        // [3, 5]. HashSet accepts null, so at most one null-id value survives.
                        HashSet<Integer> seenIds = new HashSet<>();
                        ArrayList<OptionValue> distinctValues = new ArrayList<>();
                        for (OptionValue candidate : opt.getSelectedValues()) {
                            if (seenIds.add(candidate.getId())) {
                                distinctValues.add(candidate);
                            }
                        }
                        ArrayList<CartSubOptionValueRemoteRequest> valueRequests =
                                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctValues, 10));
                        selections = valueRequests;
                        for (OptionValue distinctValue : distinctValues) {
                            valueRequests.add(new CartSubOptionValueRemoteRequest(distinctValue.getId()));
                        }
                    } else {
                        // With no selection of either kind, the sub-option is still sent with its
                        // id, but with null selections.
                        selections = null;
                    }
                }
                subOptionRequests.add(new CartSubOptionRemoteRequest(optionId, selections));
            }
        }
        // subOptionRequests stays null when the value has no sub-options, which differs from an
        // empty list when sub-options exist but none are chosen.
        return new CartOptionValueRemoteRequest(subOptionRequests, valueId);
    }

    public static CartItemRemoteRequest toCartItemPayload(CartItemRequest cartItemRequest) {
        CartItemRequest _this = cartItemRequest;

        int productId = _this.getProductId();
        // A quantity of 0 is sent as 1; negative quantities pass through unchanged.
        int quantity = _this.getQuantity() == 0 ? 1 : _this.getQuantity();
        String productName = _this.getProductName();
        String description = _this.getProductDescription();
        String imageUrl = _this.getImageUrl();
        Boolean superCard = _this.isSuperCard();
        ProductDetailsRemote details = new ProductDetailsRemote(productName, superCard, description, imageUrl);
        Iterable<ProductOption> options = _this.getOptions();
        ArrayList<CartItemRecipientRemoteRequest> recipients = null;
        ArrayList<CartOptionRemoteRequest> optionRequests;
        if (options != null) {
            optionRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (ProductOption opt : options) {
                int optionId = opt.getId();
                List selections;
                // The branches are tried in order. "radio" with a selected value sends the
                // constant 1 and the value id. "single_product" with a selected value sends the
                // nested value request. "multiple_product" sends a nested request for each
                // distinct selected value. "checkbox" sends the constant 1 with each distinct id.
                // Anything else sends null. A selected value on any other option type is ignored.
                if (opt.getSelectedValue() != null && Intrinsics.areEqual(opt.getOptionType(), "radio")) {
                    OptionValue selectedValue = opt.getSelectedValue();
                    selections = CollectionsKt.listOf(
                            new CartOptionValueRemoteRequest(1, selectedValue.getId()));
                } else if (opt.getSelectedValue() != null
                        && Intrinsics.areEqual(opt.getOptionType(), "single_product")) {
                    OptionValue selectedValue = opt.getSelectedValue();
                    selections = CollectionsKt.listOf(toOptionValueSelection(selectedValue));
                } else {
                    Collection<OptionValue> selectedValues = opt.getSelectedValues();
                    if (selectedValues != null && !selectedValues.isEmpty()
                            && Intrinsics.areEqual(opt.getOptionType(), "multiple_product")) {
                        // The same first-seen, by-id deduplication as in toOptionValueSelection;
                        // each distinct product value is then expanded together with its own
                        // sub-option selections.
                        HashSet<Integer> seenIds = new HashSet<>();
                        ArrayList<OptionValue> distinctValues = new ArrayList<>();
                        for (OptionValue candidate : opt.getSelectedValues()) {
                            if (seenIds.add(candidate.getId())) {
                                distinctValues.add(candidate);
                            }
                        }
                        ArrayList<CartOptionValueRemoteRequest> valueRequests =
                                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctValues, 10));
                        selections = valueRequests;
                        for (OptionValue distinctValue : distinctValues) {
                            valueRequests.add(toOptionValueSelection(distinctValue));
                        }
                    } else {
                        Collection<OptionValue> checkedValues = opt.getSelectedValues();
                        if (checkedValues != null && !checkedValues.isEmpty()
                                && Intrinsics.areEqual(opt.getOptionType(), "checkbox")) {
                            // Checkbox choices are deduplicated the same way but carry no
                            // sub-option detail, only the constant 1 and the value id.
                            HashSet<Integer> seenIds = new HashSet<>();
                            ArrayList<OptionValue> distinctValues = new ArrayList<>();
                            for (OptionValue candidate : opt.getSelectedValues()) {
                                if (seenIds.add(candidate.getId())) {
                                    distinctValues.add(candidate);
                                }
                            }
                            ArrayList<CartOptionValueRemoteRequest> valueRequests =
                                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctValues, 10));
                            selections = valueRequests;
                            for (OptionValue distinctValue : distinctValues) {
                                valueRequests.add(new CartOptionValueRemoteRequest(1, distinctValue.getId()));
                            }
                        } else {
                            selections = null;
                        }
                    }
                }
                Integer boxedOptionId = optionId;
                // Every option is sent, even one with null selections, so the server receives the
                // full option id list.
                optionRequests.add(new CartOptionRemoteRequest(selections, boxedOptionId));
            }
        } else {
            optionRequests = null;
        }
        // Recipients stay null when the request has none, rather than becoming an empty list.
        Iterable<SendRecipient> sendRecipients = _this.getSendRecipients();
        if (sendRecipients != null) {
            recipients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sendRecipients, 10));
            for (SendRecipient sendRecipient : sendRecipients) {
                recipients.add(new CartItemRecipientRemoteRequest(sendRecipient.getRecipientId(),
                        sendRecipient.getQuantity(), sendRecipient.getCartItemId()));
            }
        }
        String scNo = _this.getScNo();
        String scCode = _this.getScCode();
        String scExpiration = _this.getScExpiration();
        String productInstruction = _this.getProductInstruction();
        String voucherId = _this.getVoucherId();
        String voucherCode = _this.getVoucherCode();
        Integer voucherType = _this.getVoucherType();
        String scItemSku = _this.getScItemSku();
        Integer parentSuperCardCartItem = _this.getParentSuperCardCartItem();
        Integer boxedQuantity = quantity;
        Integer boxedProductId = productId;
        // Quantity comes first and product id second, which is the reverse of the order in which
        // they were read above.
        return new CartItemRemoteRequest(boxedQuantity, boxedProductId, optionRequests, details, recipients, scNo,
                scCode, scExpiration, productInstruction, voucherId, voucherCode, voucherType, scItemSku,
                parentSuperCardCartItem);
    }

    @Override
    public Class getDataClass() {
        // Variant 7 pairs with convert, which yields an InputStream; every other variant pairs
        // with open and close, which work with ParcelFileDescriptor.
        switch (variant) {
            case 7:
                return InputStream.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public void close(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    /**
     * Each long holds two floats: the upper 32 bits hold one and the lower 32 bits the other. For
     * a source of (100, 50) and a destination of (200, 200), the ratios are 2 and 4, so 4.0 is
     * packed into both halves. A zero source component produces infinity or NaN through float
     * division.
     */
    public long computeScaleFactor(long srcSize, long dstSize) {
        // Larger of the width and height ratios, packed into both halves of the result.
        float scale = Math.max(
                Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
        // Masking the low half to 32 bits stops sign extension from overwriting the high half when
        // the float's bit pattern is negative.
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        return packed;
    }

    /**
     * Only a strictly positive velocity settles at 0. For a size of 300, a velocity of 0 or -5
     * settles at -300.
     */
    public int settledOffsetForVelocity(int size, float velocity) {
        if (velocity > 0.0F) {
            return 0;
        }
        return -size;
    }

    public void applyMode(ModeHolder holder) {
        // Writes mode 2 regardless of the holder's current value.
        holder.mode = 2;
    }

    /**
     * Keeps the offset within [-size, 0]. For a size of 300, an offset of 50 becomes 0 and -400
     * becomes -300.
     */
    public int clampOffset(int offset, int size) {
        return Math.max(-size, Math.min(offset, 0));
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // A missing file surfaces as FileNotFoundException from ParcelFileDescriptor.open; the
        // caller must later release the descriptor through close.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    /**
     * The threshold is strict: for a size of 300, a fraction of 0.6 settles at -300, while exactly
     * 0.5 settles at 0.
     */
    public int settledOffsetForFraction(int size, float fraction) {
        if (fraction > 0.5F) {
            return -size;
        }
        return 0;
    }

    public CreationResult create(CreationRequest request) {
        return null;
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        // Identity comparison: two distinct but equal strings count as different, so a snapshot
        // using this policy treats every newly constructed value as a change.
        return first == second;
    }

    @Override
    public Object convert(byte[] bytes) {
        // ByteArrayInputStream reads the caller's array directly without copying it, so later
        // writes to bytes show through the stream.
        return new ByteArrayInputStream(bytes);
    }

    public float fractionForOffset(int offset, int size) {
        // Float division, so -150 of 300 gives 0.5. A size of 0 yields NaN for an offset of 0 and
        // infinity otherwise.
        return (float) Math.abs(offset) / size;
    }

    /**
     * Handles a delete marker for key. A scalar or JSONObject old value is removed; a scalar's old
     * value, or each scalar of the object under its own path, is recorded with null as the new
     * value. A JSONArray old value is left in place and nothing is recorded.
     */
    public void removeDeletedValue(JSONObject target, String key, Object oldValue, String path, Map changes)
            throws JSONException {
        // Only mergeKey calls this, and only when the new value is the delete marker, so a marker
        // aimed at an array value is simply ignored.
        if (!(oldValue instanceof JSONArray)) {
            boolean isObject = oldValue instanceof JSONObject;
            if (isObject) {
                // Nested objects are walked recursively, so deleting {a:{b:1}} under path p
                // records p.a.b as changing from 1 to null.
                JsonChangeTracker.recordObjectDeletion((JSONObject) oldValue, path, changes);
            } else {
                changes.put(path, new ValueChange(JsonValueConverter.unwrap(oldValue), null));
            }
            // The key is removed only after its values have been recorded, since recording reads
            // the old value.
            target.remove(key);
        }
    }

    public int offsetForFraction(int size, float fraction) {
        // The cast truncates toward zero: 0.25 of 300 gives -75, and 0.3 of 301 gives -90, not
        // -91.
        return (int) -(fraction * size);
    }

    public void mergeKey(JSONObject target, String key, Object newValue, String path, Map changes,
            JsonMergeCallback callback) throws JSONException {
        // Only keys the target already has are touched; a key present only in the new data is
        // never added at any depth.
        if (target.has(key)) {
            Object oldValue = target.get(key);
            // The delete marker string is checked first, so it removes the key whatever type the
            // old value had, except for arrays.
            if (newValue instanceof String && newValue.equals("__CLEVERTAP_DELETE__")) {
                removeDeletedValue(target, key, oldValue, path, changes);
                return;
            }
            // Objects merge in place through the callback. If the old object ends up empty, its
            // key is removed too. For example, old {a:{x:1}} with new {a:{x:marker}} removes x,
            // then a, and records only a.x.
            if (oldValue instanceof JSONObject && newValue instanceof JSONObject) {
                callback.merge(oldValue, newValue, path, changes);
                if (((JSONObject) oldValue).length() == 0) {
                    target.remove(key);
                    return;
                }
            } else if (oldValue instanceof JSONArray && newValue instanceof JSONArray) {
                JSONArray oldArray = (JSONArray) oldValue;
                JSONArray newArray = (JSONArray) newValue;
                Comparator descending = Collections.reverseOrder();
                // An empty new array leaves the old array untouched, with nothing recorded.
                if (newArray.length() != 0) {
                    int length = newArray.length();
                    boolean removedAny = false;
                    // Two scans decide the mode: any delete marker at all selects deletion by
                    // position, even if objects are also present; otherwise any object selects a
                    // positional merge; otherwise the whole array is replaced.
                    IntRange markerRange = RangesKt.until(0, length);
                    boolean hasDeleteMarker = false;
                    if (!markerRange.isEmpty()) {
                        Iterator iterator = markerRange.iterator();
                        while (iterator.hasNext()) {
                            Object element = newArray.opt(((IntIterator) iterator).nextInt());
                            if (element instanceof String && element.equals("__CLEVERTAP_DELETE__")) {
                                hasDeleteMarker = true;
                                break;
                            }
                        }
                    }
                    IntRange objectRange = RangesKt.until(0, newArray.length());
                    boolean hasObject = false;
                    if (!objectRange.isEmpty()) {
                        Iterator iterator = objectRange.iterator();
                        while (iterator.hasNext()) {
                            if (newArray.opt(((IntIterator) iterator).nextInt()) instanceof JSONObject) {
                                hasObject = true;
                                break;
                            }
                        }
                    }
                    if (hasDeleteMarker) {
                        ArrayList<Integer> indices = new ArrayList<>();
                        int newLength = newArray.length();
                        for (int index = 0; index < newLength; index++) {
                            Object element = newArray.opt(index);
                            // Only marker positions inside the old array count. For old [1,2,3]
                            // and new [m, x, m, m], indices 0 and 2 are marked, and index 3 is out
                            // of range and skipped.
                            if (element instanceof String && element.equals("__CLEVERTAP_DELETE__")
                                    && index < oldArray.length()) {
                                indices.add(Integer.valueOf(index));
                            }
                        }
                        if (!indices.isEmpty()) {
                            // Re-parsing the text gives an independent copy, so the recorded
                            // before value is not changed by the removals that follow.
                            JSONArray before = new JSONArray(oldArray.toString());
                            // Remove from the highest index down so earlier indices stay valid.
                            Iterator iterator = CollectionsKt.sortedWith(indices, descending).iterator();
                            while (iterator.hasNext()) {
                                int index = ((Number) iterator.next()).intValue();
                                Object element = oldArray.get(index);
                                // Objects and arrays at marked positions are kept; only scalars
                                // are removed. If nothing is removed, nothing is recorded and the
                                // method ends.
                                if (!(element instanceof JSONObject) && !(element instanceof JSONArray)) {
                                    oldArray.remove(index);
                                    removedAny = true;
                                }
                            }
                            if (removedAny) {
                                JsonChangeTracker.recordArrayChange(path, before, oldArray, changes);
                                return;
                            }
                        }
                    } else if (hasObject) {
                        // Pairs are merged by position up to the shorter length. Inner merges use
                        // an empty path and a throwaway change map, so only the whole array's
                        // before and after are recorded.
                        JSONArray before = new JSONArray(oldArray.toString());
                        ArrayList<Integer> emptied = new ArrayList<>();
                        int min = Math.min(newArray.length(), oldArray.length());
                        boolean mergedAny = false;
                        for (int index = 0; index < min; index++) {
                            Object oldElement = oldArray.get(index);
                            Object newElement = newArray.get(index);
                            if (oldElement instanceof JSONObject && newElement instanceof JSONObject) {
                                JSONObject newObject = (JSONObject) newElement;
                                Iterator<String> keys = newObject.keys();
                                while (keys.hasNext()) {
                                    String childKey = keys.next();
                                    Object childValue = newObject.get(childKey);
                                    JSONObject oldObject = (JSONObject) oldElement;
                                    mergeKey(oldObject, childKey, childValue, "", new LinkedHashMap<>(),
                                            new JsonMergeStep(this, 0));
                                }
                                if (((JSONObject) oldElement).length() == 0) {
                                    emptied.add(Integer.valueOf(index));
                                }
                                mergedAny = true;
                            }
                        }
                        // Emptied objects are removed from the highest index down, so earlier
                        // indices stay valid. Old [{a:1},{b:2}] with new [{a:marker}] leaves
                        // [{b:2}].
                        Iterator iterator = CollectionsKt.sortedWith(emptied, descending).iterator();
                        while (iterator.hasNext()) {
                            oldArray.remove(((Number) iterator.next()).intValue());
                        }
                        // The change is recorded whenever at least one object pair was visited,
                        // even if the merge altered nothing inside it.
                        if (mergedAny) {
                            JsonChangeTracker.recordArrayChange(path, before, oldArray, changes);
                            return;
                        }
                    } else {
                        // A new array of only scalars replaces the old one outright, and both
                        // arrays are recorded.
                        target.put(key, newArray);
                        JsonChangeTracker.recordArrayChange(path, oldArray, newArray, changes);
                    }
                }
            } else if (!oldValue.equals(newValue)) {
                target.put(key, newValue);
                changes.put(path, new ValueChange(JsonValueConverter.unwrap(oldValue), JsonValueConverter.unwrap(newValue)));
            }
        }
    }

    /**
     * Each top-level key gets a fresh change map that is dropped afterwards, so the caller gets no
     * record; only target is changed.
     */
    public void mergeObject(JSONObject target, JSONObject updates) {
        try {
            Iterator<String> keys = updates.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = updates.get(key);
                mergeKey(target, key, value, "", new LinkedHashMap<>(), new JsonMergeStep(this, 1));
            }
        } catch (Throwable error) {
            // Any Throwable, including JSONException from get, is rethrown as-is without being
            // wrapped, even though this method declares no checked exceptions.
            throw sneakyThrow(error);
        }
    }

    /**
     * The field is read once without the lock as a fast path, then checked again inside the lock,
     * so concurrent first calls build only one loader per lock holder.
     */
    public ImageLoader getImageLoader(Context context) {
        ImageLoader loader = imageLoader;
        if (loader == null) {
            ImageLoader current;
            synchronized (this) {
                current = imageLoader;
                if (current == null) {
                    AvatarImageLoaderFactory factory = imageLoaderFactory;
                    if (factory == null) {
                        factory = new AvatarImageLoaderFactory(context);
                        imageLoaderFactory = factory;
                    }
                    // Assigns and returns in one step, so the caller that builds the loader gets
                    // it directly without reaching the outer return.
                    return imageLoader = factory.newImageLoader();
                }
            }
            return current;
        }
        return loader;
    }

    @Override
    public Object then(Task task) {
        // A failed task becomes an ApiException (status 13 unless it already is one), as in the
        // Places continuation of ResponseMapper.
        Exception exception = task.getException();
        // A successful task is returned unchanged; a failure is returned as a new, already-failed
        // task from Tasks.forException.
        return exception == null ? task : Tasks.forException(exception instanceof ApiException ? exception : new ApiException(new Status(13, exception.toString())));
    }

    @Override
    public String toString() {
        switch (variant) {
            case 4:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * Takes any integer without checking it; values outside the shown switch cases get the default
     * behaviours.
     */
    public ProductMapper(int variant) {
        this.variant = variant;
    }

    /**
     * The tracker argument is not kept; this constructor only fixes variant at 10.
     */
    public ProductMapper(JsonChangeTracker tracker) {
        variant = 10;
    }

    // Types that only the merged library members above use; none of their libraries is served.
    public interface GestureHandler {
    }
    public interface CreationRequest {
    }
    public interface CreationResult {
    }
    public static final class ModeHolder {
        /**
         * Written by applyMode; no shown code reads it.
         */
        public int mode;
    }
    public static final class GestureListenerAdapter extends GestureDetector.SimpleOnGestureListener {
        /**
         * Both arguments are discarded, so the listener reacts to no gesture beyond the base class
         * defaults.
         */
        public GestureListenerAdapter(Object owner, int kind) {
        }
    }
    /** Old and new value of one changed path. */
    public static final class ValueChange {
        /**
         * For array changes, these hold whole arrays. A null newValue can mean either a deletion
         * or a new JSON null, since both are unwrapped to null.
         */
        public final Object oldValue, newValue;
        public ValueChange(Object oldValue, Object newValue) {
            this.oldValue = oldValue;
            this.newValue = newValue;
        }
    }
    public interface JsonMergeCallback {
        void merge(Object oldValue, Object newValue, String path, Map changes) throws JSONException;
    }
    /** Merges every key of the new object into the old one, as mergeObject does at the top level. */
    public static final class JsonMergeStep implements JsonMergeCallback {
        final ProductMapper mapper;
        /**
         * kind is accepted but not stored; every instance merges the same way.
         */
        public JsonMergeStep(ProductMapper mapper, int kind) {
            this.mapper = mapper;
        }
        @Override
        public void merge(Object oldValue, Object newValue, String path, Map changes) throws JSONException {
            Iterator<String> keys = ((JSONObject) newValue).keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Path example: path "a" with key "b" gives "a.b", and an empty path gives just
                // "b". Passing this as the callback makes deeper objects recurse the same way.
                mapper.mergeKey((JSONObject) oldValue, key, ((JSONObject) newValue).get(key), path.isEmpty() ? key : path + "." + key, changes, this);
            }
        }
    }
    public static final class JsonValueConverter {
        /** JSONObject.NULL reads as null; anything else as it is. */
        public static Object unwrap(Object value) {
            // Compares by reference against the single JSONObject.NULL sentinel, so only that
            // marker becomes null.
            return value == JSONObject.NULL ? null : value;
        }
    }
    public static final class JsonChangeTracker {
        public static void recordArrayChange(String path, JSONArray before, JSONArray after, Map changes) {
            // The arrays are stored, not copied. When after is the live old array, later edits to
            // it will show in this record.
            changes.put(path, new ValueChange(before, after));
        }
        /** Records each scalar of a deleted object, under path.key, as changed to null. */
        public static void recordObjectDeletion(JSONObject deleted, String path, Map changes) throws JSONException {
            Iterator<String> keys = deleted.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = deleted.get(key);
                // Example: path "p" with key "k" gives "p.k"; at the top level, an empty path
                // gives "k".
                String childPath = path.isEmpty() ? key : path + "." + key;
                if (value instanceof JSONObject) {
                    // Recursion follows the nesting depth; an empty nested object adds nothing to
                    // changes.
                    recordObjectDeletion((JSONObject) value, childPath, changes);
                } else {
                    changes.put(childPath, new ValueChange(JsonValueConverter.unwrap(value), null));
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
