/*
 * Gathers many unrelated behaviours behind one class: each constructor sets kind and fills the two
 * untyped slots primary and secondary, and methods that use those slots cast them to the types
 * they need, so an instance only works with the methods that match the constructor that built it.
 * The largest group answers type-system questions about types, constructors, arguments and bounds,
 * mostly by delegating to helpers in a and combining their results for flexible, captured and
 * definitely-not-null forms. Other groups persist an installation record as JSON through a temp
 * file and a rename, cache bitmaps with an overflow store, hex-encode and memoize digests, walk
 * profile JSON, and recursively dispatch layout position callbacks. Shared mutable state (the key
 * list and map, the digest cache, the lazily resolved file) is guarded with synchronized blocks.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.paging.k;

import coil.memory.MemoryCache;

import com.clevertap.android.sdk.profile.traversal.ProfileOperation;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.internal.Symbol;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.a;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves many interfaces at once; kind picks the branch in onFailure, onSuccess and
 * toString, while every other method assumes the slots hold what its own constructor put there.
 */
public final class PushOrderStore implements ResultCallback, RetryHandle, ItemSource, CacheStore, Worker2, CancelHandle, ActionHandle, Computer {
    /**
     * Fixed at construction; onFailure and onSuccess treat 0 specially and every other value
     * alike, and toString treats only 17 specially.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on kind; a ClassCastException follows if a method is
     * called on an instance built for another purpose.
     */
    public Object primary;
    /**
     * Second untyped slot, cast by each method that uses it; several constructors leave it or
     * primary null.
     */
    public Object secondary;

