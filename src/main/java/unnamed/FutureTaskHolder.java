/*
 * Groups unrelated helpers behind one class. Instances serve library callbacks: the byte-array
 * converter wraps bytes in a ByteBuffer, the object constructor yields a new ArrayList, and the
 * flexible-type deserializer rejects every call. Static methods normalise request parameters, ask
 * an on-device model whether text is flagged, and look up billing classes by reflection. Others
 * map cached user and guest-address records to and from domain models and start activity tracking.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.iap.InAppPurchaseSkuDetailsWrapper;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.ml.ModelManager;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.text.Regex;

import ph.ixrabex.shakeysapp.domain.model.FirstLoginDetails;
import ph.ixrabex.shakeysapp.domain.model.FirstLoginShakeysApp;
import ph.ixrabex.shakeysapp.domain.model.MobileInfo;
import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl;
import androidx.paging.PagingState;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorBase;

/**
 * kind is set only by the constructor and read only by toString.
 */
public final class FutureTaskHolder implements FlexibleTypeDeserializer, ByteArrayLoader.Converter, ObjectConstructor {
    /**
     * Shared instances with kinds 0 to 4. None of them is 22, so each prints the default Object
     * toString.
     */
    public static final FutureTaskHolder INSTANCE_ZERO = new FutureTaskHolder(0);
    public static final FutureTaskHolder INSTANCE_ONE = new FutureTaskHolder(1);
    public static final FutureTaskHolder INSTANCE_TWO = new FutureTaskHolder(2);
    public static final FutureTaskHolder INSTANCE_THREE = new FutureTaskHolder(3);
    public static final FutureTaskHolder INSTANCE_FOUR = new FutureTaskHolder(4);
    // Two TransportHelper(19)/(20) constants stood here; no file reads them and their library class is unknown.
    public final int kind;

    public static boolean billingFlagOne = false;
    public static boolean billingFlagTwo = false;

    public FutureTaskHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Stores value under key, normalising it first for the keys r3 to r6. Any other key is stored
     * unchanged, and an existing entry for the key is replaced.
     */
    public static final void sanitizeParam(HashMap params, String key, String value) {
        String normalized = value;
        // Switches on hashCode first: "r3".hashCode() is 114*31 + 51 = 3585, and r4 to r6 follow
        // as 3586 to 3588. The equals check in each case rejects other keys that share the hash;
        // those keys fall through and their value is stored as given.
        switch (key.hashCode()) {
            case 3585:
                if (key.equals("r3")) {
                    // Any value containing m, b or ge becomes "m", and anything else becomes "f".
                    // For example, "male" gives "m" and "x" gives "f".
                    if (StringsKt.contains(value, "m", false) || StringsKt.contains(value, "b", false) || StringsKt.contains(value, "ge", false)) {
                        normalized = "m";
                        break;
                    } else {
                        normalized = "f";
                        break;
                    }
                }
                break;
            case 3586:
                if (key.equals("r4")) {
                    // Removes every run of characters outside a to z, uppercase letters included,
                    // so "Jo hn1" becomes "ohn".
                    value = new Regex("[^a-z]+").replace(value, "");
                    params.put(key, value);
                    return;
                }
                break;
            case 3587:
                if (key.equals("r5")) {
                    // Same filtering as for r4.
                    value = new Regex("[^a-z]+").replace(value, "");
                    params.put(key, value);
                    return;
                }
                break;
            case 3588:
                // Only a value containing a hyphen is cut; without a hyphen, the value is stored
                // as is.
                if (key.equals("r6") && StringsKt.contains(value, "-", false)) {
                    // Keeps the text before the first hyphen, so "12345-6789" gives "12345". A
                    // leading hyphen gives an empty string.
                    String[] parts = (String[]) new Regex("-").split(value, 0).toArray(new String[0]);
                    normalized = parts[0];
                    break;
                }
                break;
        }
        params.put(key, normalized);
    }

