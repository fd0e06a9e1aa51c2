/*
 * Turns stored data into runtime values and builds analytics event parameters, and also implements
 * a set of small interface callbacks. parseOptions reads a JSON list with Gson, and
 * writePreferences and readPreferences convert DataStore preferences to and from their protobuf
 * message. putTrackingParams drives the event path: putEventParams stamps device and app fields
 * into a Bundle, getAudiencePropertyIds checks each rule in audienceRules against that Bundle
 * through evaluateRule and evaluateCondition, and removeReservedKeys strips the stamped fields
 * again. The remaining overrides register encoders, do small arithmetic, create result objects,
 * parse a trigger delay and cache one shared login manager.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.PreferencesProto;
import com.facebook.internal.Utility;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.clevertap.android.sdk.inapp.delay.DelayedInAppResult$Error$ErrorReason;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.time.DurationUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOption;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOptionValue;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.ProductDetails;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.domain.model.product.DiscountExclusion;
import ph.ixrabex.shakeysapp.platform.remote.product.models.DiscountExclusionsRemoteEntity;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.facebook.FacebookSdk;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import androidx.compose.runtime.MutableState;
import com.google.android.datatransport.cct.internal.LogEvent;
import androidx.datastore.preferences.core.MutablePreferences;

public final class ProductOptionsParser implements
        Lifecycle,
        Pipeline,
        Registrar,
        Formatter,
        ContextKey,
        Provider2,
        Listener,
        Configurable,
        Worker2,
        ValueInterpolator {
    /**
     * Five distinct instances are created, but the class declares only static fields, so they hold
     * no state of their own and all share enabled, audienceRules and loginManager.
     */
    public static final ProductOptionsParser INSTANCE = new ProductOptionsParser();
    public static final ProductOptionsParser first = new ProductOptionsParser();
    public static final ProductOptionsParser second = new ProductOptionsParser();
    public static final ProductOptionsParser third = new ProductOptionsParser();
    public static final ProductOptionsParser fourth = new ProductOptionsParser();
    /**
     * Written only inside getLoginManager under the class lock; it stays null until the first call
     * and is then reused by every instance.
     */
    public static com.facebook.login.j loginManager;

    /**
     * Gates putTrackingParams; while false, which is the default here, a tracking call leaves the
     * bundle untouched.
     */
    public static boolean enabled = false;
    /**
     * Each element is read with optString and parsed as a JSON object carrying a numeric "id" and
     * a string "rule"; a null or empty array makes getAudiencePropertyIds return "[]".
     */
    public static JSONArray audienceRules = null;
    /**
     * Holds the same thirteen keys that putEventParams writes, so removeReservedKeys undoes
     * exactly that stamping; "_audiencePropertyIds" and "cs_maca" are not listed and survive the
     * removal.
     */
    public static final String[] RESERVED_KEYS = {
        "event", "_locale", "_appVersion", "_deviceOS", "_platform",
        "_deviceModel", "_nativeAppID", "_nativeAppShortVersion",
        "_timezone", "_carrier", "_deviceOSTypeName", "_deviceOSVersion",
        "_remainingDiskGB"
    };

    /**
     * Null and "" both give null rather than an empty list; other input goes to Gson, with the
     * element type taken from ListTypeToken.
     */
    public static List parseOptions(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        // A fresh Gson is built on every call; none is kept between calls.
        Gson gson = new Gson();
        Object objFromJson = GsonInstrumentation.fromJson(gson, str, new ListTypeToken().getType());
        return (List) objFromJson;
    }

    /**
     * The argument must be a MutablePreferences, or the first cast throws. Each entry becomes a
     * PreferenceValue with exactly one field set, chosen by the value's runtime type, and is
     * stored under the key's text in one message that is then written to the stream.
     */
    public static void writePreferences(Object obj, SwitchingOutputStream switchingOutputStream) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        Map map = mutablePreferences.toMap();
        MessageBuilder preferencesMessage =
                PreferencesMessage.newBuilder();

        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            StringWrapper stringWrapper = (StringWrapper) entry.getKey();
            Object value = entry.getValue();
            String name = stringWrapper.text;

            PreferenceValue prefValue;
            // The instanceof checks pick the setter, so the boxed type decides the stored kind: 3
            // as an Integer goes through setInt, 3L through setLong, and 3.0f stays a float
            // instead of widening to double.
            if (value instanceof Boolean) {
                MessageBuilder newBuilder =
                        PreferenceValue.newBuilder();

                boolean booleanValue = ((Boolean) value).booleanValue();
                // Each static setter writes straight into newBuilder.instance, so every branch
                // calls ensureMutable on the builder before touching that instance.
                newBuilder.ensureMutable();
                PreferenceValue.setBool((PreferenceValue) newBuilder.instance, booleanValue);
                prefValue = (PreferenceValue) newBuilder.build();
            } else if (value instanceof Float) {
                MessageBuilder newBuilder =
                        PreferenceValue.newBuilder();

                float floatValue = ((Float) value).floatValue();
                newBuilder.ensureMutable();
                PreferenceValue.setFloat((PreferenceValue) newBuilder.instance, floatValue);
                prefValue = (PreferenceValue) newBuilder.build();
            } else if (value instanceof Double) {
                MessageBuilder newBuilder =
                        PreferenceValue.newBuilder();

                double doubleValue = ((Double) value).doubleValue();
                newBuilder.ensureMutable();
                PreferenceValue.setDouble((PreferenceValue) newBuilder.instance, doubleValue);
                prefValue = (PreferenceValue) newBuilder.build();
            } else if (value instanceof Integer) {
                MessageBuilder newBuilder =
                        PreferenceValue.newBuilder();

                int intValue = ((Integer) value).intValue();
                newBuilder.ensureMutable();
                PreferenceValue.setInt((PreferenceValue) newBuilder.instance, intValue);
                prefValue = (PreferenceValue) newBuilder.build();
            } else if (value instanceof Long) {
                MessageBuilder newBuilder =
                        PreferenceValue.newBuilder();

                long longValue = ((Long) value).longValue();
                newBuilder.ensureMutable();
                PreferenceValue.setLong((PreferenceValue) newBuilder.instance, longValue);
                prefValue = (PreferenceValue) newBuilder.build();
            } else if (value instanceof String) {
                MessageBuilder newBuilder =
                        PreferenceValue.newBuilder();

                String stringValue = (String) value;
                newBuilder.ensureMutable();
                PreferenceValue.setString((PreferenceValue) newBuilder.instance, stringValue);
                prefValue = (PreferenceValue) newBuilder.build();
            } else if (value instanceof Set) {
                MessageBuilder newBuilder =
                        PreferenceValue.newBuilder();
                MessageBuilder newStringSetBuilder =
                        StringSetValue.newBuilder();

                Iterable iterable = (Set) value;
                newStringSetBuilder.ensureMutable();
                StringSetValue.addAllStrings((StringSetValue) newStringSetBuilder.instance, iterable);
                StringSetValue prefStringSet = (StringSetValue) newStringSetBuilder.build();
                newBuilder.ensureMutable();
                PreferenceValue.setStringSet((PreferenceValue) newBuilder.instance, prefStringSet);
                prefValue = (PreferenceValue) newBuilder.build();
            } else if (value instanceof byte[]) {
                MessageBuilder newBuilder =
                        PreferenceValue.newBuilder();

                byte[] byteArray = (byte[]) value;
                // The whole array is passed, from offset 0 to its length.
                ByteString prefBytes = ByteString.d(0, byteArray.length, byteArray);
                newBuilder.ensureMutable();
                PreferenceValue.setBytes((PreferenceValue) newBuilder.instance, prefBytes);
                prefValue = (PreferenceValue) newBuilder.build();
            } else {
                Logger2.warn("PreferencesSerializer does not support type: " + value.getClass().getName());
                return;
            }

            // Each converted value goes into the message's mutable map under the key text, and the
            // builder is made mutable again first, as in the value branches.
            preferencesMessage.ensureMutable();
            Map valuesMap =
                    PreferencesMessage.getMutablePreferencesMap((PreferencesMessage) preferencesMessage.instance);
            valuesMap.put(name, (PreferenceValue) prefValue);
        }

        // The message is built only once, after every entry has been added.
        androidx.datastore.preferences.protobuf.f prefMessage = (PreferencesMessage) preferencesMessage.build();

        int total_size = prefMessage.a(null);
        Logger logger = androidx.datastore.preferences.protobuf.e.f;
        int buffer_size = total_size;
        // The value from a(null) is used as the buffer size up to 4096 and capped there: 300 stays
        // 300, while 10000 becomes 4096.
        if (total_size > 4096) {
            buffer_size = 4096;
        }

        androidx.datastore.preferences.protobuf.e codedOutputStream =
                new androidx.datastore.preferences.protobuf.e(
                        switchingOutputStream,
                        buffer_size
                        );

        prefMessage.b(codedOutputStream);
        // k() runs only when the stream's d field is positive after the message is written.
        if (codedOutputStream.d > 0) {
            codedOutputStream.k();
        }
    }

    /**
     * The crash-shield check comes first, and every write sits inside one try, so a throwable part
     * way through leaves the keys written before it in the bundle and hands the error to
     * CrashShieldHandler.
     */
    public static final void putEventParams(Bundle bundle, String event) {
        if (CrashShieldHandler.isObjectCrashing(ProductOptionsParser.class)) {
            return;
        }
        try {
            bundle.putString("event", event);
            StringBuilder sb2 = new StringBuilder();
            Locale locale = Utility.INSTANCE.getLocale();
            String language = locale != null ? locale.getLanguage() : null;
            // Missing parts become empty strings, so language "en" with country "PH" gives
            // "en_PH", and a null locale gives "_".
            StringBuilder sb3 = sb2.append(language == null ? "" : language).append('_');
            Locale locale2 = Utility.INSTANCE.getLocale();
            String country = locale2 != null ? locale2.getCountry() : null;
            bundle.putString("_locale", sb3.append(country == null ? "" : country).toString());
            // A null version name is stored as "", and the same default applies to
            // _nativeAppShortVersion below.
            String str = Utility.INSTANCE.getVersionName();
            if (str == null) {
                str = "";
            }
            bundle.putString("_appVersion", str);
            bundle.putString("_deviceOS", "ANDROID");
            bundle.putString("_platform", "mobile");
            // str is reused here, and a null model is stored as "".
            String MODEL = Build.MODEL;
            if (MODEL == null) {
                str = "";
            } else {
                str = MODEL;
            }
            bundle.putString("_deviceModel", str);
            bundle.putString("_nativeAppID", FacebookSdk.getApplicationId());
            String shortVersion = Utility.INSTANCE.getVersionName();
            if (shortVersion == null) {
                shortVersion = "";
            }
            bundle.putString("_nativeAppShortVersion", shortVersion);
            // Timezone, carrier and OS release are stored exactly as returned, with no
            // empty-string default.
            bundle.putString("_timezone", Utility.INSTANCE.getDeviceTimeZoneName());
            bundle.putString("_carrier", Utility.INSTANCE.getCarrierName());
            bundle.putString("_deviceOSTypeName", "ANDROID");
            bundle.putString("_deviceOSVersion", Build.VERSION.RELEASE);
            bundle.putLong("_remainingDiskGB", Utility.INSTANCE.getAvailableExternalStorageGB());
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ProductOptionsParser.class);
        }
    }

    /**
     * Returns whatever the key iterator yields first and ignores any further keys, so the rule
     * code reads only one key per object; an empty object gives null, and so does any throwable.
     */
    public static final String getFirstKey(JSONObject jSONObject) {
        String key;
        if (CrashShieldHandler.isObjectCrashing(ProductOptionsParser.class)) {
            return null;
        }
        try {
            Iterator<String> it = jSONObject.keys();
            return (it.hasNext() && (key = it.next()) != null) ? key : null;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ProductOptionsParser.class);
            return null;
        }
    }

    /**
     * Example: with rules [{"id":5,"rule":"{\"event\":{\"eq\":\"purchase\"}}"}] and a bundle whose
     * event is "purchase", the result is "[5]". A missing or zero id skips the rule, because
     * optLong falls back to 0. A throwable anywhere gives null, not "[]".
     */
    public static final String getAudiencePropertyIds(Bundle bundle) {
        if (CrashShieldHandler.isObjectCrashing(ProductOptionsParser.class)) {
            return null;
        }
        try {
            // A null or empty rule list answers "[]" without reading the bundle.
            if (audienceRules == null || (audienceRules != null && audienceRules.length() == 0)) {
                return "[]";
            }
            JSONArray rules = audienceRules;
            ArrayList<Long> arr = new ArrayList<>();
            int length = rules.length();
            for (int i = 0; i < length; i++) {
                // An object element is turned into its JSON text by optString and then parsed back
                // into a JSONObject.
                String optJSONObject = rules.optString(i);
                if (optJSONObject != null) {
                    JSONObject jSONObject = new JSONObject(optJSONObject);
                    long optLong = jSONObject.optLong("id");
                    if (optLong != 0) {
                        String optString = jSONObject.optString("rule");
                        if (optString != null && evaluateRule(bundle, optString)) {
                            arr.add(Long.valueOf(optLong));
                        }
                    }
                }
            }
            // The matched ids are serialized in rule order, for example "[5,12]".
            String rulesJsonArray = JSONArrayInstrumentation.toString(new JSONArray(arr));
            return rulesJsonArray;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ProductOptionsParser.class);
            return null;
        }
    }

    /**
     * Rules are recursive JSON objects: {"and":[...]}, {"or":[...]} and {"not":{...}} combine
     * sub-rules, and any other single key names a bundle parameter whose value is a condition
     * object. A null rule, a null bundle, malformed JSON or a failed cast all give false.
     */
    public static final boolean evaluateRule(Bundle bundle, String rule) {
        if (CrashShieldHandler.isObjectCrashing(ProductOptionsParser.class) || rule == null || bundle == null) {
            return false;
        }
        try {
            JSONObject rulesJson = new JSONObject(rule);
            String kEY = getFirstKey(rulesJson);
            if (kEY != null) {
                Object value = rulesJson.get(kEY);
                // The switch on hashCode only narrows the choice; each case also checks equals, so
                // a different key that shares a hash falls through to the parameter path.
                switch (kEY.hashCode()) {
                    case 96727:
                        if (kEY.equals("and")) {
                            // A non-array value makes this cast throw, and the catch turns that
                            // into false. An empty "and" array gives true.
                            JSONArray conditions = (JSONArray) value;
                            if (conditions == null) {
                                return false;
                            }
                            int count = conditions.length();
                            for (int i = 0; i < count; i++) {
                                // Each element is turned back into text and evaluated again, and
                                // the loop stops at the first false.
                                if (!evaluateRule(bundle, conditions.get(i).toString())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                        break;
                    case 3555:
                        if (kEY.equals("or")) {
                            // An empty "or" array gives false; otherwise the loop stops at the
                            // first true.
                            JSONArray rulesList = (JSONArray) value;
                            if (rulesList == null) {
                                return false;
                            }
                            int cnt = rulesList.length();
                            for (int i2 = 0; i2 < cnt; i2++) {
                                if (evaluateRule(bundle, rulesList.get(i2).toString())) {
                                    return true;
                                }
                            }
                            return false;
                        }
                        break;
                    case 109267:
                        if (kEY.equals("not")) {
                            // Inner failures come back as false, so "not" wrapped around a
                            // malformed sub-rule yields true.
                            return !evaluateRule(bundle, value.toString());
                        }
                        break;
                }
                // any other key names a bundle parameter with its condition object
                JSONObject value2 = (JSONObject) value;
                if (value2 == null) {
                    return false;
                }

                // The key is passed as given; evaluateCondition also tries its lower-cased form.
                return evaluateCondition(kEY, value2, bundle);
            } else {
                return false;
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ProductOptionsParser.class);
            return false;
        }
    }

    /**
     * The condition object has one operator key, for example {"in":["a","b"]}. value holds the
     * operator's value as text, here "[\"a\",\"b\"]". When that value is an array, multiValue also
     * holds each element's text, here [a, b]. Scalar operators use value and list operators use
     * multiValue.
     */
    public static final boolean evaluateCondition(String key, JSONObject jsonObject, Bundle bundle) {
        boolean blocked = CrashShieldHandler.isObjectCrashing(ProductOptionsParser.class);
        try {
            if (blocked) {
                return false;
            }
            String condition = getFirstKey(jsonObject);
            if (condition != null) {
                String value = jsonObject.get(condition).toString();
                JSONArray optJSONArray = jsonObject.optJSONArray(condition);
                List<String> multiValue = null;
                // A failure while copying the array sets multiValue back to null, which makes
                // every list operator below return false.
                if (!CrashShieldHandler.isObjectCrashing(ProductOptionsParser.class) && optJSONArray != null) {
                    try {
                        ArrayList<String> result = new ArrayList<>();
                        int size = optJSONArray.length();
                        for (int i = 0; i < size; i++) {
                            result.add(optJSONArray.get(i).toString());
                        }
                        multiValue = result;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, ProductOptionsParser.class);
                        multiValue = null;
                    }
                }
                if (condition.equals("exists")) {
                    // The key's presence, checked under the exact name, is compared with the
                    // parsed flag, so {"exists":false} is true when the parameter is absent. Any
                    // text other than a case-insensitive "true" parses as false.
                    return bundle != null && bundle.containsKey(key) == Boolean.parseBoolean(value);
                }
                // the lower-cased parameter name is looked up before the name as given
                Object bundleValue = bundle != null ? bundle.get(key.toLowerCase(Locale.ROOT)) : null;
                // A parameter absent under both names returns false, so negative operators such as
                // not_in or ne are also false for a missing parameter.
                if (bundleValue == null) {
                    bundleValue = bundle != null ? bundle.get(key) : null;
                    if (bundleValue == null) {
                        return false;
                    }
                }

                // Operators match by exact text; an unknown operator returns false.
                switch (condition) {
                    // Case is folded by lower-casing both sides with Locale.ROOT, so the
                    // ignoreCase flag passed to contains stays false here and in the other i_
                    // operators.
                    case "i_not_contains":
                        return !StringsKt.contains(
                                bundleValue.toString().toLowerCase(Locale.ROOT), value.toLowerCase(Locale.ROOT), false);
                    // Values are compared as text: a bundle Long 5 gives "5" and matches an array
                    // element 5, but a Double 5.0 gives "5.0" and does not.
                    case "is_any":
                    case "in":
                        if (multiValue == null) {
                            return false;
                        }
                        return multiValue.contains(bundleValue.toString());
                    // With a scalar instead of an array, multiValue is null and this returns false
                    // rather than true.
                    case "not_in":
                    case "is_not_any":
                        if (multiValue == null) {
                            return false;
                        }
                        return !multiValue.contains(bundleValue.toString());
                    case "starts_with":
                        return StringsKt.startsWith(bundleValue.toString(), value, false);
                    // matches needs the whole text to fit, so "pur.*" matches "purchase" but
                    // "chase" does not; an invalid pattern throws and ends up as false.
                    case "regex_match":
                        return new Regex(value).matches(bundleValue.toString());
                    case "contains":
                        return StringsKt.contains(bundleValue.toString(), value, false);
                    case "not_contains":
                        return !StringsKt.contains(bundleValue.toString(), value, false);
                    case "i_str_neq":
                        return !bundleValue.toString().toLowerCase(Locale.ROOT).equals(value.toLowerCase(Locale.ROOT));
                    case "i_str_eq":
                        return bundleValue.toString().toLowerCase(Locale.ROOT).equals(value.toLowerCase(Locale.ROOT));
                    case "i_contains":
                        return StringsKt.contains(
                                bundleValue.toString().toLowerCase(Locale.ROOT), value.toLowerCase(Locale.ROOT), false);
                    case "i_starts_with":
                        return StringsKt.startsWith(
                                bundleValue.toString().toLowerCase(Locale.ROOT), value.toLowerCase(Locale.ROOT), false);
                    // True on the first element that equals the bundle value once both are
                    // lower-cased with Locale.ROOT.
                    case "i_is_any":
                    case "i_str_in": {
                        if (multiValue == null) {
                            return false;
                        }
                        Iterator iterator = multiValue.iterator();
                        while (iterator.hasNext()) {
                            String it = (String) iterator.next();
                            String lowercase = it.toLowerCase(Locale.ROOT);
                            String lowercase2 = bundleValue.toString().toLowerCase(Locale.ROOT);
                            if (lowercase.equals(lowercase2)) {
                                return true;
                            }
                        }
                        return false;
                    }
                    // True only when no element matches after lower-casing, so an empty array
                    // gives true.
                    case "i_is_not_any":
                    case "i_str_not_in": {
                        if (multiValue == null) {
                            return false;
                        }
                        Iterator iterator = multiValue.iterator();
                        while (iterator.hasNext()) {
                            String it = (String) iterator.next();
                            String lowercase = it.toLowerCase(Locale.ROOT);
                            String lowercase2 = bundleValue.toString().toLowerCase(Locale.ROOT);
                            if (lowercase.equals(lowercase2)) {
                                return false;
                            }
                        }
                        return true;
                    }
                    // Both sides are parsed as doubles, so "12" gt "9.5" is true even though a
                    // text comparison would order them the other way. Non-numeric text throws
                    // NumberFormatException, which ends up as false.
                    case "<":
                    case "lt":
                        return Double.parseDouble(bundleValue.toString()) < Double.parseDouble(value);
                    case ">":
                    case "gt":
                        return Double.parseDouble(bundleValue.toString()) > Double.parseDouble(value);
                    case "<=":
                    case "le":
                    case "lte":
                        return Double.parseDouble(bundleValue.toString()) <= Double.parseDouble(value);
                    case ">=":
                    case "ge":
                    case "gte":
                        return Double.parseDouble(bundleValue.toString()) >= Double.parseDouble(value);
                    // Plain text equality: a bundle Integer 5 equals "5", while a Double 5.0 gives
                    // "5.0" and does not.
                    case "=":
                    case "==":
                    case "eq":
                        return Intrinsics.areEqual(bundleValue.toString(), value);
                    case "!=":
                    case "ne":
                    case "neq":
                        return !Intrinsics.areEqual(bundleValue.toString(), value);
                    default:
                        return false;
                }
            } else {
                return false;
            }
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, ProductOptionsParser.class);
            return false;
        }
    }

    /**
     * The order matters: the stamped fields must be in the bundle while audience rules are
     * checked, and removeReservedKeys runs last, so a caller's own "event" key is overwritten and
     * then removed. A disabled state or a null bundle changes nothing, and exceptions during the
     * enrichment are swallowed.
     */
    public static final void putTrackingParams(Bundle bundle, String event) {
        if (CrashShieldHandler.isObjectCrashing(ProductOptionsParser.class)) {
            return;
        }
        try {
            if (enabled && bundle != null) {
                try {
                    putEventParams(bundle, event);
                    // getAudiencePropertyIds can return null, and that null is then stored under
                    // this key.
                    bundle.putString("_audiencePropertyIds", getAudiencePropertyIds(bundle));
                    bundle.putString("cs_maca", "1");
                    removeReservedKeys(bundle);
                } catch (Exception e) {
                    // a failure while enriching the bundle is ignored
                }
            }
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, ProductOptionsParser.class);
        }
    }

    /**
     * A parse failure becomes a CorruptionException. Each stored entry is then put back as a typed
     * value chosen by its value case, and the result is a new MutablePreferences over a
     * LinkedHashMap copy of the filled map, built with the flag true, while the working one was
     * built with false.
     */
    public static MutablePreferences readPreferences(FileInputStream fileInputStream) {
        try {
            PreferencesMessage preferencesMessage;
            try {
                preferencesMessage = PreferencesMessage.parseFrom(fileInputStream);
            } catch (InvalidProtocolBufferException e) {
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }

            PreferenceTransform[] preferenceTransformArr = new PreferenceTransform[0];
            MutablePreferences mutablePreferences =
                    new MutablePreferences(false);
            PreferenceTransform[] transformArray =
                    Arrays.copyOf(preferenceTransformArr, 0);

            mutablePreferences.checkMutable();

            if (0 < transformArray.length) {
                PreferenceTransform transform = transformArray[0];
                throw null;
            }
            Map preferencesMap = preferencesMessage.getPreferencesMap();
            Iterator iterator = preferencesMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String str = (String) entry.getKey();
                PreferenceValue preferenceValue =
                        (PreferenceValue) entry.getValue();
                PreferencesProto.Value.ValueCase valueCase =
                        preferenceValue.getValueCase();
                // A null value case maps to -1 so that it reaches the corruption branch. Cases 1
                // to 9 are boolean, float, double, int, long, string, string set, bytes and not
                // set; for example, a stored long takes case 5 and comes back as a Long.
                switch (valueCase == null ? -1
                        : ValueCaseMappings.$SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase[valueCase.ordinal()]) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        mutablePreferences.put(new StringWrapper(str), preferenceValue.getBoolean());
                        break;
                    case 2:
                        mutablePreferences.put(new StringWrapper(str), preferenceValue.getFloat());
                        break;
                    case 3:
                        mutablePreferences.put(new StringWrapper(str), preferenceValue.getDouble());
                        break;
                    case 4:
                        mutablePreferences.put(new StringWrapper(str), preferenceValue.getInteger());
                        break;
                    case 5:
                        mutablePreferences.put(new StringWrapper(str), preferenceValue.getLong());
                        break;
                    case 6:
                        mutablePreferences.put(new StringWrapper(str), preferenceValue.getString());
                        break;
                    case 7: {
                        StringWrapper newStringWrapper =
                                new StringWrapper(str);
                        StringValueList preferenceStringSet =
                                preferenceValue.getStringSet().getStrings();
                        // The proto string list is copied into a Set, keeping its iteration order.
                        mutablePreferences.put(newStringWrapper, CollectionsKt.toSet(preferenceStringSet));
                        break;
                    }
                    case 8: {
                        StringWrapper newStringWrapper =
                                new StringWrapper(str);
                        ByteString bytes = preferenceValue.getBytes();
                        int size = bytes.size();
                        byte[] byteArray;
                        // Empty byte values share ByteArrays.EMPTY; only non-empty ones get a new
                        // array of exactly size bytes, which bytes.e fills.
                        if (size == 0) {
                            byteArray = ByteArrays.EMPTY;
                        } else {
                            byteArray = new byte[size];
                            bytes.e(size, byteArray);
                        }
                        mutablePreferences.put(newStringWrapper, byteArray);
                        break;
                    }
                    case 9:
                        throw new CorruptionException("Value not set.", null);
                    default:
                        Logger2.report();
                        // An unmapped case reports through Logger2 and returns null instead of a
                        // preferences object.
                        return null;
                }
            }
            Map it = mutablePreferences.toMap();
            Map linkedHashMap = new LinkedHashMap(it);
            return new MutablePreferences(linkedHashMap, true);
        } catch (Throwable th2) {
            // Checked throwables, such as the CorruptionException thrown above, leave unchanged
            // even though the method declares none.
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * A null bundle throws inside the try and is handed to CrashShieldHandler. Keys that are not
     * present are simply skipped by Bundle.remove.
     */
    public static final void removeReservedKeys(Bundle bundle) {
        if (CrashShieldHandler.isObjectCrashing(ProductOptionsParser.class)) {
            return;
        }
        try {
            for (String str : RESERVED_KEYS) {
                bundle.remove(str);
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ProductOptionsParser.class);
        }
    }

    @Override
    public void onStop() {
    }

    /**
     * The context is ignored, and a new strategy is created on every call.
     */
    @Override
    public Strategy createStrategy(ContentBinding context) {
        return new RetryStrategy(new FacadeMappers(7), 0);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    /**
     * Nine encoders are registered, each under its record class and under the matching alias
     * class, so both types share one INSTANCE, for eighteen registrations in all.
     */
    @Override
    public void configure(EncoderRegistry registry) {
        Class<LogEvent> clazz
                = LogEvent.class;
        LogEventEncoder instance
                = LogEventEncoder.INSTANCE;
        registry.registerEncoder(clazz, instance);
        registry.registerEncoder(LogEventAlias.class, instance);

        Class<MetricRecord> clazz1
                = MetricRecord.class;
        MetricRecordEncoder instance1
                = MetricRecordEncoder.INSTANCE;
        registry.registerEncoder(clazz1, instance1);
        registry.registerEncoder(MetricRecordAlias.class, instance1);

        Class<SessionRecord> clazz2
                = SessionRecord.class;
        SessionRecordEncoder instance2
                = SessionRecordEncoder.INSTANCE;
        registry.registerEncoder(clazz2, instance2);
        registry.registerEncoder(SessionRecordAlias.class, instance2);

        Class<RoundRecord> clazz3
                = RoundRecord.class;
        RoundRecordEncoder instance3
                = RoundRecordEncoder.INSTANCE;
        registry.registerEncoder(clazz3, instance3);
        registry.registerEncoder(RoundRecordAlias.class, instance3);

        Class<ClientRecord> clazz4
                = ClientRecord.class;
        ClientRecordEncoder instance4
                = ClientRecordEncoder.INSTANCE;
        registry.registerEncoder(clazz4, instance4);
        registry.registerEncoder(ClientRecordAlias.class, instance4);

        Class<AppRecord> clazz5
                = AppRecord.class;
        AppRecordEncoder instance5
                = AppRecordEncoder.INSTANCE;
        registry.registerEncoder(clazz5, instance5);
        registry.registerEncoder(AppRecordAlias.class, instance5);

        Class<DeviceRecord> clazz6
                = DeviceRecord.class;
        DeviceRecordEncoder instance6
                = DeviceRecordEncoder.INSTANCE;
        registry.registerEncoder(clazz6, instance6);
        registry.registerEncoder(DeviceRecordAlias.class, instance6);

        Class<OsRecord> clazz7
                = OsRecord.class;
        OsRecordEncoder instance7
                = OsRecordEncoder.INSTANCE;
        registry.registerEncoder(clazz7, instance7);
        registry.registerEncoder(OsRecordAlias.class, instance7);

        Class<UserRecord> clazz8
                = UserRecord.class;
        UserRecordEncoder instance8
                = UserRecordEncoder.INSTANCE;
        registry.registerEncoder(clazz8, instance8);
        registry.registerEncoder(UserRecordAlias.class, instance8);

    }

    @Override
    public int scaleInt(int value, float fraction) {
        // The value is not scaled: it comes back whole for any fraction above 0 and as 0
        // otherwise, so 0.01 keeps it and 0 or a negative fraction drops it.
        return fraction > 0.0F ? value : 0;
    }

    @Override
    public void retry() {
    }

    @Override
    public void setAnimator(MutableState state) {
        state.mode = 1;
    }

    @Override
    public int maxInt(int value, int limit) {
        // Clamps the value to the range 0 to limit: value 15 with limit 10 gives 10, and -3 gives
        // 0. A negative limit always gives 0.
        return Math.max(0, Math.min(value, limit));
    }

    @Override
    public void clearList(Object list) {
        ((List) list).clear();
    }

    @Override
    public void shutdown() {
    }

    @Override
    public int offsetInt(int value, float fraction) {
        // The threshold is strict, so a fraction of exactly 0.5 still gives 0.
        return fraction > 0.5F ? value : 0;
    }

    @Override
    public Object createError(String id, String message) {
        DelayedInAppResult$Error$ErrorReason reason = DelayedInAppResult$Error$ErrorReason.UNKNOWN;
        // The message is wrapped in a new Exception, and the id is passed through unchanged.
        return new InAppDelayError(id, new Exception(message));
    }

    @Override
    public Object createMessage(String id) {
        return new MessageResult(id);
    }

    @Override
    public Object parseScaledFloat(com.airbnb.lottie.parser.moshi.a reader, float scale) {
        // Reads one float from the reader and multiplies it, so 2.5 with a scale of 2 gives 5.0.
        return JsonFloatParser.parseFloat(reader) * scale;
    }

    @Override
    public float lerpFloat(int numerator, int denominator) {
        // Float division never throws: 1 over 4 gives 0.25, 1 over 0 gives Infinity, and 0 over 0
        // gives NaN.
        return (float) numerator / denominator;
    }

    @Override
    public long parseDelayAfterTrigger(JSONObject jsonObject) {
        // A missing key reads as 0. For example, 30 gives 30000 ms, 1200 gives 1200000 ms, and 0,
        // a negative value or 1201 give 0.
        int delayAfterTrigger = jsonObject.optInt("delayAfterTrigger", 0);
        // only delays from 1 to 1200 seconds are honoured
        return (1 > delayAfterTrigger || delayAfterTrigger >= 1201) ? 0L
                : DurationExt.getInWholeMilliseconds(
                        DurationConversions.toDuration(
                                delayAfterTrigger, DurationUnit.SECONDS
                        )
                );
    }

    @Override
    public int mulInt(int value, float factor) {
        // The float product is truncated toward zero by the cast: 3 with 0.5 gives 1, and -3 gives
        // -1. Products beyond the int range saturate at Integer.MAX_VALUE or Integer.MIN_VALUE.
        return (int) (factor * value);
    }

    @Override
    public Object createPayload(String id, JSONObject payload) {
        return new PayloadResult(id, payload);
    }

    /**
     * The manager is created once and cached in the static field; later calls return it whatever
     * context they pass. The context is used only on that first creation, and null falls back to
     * FacebookSdk.getApplicationContext().
     */
    public synchronized com.facebook.login.j getLoginManager(Context context) {
        if (null == context) {
            context = FacebookSdk.getApplicationContext();
        }

        // The method's own lock is per instance and five instances exist, so this class-wide lock
        // is what keeps two of them from each creating a manager at the same moment.
        synchronized (ProductOptionsParser.class) {
            if (loginManager == null) {
                loginManager = new com.facebook.login.j(context, FacebookSdk.getApplicationId());
            }

            return loginManager;
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast is unchecked, so the original throwable is thrown unchanged at runtime. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...), so the
        // compiler sees that path end.
        throw (T) th;
    }
}