    /**
     * Builds default collaborators for a few kinds, for example 26 gives an ArrayList of keys plus
     * a HashMap of lists (used by getOrCreateList and findAssignableValues), and 28 gives a
     * 1000-entry SizeLimitedCache in primary, the cache computeHashKey reads; any kind not listed
     * falls to the default pair.
     */
    public PushOrderStore(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                this.primary = new IntSlot(0);
                this.secondary = new IntSlot(0);
                return;
            case 5:
                this.primary = new MutableScatterMap();
                this.secondary = new MutableScatterMap();
                return;
            case 7:
                this.primary = new AtomicInteger(0);
                this.secondary = new CardFormBinding(6);
                return;
            case 8:
                // Kind 8 fills only primary, a vector starting with room for 16 layout nodes;
                // secondary stays null.
                this.primary = new MutableVector(new LayoutNode[16], 0);
                return;
            case 26:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            case 27:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            case 28:
                this.primary = new SizeLimitedCache(1000L);
                this.secondary = PoolFactory.create(10, new EmptyCoroutineContextHolder(18));
                return;
            default:
                this.primary = new AtomicReference();
                this.secondary = new MemoryCache(0);
                return;
        }
    }

    /**
     * Kind 1 wraps the helper in a ContentBinding held in primary and pairs it with a fresh
     * ActivityCallback in secondary.
     */
    public PushOrderStore(CacheAndJobHelper cacheAndJobHelper) {
        this.kind = 1;
        ContentBinding contentBinding = new ContentBinding(cacheAndJobHelper);
        this.secondary = new ActivityCallback(6);
        this.primary = contentBinding;
    }

    /**
     * Kind 19 shares one EventCartMapper between the DelimitedListConverter in primary and the
     * ProductMapper in secondary, the two collaborators traverseProfileProperties chooses between.
     */
    public PushOrderStore(Logger4 consoleLogger) {
        this.kind = 19;
        EventCartMapper eventCartMapper = new EventCartMapper(17);
        ResponseMapper responseMapper = new ResponseMapper(eventCartMapper);
        this.primary = new DelimitedListConverter(eventCartMapper, responseMapper);
        this.secondary = new ProductMapper(eventCartMapper);
    }

    /**
     * Kind 12 backs areEqualConstructors; the map may be null, but the getClass call makes a null
     * comparator fail at once with a NullPointerException.
     */
    public PushOrderStore(HashMap hashMap, ItemComparator onEventStream) {
        this.kind = 12;
        onEventStream.getClass();
        this.primary = hashMap;
        this.secondary = onEventStream;
    }

    /**
     * Kind 14: the paging object in secondary is what invalidatePaging uses, and the
     * EmptyStateBinding in primary is what retry emits to; a null binding fails right here.
     */
    public PushOrderStore(k kVar, EmptyStateBinding onChange) {
        this.kind = 14;
        onChange.getClass();
        this.secondary = kVar;
        this.primary = onChange;
    }

    /**
     * Kind 24 keeps the root in primary and seeds the list in secondary with one TreeCursor over
     * that root.
     */
    public PushOrderStore(TreeNode treeNode) {
        this.kind = 24;
        this.primary = treeNode;
        ArrayList arrayList = new ArrayList();
        this.secondary = arrayList;
        arrayList.add(new TreeCursor(treeNode, new int[]{1}));
    }

    /**
     * Kind 9 pairs the runner with a counter starting at 0, which cancel flips to 1 so the runner
     * fires at most once.
     */
    public PushOrderStore(ActionRunner actionRunner) {
        this.kind = 9;
        this.primary = actionRunner;
        this.secondary = new AtomicInteger(0);
    }

    /**
     * Kind 25 keeps the executor in primary and an empty MemoryCache in secondary.
     */
    public PushOrderStore(ExecutorService executorService) {
        this.kind = 25;
        this.secondary = new MemoryCache(0);
        this.primary = executorService;
    }

    /**
     * Kind 11 fetches the output-size quirk from the registry into primary and wraps the given
     * string in a Symbol in secondary.
     */
    public PushOrderStore(String str) {
        this.kind = 11;
        this.primary = (ExtraSupportedOutputSizeQuirk) QuirkRegistry.INSTANCE.get(ExtraSupportedOutputSizeQuirk.class);
        this.secondary = new Symbol(str);
    }

    /**
     * Kind 23: the LruCache2 gets this instance as its second argument and caps entries at
     * maxSize, while primary holds the overflow store that putCachedEntry uses for bitmaps too
     * large for it.
     */
    public PushOrderStore(int maxSize, OverflowCache overflowCache) {
        this.kind = 23;
        this.primary = overflowCache;
        this.secondary = new LruCache2(maxSize, this);
    }

    /**
     * Leaves primary null, which getInstallationFile relies on to resolve the file path on first
     * use.
     */
    public PushOrderStore(Object obj, int i) {
        this.kind = i;
        this.secondary = obj;
    }

    /**
     * General form used when the caller supplies both collaborators, for example kind 0 with a
     * Surface and its SurfaceTexture for onSuccess.
     */
    public PushOrderStore(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    // Notifies the position-aware nodes (kind bit 0x100) of an idle, attached layout node, then recurses into its children.
    public static void dispatchPositionedCallbacks(androidx.compose.ui.node.g layoutNode) {
        // Only nodes whose z0 is positive are visited, and children are reached only inside this
        // branch, so a zero here skips the whole subtree.
        if (layoutNode.z0 > 0) {
            LayoutNode.LayoutState layoutState = layoutNode.r0.c;
            LayoutNode.LayoutState idle = LayoutNode.LayoutState.Idle;
            int index = 0;
            // Callbacks fire only for an idle node that passes all four other checks; the
            // recursion into children below runs even when this test fails.
            if (layoutState == idle && !layoutNode.n() && !layoutNode.o() && !layoutNode.A0 && layoutNode.I()) {
                UiModifierNode modifierNode = (UiModifierNode) layoutNode.q0.g;
                // aggregateKindSet of the head summarizes the whole chain, so a clear 0x100 bit
                // means no node in it needs the callback and the walk is skipped.
                if ((modifierNode.aggregateKindSet & 256) != 0) {
                    for (; modifierNode != null; modifierNode = modifierNode.child) {
                        if ((modifierNode.kindSet & 256) != 0) {
                            UiModifierNode current = modifierNode;
                            EventSink eventSink = null;
                            // Depth-first walk of the delegation tree without recursion: current
                            // is the node in hand and eventSink is a stack of nodes still pending.
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode positionAwareNode = (PositionAwareNode) current;
                                    positionAwareNode.onPositioned(AppInfo.coordinatorOf(positionAwareNode, 256));
                                } else if ((current.kindSet & 256) != 0 && current instanceof DelegatingModifierNode) {
                                    UiModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                    int matchCount = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 256) != 0) {
                                            if (++matchCount == 1) {
                                                current = delegate;
                                            } else {
                                                if (eventSink == null) {
                                                    eventSink = new EventSink(new UiModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    eventSink.add(current);
                                                    current = null;
                                                }
                                                eventSink.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one matching delegate the loop goes on with
                                    // that delegate as current and skips the pop; zero or several
                                    // matches fall through to take the next stacked node.
                                    if (matchCount == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node from the stack; the inner loop stops
                                // once this yields null.
                                current = AppInfo.pop(eventSink);
                            }
                        }
                        // Stops descending once no node further down the chain carries the bit,
                        // which avoids scanning the tail.
                        if ((modifierNode.aggregateKindSet & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            // y0 is cleared on every visited node, whether or not any callback ran for it.
            layoutNode.y0 = false;
            EventSink children = layoutNode.y();
            Object[] items = children.items;
            int size = children.size;
            // Recursion depth equals the depth of the layout tree below this node.
            for (; index < size; index++) {
                dispatchPositionedCallbacks((androidx.compose.ui.node.g) items[index]);
            }
        }
    }

    @Override
    public final boolean hasNotNullForm(Declaration receiver) {
        receiver.getClass();
        SimpleTypeModel simpleType = a.g(receiver);
        // True only when the type has a simple form and that simple form has a definitely-not-null
        // form; a non-simple type gives false without calling e.
        return (simpleType != null ? a.e(simpleType) : null) != null;
    }

    @Override
    public final void verifyType(TypeModel type) {
        a.H(type);
    }

    public final void saveInstallation(InstallationEntry installationEntry) {
        try {
            // Seven keys are written; the status is stored as its enum ordinal, which
            // readInstallation turns back into a status by indexing values(), so reordering that
            // enum changes how existing files read back.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", installationEntry.fid);
            jSONObject.put("Status", installationEntry.registrationStatus.ordinal());
            jSONObject.put("AuthToken", installationEntry.authToken);
            jSONObject.put("RefreshToken", installationEntry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", installationEntry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", installationEntry.expiresInSecs);
            jSONObject.put("FisError", installationEntry.fisError);
            InstallationIdentity identity = (InstallationIdentity) this.secondary;
            identity.ensureInitialized();
            // Writing goes to a temp file first so that the target file is replaced only by the
            // rename below and never holds a half-written record.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", identity.context.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                fileOutputStream.write(JSONObjectInstrumentation.toString(jSONObject).getBytes("UTF-8"));
            } catch (IOException e) {
                // A failed write removes the temp file before the exception leaves, so no stray
                // partial file remains.
                tempFile.delete();
                throw e;
            }
            // The target path comes from getInstallationFile, which may sit in a different
            // directory from the temp file.
            if (!tempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    @Override
    public final TypeSubstitutionModel substitutionOf(TypeModel type) {
        return a.P(this, type);
    }

    public final InstallationEntry readInstallation() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Reads in 16384-byte chunks and gathers them in memory before parsing, so the whole file
        // must fit in memory.
        byte[] buffer = new byte[16384];
        JSONObject json;
        try {
            try (FileInputStream inputStream = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = inputStream.read(buffer, 0, 16384);
                    // A negative count marks end of stream, and only then is the collected text
                    // parsed as JSON.
                    if (read < 0) {
                        json = new JSONObject(outputStream.toString());
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            // A missing file or unparsable text yields an empty object, so every field takes its
            // default: null strings, status ordinal 0 and zero times.
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int statusOrdinal = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int defaultMask = InstallationEntry.DEFAULT_MASK;
        // Bit 0 marks expiresInSecs as set, bit 1 marks tokenCreationEpochInSecs as set.
        byte setFlags = (byte) ((byte) (0 | 2) | 1);
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException, which is not
        // caught here.
        PersistedInstallation.RegistrationStatus status = PersistedInstallation.RegistrationStatus.values()[statusOrdinal];
        if (status != null) {
            // Both bits are already set, so flags equals 3 (binary 11) and the entry is returned;
            // the lines below name each property whose bit is clear.
            byte flags = (byte) ((byte) (setFlags | 2) | 1);
            if (flags == 3) {
                // The constructor takes expiresInSecs before tokenCreationEpochInSecs, the reverse
                // of the order in which the JSON keys are read.
                return new InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
            }
            StringBuilder builder = new StringBuilder();
            if ((flags & 1) == 0) {
                builder.append(" expiresInSecs");
            }
            if ((flags & 2) == 0) {
                builder.append(" tokenCreationEpochInSecs");
            }
            PropertyErrors.reportMissing(builder, "Missing required properties:");
            return null;
        }
        NullErrors.report("Null registrationStatus");
        return null;
    }

    @Override
    public final SimpleTypeModel withNullability(TypeModel type, boolean nullable) {
        return a.V(type, nullable);
    }

    @Override
    public final void invalidatePaging() {
        // Used by kind 14, whose secondary holds the paging object.
        k.b((k) this.secondary);
    }

    @Override
    public final TypeVariance varianceOfArgument(TypeArgumentModel argument) {
        return a.p(argument);
    }

    @Override
    public final Object applyTo(FunctionKey key, Object obj) {
        // primary must hold a two-argument function; the key and value are passed through
        // unchanged.
        return ((Function2) this.primary).apply(key, obj);
    }

    public final void traverseProfileProperties(JSONObject jSONObject, JSONObject jSONObject2, String str, Map map, ProfileOperation profileOperation) {
        // A null source object ends the walk at once, which also ends recursion for nested empty
        // branches.
        if (jSONObject2 == null) {
            return;
        }
        Iterator<String> keys = jSONObject2.keys();
        while (keys.hasNext()) {
            String nextKey = keys.next();
            nextKey.getClass();
            // Builds the dotted path of the key: an empty prefix gives the key alone, while prefix
            // "address" and key "city" are joined with the '.' character, giving "address.city".
            String str2 = str.length() == 0 ? nextKey : TextHelper.concatWithChar(str, '.', nextKey);
            try {
                Object obj = jSONObject2.get(nextKey);
                // The operation whose switch-map slot is 1 is merged through the ProductMapper;
                // every other operation goes to the DelimitedListConverter along with the
                // operation itself.
                if (ProfileOperationSwitch.$SwitchMap$com$clevertap$android$sdk$profile$traversal$ProfileOperation[profileOperation.ordinal()] == 1) {
                    ProductMapper productMapper = (ProductMapper) this.secondary;
                    obj.getClass();
                    productMapper.merge(jSONObject, nextKey, obj, str2, map, new ProfileTraversalCallback(this, 2));
                } else {
                    DelimitedListConverter delimitedListConverter = (DelimitedListConverter) this.primary;
                    obj.getClass();
                    delimitedListConverter.apply(jSONObject, nextKey, obj, str2, map, profileOperation, new ProfileOperationCallback(this, profileOperation));
                }
            } catch (JSONException e) {
                Logger4.verbose("ProfileStateTraverser", StringFormatter.builderThree("Failed to process key '", nextKey, "': ").append(e.getMessage()).toString());
            } catch (Exception e2) {
                Logger4.verbose("ProfileStateTraverser", StringFormatter.builderThree("Unexpected error processing key '", nextKey, "': ").append(e2.getMessage()).toString());
            }
        }
    }

    @Override
    public final boolean hasClassConstructor(TypeModel type) {
        type.getClass();
        return a.z(a.R(type));
    }

    @Override
    public final UnwrappedTypeModel unwrap(Declaration receiver) {
        return a.L(receiver);
    }

    @Override
    public final SimpleTypeModel simpleFormOf(TypeModel type) {
        return a.i(type);
    }

    @Override
    public final UnwrappedTypeModel typeOfArgument(TypeArgumentModel argument) {
        return a.n(argument);
    }

    @Override
    public final int parameterCount(ConstructorModel constructor) {
        return a.M(constructor);
    }

    @Override
    public final boolean isParameterOf(TypeParameterModel parameter, ConstructorModel constructor) {
        return a.r(parameter, constructor);
    }

    @Override
    public final SimpleTypeModel lowerBoundOf(Declaration receiver) {
        receiver.getClass();
        // A flexible type yields its lower bound; otherwise the type's simple form is used, and a
        // type that is neither throws a NullPointerException at the getClass check.
        FlexibleTypeModel flexibleType = a.f(receiver);
        if (flexibleType != null) {
            SimpleTypeModel lowerBound = a.T(flexibleType);
            if (lowerBound != null) {
                return lowerBound;
            }
        }
        SimpleTypeModel simpleType = a.g(receiver);
        simpleType.getClass();
        return simpleType;
    }

    @Override
    public final ClassConstructorModel constructorOf(TypeModel type) {
        return a.R(type);
    }

    @Override
    public final boolean isCapturedSimple(TypeModel type) {
        type.getClass();
        SimpleTypeModel simpleType = a.g(type);
        // True only when the type has a simple form and that simple form is captured.
        return (simpleType != null ? a.d(this, simpleType) : null) != null;
    }

    @Override
    public final CapturedTypeModel capturedFormOf(TypeModel type) {
        return a.d(this, type);
    }

    @Override
    public final boolean isPlainClassType(TypeModel type) {
        type.getClass();
        // A plain class type has a denotable constructor and fails the D check.
        return a.C(constructorOfDeclaration(type)) && !a.D(type);
    }

    @Override
    public final UnwrappedTypeModel intersect(ArrayList arrayList) {
        int size = arrayList.size();
        // Empty input is rejected with "Expected some types" and a single type is returned as it
        // is; only two or more types are combined.
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList(CollectionSizing.sizeOrDefault(arrayList, 10));
                boolean hasErrorType = false;
                boolean hasFlexibleType = false;
                for (UnwrappedTypeModel type : (ArrayList<UnwrappedTypeModel>) arrayList) {
                    // hasErrorType stays true once any element is in a failure state, so one error
                    // type makes the whole result an error type.
                    if (!hasErrorType && !CoreUtils.isFailureState(type)) {
                        hasErrorType = false;
                    } else {
                        hasErrorType = true;
                    }
                    SimpleTypeModel simpleType;
                    // Simple types are used directly and flexible types contribute their lower
                    // bound; any other kind of type fails and returns null.
                    if (type instanceof SimpleTypeModel) {
                        simpleType = (SimpleTypeModel) type;
                    } else {
                        if (!(type instanceof FlexibleTypeModel)) {
                            Logger2.fail();
                            return null;
                        }
                        simpleType = ((FlexibleTypeModel) type).lowerBound;
                        hasFlexibleType = true;
                    }
                    lowerBounds.add(simpleType);
                }
                if (hasErrorType) {
                    String[] strArr = {arrayList.toString()};
                    return ErrorTypes.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, strArr);
                }
                kotlin.reflect.jvm.internal.impl.types.checker.e calculator = kotlin.reflect.jvm.internal.impl.types.checker.e.a;
                // Without flexible members the result is the intersection of the simple types; for
                // example [A, B..B?] instead yields a flexible type whose bounds are the
                // intersection of [A, B] and the intersection of [upper(A), B?].
                if (!hasFlexibleType) {
                    return calculator.b(lowerBounds);
                }
                ArrayList upperBounds = new ArrayList(CollectionSizing.sizeOrDefault(arrayList, 10));
                for (UnwrappedTypeModel type : (ArrayList<UnwrappedTypeModel>) arrayList) {
                    upperBounds.add(TypeBounds.upperBound(type));
                }
                return kotlin.reflect.jvm.internal.impl.types.d.a(calculator.b(lowerBounds), calculator.b(upperBounds));
            }
            return (UnwrappedTypeModel) CollectionUtils.single(arrayList);
        }
        Logger2.failArgument("Expected some types");
        return null;
    }

    @Override
    public final List loadItems(Integer num) {
        // The base items come from the source in primary with no key; the page snapshot in
        // secondary adds more only when its anchor is set.
        List items = ((ItemSource) this.primary).loadItems(null);
        PageState pageState = (PageState) this.secondary;
        int anchor = pageState.anchor;
        // A negative anchor means no page is anchored, so only the base items are returned.
        if (anchor < 0) {
            return items;
        }
        return CollectionUtils.concat(items, Snapshots.itemsFor(pageState, num, anchor, pageState.pageAt(pageState.pages, anchor)));
    }

    @Override
    public final TypeDescriptorModel descriptorOf(Declaration receiver) {
        return a.h(receiver);
    }

    @Override
    public final SimpleTypeModel lowerBoundOfFlexible(FlexibleBase receiver) {
        return a.T(receiver);
    }

    @Override
    public final TypeParameterModel parameterAt(ConstructorModel constructor, int i) {
        return a.m(constructor, i);
    }

    @Override
    public final boolean areEqualConstructors(ConstructorModel first, ConstructorModel second) {
        first.getClass();
        second.getClass();
        // Both constructors must be class constructors, or the requirement fails and false is
        // returned.
        if (first instanceof ClassConstructorModel) {
            if (second instanceof ClassConstructorModel) {
                // Equal constructors match at once; otherwise the comparator in secondary decides,
                // and the optional map in primary gives a last chance.
                if (!a.a(first, second)) {
                    ClassConstructorModel firstConstructor = (ClassConstructorModel) first;
                    ClassConstructorModel secondConstructor = (ClassConstructorModel) second;
                    Map map = (Map) this.primary;
                    if (!((ItemComparator) this.secondary).matches(firstConstructor, secondConstructor)) {
                        if (map != null) {
                            ClassConstructorModel mappedFirst = (ClassConstructorModel) map.get(firstConstructor);
                            ClassConstructorModel mappedSecond = (ClassConstructorModel) map.get(secondConstructor);
                            // The map is checked in both directions, so with a mapping X→Y both
                            // (X, Y) and (Y, X) compare as equal.
                            if (mappedFirst != null && mappedFirst.equals(secondConstructor) || mappedSecond != null && mappedSecond.equals(firstConstructor)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return true;
            }
            Logger2.failRequirement("Failed requirement.");
            return false;
        }
        Logger2.failRequirement("Failed requirement.");
        return false;
    }

    @Override
    public final boolean isSameType(TypeModel first, TypeModel second) {
        return a.s(first, second);
    }

    @Override
    public final BitmapValue getCachedEntry(MemoryCache.Key memoryCache$Key) {
        // A hit is copied into a new BitmapValue holding the stored bitmap and extras; a miss
        // returns null.
        CacheEntry cacheEntry = (CacheEntry) ((LruCache2) this.secondary).get(memoryCache$Key);
        if (cacheEntry != null) {
            return new BitmapValue(cacheEntry.bitmap, cacheEntry.extras);
        }
        return null;
    }

    @Override
    public final void trimMemory(int i) {
        BoundedCache cache = (LruCache2) this.secondary;
        // Levels of 40 and above clear the cache, levels 10 to 19 halve it (800 entries in size
        // units trim to 400), and every other level leaves it alone.
        if (i >= 40) {
            cache.evictAll();
            return;
        }
        if (10 <= i && i < 20) {
            cache.trimToSize(cache.size() / 2);
        }
    }

    @Override
    public final boolean isStub(Declaration receiver) {
        receiver.getClass();
        return receiver instanceof StubDeclaration;
    }

    @Override
    public final void putCachedEntry(MemoryCache.Key memoryCache$Key, Bitmap bitmap, Map map) {
        int byteCount = BitmapUtils.allocationByteCount(bitmap);
        BoundedCache cache = (LruCache2) this.secondary;
        // A bitmap that fits within the cache's maxSize goes into the LRU with its byte count as
        // weight.
        if (byteCount <= cache.maxSize()) {
            cache.put(memoryCache$Key, new CacheEntry(bitmap, map, byteCount));
            return;
        }
        // An oversized bitmap first removes any entry already under its key, so an older value is
        // not served, and then goes to the overflow store in primary.
        cache.remove(memoryCache$Key);
        ((OverflowCache) this.primary).store(memoryCache$Key, bitmap, map, byteCount);
    }

    @Override
    public final boolean isNullable(TypeModel receiver) {
        return a.B(receiver);
    }

    @Override
    public final int argumentCount(Declaration receiver) {
        return a.b(receiver);
    }

    @Override
    public final TypeArgumentModel argumentOrNull(TypeModel type, int i) {
        type.getClass();
        // An index outside 0 to count-1 gives null instead of failing; with two arguments, index 2
        // returns null.
        if (i < 0 || i >= a.b(type)) {
            return null;
        }
        return a.l(type, i);
    }

    @Override
    public final void cancel() {
        // compareAndSet from 0 to 1 lets only the first caller run the action, even when called
        // from several threads.
        if (((AtomicInteger) this.secondary).compareAndSet(0, 1)) {
            ((ActionRunner) this.primary).invoke();
        }
    }

    @Override
    public final boolean isCapturedImpl(CapturedTypeModel receiver) {
        return receiver instanceof CapturedTypeImpl;
    }

    @Override
    public final boolean isStarProjection(TypeArgumentModel argument) {
        return a.G(argument);
    }

    @Override
    public final int argumentListSize(ArgumentListModel receiver) {
        receiver.getClass();
        // A type model counts its arguments through the a helpers and a plain ArgumentList counts
        // its elements; anything else is reported with its class and 0 is returned.
        if (receiver instanceof TypeModel) {
            return a.b((Declaration) receiver);
        }
        if (receiver instanceof ArgumentList) {
            return ((ArgumentList) receiver).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(receiver);
        Class receiverClass = receiver.getClass();
        Logger2.failWith(builder, ", ", ReflectionSupport.factory.classOf(receiverClass));
        return 0;
    }

    @Override
    public final FlexibleTypeModel flexibleFormOf(Declaration receiver) {
        return a.f(receiver);
    }

    @Override
    public final ArgumentListModel argumentsOf(TypeModel type) {
        return a.c(type);
    }

    @Override
    public final ClassConstructorModel constructorOfDeclaration(Declaration receiver) {
        receiver.getClass();
        SimpleTypeModel simpleType = a.g(receiver);
        // Falls back to the upper bound when the declaration has no simple form, such as a
        // flexible type.
        return a.R(simpleType == null ? upperBoundOf(receiver) : simpleType);
    }

    @Override
    public final void requestNotificationPermission() {
        Object host = ((NotificationPromptState) this.primary).host;
        // Request code 102 identifies this permission request when the result comes back to the
        // activity.
        AppInfo.requestPermissions((androidx.fragment.app.q) this.secondary, new String[]{"android.permission.POST_NOTIFICATIONS"}, 102);
    }

    @Override
    public final boolean isClassConstructor(ConstructorModel receiver) {
        return a.z(receiver);
    }

    @Override
    public final void resolveFlexibleForm(Declaration rawType) {
        rawType.getClass();
        a.f(rawType);
    }

    @Override
    public final boolean isFinalConstructor(ConstructorModel receiver) {
        return a.t(receiver);
    }

    @Override
    public final boolean isLiteralConstructor(ConstructorModel receiver) {
        return a.A(receiver);
    }

    @Override
    public final boolean isCapturedNotNull(CapturedTypeModel receiver) {
        return a.F(receiver);
    }

    @Override
    public final void inspectType(TypeModel kotlinType) {
        a.I(kotlinType);
    }

    @Override
    public final boolean isDenotableConstructor(ConstructorModel receiver) {
        return a.C(receiver);
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.types.checker.d capturedConstructorOf(CapturedTypeModel receiver) {
        return a.S(receiver);
    }

    @Override
    public final boolean isActive() {
        return ((ItemSource) this.primary).isActive();
    }

    @Override
    public final TypeVariance varianceOfParameter(TypeParameterModel receiver) {
        receiver.getClass();
        Variance kotlinVariance = receiver.variance();
        kotlinVariance.getClass();
        // Maps the variance of the parameter onto the checker's TypeVariance enum.
        return CommonUtils2.toTypeVariance(kotlinVariance);
    }

    @Override
    public final TypeArgumentModel argumentAt(ArgumentListModel receiver, int i) {
        receiver.getClass();
        // Dispatches the same way as argumentListSize: type models through a.l, ArgumentList by
        // index, anything else reported as unknown with null returned.
        if (receiver instanceof TypeModel) {
            return a.l((Declaration) receiver, i);
        }
        if (receiver instanceof ArgumentList) {
            Object obj = ((ArgumentList) receiver).get(i);
            obj.getClass();
            return (TypeArgumentModel) obj;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(receiver);
        Class receiverClass = receiver.getClass();
        Logger2.failWith(builder, ", ", ReflectionSupport.factory.classOf(receiverClass));
        return null;
    }

    @Override
    public final boolean hasIntersectionConstructor(TypeModel type) {
        type.getClass();
        return a.u(a.R(type));
    }

    @Override
    public final boolean isNothingConstructor(ConstructorModel receiver) {
        return a.v(receiver);
    }

    @Override
    public final SimpleTypeModel simpleOf(Declaration lowerBound) {
        return a.g(lowerBound);
    }

    @Override
    public final TypeModel unwrapNotNull(TypeModel type) {
        type.getClass();
        // Strips a definitely-not-null wrapper to its original simple type; any other type, or a
        // wrapper without an original, is returned unchanged.
        DefinitelyNotNullModel notNullType = a.e(type);
        if (notNullType != null) {
            SimpleTypeModel original = notNullType.original;
            if (original != null) {
                return original;
            }
        }
        return type;
    }

    @Override
    public final TypeArgumentModel projectionOf(CapturedConstructorModel receiver) {
        return a.O(receiver);
    }

    @Override
    public final TypeArgumentModel argumentOfDeclaration(Declaration declaration, int i) {
        return a.l(declaration, i);
    }

    @Override
    public final void onFailure(Throwable th) {
        // Kind 0 treats failure as impossible and throws with the cause attached; every other kind
        // passes the throwable to the d method of the object in primary.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
            default:
                ((androidx.concurrent.futures.b) this.primary).d(th);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 releases the Surface before the SurfaceTexture it was built on.
                Void result = (Void) obj;
                ((Surface) this.primary).release();
                ((SurfaceTexture) this.secondary).release();
                return;
            default:
                // Other kinds hand the object in secondary to the b method of the object in
                // primary; the Void result itself is ignored.
                Void value = (Void) obj;
                ((androidx.concurrent.futures.b) this.primary).b((androidx.camera.core.b) this.secondary);
                return;
        }
    }

    @Override
    public final boolean isIntersectionConstructor(ConstructorModel receiver) {
        return a.u(receiver);
    }

    @Override
    public final SimpleTypeModel upperBoundOfFlexible(FlexibleBase flexibleType) {
        return a.J(flexibleType);
    }

    @Override
    public final boolean hasMixedNullability(UnwrappedTypeModel receiver) {
        receiver.getClass();
        // Compares nullability of the two bounds, so a flexible String..String? gives true while a
        // plain simple type gives false.
        return a.B(upperBoundOf(receiver)) != a.B(lowerBoundOf(receiver));
    }

    @Override
    public final void onConstructorResolved(TypeModel type, ConstructorModel constructor) {
    }

    @Override
    public final Object transform(Object obj) {
        // Used where secondary holds a FragmentAction; the input is passed through and its result
        // returned.
        return ((FragmentAction) this.secondary).invoke(obj);
    }

    @Override
    public final UnwrappedTypeModel combineBounds(TypeModel type, TypeModel type2) {
        return a.k(this, type, type2);
    }

    @Override
    public final void retry() {
        ((EmptyStateBinding) this.primary).emit(Unit.INSTANCE);
    }

    @Override
    public final SimpleTypeModel upperBoundOf(Declaration upperBound) {
        upperBound.getClass();
        // Mirrors lowerBoundOf: a flexible type yields its upper bound, otherwise the simple form,
        // and a type that is neither throws at the getClass check.
        FlexibleTypeModel flexibleType = a.f(upperBound);
        if (flexibleType != null) {
            SimpleTypeModel bound = a.J(flexibleType);
            if (bound != null) {
                return bound;
            }
        }
        SimpleTypeModel simpleType = a.g(upperBound);
        simpleType.getClass();
        return simpleType;
    }

    @Override
    public final Declaration normalize(Declaration receiver) {
        return a.U(this, receiver);
    }

    @Override
    public final UnwrappedTypeModel capturedLowerType(CapturedTypeModel receiver) {
        return a.K(receiver);
    }

    @Override
    public final DefinitelyNotNullModel notNullFormOf(TypeModel type) {
        return a.e(type);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 17:
                Matrix3x3 matrix = (Matrix3x3) this.primary;
                String text = "[ ";
                // Lists the nine entries of values in index order between brackets, then appends
                // the matrix's own text; a null matrix gives "[ ] null".
                if (matrix != null) {
                    for (int i = 0; i < 9; i++) {
                        text = TextHelper.toBuilder(text).append(((Matrix3x3) this.primary).values[i]).append(" ").toString();
                    }
                }
                return BuilderUtils.concat(text, "] ").append((Matrix3x3) this.primary).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Collection supertypesOf(ConstructorModel receiver) {
        return a.Q(receiver);
    }

    @Override
    public final boolean isUnitConstructor(ConstructorModel receiver) {
        return a.w(receiver);
    }

    @Override
    public final Collection supertypesOfType(TypeModel receiver) {
        return a.N(this, receiver);
    }

    public final File getInstallationFile() {
        // Double-checked lazy init: the unlocked test skips the lock once the path is known, and
        // the locked test stops two threads from resolving it twice.
        if ((File) this.primary == null) {
            synchronized (this) {
                if ((File) this.primary == null) {
                    // The file name embeds the persistence key of the identity in secondary, so
                    // each key gets its own file.
                    String fileName = "PersistedInstallation." + ((InstallationIdentity) this.secondary).persistenceKey() + ".json";
                    InstallationIdentity identity = (InstallationIdentity) this.secondary;
                    identity.ensureInitialized();
                    File noBackupFilesDir = identity.context.getNoBackupFilesDir();
                    File file = new File(noBackupFilesDir, fileName);
                    // The no-backup path is cached before the legacy check, so later calls return
                    // it even when the move below fails.
                    this.primary = file;
                    if (file.exists()) {
                        return (File) this.primary;
                    }
                    InstallationIdentity legacyIdentity = (InstallationIdentity) this.secondary;
                    legacyIdentity.ensureInitialized();
                    File filesDir = legacyIdentity.context.getFilesDir();
                    File legacyFile = new File(filesDir, fileName);
                    // A file found only in the legacy directory is moved; if the move fails, this
                    // call alone returns the legacy file.
                    if (legacyFile.exists() && !legacyFile.renameTo((File) this.primary)) {
                        LogInstrumentation.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", new IOException("Unable to move the file from back up to non back up directory"));
                        return legacyFile;
                    }
                }
            }
        }
        return (File) this.primary;
    }

    @Override
    public final boolean isMarkedType(TypeModel receiver) {
        return a.x(receiver);
    }

    public synchronized List getOrCreateList(String str) {
        // primary keeps each key once, in first-seen order, which sets the order
        // findAssignableValues scans in.
        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        // Returns the live list stored for the key, creating an empty one on first use; callers
        // add to it directly.
        List list = (List) ((HashMap) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(str, list);
        }
        return list;
    }

    @Override
    public final CaptureStatus captureStatusOf(CapturedTypeModel receiver) {
        return a.j(receiver);
    }

    public synchronized ArrayList findAssignableValues(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        // Scans keys in registration order, skipping any key without a list.
        for (String key : (ArrayList<String>) this.primary) {
            List list = (List) ((HashMap) this.secondary).get(key);
            if (list == null) {
                continue;
            }
            for (TypeBinding binding : (List<TypeBinding>) list) {
                // Keeps a target when the binding's source accepts cls and cls2 accepts the
                // target; contains keeps the result free of duplicates in first-found order.
                if (binding.source.isAssignableFrom(cls) && cls2.isAssignableFrom(binding.target) && !arrayList.contains(binding.target)) {
                    arrayList.add(binding.target);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final SimpleTypeModel originalOf(DefinitelyNotNullModel notNullType) {
        return notNullType.original;
    }

    public final String computeHashKey(HashKey hashKey) {
        String str;
        // The cache is read under its own lock; a miss computes the digest outside that lock.
        synchronized (((SizeLimitedCache) this.primary)) {
            str = (String) ((SizeLimitedCache) this.primary).get2(hashKey);
        }
        if (str == null) {
            // A digest holder is borrowed from the pool in secondary and returned in the finally
            // block, even when digesting throws.
            DigestHolder digestHolder = (DigestHolder) ((CacheAndJobHelper) this.secondary).acquire();
            try {
                hashKey.updateDigest(digestHolder.digest);
                byte[] digest = digestHolder.digest.digest();
                char[] hexBuffer = AtomicHelper3.hexBuffer;
                // The hex buffer is shared, so it is locked while filled and copied; it must be
                // exactly twice the digest length, since the whole buffer becomes the string.
                synchronized (hexBuffer) {
                    for (int i = 0; i < digest.length; i++) {
                        byte value = digest[i];
                        int position = i * 2;
                        char[] hexDigits = AtomicHelper3.HEX_DIGITS;
                        // Each byte becomes two characters, high nibble first: byte 58 picks
                        // HEX_DIGITS entries 3 and 10.
                        hexBuffer[position] = hexDigits[(value & 255) >>> 4];
                        hexBuffer[position + 1] = hexDigits[value & 15];
                    }
                    str = new String(hexBuffer);
                }
            } finally {
                ((CacheAndJobHelper) this.secondary).release(digestHolder);
            }
        }
        // The result is stored again on every call, cache hits included.
        synchronized (((SizeLimitedCache) this.primary)) {
            ((SizeLimitedCache) this.primary).put2(hashKey, str);
        }
        return str;
    }
}
