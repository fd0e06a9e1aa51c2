/*
 * Bundles unrelated helpers in one class that several library interfaces accept. Its four static
 * instances differ only in kind, which affects nothing but toString, so equivalent, apply, create
 * and processRegistrar behave the same for every instance. Static helpers decode base64 image data
 * URLs, decrypt super card guest payloads and map them into domain models, convert vouchers to and
 * from cache entities, and parse option pricing JSON. encodeQrCode renders text as a scaled QR
 * bitmap.
 */
package unnamed;

import android.util.Base64;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

import android.content.Context;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import ph.ixrabex.shakeysapp.platform.cache.product.models.OptionValuePricingCacheEntity;

import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard;
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest;
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails;
import kotlin.collections.CollectionsKt;

public final class EqualityPolicy implements SnapshotMutationPolicy, androidx.arch.core.util.Function, ComponentFactory, FragmentOnAttachListener, ComponentRegistrarProcessor {

    public static final EqualityPolicy NEVER_EQUAL = new EqualityPolicy(1);
    public static final EqualityPolicy REFERENTIAL_EQUALITY = new EqualityPolicy(2);
    public static final EqualityPolicy ALWAYS_EQUAL = new EqualityPolicy(3);
    public static final EqualityPolicy STRUCTURAL_EQUALITY = new EqualityPolicy(4);

    public final int kind;

    public EqualityPolicy(int i) {
        this.kind = i;
    }

    /**
     * Accepts only strings that start with "data:image" and whose header before the first comma
     * ends with ";base64", e.g. "data:image/png;base64,AAAA" passes and the text after the comma
     * is decoded with default Base64 flags. Each rejection calls ThrowHelpers.throwIllegalArgument
     * with its reason.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            ThrowHelpers.throwIllegalArgument("Not a valid image data URL.");
            return null;
        }
        // 44 is the character code of ','.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            ThrowHelpers.throwIllegalArgument("Missing comma in data URL.");
            return null;
        } else if (!str.substring(0, indexOf).endsWith(";base64")) {
            ThrowHelpers.throwIllegalArgument("Not a base64 image data URL.");
            return null;
        } else {
            return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
        }
    }

    /**
     * Decodes the nonce, tag and data from base64, decrypts them with a key from Crypto.deriveKey
     * and parses the plaintext JSON as SuperCardsGuestRemoteEntity. A null first name, last name,
     * mobile number or email becomes "", while middle name, customer id and birth date stay
     * nullable.
     */
    public static SuperCardGuest decodeSuperCardGuest(EncryptedSuperCardsGuestRemoteEntity encryptedSuperCardsGuestRemoteEntity) {
        List list;
        String privateKey = Crypto.deriveKey("");
        byte[] decode = Base64.decode(encryptedSuperCardsGuestRemoteEntity.getNonce(), 0);
        byte[] decode2 = Base64.decode(encryptedSuperCardsGuestRemoteEntity.getTag(), 0);
        byte[] decode3 = Base64.decode(encryptedSuperCardsGuestRemoteEntity.getData(), 0);
        SecretKeySpec secretKey = KeyFactory.toSecretKey(privateKey);
        // Each getClass call throws NullPointerException if its array is null, so decryption never
        // receives a null input.
        decode.getClass();
        decode2.getClass();
        decode3.getClass();
        SuperCardsGuestRemoteEntity payload = (SuperCardsGuestRemoteEntity) AppUtils.parseJson(SuperCardsGuestRemoteEntity.class, KeyFactory.decrypt(secretKey, decode, decode2, decode3));
        String middleName = payload.getMiddleName();
        String customerId = payload.getCustomerId();
        String firstName = payload.getFirstName();
        if (firstName == null) {
            firstName = "";
        }
        String lastName = payload.getLastName();
        if (lastName == null) {
            lastName = "";
        }
        String mobileNumber = payload.getMobileNumber();
        if (mobileNumber == null) {
            mobileNumber = "";
        }
        String email = payload.getEmail();
        if (email == null) {
            email = "";
        }
        String birthDate = payload.getBirthDate();
        Iterable cards = payload.getSuperCards();
        // A null card list yields a null list, not an empty one. For a present list the capacity
        // is the collection size, or 10 when cards is not a Collection.
        if (cards != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
            Iterator it = cards.iterator();
            while (it.hasNext()) {
                SuperCardRemoteEntity card = (SuperCardRemoteEntity) it.next();
                // Card text fields default to "" and points default to 0, while channel, brand,
                // format and purchase type pass through and may be null.
                String cardNumber = card.getCardNumber();
                if (cardNumber == null) {
                    cardNumber = "";
                }
                String securityCode = card.getSecurityCode();
                if (securityCode == null) {
                    securityCode = "";
                }
                String status = card.getStatus();
                if (status == null) {
                    status = "";
                }
                String expirationDate = card.getExpirationDate();
                if (expirationDate == null) {
                    expirationDate = "";
                }
                String type = card.getType();
                if (type == null) {
                    type = "";
                }
                String channel = card.getChannel();
                Integer points = card.getPoints();
                int pointValue = points != null ? points.intValue() : 0;
                String activationDate = card.getActivationDate();
                if (activationDate == null) {
                    activationDate = "";
                }
                arrayList.add(new SuperCard(cardNumber, securityCode, status, expirationDate, type, channel, pointValue, activationDate, card.getBrand(), card.getSupercardFormat(), card.getPurchaseType(), null));
            }
            list = arrayList;
        } else {
            list = null;
        }
        return new SuperCardGuest(email, firstName, birthDate, lastName, mobileNumber, list, middleName, customerId, null);
    }

