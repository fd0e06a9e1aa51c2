/*
 * Gathers unrelated helpers in one class whose int kind selects the behaviour of then and
 * toString. Static methods forward app activation and deactivation to the Facebook SDK session
 * logger. They also map remote DTOs (encrypted linked cards, legal terms, rewards and a JSON
 * string list) into domain models, replacing most null fields with defaults. Instance methods
 * supply a Compose modifier-node walk, centered arrangement, a packed-float fit scale,
 * ByteBuffer-backed media sources, Kotlin reflection error reporting and a Tasks continuation.
 */
package unnamed;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.PointerInputModifierNode;
import androidx.compose.ui.unit.Density;
import com.facebook.appevents.internal.SessionInfo;
import com.facebook.appevents.internal.SessionLogger;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.reflect.TypeToken;
import kotlin.comparisons.ComparisonsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.crypto.spec.SecretKeySpec;

import ph.ixrabex.shakeysapp.domain.model.legalcompliance.LegalComplianceTerms;
import ph.ixrabex.shakeysapp.domain.model.legalcompliance.LegalComplianceTermsList;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward;
import ph.ixrabex.shakeysapp.domain.model.voucher.RewardDetail;
import kotlin.collections.CollectionsKt;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.FacebookSdk;

/**
 * Instances differ only in kind, which is fixed at construction. Only then and toString read it;
 * every other member behaves the same for all kinds.
 */
public final class AppSupport implements kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter, Continuation {
    public static Object sharedConfig;
    /**
     * Preallocated instances for kinds 0 to 5 and 24. Kind 24 is the one then treats as a
     * failure-mapping continuation.
     */
    public static final AppSupport DEFAULT_KIND = new AppSupport(0);
    public static final long[] SESSION_QUANTA = {};
    public static final AppSupport KIND_ONE = new AppSupport(1);
    public static final AppSupport KIND_TWO = new AppSupport(2);
    public static final AppSupport KIND_THREE = new AppSupport(3);
    public static final AppSupport KIND_FOUR = new AppSupport(4);
    public static final AppSupport KIND_FIVE = new AppSupport(5);
    public static final AppSupport KIND_TWENTY_FOUR = new AppSupport(24);
    public final int kind;

    public AppSupport(int i) {
        this.kind = i;
    }

    /**
     * The context moves to the last argument, applicationId goes first and the second slot is
     * passed as null.
     */
    public static final void logActivateApp(Context context, String applicationId, String accessToken) {
        // Facebook's SessionLogger (activity name, then app id): its logger, feature gate and flush
        // queue are internal to the SDK, so the copy calls the SDK's own entry point.
        SessionLogger.logActivateApp(applicationId, null, accessToken, context);
    }

    public static final void logDeactivateApp(String applicationId, SessionInfo sessionInfo, String accessToken) {
        // The session quanta, interruption count and launch source are computed by the SDK itself.
        SessionLogger.logDeactivateApp(applicationId, sessionInfo, accessToken);
    }

