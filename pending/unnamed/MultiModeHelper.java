/*
 * Gathers unrelated helpers behind one class whose int mode, set at construction, only changes
 * toString output. Static methods build an auth logger Bundle, map a read-only collection class to
 * its mutable counterpart, create a Typeface from a family name and weight, split a function class
 * name into its kind and arity, and join a comma-separated field mask. Instance methods start a
 * cleaner backed by a daemon thread, pick a weight-suffixed font family, build a type substitution
 * and lazily create one shared cache. createDefault and createNamed both end in createTypeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.google.android.libraries.places.internal.zzis;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity;
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductSubcategoryCrossRef;
import ph.ixrabex.shakeysapp.platform.cache.product.models.SubcategoryCacheEntity;
import ph.ixrabex.shakeysapp.platform.remote.product.models.LatestProductRemoteEntity;
import ph.ixrabex.shakeysapp.platform.remote.product.models.SubcategoryProductsRemoteEntity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiModeHelper implements Lockable, FileStorage, DigestUpdater, TypefaceProvider, InstanceFactory, FactoryBinding, CapabilityKey {

    public static final MultiModeHelper FIRST_MODE = new MultiModeHelper(1);
    public static final MultiModeHelper THIRD_MODE = new MultiModeHelper(3);
    public static final SentinelToken PACKAGE_VIEW_FACTORY = new SentinelToken("PackageViewDescriptorFactory", 2);
    public static final MultiModeHelper FOURTH_MODE = new MultiModeHelper(4);
    /**
     * Only the value 18 changes behavior, in toString; the shared constants use 1, 3 and 4, and
     * the two-mapper constructor uses 19.
     */
    public final int mode;

    /**
     * Neither mapper is stored; the instance is fixed to mode 19, which prints through the default
     * toString.
     */
    public MultiModeHelper(ProductMapper productMapper, ProductEntityMapper productEntityMapper) {
        this.mode = 19;
    }

    /**
     * Returns a fresh Bundle holding the given id and the current wall-clock time in milliseconds.
     * The method, result, error code, error message and extras keys are all present as empty
     * strings.
     */
    public static final Bundle createAuthLoggerBundle(String authLoggerId) {
        ScheduledExecutorService scheduledExecutorService = com.facebook.login.j.d;
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authLoggerId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }

    /**
     * Looks up the raw qualified name in the read-only to mutable map. A hit is resolved to a
     * class through a chain that starts from the given class. A miss calls Failures.raise with a
     * message naming the class, and null is returned if that call returns.
     */
    public static ClassModel mapToMutableCollection(ClassModel readOnlyCollection) {
        RawQualifiedName rawName = DescriptorNames.qualifiedNameOf(readOnlyCollection);
        String str = CollectionMappings.TAG;
        QualifiedName fqName = (QualifiedName) CollectionMappings.readOnlyToMutable.get(rawName);
        if (fqName != null) {
            return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(readOnlyCollection).i(fqName);
        }
        Failures.raise("Given class ", readOnlyCollection, " is not a read-only collection");
        return null;
    }

    /**
     * Typeface.DEFAULT is returned only when i is 0, the weight equals FontWeightValue.DEFAULT and
     * no family is named. Otherwise the style comes from toTypefaceStyle, and a null or empty
     * family uses the default family in that style.
     */
    public static Typeface createTypeface(String fontFamilyName, FontWeightValue fontWeight, int i) {
        if (i == 0 && Intrinsics.areEqual(fontWeight, FontWeightValue.DEFAULT) && (fontFamilyName == null || fontFamilyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int style = ComposeKeys.toTypefaceStyle(fontWeight, i);
        if (fontFamilyName == null || fontFamilyName.length() == 0) {
            return Typeface.defaultFromStyle(style);
        }
        return Typeface.create(fontFamilyName, style);
    }

    /**
     * Tries each FunctionClassKind in declared order and stops at the first whose M equals the
     * package name and whose N prefixes the class name. Whatever follows the prefix must be one or
     * more decimal digits. With prefix P, "P12" accumulates 0*10+1=1, then 1*10+2=12, and yields
     * arity 12. "P" alone or "P1a" gives null, and no later kind is tried once one has matched.
     */
    public static FunctionKindArity parseFunctionClass(String className, QualifiedName packageFqName) {
        packageFqName.getClass();
        Integer fromString;
        for (FunctionClassKind functionClassKind2 : FunctionClassKind.values()) {
            if (Intrinsics.areEqual(functionClassKind2.M, packageFqName) && StringsKt.startsWith(className, functionClassKind2.N, false)) {
                FunctionClassKind functionClassKind3 = functionClassKind2;
                String strSubstring = className.substring(functionClassKind3.N.length());
                if (strSubstring.length() != 0) {
                    int length = strSubstring.length();
                    int index = 0;
                    int value = 0;
                    // Parses the arity suffix; any non-digit character rejects the name.
                    while (true) {
                        if (index >= length) {
                            fromString = Integer.valueOf(value);
                            break;
                        }
                        int digit = strSubstring.charAt(index) - '0';
                        if (digit < 0 || digit >= 10) {
                            fromString = null;
                            break;
                        }
                        value = (value * 10) + digit;
                        index++;
                    }
                    if (fromString != null) {
                        return new FunctionKindArity(functionClassKind3, fromString.intValue());
                    }
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Joins field names with commas. With fieldNames [id, name], usePrefix true and no extras, the
     * result is places.id,places.name,places.attributions. An empty fieldNames list returns an
     * empty string even when extras are given.
     */
    public static String buildFieldMask(ArrayList fieldNames, boolean usePrefix, ArrayList extraFields) {
        ArrayList copy = new ArrayList(fieldNames);
        if (copy.isEmpty()) {
            return "";
        }
        ArrayList result = new ArrayList();
        int size = copy.size();
        for (int i = 0; i < size; i++) {
            String str = (String) copy.get(i);
            if (usePrefix) {
                str = "places.".concat(String.valueOf(str));
            }
            result.add(str);
        }
        // The check runs on the unprefixed copy, so a caller-supplied attributions entry is not
        // added a second time in either mode.
        if (!copy.contains("attributions")) {
            result.add(true == usePrefix ? "places.attributions" : "attributions");
        }
        Iterator it = extraFields.iterator();
        while (it.hasNext()) {
            result.add(((zzis) it.next()).toString());
        }
        Iterator it2 = result.iterator();
        StringBuilder sb = new StringBuilder();
        // Appending through the Appendable interface declares IOException, so the failure path
        // reports it and returns null instead of a partial string.
        try {
            if (it2.hasNext()) {
                ((Appendable) sb).append(SentinelToken.toText(it2.next()));
                while (it2.hasNext()) {
                    ((Appendable) sb).append((CharSequence) ",");
                    ((Appendable) sb).append(SentinelToken.toText(it2.next()));
                }
            }
        } catch (IOException e) {
            Logger2.report(e);
            return null;
        }
        return sb.toString();
    }

    @Override
    public Object create(ComponentLookup container) {
        ReferenceCleaner cleaner = new ReferenceCleaner();
        final EmojiInitRunnable emojiInitRunnable = new EmojiInitRunnable(2);
        final ReferenceQueue referenceQueue = cleaner.queue;
        final Set set = cleaner.references;
        set.add(new PhantomCleanupRef(cleaner, referenceQueue, set, emojiInitRunnable));
        final TaskRunnable3 taskRunnable3 = new TaskRunnable3(29, referenceQueue, set);
        Thread thread = new Thread(taskRunnable3, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    public MultiModeHelper(int i) {
        this.mode = i;
    }

    @Override
    public File fileFor(CacheKey key) {
        return null;
    }

    @Override
    public void update(byte[] bytes, Object key, MessageDigest messageDigest) {
    }

    @Override
    public Typeface createDefault(FontWeightValue fontWeight, int i) {
        return createTypeface(null, fontWeight, i);
    }

    @Override
    public void lock() {
    }

    @Override
    public String toString() {
        // Mode 18 prints CreationExtras.Key@, then the hash in lowercase hex, then the name
        // reported for Bundle.class in angle brackets; a hash of 255 gives
        // CreationExtras.Key@ff<...>. Every other mode uses Object.toString.
        switch (this.mode) {
            case 18:
                int hashCode = hashCode();
                Radix.check(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return StringFormatter.concatFive("CreationExtras.Key@", hex, "<", ClassReflection.factory.classOf(Bundle.class).name(), ">");
            default:
                return super.toString();
        }
    }

    /**
     * The suffix is chosen by weight/100: 0–1 gives -thin, 2–3 gives -light, 5 gives -medium and
     * 8–10 gives -black, while 4, 6–7 and any other value add nothing. Weight 300 therefore turns
     * family serif into serif-light. The suffixed typeface is kept only if it differs both from
     * the default family in the same style and from createTypeface with no family. Otherwise, or
     * when the name is empty, the plain name is used.
     */
    @Override
    public Typeface createNamed(LabeledValue fontName, FontWeightValue fontWeight, int i) {
        String familyName = fontName.name;
        int i2 = fontWeight.weight / 100;
        if (i2 < 0 || i2 >= 2) {
            if (2 > i2 || i2 >= 4) {
                if (4 > i2 || i2 >= 5) {
                    if (5 <= i2 && i2 < 6) {
                        familyName = familyName + "-medium";
                    } else if (6 <= i2 && i2 < 8) {
                    } else if (8 <= i2 && i2 < 11) {
                        familyName = familyName + "-black";
                    }
                }
            } else {
                familyName = familyName + "-light";
            }
        } else {
            familyName = familyName + "-thin";
        }
        Typeface weightedTypeface = null;
        if (familyName.length() != 0) {
            Typeface candidate = createTypeface(familyName, fontWeight, i);
            if (!Intrinsics.areEqual(candidate, Typeface.create(Typeface.DEFAULT, ComposeKeys.toTypefaceStyle(fontWeight, i))) && !Intrinsics.areEqual(candidate, createTypeface(null, fontWeight, i))) {
                weightedTypeface = candidate;
            }
        }
        return weightedTypeface == null ? createTypeface(fontName.name, fontWeight, i) : weightedTypeface;
    }

    @Override
    public void unlock() {
    }

    @Override
    public void saveTo(CacheKey key, ProductRecyclerBinding data) {
    }

    /**
     * Uses a positional substitution over the parameter and argument arrays unless the last type
     * parameter is captured. In that case it maps each parameter's type constructor to the
     * argument at the same position. The getClass calls throw on null input.
     */
    public KeyedProvider createSubstitutedType(TypeConstructorModel typeConstructor, List<? extends TypeArgumentModel> arguments) {
        typeConstructor.getClass();
        arguments.getClass();
        List<TypeParameterModel> parameters = typeConstructor.getParameters();
        parameters.getClass();
        TypeParameterModel lastParameter = (TypeParameterModel) CollectionOps.lastOrNull(parameters);
        if (lastParameter == null || !lastParameter.isCaptured()) {
            TypeParameterModel[] parameterArray = (TypeParameterModel[]) parameters.toArray(new TypeParameterModel[0]);
            TypeArgumentModel[] argumentArray = (TypeArgumentModel[]) arguments.toArray(new TypeArgumentModel[0]);
            return new ArraySubstitution(parameterArray, argumentArray, false);
        }
        Iterable<TypeParameterModel> parameters3 = typeConstructor.getParameters();
        parameters3.getClass();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters3, 10));
        for (TypeParameterModel parameter : parameters3) {
            arrayList.add(parameter.typeConstructor());
        }
        Map map = kotlin.collections.a.M(CollectionOps.zip(arrayList, arguments));
        return new MapSubstitution(map, 1);
    }

    /**
     * Double-checked lazy creation of the shared CacheSingleton. The unlocked read skips the lock
     * once an instance exists, and the second read inside the lock stops two racing callers from
     * both creating one. The lock is this helper object, so only callers going through the same
     * helper are serialized.
     */
    public CacheSingleton getInstance(Context context, CleverTapInstanceConfig config) {
        context.getClass();
        config.getClass();
        CacheSingleton cache = CacheSingleton.instance;
        if (cache == null) {
            synchronized (this) {
                cache = CacheSingleton.instance;
                if (cache == null) {
                    // The buildCache task is queued before the instance is published, so it may
                    // run before or after callers receive the cache.
                    TaskRegistry.getTask(config).executor().execute("buildCache", new BackgroundTask2(context, 3));
                    CacheSingleton created = new CacheSingleton();
                    CacheSingleton.instance = created;
                    cache = created;
                }
            }
        }
        return cache;
    }

}