    /**
     * Uses the same decryption as decodeSuperCardGuest, but the payload holds an optional guest
     * and an optional card, each read through a null guard. The result always has a one-element
     * card list, so with both missing it still holds one SuperCard of mostly empty strings and 0
     * points. Points come from the guest, supercardFormat also defaults to "", and middle name and
     * customer id are passed as null.
     */
    public static SuperCardGuest decodeSuperCardGuestWrapped(EncryptedSuperCardsGuestRemoteEntity encryptedSuperCardsGuestRemoteEntity) {
        String privateKey = Crypto.deriveKey("");
        String nonce = encryptedSuperCardsGuestRemoteEntity.getNonce();
        byte[] decode = Base64.decode(nonce, 0);
        byte[] decode2 = Base64.decode(encryptedSuperCardsGuestRemoteEntity.getTag(), 0);
        byte[] decode3 = Base64.decode(encryptedSuperCardsGuestRemoteEntity.getData(), 0);
        SecretKeySpec secretKey = KeyFactory.toSecretKey(privateKey);
        decode.getClass();
        decode2.getClass();
        decode3.getClass();
        SuperCardGuestInquiryRemoteEntity superCardGuestInquiryRemoteEntity = (SuperCardGuestInquiryRemoteEntity) AppUtils.parseJson(SuperCardGuestInquiryRemoteEntity.class, KeyFactory.decrypt(secretKey, decode, decode2, decode3));
        Guest guest = superCardGuestInquiryRemoteEntity.getGuest();
        CardRemoteEntity card = superCardGuestInquiryRemoteEntity.getCard();
        String firstName = guest != null ? guest.getFirstName() : null;
        if (firstName == null) {
            firstName = "";
        }
        String lastName = guest != null ? guest.getLastName() : null;
        if (lastName == null) {
            lastName = "";
        }
        String mobileNumber = guest != null ? guest.getMobileNumber() : null;
        if (mobileNumber == null) {
            mobileNumber = "";
        }
        String email = guest != null ? guest.getEmail() : null;
        if (email == null) {
            email = "";
        }
        String birthDate = guest != null ? guest.getBirthDate() : null;
        String cardNumber = card != null ? card.getCardNumber() : null;
        if (cardNumber == null) {
            cardNumber = "";
        }
        String securityCode = card != null ? card.getSecurityCode() : null;
        if (securityCode == null) {
            securityCode = "";
        }
        String status = card != null ? card.getStatus() : null;
        if (status == null) {
            status = "";
        }
        String expirationDate = card != null ? card.getExpirationDate() : null;
        if (expirationDate == null) {
            expirationDate = "";
        }
        String type = card != null ? card.getType() : null;
        if (type == null) {
            type = "";
        }
        String channel = card != null ? card.getChannel() : null;
        Integer points = guest != null ? guest.getPoints() : null;
        int intValue = points != null ? points.intValue() : 0;
        String activationDate = card != null ? card.getActivationDate() : null;
        if (activationDate == null) {
            activationDate = "";
        }
        String brand = card != null ? card.getBrand() : null;
        String supercardFormat = card != null ? card.getSupercardFormat() : null;
        if (supercardFormat == null) {
            supercardFormat = "";
        }
        String purchaseType = card != null ? card.getPurchaseType() : null;
        SuperCardGuest superCardGuest = new SuperCardGuest(email, firstName, birthDate, lastName, mobileNumber, SharedUtils.singletonListOf(new SuperCard(cardNumber, securityCode, status, expirationDate, type, channel, intValue, activationDate, brand, supercardFormat, purchaseType, null)), null, null, null);
        return superCardGuest;
    }