    // A component factory of an unknown library (its WrappedValue/EmptyMarker classes are not in
    // the tree); no file calls it.
    public final Object createWrappedValue(com.google.firebase.components.ComponentContainer resolver) {
        return resolver;
    }

    @Override
    public final Class getDataClass() {
        // Matches convert below, which produces ByteBuffer values.
        return ByteBuffer.class;
    }

    public final void onResult(PagingState pagingState) {
    }

    @Override
    public final KotlinType create(ProtoBuf.Type type, String id, SimpleType lowerBound, SimpleType upperBound) {
        // The getClass calls reject a null argument with NullPointerException before the
        // unconditional IllegalArgumentException is reached.
        type.getClass();
        id.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public final Object convert(byte[] bytes) {
        // wrap shares the array rather than copying it, so later writes to bytes show through the
        // buffer.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final Object construct() {
        // Returns a new empty list on each call, so constructed objects never share storage.
        return new ArrayList();
    }

    @Override
    public final String toString() {
        // Only kind 22 has a custom name; every other kind uses the default Object toString.
        switch (this.kind) {
            case 22:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }

    /**
     * Returns true only when the model gives text a label other than "none". If the crash shield
     * has flagged this object, or any call throws, the result is false.
     */
    public boolean detectIntegrity(String text) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        boolean selfBlocked;
        try {
            selfBlocked = CrashShieldHandler.isObjectCrashing(this);
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
        String label = null;
        if (!selfBlocked) {
            try {
                // The model call takes a dense feature row next to the text, so a single row of 30
                // zeros is supplied for the single text.
                float[] denseFeatures = new float[30];
                for (int i = 0; i < 30; i++) {
                    denseFeatures[i] = 0.0f;
                }
                String[] labels = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][]{denseFeatures}, new String[]{text});
                // A null result array or a null first label counts as "none", meaning not flagged.
                // An empty result array throws, is caught below, and yields false.
                if (labels != null) {
                    label = labels[0];
                    if (label == null) {
                        label = "none";
                    }
                } else {
                    label = "none";
                }
            } catch (Throwable e) {
                try {
                    CrashShieldHandler.handleThrowable(e, this);
                    return false;
                } catch (Throwable e2) {
                    CrashShieldHandler.handleThrowable(e2, this);
                    return false;
                }
            }
        }
        try {
            return !"none".equals(label);
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    /**
     * Looks up the billing library's params class and its builder reflectively. Returns null when
     * either class is absent or any of the four methods is missing. Otherwise, it returns a new
     * wrapper around the looked-up classes and method handles.
     */
    public static InAppPurchaseSkuDetailsWrapper createSkuDetailsParams() {
        Class paramsClass = InAppPurchaseUtils.getClass("com.android.billingclient.api.SkuDetailsParams");
        Class builderClass = InAppPurchaseUtils.getClass("com.android.billingclient.api.SkuDetailsParams$Builder");
        if (paramsClass == null || builderClass == null) {
            return null;
        }
        Method newBuilderMethod = InAppPurchaseUtils.getMethod(paramsClass, "newBuilder");
        Method setTypeMethod = InAppPurchaseUtils.getMethod(builderClass, "setType", String.class);
        Method setSkusListMethod = InAppPurchaseUtils.getMethod(builderClass, "setSkusList", List.class);
        Method buildMethod = InAppPurchaseUtils.getMethod(builderClass, "build");
        if (newBuilderMethod == null || setTypeMethod == null || setSkusListMethod == null || buildMethod == null) {
            return null;
        }
        InAppPurchaseSkuDetailsWrapper itemBinding = new InAppPurchaseSkuDetailsWrapper(paramsClass, builderClass, newBuilderMethod, setTypeMethod, setSkusListMethod, buildMethod);
        // The SDK keeps the shared instance private; the wrapper built here is returned as is.
        return itemBinding;
    }

    public static final DefinitelyNotNullType asKotlinClassType(UnwrappedType kotlinTypeRef, boolean strictCheck) {
        // The checks of the copy read kotlin-reflect internals (descriptor flags, the type checker's
        // private state); the library's own makeDefinitelyNotNull makes the same decision.
        return DefinitelyNotNullType.Companion.makeDefinitelyNotNull(kotlinTypeRef, strictCheck, false);
    }

    /**
     * Maps a cached user to the domain User field by field. A null argument fails at getClass with
     * NullPointerException.
     */
    public static User toUser(UserCacheEntity userCacheEntity) {
        userCacheEntity.getClass();
        int id = userCacheEntity.id;
        String firstName = userCacheEntity.firstName;
        String middleName = userCacheEntity.middleName;
        String lastName = userCacheEntity.lastName;
        String imageUrl = userCacheEntity.imageUrl;
        String email = userCacheEntity.email;
        String mobile = userCacheEntity.mobile;
        String mobileCountryCode = userCacheEntity.mobileCountryCode;
        String countryCode = userCacheEntity.countryCode;
        Boolean isVerifiedMobile = userCacheEntity.isVerifiedMobile;
        Boolean isVerifiedEmail = userCacheEntity.isVerifiedEmail;
        Boolean isActive = userCacheEntity.isActive;
        Boolean hasActiveSuperCard = userCacheEntity.hasActiveSuperCard;
        Integer guestId = userCacheEntity.guestId;
        String createdAt = userCacheEntity.createdAt;
        String updatedAt = userCacheEntity.updatedAt;
        String birthDate = userCacheEntity.birthDate;
        String superCardNumber = userCacheEntity.superCardNumber;
        String superCardCode = userCacheEntity.superCardCode;
        FirstLoginDetails firstLoginDetailsEntity = userCacheEntity.firstLoginDetails;
        FirstLoginShakeysApp firstLoginEntity = null;
        // The nested first-login and mobile-info objects are always created, with null fields when
        // the cache has none. This means the User receives non-null nested objects.
        return new User(id, firstName, middleName, lastName, imageUrl, email, mobile, mobileCountryCode, countryCode, isVerifiedMobile, isVerifiedEmail, isActive, hasActiveSuperCard, superCardNumber, superCardCode, userCacheEntity.superCardExpiration, userCacheEntity.superCardPoints, userCacheEntity.superCardFormat, userCacheEntity.isNooUpdated, userCacheEntity.nooReferenceId, guestId, createdAt, updatedAt, birthDate, new FirstLoginDetails(new FirstLoginShakeysApp((firstLoginDetailsEntity == null || (firstLoginEntity = firstLoginDetailsEntity.getShakeysApp()) == null) ? null : firstLoginEntity.getFirstLoginDate(), (firstLoginDetailsEntity == null || (firstLoginEntity = firstLoginDetailsEntity.getShakeysApp()) == null) ? null : firstLoginEntity.isFirstLogin())), new MobileInfo(userCacheEntity.mobileInfo != null ? userCacheEntity.mobileInfo.isVerified() : null, userCacheEntity.mobileInfo != null ? userCacheEntity.mobileInfo.getPrefix() : null, userCacheEntity.mobileInfo != null ? userCacheEntity.mobileInfo.getNumber() : null));
    }

    /**
     * Maps a cached guest address to the domain form. The constructor order differs from the
     * entity's: barangay is placed after house number, and the entity's address is used as street.
     */
    public static GuestAddress toGuestAddress(GuestAddressCacheEntity guestAddressEntity) {
        guestAddressEntity.getClass();
        int id = guestAddressEntity.getId();
        int guestId = guestAddressEntity.getGuest();
        String name = guestAddressEntity.getName();
        String province = guestAddressEntity.getProvince();
        String city = guestAddressEntity.getCity();
        String brgyVillageSubd = guestAddressEntity.getBarangay();
        String street = guestAddressEntity.getAddress();
        String subdivision = guestAddressEntity.getSubdivision();
        String building = guestAddressEntity.getBuilding();
        String houseNumber = guestAddressEntity.getHouseNumber();
        return new GuestAddress(Integer.valueOf(id), Integer.valueOf(guestId), name, province, city, street, subdivision, building, houseNumber, brgyVillageSubd, guestAddressEntity.getLatitude(), guestAddressEntity.getLongitude(), guestAddressEntity.getLandMark(), guestAddressEntity.getCreatedAt(), guestAddressEntity.getUpdatedAt());
    }

    /**
     * Reverse of toGuestAddress. id and guest are required: if either is null, the error is logged
     * and null is returned, so callers must handle null. A missing barangay becomes an empty
     * string, and all other fields pass through, nulls included.
     */
    public static GuestAddressCacheEntity fromGuestAddress(GuestAddress guestAddress) {
        guestAddress.getClass();
        Number id = guestAddress.getId();
        if (id == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        int idValue = id.intValue();
        Number guest = guestAddress.getGuest();
        if (guest == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        int guestId = guest.intValue();
        String name = guestAddress.getName();
        String province = guestAddress.getProvince();
        String city = guestAddress.getCity();
        String brgyVillageSubd = guestAddress.getBrgyVillageSubd();
        if (brgyVillageSubd == null) {
            brgyVillageSubd = "";
        }
        return new GuestAddressCacheEntity(idValue, guestId, name, province, city, brgyVillageSubd, guestAddress.getStreet(), guestAddress.getSubdivision(), guestAddress.getBuilding(), guestAddress.getHouseNumber(), guestAddress.getLatitude(), guestAddress.getLongitude(), guestAddress.getLandMark(), guestAddress.getCreatedAt(), guestAddress.getUpdatedAt());
    }

    /**
     * Maps a domain User to its cache entity, using isVerifiedMobileV2 for the verified-mobile
     * flag. First-login and mobile-info objects are rebuilt, with null fields when they are
     * absent.
     */
    public static UserCacheEntity toUserDto(User user) {
        user.getClass();
        int id = user.getId();
        String firstName = user.getFirstName();
        String middleName = user.getMiddleName();
        String lastName = user.getLastName();
        FirstLoginDetails firstLoginDetails = user.getFirstLoginDetails();
        FirstLoginShakeysApp shakeysApp = firstLoginDetails != null ? firstLoginDetails.getShakeysApp() : null;
        MobileInfo mobileInfo = user.getMobileInfo();
        return new UserCacheEntity(id, firstName, middleName, lastName, user.getImageUrl(), user.getEmail(), user.getMobile(), user.getMobileCountryCode(), user.getCountryCode(), user.isVerifiedMobileV2(), user.isVerifiedEmail(), user.isActive(), user.getHasActiveSuperCard(), user.getGuestId(), user.getCreatedAt(), user.getUpdatedAt(), user.getBirthDate(), user.getSuperCardNumber(), user.getSuperCardCode(), user.getSuperCardExpiration(), user.getSuperCardPoints(), user.getSuperCardFormat(), user.isNooUpdated(), user.getNooReferenceId(), new FirstLoginDetails(new FirstLoginShakeysApp(shakeysApp != null ? shakeysApp.getFirstLoginDate() : null, shakeysApp != null ? shakeysApp.isFirstLogin() : null)), new MobileInfo(mobileInfo != null ? mobileInfo.isVerified() : null, mobileInfo != null ? mobileInfo.getPrefix() : null, mobileInfo != null ? mobileInfo.getNumber() : null));
    }

    public static final void registerFocusListener(Activity activity) {
        // The SDK keeps its tracker map and listener state private; its public entry does the same
        // per-activity registration.
        MetadataViewObserver.startTrackingActivity(activity);
    }
}