    /**
     * Decrypts the entity's Base64 nonce, tag and cipher text with a key from Crypto.deriveKey and
     * parses the plaintext as a JSON list of remote card entities. Each entity then becomes a
     * domain card: null strings become empty, a null default flag becomes false, and the card type
     * passes through unchanged.
     */
    public static ArrayList parsePayMayaCards(EncryptedPayMayaLinkCardRemoteEntity encryptedPayMayaLinkCardRemoteEntity) {
        String key = Crypto.deriveKey("");
        // Flag 0 is Base64.DEFAULT; input with bad Base64 padding throws IllegalArgumentException
        // before any decryption is tried.
        byte[] nonce = Base64.decode(encryptedPayMayaLinkCardRemoteEntity.getNonce(), 0);
        byte[] tag = Base64.decode(encryptedPayMayaLinkCardRemoteEntity.getTag(), 0);
        byte[] data = Base64.decode(encryptedPayMayaLinkCardRemoteEntity.getEncryptedText(), 0);
        SecretKeySpec key2 = KeyFactory.toSecretKey(key);
        String json = KeyFactory.decrypt(key2, nonce, tag, data);
        Type type = new ArrayListTypeToken().getType();
        Object fromJson = GsonInstrumentation.fromJson(new Gson(), json, type);
        // If the plaintext is the JSON literal null, Gson returns null and the loop below fails
        // with NullPointerException; the element cast fails at the loop if the token describes
        // another type.
        Iterable<PayMayaLinkCardRemoteEntity> iterable = (List) fromJson;
        // collectionSizeOrDefault uses the list's size as initial capacity, or 10 when the
        // iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PayMayaLinkCardRemoteEntity linkCard : iterable) {
            String id = linkCard.getId();
            if (id == null) {
                id = "";
            }
            String name = linkCard.getName();
            if (name == null) {
                name = "";
            }
            String alias = linkCard.getAlias();
            if (alias == null) {
                alias = "";
            }
            // A missing flag counts as not default.
            Boolean isDefault = linkCard.isDefault();
            boolean booleanValue = isDefault != null ? isDefault.booleanValue() : false;
            String color = linkCard.getColor();
            if (color == null) {
                color = "";
            }
            String brand = linkCard.getBrand();
            if (brand == null) {
                brand = "";
            }
            String lastFour = linkCard.getLastFour();
            if (lastFour == null) {
                lastFour = "";
            }
            String bankName = linkCard.getBankName();
            if (bankName == null) {
                bankName = "";
            }
            String expiryMonth = linkCard.getExpiryMonth();
            if (expiryMonth == null) {
                expiryMonth = "";
            }
            String status = linkCard.getStatus();
            if (status == null) {
                status = "";
            }
            String token = linkCard.getToken();
            if (token == null) {
                token = "";
            }
            // The token comes first and the card type may still be null here; the last constructor
            // argument is always null.
            arrayList.add(new PayMayaLinkCard(token, linkCard.getCardType(), id, name, alias, booleanValue, color, brand, lastFour, bankName, expiryMonth, status, null));
        }
        return arrayList;
    }

    /**
     * Sorts the terms by sort order and maps each one to a domain term, with null strings replaced
     * by empty ones. The version also defaults to empty.
     */
    public static LegalComplianceTermsList parseLegalComplianceTerms(LegalComplianceDto legalComplianceDto) {
        // compareValues orders null before any number, and the sort is stable. For example, orders
        // 2, null, 1 come out as null, 1, 2.
        Iterable sortedWith = CollectionsKt.sortedWith(legalComplianceDto.getTerms(), (a, b) -> ComparisonsKt.compareValues(((LegalComplianceTermsRemoteEntity) a).getSortOrder(), ((LegalComplianceTermsRemoteEntity) b).getSortOrder()));
        ArrayList<LegalComplianceTerms> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
        Iterator it = sortedWith.iterator();
        while (it.hasNext()) {
            LegalComplianceTermsRemoteEntity legalComplianceTermsRemoteEntity = (LegalComplianceTermsRemoteEntity) it.next();
            String typeName = legalComplianceTermsRemoteEntity.getTypeName();
            if (typeName == null) {
                typeName = "";
            }
            String channel = legalComplianceTermsRemoteEntity.getChannel();
            if (channel == null) {
                channel = "";
            }
            String title = legalComplianceTermsRemoteEntity.getTitle();
            if (title == null) {
                title = "";
            }
            String type = legalComplianceTermsRemoteEntity.getType();
            if (type == null) {
                type = "";
            }
            String brand = legalComplianceTermsRemoteEntity.getBrand();
            if (brand == null) {
                brand = "";
            }
            Integer sortOrder = legalComplianceTermsRemoteEntity.getSortOrder();
            // A missing order is stored as -1, which agrees with where those terms landed after
            // sorting, at the front.
            int intValue = sortOrder != null ? sortOrder.intValue() : -1;
            String content = legalComplianceTermsRemoteEntity.getContent();
            if (content == null) {
                content = "";
            }
            String platform = legalComplianceTermsRemoteEntity.getPlatform();
            if (platform == null) {
                platform = "";
            }
            arrayList.add(new LegalComplianceTerms(typeName, channel, title, type, brand, intValue, content, platform));
        }
        String version = legalComplianceDto.getVersion();
        return new LegalComplianceTermsList(arrayList, version != null ? version : "");
    }

    /**
     * Only redeemable, points and description get defaults (false, 0 and empty). Title, code,
     * image URL, category and unit may stay null, and a null details list stays null instead of
     * becoming empty.
     */
    public static Reward parseReward(RewardDto rewardDto) {
        ArrayList<RewardDetail> arrayList;
        Boolean isRedeemable = rewardDto.isRedeemable();
        boolean booleanValue = isRedeemable != null ? isRedeemable.booleanValue() : false;
        Integer points = rewardDto.getPoints();
        int intValue = points != null ? points.intValue() : 0;
        String title = rewardDto.getTitle();
        String code = rewardDto.getCode();
        String imageUrl = rewardDto.getImageUrl();
        String description = rewardDto.getDescription();
        if (description == null) {
            description = "";
        }
        String category = rewardDto.getCategory();
        String unit = rewardDto.getUnit();
        Iterable<RewardDetailRemoteEntity> details = rewardDto.getDetails();
        if (details != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(details, 10));
            for (RewardDetailRemoteEntity rewardDetailRemoteEntity : details) {
                // Detail fields are copied one to one, nulls included.
                arrayList.add(new RewardDetail(rewardDetailRemoteEntity.getValue(), rewardDetailRemoteEntity.getMaxCap(), rewardDetailRemoteEntity.getErrorMessage(), rewardDetailRemoteEntity.getItemCode(), rewardDetailRemoteEntity.getItemName(), rewardDetailRemoteEntity.getQuantity(), rewardDetailRemoteEntity.getProductToUpgrade(), rewardDetailRemoteEntity.getAmount(), rewardDetailRemoteEntity.getErrorTitle()));
            }
        } else {
            arrayList = null;
        }
        // Note the constructor order: description comes before category, and code and image URL
        // come last.
        return new Reward(booleanValue, intValue, title, description, category, unit, arrayList, code, imageUrl);
    }

    public static List parseJsonList(String str) {
        // Null or empty input yields null, not an empty list.
        if (str == null || str.length() == 0) {
            return null;
        }
        // The anonymous TypeToken subclass keeps List<String> as a runtime Type that Gson can
        // read; malformed JSON throws Gson's JsonSyntaxException.
        return (List) GsonInstrumentation.fromJson(new Gson(), str, new TypeToken<List<String>>() { }.getType());
    }

    public Object create(com.google.firebase.components.ComponentContainer cartItemBinding) {
        // A component factory whose reader/service classes (DataReader, ReaderService,
        // LocalReaderService) are not in the tree and not identified; nothing calls it.
        throw new UnsupportedOperationException("component of an unknown library");
    }

    public float getMinSize() {
        return 0.0f;
    }

    public Object getInstance() {
        // The singleton's class (CleverTapKeys) is not in the tree and not identified.
        throw new UnsupportedOperationException("singleton of an unknown library");
    }

    // ContentScale.Inside: Java cannot implement Compose's name-mangled computeScaleFactor.
    public long maxPacked(long srcSize, long dstSize) {
        // Unit scale when the source already fits inside the destination, otherwise scale down to fit.
        if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
                && Float.intBitsToFloat((int) (srcSize & 0xffffffffL)) <= Float.intBitsToFloat((int) (dstSize & 0xffffffffL))) {
            // Writes the same float into both halves, width in the high 32 bits and height in the
            // low, the layout the checks above read.
            long packed = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
            return packed;
        }
        // Takes the smaller of the two axis ratios so that both sides fit. For a 200x100 source in
        // a 100x100 destination: 100/200 = 0.5 and 100/100 = 1, so the scale is 0.5. A zero-width
        // source gives an infinite ratio, and min then picks the other axis.
        float scale = Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)), Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        return packed;
    }

    public byte[] copyFrom(byte[] bytes, int offset, int length) {
        // Returns length bytes from offset. copyOfRange pads with zeros when offset + length
        // passes the array end, and throws when offset is negative or beyond the array.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    /**
     * Depth-first walk from the given node. It calls onCancelPointerInput on each
     * PointerInputModifierNode it reaches, following delegates whose kind set has the 16 bit. It
     * ends only by returning false once the work stack is empty.
     */
    public boolean collectDrawNodes(Modifier.Node modifierNodeBase) {
        MutableVector eventSink = null;
        while (true) {
            // The match count restarts for each node taken from the walk.
            int count = 0;
            if (modifierNodeBase == null) {
                return false;
            }
            if (modifierNodeBase instanceof PointerInputModifierNode) {
                ((PointerInputModifierNode) modifierNodeBase).onCancelPointerInput();
            } else if ((modifierNodeBase.getKindSet$ui_release() & 16) != 0 && modifierNodeBase instanceof DelegatingNode) {
                // Scans the delegate chain through getChild links, keeping only delegates with the
                // 16 bit.
                for (Modifier.Node delegate = ((DelegatingNode) modifierNodeBase).getDelegate$ui_release(); delegate != null; delegate = delegate.getChild$ui_release()) {
                    if ((delegate.getKindSet$ui_release() & 16) != 0) {
                        count++;
                        // The first match replaces the current node without touching the stack, so
                        // a chain with one match is followed with no allocation.
                        if (count == 1) {
                            modifierNodeBase = delegate;
                        } else {
                            // The stack is allocated lazily, with room for 16, on the second
                            // match.
                            if (eventSink == null) {
                                eventSink = new MutableVector(new Modifier.Node[16], 0);
                            }
                            // On the second match, the first match still held in modifierNodeBase
                            // is pushed before the new one. Later matches find it null and push
                            // only themselves.
                            if (modifierNodeBase != null) {
                                eventSink.add(modifierNodeBase);
                                modifierNodeBase = null;
                            }
                            eventSink.add(delegate);
                        }
                    }
                }
                // With exactly one match, the loop continues on that delegate. With none or
                // several it falls through to pop, so matches A, B and C are pushed in that order
                // and handled C first.
                if (count == 1) {
                    continue;
                }
            }
            // The library's pop (private): the last node of the vector, or null when it is empty.
            modifierNodeBase = (eventSink == null || eventSink.getSize() == 0) ? null : (Modifier.Node) eventSink.removeAt(eventSink.getSize() - 1);
        }
    }

    public int getSize() {
        return 16;
    }

    // Compose's Arrangement.Center (kind 6): plain methods over the library's own placement.
    public void arrange(Density apiRequester, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // placeCenter splits the free space evenly on both sides. For totalSize 100 and sizes 20
        // and 30, the 50 free units give positions 25 and 45. The right-to-left branch passes
        // reverse as true, so children are placed from the last index.
        if (layoutDirection == LayoutDirection.Ltr) {
            Arrangement.INSTANCE.placeCenter$foundation_layout_release(totalSize, sizes, outPositions, false);
        } else {
            Arrangement.INSTANCE.placeCenter$foundation_layout_release(totalSize, sizes, outPositions, true);
        }
    }

    public long getSpan(int offset, Object textLayoutState) {
        // Compose text-field internals (TextLayoutState, word-boundary helpers) are not public.
        throw new UnsupportedOperationException("Compose text layout is internal");
    }

    public Object getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void reportCannotInferVisibility(CallableMemberDescriptor descriptor) {
        // The method only checks its argument: a null descriptor throws IllegalArgumentException
        // with Kotlin's @NotNull message, and a non-null one is ignored.
        if (descriptor == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor",
                    "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1",
                    "reportCannotInferVisibility");
            throw new IllegalArgumentException(message);
        }
    }

    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ByteBuffer, or the cast throws ClassCastException; the extractor reads it
        // through the position-seeking source defined below.
        mediaExtractor.setDataSource(byteBufferSource((ByteBuffer) obj));
    }

    public boolean isSameItem(Object first, Object second) {
        return false;
    }

    @Override
    public void reportIncompleteHierarchy(ClassDescriptor owner, List list) {
    }

    public void dispatchPointer(LayoutNode node, long position, androidx.compose.ui.node.HitTestResult hitTestBuffer, int pointerType, boolean isTouchEvent) {
        // LayoutNode's hit test is name-mangled and cannot be called from Java.
        throw new UnsupportedOperationException("Compose hit testing is internal");
    }

    public boolean shouldDispatch(LayoutNode node) {
        return true;
    }

    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Same ByteBuffer-backed source as for the extractor, so the same cast rule applies.
        mediaMetadataRetriever.setDataSource(byteBufferSource((ByteBuffer) obj));
    }

    public void arrangeHorizontal(int totalSize, Density apiRequester, int[] sizes, int[] outPositions) {
        // Same centering as the left-to-right branch of arrange, whatever the layout direction.
        Arrangement.INSTANCE.placeCenter$foundation_layout_release(totalSize, sizes, outPositions, false);
    }

    public void checkInitialized() {
        // Returns at once once the crash shield has flagged this object, and any throwable from
        // the guarded block goes to the shield instead of propagating.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            // Read an SDK converter under the SDK's lock; both are internal to it (not in the tree).
        } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, this);
        }
    }

    @Override
    public Object then(Task task) throws ApiException {
        switch (this.kind) {
            case 24:
                // Places' internal exception mapping is not served: any failure becomes an ApiException.
                Exception exception = task.getException();
                // A successful task is returned itself, not its result. A failure becomes a failed
                // Task holding the original ApiException, or a new one with status code 13 and the
                // exception's text.
                return exception == null ? task : Tasks.forException(exception instanceof ApiException ? exception : new ApiException(new Status(13, exception.toString())));
            default:
                // getResult throws when the task did not succeed, and a null result throws
                // NullPointerException; otherwise the result is returned.
                Object result = task.getResult();
                Objects.requireNonNull(result);
                if (TextUtils.isEmpty((CharSequence) null)) {
                    return result;
                }
                Status status = new Status(13, (String) null);
                throw new ApiException(status);
        }
    }

    // Glide's VideoDecoder reads a ByteBuffer through a MediaDataSource of its own (private).
    private static android.media.MediaDataSource byteBufferSource(final ByteBuffer buffer) {
        // Each read sets the shared buffer's position, so after a read the buffer sits where that
        // read ended.
        return new android.media.MediaDataSource() {
            @Override
            public int readAt(long position, byte[] out, int offset, int size) {
                // At or past the limit, -1 tells the media framework there is no more data.
                if (position >= buffer.limit()) {
                    return -1;
                }
                // The int cast cannot truncate: the check above leaves position below limit, which
                // is an int.
                buffer.position((int) position);
                // For example, with limit 100, position 90 and size 32, only 10 bytes remain, so
                // 10 are copied and 10 is returned.
                int count = Math.min(size, buffer.remaining());
                buffer.get(out, offset, count);
                return count;
            }

            @Override
            public long getSize() {
                // The size is the limit, not the capacity, so bytes beyond the limit are never
                // exposed.
                return buffer.limit();
            }

            // Closing leaves the buffer untouched, and the caller keeps owning it.
            @Override
            public void close() {
            }
        };
    }

    @Override
    public String toString() {
        // Only kinds 3 and 6 have names; other kinds fall back to Object.toString, the class name
        // and identity hash.
        switch (this.kind) {
            case 3:
                return "NeverEqualPolicy";
            case 6:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }
}