    /**
     * Copies the cache entity field by field with the final argument always false; a null entity
     * throws NullPointerException at getClass.
     */
    public static VoucherDetails toVoucherDetails(VoucherDetailsCacheEntity entity) {
        entity.getClass();
        return new VoucherDetails(entity.getDateStart(), entity.getDateClaimed(), entity.getCouponCode(), entity.getTermsConditions(), entity.getDateEnd(), entity.getSegment(), entity.getHeader(), entity.getTitle(), entity.getDescription(), entity.isDinein(), entity.getStatus(), entity.getTags(), entity.getPromoTypeId(), false);
    }

    /**
     * str must be non-null and is stored right after the coupon code. The id starts at 0, and the
     * last field records the current time in milliseconds.
     */
    public static VoucherDetailsCacheEntity toVoucherEntity(VoucherDetails voucherDetails, String str) {
        str.getClass();
        return new VoucherDetailsCacheEntity(0L, voucherDetails.getCouponCode(), str, voucherDetails.getDateStart(), voucherDetails.getDateClaimed(), voucherDetails.getTermsConditions(), voucherDetails.getDateEnd(), voucherDetails.getSegment(), voucherDetails.getHeader(), voucherDetails.getTitle(), voucherDetails.getDescription(), voucherDetails.isDinein(), voucherDetails.getStatus(), voucherDetails.getTags(), voucherDetails.getPromoTypeId(), System.currentTimeMillis());
    }

    /**
     * Null or empty input returns null. Otherwise Gson parses the text as a list of
     * OptionValuePricingCacheEntity, and the anonymous TypeToken subclass keeps the element type
     * available at runtime; malformed JSON makes Gson throw.
     */
    public static List parseJsonList(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        return (List) GsonInstrumentation.fromJson(new Gson(), str, new TypeToken<List<OptionValuePricingCacheEntity>>() {}.getType());
    }

    /**
     * Compares with Intrinsics.areEqual, a null-safe equals, for every kind.
     */
    @Override
    public boolean equivalent(Object obj, Object obj2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(obj, obj2);
    }

    /**
     * Identity mapping: returns its argument unchanged.
     */
    @Override
    public Object apply(Object obj) {
        return obj;
    }

    /**
     * Delegates to Lottie's FloatParser, passing the scale through.
     */
    public Object parse(JsonReader reader, float f) throws java.io.IOException {
        return FloatParser.INSTANCE.parse(reader, f);
    }

