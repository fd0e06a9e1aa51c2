/*
 * Static helpers for Android, Compose and coroutine code, plus one abstract getValue for
 * subclasses. putMultiValue, removeValue and removeValueEverywhere share one convention for a
 * MutableScatterMap: a key holds either a single value or a MutableScatterSet of values once a
 * second distinct value arrives, and the set is dropped when it empties. createTempFontFile,
 * copyRawResourceToFile and copyStreamToFile form a chain for writing font data to a fresh cache
 * file, while mapFontFile maps a content URI into memory. The remaining methods are independent:
 * coroutine scope and future helpers, HTML and phone-number text formatting, JSON comparison,
 * hashing, and API-level compatibility lookups. No mutable state is kept between calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StrictMode;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.compose.foundation.text.modifiers.MinLinesConstrainer;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeOwner;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.ui.ModifierNodeDetachedCancellationException;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;
import androidx.core.os.LocaleListCompat;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.libraries.places.api.Places;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.future.FutureKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonUtils {
    /**
     * Used as index 0 and as a zero flag value in the methods below.
     */
    public static final int ZERO_C = 0;
    public static final int ZERO_D = 0;
    public static final int ZERO_E = 0;
    public static final int ZERO_F = 0;
    /**
     * Named kotlinx Symbol sentinels, distinct objects that can be matched by identity.
     */
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
    public static final Symbol noOwner = new Symbol("NO_OWNER");

    /**
     * Multiplies before dividing and truncates toward zero, so percentOf(25, 10) is 250 / 100.0f =
     * 2.5, returned as 2.
     */
    public static final int percentOf(int percent, int total) {
        return (int) ((total * percent) / 100.0f);
    }

    /**
     * Undoes one putMultiValue entry. With a set, the key itself goes once its last value is
     * removed; with a single value, the key is removed only when equals matches.
     */
    public static final boolean removeValue(MutableScatterMap objectMap, Object key, Object value) {
        Object current = objectMap.get(key);
        if (current == null) {
            return false;
        }
        if (current instanceof MutableScatterSet) {
            MutableScatterSet objectSet = (MutableScatterSet) current;
            boolean removed = objectSet.remove(value);
            if (removed && objectSet.isEmpty()) {
                objectMap.remove(key);
            }
            return removed;
        }
        if (!current.equals(value)) {
            return false;
        }
        objectMap.remove(key);
        return true;
    }

    /**
     * Visits every occupied slot by walking the metadata words directly, so entries can be removed
     * in place during the scan. Unlike removeValue, a single stored value is matched by identity
     * (==), not equals.
     */
    public static final void removeValueEverywhere(MutableScatterMap objectMap, Object value) {
        long[] metadata = objectMap.metadata;
        // The scan stops at index length - 2; an array shorter than two words leaves nothing to
        // visit.
        int lastIndex = metadata.length - 2;
        if (lastIndex < 0) {
            return;
        }
        int i = 0;
        while (true) {
            long group = metadata[i];
            // Skip groups in which no slot is occupied
            if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                // Eight slots per word, but only seven in the last group: for i below lastIndex, i
                // - lastIndex is negative, its complement is non-negative and >>> 31 gives 0 (8
                // slots); at i == lastIndex, ~0 is -1 and >>> 31 gives 1 (7 slots).
                int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    // An occupied slot has the high bit of its control byte cleared
                    if ((255 & group) < 128) {
                        // Each metadata word covers eight slots, so group 2, slot 3 is entry 19 of
                        // keys and values.
                        int index = (i << 3) + slot;
                        Object key = objectMap.keys[index];
                        Object stored = objectMap.values[index];
                        boolean shouldRemove = false;
                        if (stored instanceof MutableScatterSet) {
                            MutableScatterSet objectSet = (MutableScatterSet) stored;
                            objectSet.remove(value);
                            if (objectSet.isEmpty()) {
                                shouldRemove = true;
                            }
                        } else if (stored == value) {
                            shouldRemove = true;
                        }
                        if (shouldRemove) {
                            objectMap.removeValueAt(index);
                        }
                    }
                    group >>= 8;
                }
                // Only the last group has fewer than eight slots, so this ends the scan once it
                // has been processed.
                if (slotCount != 8) {
                    break;
                }
            }
            if (i == lastIndex) {
                return;
            } else {
                i++;
            }
        }
    }

    /**
     * Size 0 gives the shared Kotlin empty list, size 1 a singleton, and larger lists a wrapped
     * ArrayList copy, so later changes to the input are not seen.
     */
    public static final List unmodifiableListCopy(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList(list));
        }
        return Collections.singletonList(CollectionsKt.single(list));
    }

    /**
     * Same size split as unmodifiableListCopy; the LinkedHashMap copy keeps the input's iteration
     * order.
     */
    public static final Map unmodifiableMapCopy(Map map) {
        int size = map.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        Map.Entry entry = (Map.Entry) CollectionsKt.first(map.entrySet());
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    /**
     * Reads the options Parcelable that the intent carries under the places/AutocompleteOptions
     * key.
     */
    public static Parcelable getAutocompleteOptions(Intent intent) {
        Bundle bundleExtra = intent.getBundleExtra("places/AutocompleteOptions");
        if (bundleExtra == null) {
            // The message is handed to AnimationCallbackHelper.fail, then null is returned.
            AnimationCallbackHelper.fail("Intent must contain AutocompleteOptions bundle.");
            return null;
        }
        // Unparcelling uses the Places library's class loader so its option classes can be found;
        // the getClass calls throw NullPointerException on a null loader or a missing entry.
        ClassLoader classLoader = Places.class.getClassLoader();
        classLoader.getClass();
        bundleExtra.setClassLoader(classLoader);
        Parcelable options = (Parcelable) bundleExtra.getParcelable("places/AutocompleteOptions");
        options.getClass();
        return options;
    }

    /**
     * Hands the text and the b tags to StringAppender.wrap.
     */
    public static final String bold(String str) {
        return StringAppender.wrap("<b>", str, "</b>");
    }

    /**
     * Resolves the string for the target locale, which is Locale.getDefault when Places is
     * initialized and otherwise the first locale of the context's configuration.
     */
    public static String getLocalizedString(int i, Context context) {
        Locale locale = LocaleListCompat.wrap(context.getResources().getConfiguration().getLocales()).get(ZERO_C);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Locale appLocale;
        if (Places.isInitialized()) {
            Locale localeSource;
            synchronized (Places.class) {
                localeSource = Locale.getDefault();
            }
            appLocale = localeSource;
        } else {
            appLocale = locale;
        }
        // When both locales match, the context is used as is; otherwise a copied Configuration
        // with only the target locale builds a temporary context for this one lookup.
        if (appLocale.equals(locale)) {
            return context.getString(i);
        }
        LocaleListCompat localeList = LocaleListCompat.forLanguageTags(appLocale.toLanguageTag());
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocales((android.os.LocaleList) localeList.unwrap());
        return context.createConfigurationContext(configuration).getString(i);
    }

    /**
     * Adds a fresh Job when the context has none, so the returned scope always has a Job that can
     * be cancelled.
     */
    public static final CoroutineScope createScope(CoroutineContext coroutineContext) {
        return new ContextScope(coroutineContext.get(Job.Key) != null ? coroutineContext : coroutineContext.plus(JobKt.Job((Job) null)));
    }

    /**
     * With no non-linear FontScaleConverter for the current font scale, builds a plain linear
     * Density from the two values; otherwise defers to the context-based Density factory.
     */
    public static final Density createDisplayScale(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        FontScaleConverter curve = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
        if (curve == null) {
            return DensityKt.Density(density, fontScale);
        }
        return AndroidDensity_androidKt.Density(context);
    }

    /**
     * Stores value under key following the single-value-or-set convention: a first value is stored
     * alone, a second distinct value (by identity) turns the entry into a MutableScatterSet of
     * both, and adding the same object again leaves the entry as it is.
     */
    public static final void putMultiValue(MutableScatterMap objectMap, Object key, Object value) {
        int index = objectMap.findInsertIndex(key);
        boolean isNew = index < 0;
        Object existing = isNew ? null : objectMap.values[index];
        if (existing != null) {
            if (existing instanceof MutableScatterSet) {
                ((MutableScatterSet) existing).add(value);
                value = existing;
            } else if (existing != value) {
                MutableScatterSet objectSet = new MutableScatterSet();
                objectSet.add(existing);
                objectSet.add(value);
                value = objectSet;
            } else {
                value = existing;
            }
        }
        if (isNew) {
            // A negative index encodes the free slot as its complement
            int insertIndex = ~index;
            objectMap.keys[insertIndex] = key;
            objectMap.values[insertIndex] = value;
            return;
        }
        objectMap.values[index] = value;
    }

    /**
     * For each anchor, reads the first slot of its group; a group with no slots yields Composer's
     * empty marker, which is never a RecomposeScopeImpl.
     */
    public static void setDispatcherForItems(SlotWriter slotTable, List list, RecomposeScopeOwner owner) {
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The anchor is turned into the group's current index in the writer.
            int anchorIndex = slotTable.anchorIndex((Anchor) list.get(i));
            int group = anchorIndex;
            int address = slotTable.slotsStartIndex$runtime_release(group);
            Object slot;
            if (address < slotTable.slotsEndIndex$runtime_release(group)) {
                slot = slotTable.slot(group, 0);
            } else {
                slot = Composer.Companion.getEmpty();
            }
            // Only slots holding a RecomposeScopeImpl get the owner. Every other slot is left untouched.
            RecomposeScopeImpl scope = slot instanceof RecomposeScopeImpl ? (RecomposeScopeImpl) slot : null;
            if (scope != null) {
                scope.adoptedBy(owner);
            }
        }
    }

    /**
     * Structural comparison: objects must have the same key count and every key of first must
     * exist in second with an equal value, so key order is ignored. Arrays compare element by
     * element in order, so [1,2] and [2,1] differ. Other values fall to equals, so an Integer 1
     * and a Long 1 are unequal.
     */
    public static boolean jsonEquals(Object first, Object second) throws JSONException {
        if (first == null && second == null) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        if (first == second) {
            return true;
        }
        if ((first instanceof JSONObject) && (second instanceof JSONObject)) {
            JSONObject firstObject = (JSONObject) first;
            JSONObject secondObject = (JSONObject) second;
            if (firstObject.length() != secondObject.length()) {
                return false;
            }
            Iterator<String> keys = firstObject.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!secondObject.has(key) || !jsonEquals(firstObject.get(key), secondObject.get(key))) {
                    return false;
                }
            }
            return true;
        }
        if (!(first instanceof JSONArray) || !(second instanceof JSONArray)) {
            return first.equals(second);
        }
        JSONArray firstArray = (JSONArray) first;
        JSONArray secondArray = (JSONArray) second;
        if (firstArray.length() != secondArray.length()) {
            return false;
        }
        int length = firstArray.length();
        for (int i = 0; i < length; i++) {
            if (!jsonEquals(firstArray.get(i), secondArray.get(i))) {
                return false;
            }
        }
        return true;
    }

    public static String computeSha256Key(String email, String salt, String salt2) throws NoSuchAlgorithmException {
        email.getClass();
        salt.getClass();
        salt2.getClass();
        String normalized = StringsKt.trim(email).toString().toLowerCase(Locale.ROOT);
        normalized.getClass();
        String input = salt2 + "|" + salt + "|" + normalized;
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        bytes.getClass();
        String encodedToString = Base64.encodeToString(messageDigest.digest(bytes), 11);
        encodedToString.getClass();
        return encodedToString;
    }

    /**
     * Without a job, nothing is cancelled and an IllegalStateException is thrown.
     */
    public static final void cancelScope(CoroutineScope coroutineScopeHolder, ModifierNodeDetachedCancellationException exception) {
        // The scope's Job is read from its context; cancelling it passes the given exception as
        // the cause.
        Job coroutineJob = (Job) coroutineScopeHolder.getCoroutineContext().get(Job.Key);
        if (coroutineJob != null) {
            coroutineJob.cancel(exception);
            return;
        }
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + coroutineScopeHolder);
    }

    /**
     * Text and color are inserted verbatim, and a space follows the closing tag.
     */
    public static final String highlightText(String text, String color) {
        return "<font color='" + color + "'>" + text + "</font> ";
    }

    /**
     * Returns a new map with default capacity.
     */
    public static MutableScatterMap createEmptyObjectMap() {
        long[] emptyMetadata = ScatterMapKt.EmptyGroup;
        return new MutableScatterMap();
    }

    /**
     * Opens the raw resource, delegates the copy and always closes the stream, ignoring close
     * errors.
     */
    public static boolean copyRawResourceToFile(File file, Resources resources, int i) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(i);
            return copyStreamToFile(file, inputStream);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    /**
     * Overwrites the file (append false) in 1 KB chunks until read returns -1. An IOException is
     * logged and yields false.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed on this thread for the copy, and the previous policy is restored
        // in finally on every path.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return true;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Runs the block immediately in the caller's thread within a ScopeCoroutine bound to the
     * caller's continuation. The result is either the block's value or the suspension marker,
     * after which the continuation is resumed later.
     */
    public static final Object awaitResult(Function2 binaryFunction, Continuation continuation3) {
        ScopeCoroutine job = new ScopeCoroutine(continuation3.getContext(), continuation3);
        Object result = UndispatchedKt.startUndispatchedOrReturn(job, job, binaryFunction);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Scales by display density and rounds, so 10 at density 2.75 gives 27.5, rounded to 28.
     */
    public static final int dpToPx(int i, Context context) {
        return MathKt.roundToInt(context.getResources().getDisplayMetrics().density * i);
    }

    /**
     * Trims first, then drops every dash: " 0917-123-4567 " becomes "09171234567".
     */
    public static final String removeDashes(String str) {
        return StringsKt.replace(StringsKt.trim(str).toString(), "-", "", false);
    }

    /**
     * An empty str returns "" without using the prefix; otherwise the trimmed prefix and str go to
     * StringAppender.concat in that order.
     */
    public static final String trimPrefix(String str, String prefix) {
        CharSequence trimmedPrefix;
        str.getClass();
        if (str.length() == 0) {
            return "";
        }
        trimmedPrefix = StringsKt.trim(prefix);
        return StringAppender.concat(trimmedPrefix.toString(), str);
    }

    /**
     * Formats for the country of the default locale. An exception is logged and the input
     * returned, and a null result from the formatter also falls back to the input.
     */
    public static String formatPhoneNumber(String str) {
        String formatted;
        str.getClass();
        if (str.length() == 0) {
            return str;
        }
        try {
            formatted = PhoneNumberUtils.formatNumber(str, Locale.getDefault().getCountry());
        } catch (Exception e) {
            String message = e.getMessage();
            LogInstrumentation.e("error", message == null ? "" : message);
            formatted = str;
        }
        return formatted == null ? str : formatted;
    }

    /**
     * Reuses previous only when layout direction, the resolved text style, the density value and
     * the font resolver instance all match.
     */
    public static MinLinesConstrainer cachedTextStyle(MinLinesConstrainer previous, LayoutDirection layoutDirection, TextStyle hashContext, Density density, FontFamily.Resolver textStyleSpec) {
        if (previous == null || layoutDirection != previous.getLayoutDirection() || !TextStyleKt.resolveDefaults(hashContext, layoutDirection).equals(previous.getInputTextStyle()) || density.getDensity() != previous.getDensity().getDensity() || textStyleSpec != previous.getFontFamilyResolver()) {
            // Companion.from keeps the shared last calculator and checks it the same way.
            return MinLinesConstrainer.Companion.from(null, layoutDirection, hashContext, density, textStyleSpec);
        }
        return previous;
    }

    /**
     * A null input gives an empty SpannableString instead of a parse; otherwise Html.fromHtml runs
     * with mode flags of zero.
     */
    public static final Spanned htmlToSpanned(String str) {
        if (str == null) {
            return new SpannableString("");
        }
        Spanned spanned = Html.fromHtml(str, ZERO_C);
        spanned.getClass();
        return spanned;
    }

    /**
     * Below API 34 the untyped lookup is filtered with isInstance, so a wrong type or a missing
     * entry gives null; from 34 on, the typed overload is used.
     */
    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        if (Build.VERSION.SDK_INT < 34) {
            Parcelable parcelable = bundle.getParcelable(str);
            if (cls.isInstance(parcelable)) {
                return parcelable;
            }
            return null;
        }
        return bundle.getParcelable(str, cls);
    }

    /**
     * When the view has no attached parent, falls back to a ViewParent stored in the view's tag
     * under a fixed key; anything else there gives null.
     */
    public static final ViewParent findViewParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(2131429632);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Names files ".font<pid>-<tid>-<n>" for n from 0 to 99 and returns the first that
     * createNewFile creates; names already taken or throwing IOException are skipped. Returns null
     * when all 100 fail or there is no cache dir.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = ZERO_C; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * A scope with no Job counts as active.
     */
    public static final boolean isScopeActive(CoroutineScope coroutineScopeHolder) {
        Job coroutineJob = (Job) coroutineScopeHolder.getCoroutineContext().get(Job.Key);
        if (coroutineJob != null) {
            return coroutineJob.isActive();
        }
        return true;
    }

    /**
     * Wraps the context in a ContextScope without adding a Job and starts the block at once
     * (CoroutineStart.DEFAULT), exposing its result as a CompletableFuture.
     */
    public static CompletableFuture launchAsync(CoroutineContext coroutineContext, Function2 binaryFunction) {
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        coroutineContext.getClass();
        return FutureKt.future(new ContextScope(coroutineContext), EmptyCoroutineContext.INSTANCE, coroutineStart, binaryFunction);
    }

    /**
     * Maps the whole file read-only; the stream and descriptor are closed once the map exists. An
     * IOException or a null descriptor gives null, and any other throwable propagates after
     * closing, with close failures added as suppressed.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        try {
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null);
            if (descriptor == null) {
                if (descriptor != null) {
                    descriptor.close();
                }
                return null;
            }
            try {
                FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    long size = channel.size();
                    MappedByteBuffer mappedBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                    fileInputStream.close();
                    descriptor.close();
                    return mappedBuffer;
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                    throw th;
                }
            } catch (Throwable th) {
                try {
                    descriptor.close();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
                throw th;
            }
        } catch (IOException unused) {
            return null;
        }
    }

    public abstract Object getValue();
}
