package unnamed;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.compose.ui.unit.LayoutDirection;

import com.facebook.appevents.AppEventsLogger.FlushBehavior;
import com.facebook.appevents.FlushReason;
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

public final class AppSupport implements ComponentBuilder2, SpacingPolicy, ContextKey, ArrangementMeasurer, ArrangementPlacer, ByteCopier, TypeHolder, LayoutNodeSpec, DescriptorCallback, ArrangementCallback, MediaSourceSetter, VisibilityErrorReporter, Continuation {
    public static SharedConfig sharedConfig;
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

    public static final void logActivateApp(Context context, String applicationId, String accessToken) {
        if (!CrashShieldHandler.isObjectCrashing(AppSupport.class)) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("fb_mobile_launch_source", "Unclassified");
                EventLogger eventLogger = new EventLogger(applicationId, accessToken);
                FacebookSdk appContext = FacebookSdk.INSTANCE;
                if (Feature2.isEnabled()) {
                    eventLogger.logEvent(bundle, "fb_mobile_activate_app");
                }
                String tag = EventLogger.TAG;
                if (AppEventsHelper.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY && !CrashShieldHandler.isObjectCrashing(eventLogger)) {
                    try {
                        FlushRequester.flush(FlushReason.EXPLICIT);
                    } catch (Throwable flushError) {
                        CrashShieldHandler.handleThrowable(flushError, eventLogger);
                    }
                }
            } catch (Throwable error) {
                CrashShieldHandler.handleThrowable(error, AppSupport.class);
            }
        }
    }

    public static final void logDeactivateApp(String applicationId, SessionInfo sessionInfo, String accessToken) {
        if (CrashShieldHandler.isObjectCrashing(AppSupport.class) || sessionInfo == null) {
            return;
        }
        long timeBetweenSessions;
        try {
            Long time = (Long) sessionInfo.timeBetweenSessions;
            timeBetweenSessions = time != null ? time.longValue() : 0L;
        } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, AppSupport.class);
            return;
        }
        AppSupport appSupport = DEFAULT_KIND;
        try {
            if (timeBetweenSessions < 0) {
                appSupport.checkInitialized();
                timeBetweenSessions = 0;
            }
            Long startTime = (Long) sessionInfo.sessionStartTime;
            Long endTime;
            long sessionLength;
            if (startTime != null && (endTime = (Long) sessionInfo.sessionEndTime) != null) {
                sessionLength = endTime.longValue() - startTime.longValue();
            } else {
                sessionLength = 0;
            }
            if (sessionLength < 0) {
                appSupport.checkInitialized();
                sessionLength = 0;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("fb_mobile_app_interruptions", sessionInfo.numInterruptions);
            Locale locale = Locale.ROOT;
            int quantaIndex = 0;
            if (!CrashShieldHandler.isObjectCrashing(AppSupport.class)) {
                int index = 0;
                try {
                    // Finds the first bucket that covers the time between sessions.
                    while (true) {
                        long[] quanta = SESSION_QUANTA;
                        if (index >= 19 || quanta[index] >= timeBetweenSessions) {
                            break;
                        }
                        index++;
                    }
                    quantaIndex = index;
                } catch (Throwable quantaError) {
                    CrashShieldHandler.handleThrowable(quantaError, AppSupport.class);
                }
            }
            bundle.putString("fb_mobile_time_between_sessions", String.format(locale, "session_quanta_%d", Arrays.copyOf(new Object[]{Integer.valueOf(quantaIndex)}, 1)));
            LaunchSource launchSource = (LaunchSource) sessionInfo.launchSource;
            bundle.putString("fb_mobile_launch_source", launchSource != null ? launchSource.toString() : "Unclassified");
            Long sessionEndTime = (Long) sessionInfo.sessionEndTime;
            bundle.putLong("_logTime", (sessionEndTime != null ? sessionEndTime.longValue() : 0) / 1000);
            EventLogger eventLogger = new EventLogger(applicationId, accessToken);
            double d = ((double) sessionLength) / 1000.0d;
            FacebookSdk appContext = FacebookSdk.INSTANCE;
            if (Feature2.isEnabled()) {
                eventLogger.logEventWithValue("fb_mobile_deactivate_app", d, bundle);
            }
        } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, AppSupport.class);
        }
    }

    public static ArrayList parsePayMayaCards(EncryptedPayMayaLinkCardRemoteEntity encryptedPayMayaLinkCardRemoteEntity) {
        String key = Crypto.deriveKey("");
        byte[] nonce = Base64.decode(encryptedPayMayaLinkCardRemoteEntity.getNonce(), 0);
        byte[] tag = Base64.decode(encryptedPayMayaLinkCardRemoteEntity.getTag(), 0);
        byte[] data = Base64.decode(encryptedPayMayaLinkCardRemoteEntity.getEncryptedText(), 0);
        SecretKeySpec key2 = KeySpecFactory.createKeySpec(key);
        String json = Crypto.decrypt(key2, nonce, tag, data);
        Type type = new ArrayListTypeToken().getType();
        Object fromJson = GsonInstrumentation.fromJson(new Gson(), json, type);
        Iterable<CartItemRemoteEntity2> iterable = (List) fromJson;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CartItemRemoteEntity2 cartItemRemoteEntity2 : iterable) {
            String id = cartItemRemoteEntity2.getId();
            if (id == null) {
                id = "";
            }
            String name = cartItemRemoteEntity2.getName();
            if (name == null) {
                name = "";
            }
            String alias = cartItemRemoteEntity2.getAlias();
            if (alias == null) {
                alias = "";
            }
            Boolean isDefault = cartItemRemoteEntity2.isDefault();
            boolean booleanValue = isDefault != null ? isDefault.booleanValue() : false;
            String color = cartItemRemoteEntity2.getColor();
            if (color == null) {
                color = "";
            }
            String brand = cartItemRemoteEntity2.getBrand();
            if (brand == null) {
                brand = "";
            }
            String lastFour = cartItemRemoteEntity2.getLastFour();
            if (lastFour == null) {
                lastFour = "";
            }
            String bankName = cartItemRemoteEntity2.getBankName();
            if (bankName == null) {
                bankName = "";
            }
            String expiryMonth = cartItemRemoteEntity2.getExpiryMonth();
            if (expiryMonth == null) {
                expiryMonth = "";
            }
            String status = cartItemRemoteEntity2.getStatus();
            if (status == null) {
                status = "";
            }
            String token = cartItemRemoteEntity2.getToken();
            if (token == null) {
                token = "";
            }
            arrayList.add(new PayMayaLinkCard(token, cartItemRemoteEntity2.getCardType(), id, name, alias, booleanValue, color, brand, lastFour, bankName, expiryMonth, status, null));
        }
        return arrayList;
    }

    public static LegalComplianceTermsList parseLegalComplianceTerms(LegalComplianceDto legalComplianceDto) {
        Iterable sortedWith = CollectionSorting.sortedWith(legalComplianceDto.getTerms(), new SortKeyComparator(24));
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
                arrayList.add(new RewardDetail(rewardDetailRemoteEntity.getValue(), rewardDetailRemoteEntity.getMaxCap(), rewardDetailRemoteEntity.getErrorMessage(), rewardDetailRemoteEntity.getItemCode(), rewardDetailRemoteEntity.getItemName(), rewardDetailRemoteEntity.getQuantity(), rewardDetailRemoteEntity.getProductToUpgrade(), rewardDetailRemoteEntity.getAmount(), rewardDetailRemoteEntity.getErrorTitle()));
            }
        } else {
            arrayList = null;
        }
        return new Reward(booleanValue, intValue, title, description, category, unit, arrayList, code, imageUrl);
    }

    public static List parseJsonList(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        return (List) GsonInstrumentation.fromJson(new Gson(), str, new StringListTypeToken().getType());
    }

    @Override
    public Object create(CartItemBinding cartItemBinding) {
        switch (this.kind) {
            case 22: {
                DataReader reader = (DataReader) cartItemBinding.get(DataReader.class);
                return new LocalReaderService();
            }
            default: {
                DataReader reader = (DataReader) cartItemBinding.get(DataReader.class);
                return new ReaderService(reader);
            }
        }
    }

    @Override
    public float getMinSize() {
        return 0.0f;
    }

    public CleverTapKeys getInstance() {
        CleverTapKeys cleverTapKeys = CleverTapKeys.instance;
        if (cleverTapKeys != null) {
            return cleverTapKeys;
        }
        CleverTapKeys cleverTapKeys2;
        synchronized (this) {
            cleverTapKeys2 = CleverTapKeys.instance;
            if (cleverTapKeys2 == null) {
                cleverTapKeys2 = new CleverTapKeys();
                CleverTapKeys.instance = cleverTapKeys2;
            }
        }
        return cleverTapKeys2;
    }

    @Override
    public long maxPacked(long srcSize, long dstSize) {
        // Unit scale when the source already fits inside the destination, otherwise scale down to fit.
        if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
                && Float.intBitsToFloat((int) (srcSize & 0xffffffffL)) <= Float.intBitsToFloat((int) (dstSize & 0xffffffffL))) {
            long packed = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
            int flags = ScaleFactors.flags;
            return packed;
        }
        float scale = ContentScales.fitScale(srcSize, dstSize);
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        int flags = ScaleFactors.flags;
        return packed;
    }

    @Override
    public byte[] copyFrom(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    @Override
    public boolean collectDrawNodes(ModifierNodeBase modifierNodeBase) {
        EventSink eventSink = null;
        while (true) {
            int count = 0;
            if (modifierNodeBase == null) {
                return false;
            }
            if (modifierNodeBase instanceof PointerEventHandler) {
                ((PointerEventHandler) modifierNodeBase).cancelPointerInput();
            } else if ((modifierNodeBase.kindSet & 16) != 0 && modifierNodeBase instanceof DelegatingNodeBase) {
                for (ModifierNodeBase delegate = ((DelegatingNodeBase) modifierNodeBase).firstDelegate; delegate != null; delegate = delegate.next) {
                    if ((delegate.kindSet & 16) != 0) {
                        count++;
                        if (count == 1) {
                            modifierNodeBase = delegate;
                        } else {
                            if (eventSink == null) {
                                eventSink = new EventSink(new ModifierNodeBase[16]);
                            }
                            if (modifierNodeBase != null) {
                                eventSink.add(modifierNodeBase);
                                modifierNodeBase = null;
                            }
                            eventSink.add(delegate);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            modifierNodeBase = NodeTraversal.pop(eventSink);
        }
    }

    @Override
    public int getSize() {
        return 16;
    }

    @Override
    public void arrange(ApiRequester apiRequester, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementHelper.placeCenter(totalSize, sizes, outPositions, false);
        } else {
            ArrangementHelper.placeCenter(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public long getSpan(int offset, TextLayoutState textLayoutState) {
        String targetText = ((LayoutResultProxy) textLayoutState.layoutResult).result.input.text;
        return TextRanges.pack(ComposeKeys.rangeStart(targetText, offset), ComposeKeys.rangeEnd(targetText, offset));
    }

    @Override
    public ResolvedType getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void checkDescriptor(MemberDescriptorRef descriptor) {
        if (descriptor == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor",
                    "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1",
                    "reportCannotInferVisibility");
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        mediaExtractor.setDataSource(new ByteBufferMediaSource((ByteBuffer) obj));
    }

    @Override
    public boolean isSameItem(Object first, Object second) {
        return false;
    }

    @Override
    public void onEmpty(DescriptorOwner owner, ArrayList list) {
    }

    @Override
    public void dispatchPointer(androidx.compose.ui.node.g node, long position, HitTestBuffer hitTestBuffer, int pointerType, boolean isTouchEvent) {
        node.z(position, hitTestBuffer, pointerType, isTouchEvent);
    }

    @Override
    public boolean shouldDispatch(androidx.compose.ui.node.g node) {
        return true;
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource((ByteBuffer) obj));
    }

    @Override
    public void arrangeHorizontal(int totalSize, ApiRequester apiRequester, int[] sizes, int[] outPositions) {
        ArrangementHelper.placeCenter(totalSize, sizes, outPositions, false);
    }

    public void checkInitialized() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            DelimitedListConverter converter = AppRuntime.converter;
            synchronized (AppContext.LOCK) {
            }
        } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, this);
        }
    }

    @Override
    public Object then(Task task) throws ApiException {
        switch (this.kind) {
            case 24:
                return PlacesRequestHandler.unwrapTaskError(task);
            default:
                ViewPropertyAnimatorHelper result = (ViewPropertyAnimatorHelper) task.getResult();
                Objects.requireNonNull(result);
                TextUtils.isEmpty((CharSequence) null);
                Status status = new Status(13, (String) null);
                throw new ApiException(status);
        }
    }

    @Override
    public String toString() {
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