    /**
     * Fetches Context from the container, then returns EmptyCoroutineContext.INSTANCE regardless
     * of it.
     */
    @Override
    public Object create(ComponentContainer container) {
        Context dependency = (Context) container.get(Context.class);
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Keeps component order. Components with a null name pass unchanged, and each named one gets a
     * factory wrapper that pushes a trace under its name, calls the original factory and pops the
     * trace in finally, so a throwing factory still leaves the trace stack balanced.
     */
    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component component : componentRegistrar.getComponents()) {
            String str = component.getName();
            if (str != null) {
                ComponentFactory factory = component.getFactory();
                component = component.withFactory(c -> { com.google.firebase.tracing.FirebaseTrace.pushTrace(str); try { return factory.create(c); } finally { com.google.firebase.tracing.FirebaseTrace.popTrace(); } });
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public void onAttachFragment(FragmentManager fragmentManager, Fragment owner) {
    }

    /**
     * Only kind 4 has a custom name; kinds 1 to 3 fall back to Object's class-and-hash string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * Throws for empty text or for a negative width or height. Error correction defaults to L and
     * the margin to 4 modules, and hints can override both. The output grows to at least the code
     * plus two margins, and each module is scaled by the largest whole factor that fits.
     */
    public BitMatrix encodeQrCode(String str, BarcodeFormat barcodeFormat, int width, int height, Map map) throws com.google.zxing.WriterException {
        if (!str.isEmpty()) {
            if (width >= 0 && height >= 0) {
                int margin = 4;
                ErrorCorrectionLevel level = map.containsKey(EncodeHintType.ERROR_CORRECTION) ? ErrorCorrectionLevel.valueOf(map.get(EncodeHintType.ERROR_CORRECTION).toString()) : ErrorCorrectionLevel.L;
                if (map.containsKey(EncodeHintType.MARGIN)) {
                    margin = Integer.parseInt(map.get(EncodeHintType.MARGIN).toString());
                }
                ByteMatrix code = Encoder.encode(str, level, map).getMatrix();
                if (code != null) {
                    int codeWidth = code.getWidth();
                    int codeHeight = code.getHeight();
                    int quietZone = margin * 2;
                    int paddedWidth = codeWidth + quietZone;
                    int paddedHeight = quietZone + codeHeight;
                    // Example: a 21x21 code with margin 4 gives a padded size of 29. A 200x200
                    // request stays 200x200, multiple is min(6, 6) = 6, and the drawn code spans
                    // 126 pixels starting at (200 - 126) / 2 = 37 on both axes. A 0x0 request
                    // instead becomes 29x29 with multiple 1 and an offset of 4.
                    int outputWidth = Math.max(width, paddedWidth);
                    int outputHeight = Math.max(height, paddedHeight);
                    int multiple = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
                    // Centering uses the unpadded code size, so the blank border can exceed margin
                    // times multiple, as in the 37-pixel border above versus 24.
                    int leftPadding = (outputWidth - (codeWidth * multiple)) / 2;
                    int outputY = (outputHeight - (codeHeight * multiple)) / 2;
                    BitMatrix output = new BitMatrix(outputWidth, outputHeight);
                    if (outputWidth <= 0 || outputHeight <= 0) {
                        ThrowHelpers.throwIllegalArgument("Both dimensions must be greater than 0");
                        throw null;
                    }
                    int rowSize = (outputWidth + 31) / 32;
                    int inputY = 0;
                    while (inputY < codeHeight) {
                        int currentRow = inputY;
                        int outputX = leftPadding;
                        for (int inputX = 0; inputX < codeWidth; inputX++) {
                            // Each dark module (value 1) sets a multiple-by-multiple block of bits
                            // starting at (outputX, outputY); light modules only advance outputX.
                            if (code.get(inputX, inputY) == 1) {
                                if (outputY < 0 || outputX < 0) {
                                    ThrowHelpers.throwIllegalArgument("Left and top must be nonnegative");
                                } else if (multiple < 1 || multiple < 1) {
                                    ThrowHelpers.throwIllegalArgument("Height and width must be at least 1");
                                } else {
                                    int right = outputX + multiple;
                                    int bottom = outputY + multiple;
                                    if (bottom > output.getHeight() || right > output.getWidth()) {
                                        ThrowHelpers.throwIllegalArgument("The region must fit inside the matrix");
                                    } else {
                                        int y = outputY;
                                        while (y < bottom) {
                                            for (int x = outputX; x < right; x++) {
                                                output.set(x, y);
                                            }
                                            y++;
                                        }
                                    }
                                }
                            }
                            outputX += multiple;
                        }
                        inputY = currentRow + 1;
                        outputY += multiple;
                    }
                    return output;
                }
                // A null matrix from the encoder reaches throwIllegalState rather than producing
                // an image.
                ThrowHelpers.throwIllegalState(null);
                return null;
            }
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }
        ThrowHelpers.throwIllegalArgument("Found empty contents");
        return null;
    }
}
