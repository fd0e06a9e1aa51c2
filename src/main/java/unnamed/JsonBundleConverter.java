/*
 * Converts a JSONObject into an Android Bundle, key by key. Null values are dropped, and nested
 * objects become nested Bundles through recursion. Other values are dispatched by their exact
 * runtime class through handlersByType to the matching typed put, with a JSONArray becoming a
 * string list. A value of an unsupported class makes the whole conversion log and return null.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonBundleConverter {
    /**
     * Lookups use getClass, so only these exact classes match; any other value class counts as
     * unsupported.
     */
    public static final HashMap handlersByType;

    static {
        HashMap hashMap = new HashMap();
        handlersByType = hashMap;
        hashMap.put(Boolean.class, new BundleValueType(0));
        hashMap.put(Integer.class, new BundleValueType(1));
        hashMap.put(Long.class, new BundleValueType(2));
        hashMap.put(Double.class, new BundleValueType(3));
        hashMap.put(String.class, new BundleValueType(4));
        // String[] is registered, but toBundle rejects it with an IllegalArgumentException.
        hashMap.put(String[].class, new BundleValueType(5));
        hashMap.put(JSONArray.class, new BundleValueType(6));
    }

    public static final Bundle toBundle(JSONObject jSONObject) throws JSONException {
        Object obj;
        Bundle bundle = new Bundle();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj2 = jSONObject.get(next);
            // JSONObject.NULL values are skipped, so their key is simply absent from the bundle.
            if (obj2 == JSONObject.NULL) {
                continue;
            } else if (obj2 instanceof JSONObject) {
                // If a nested object holds an unsupported value, only that nested bundle comes
                // back null and is stored as null; the outer conversion continues.
                bundle.putBundle(next, toBundle((JSONObject) obj2));
            } else {
                BundleValueType valueType = (BundleValueType) handlersByType.get(obj2.getClass());
                if (valueType != null) {
                    switch (valueType.kind) {
                        case 0:
                            bundle.putBoolean(next, ((Boolean) obj2).booleanValue());
                            break;
                        case 1:
                            bundle.putInt(next, ((Integer) obj2).intValue());
                            break;
                        case 2:
                            bundle.putLong(next, ((Long) obj2).longValue());
                            break;
                        case 3:
                            bundle.putDouble(next, ((Double) obj2).doubleValue());
                            break;
                        case 4:
                            bundle.putString(next, (String) obj2);
                            break;
                        case 5:
                            throw new IllegalArgumentException("Unexpected type from JSON");
                        default:
                            JSONArray jSONArray = (JSONArray) obj2;
                            ArrayList arrayList = new ArrayList();
                            // An empty array is still stored, as an empty string list.
                            if (jSONArray.length() == 0) {
                                bundle.putStringArrayList(next, arrayList);
                                continue;
                            } else {
                                int length = jSONArray.length();
                                int i = 0;
                                while (true) {
                                    if (i >= length) {
                                        bundle.putStringArrayList(next, arrayList);
                                        break;
                                    }
                                    // Each element must be a String; for example, ["a","b"]
                                    // becomes the list [a, b].
                                    Object obj4 = jSONArray.get(i);
                                    if (obj4 instanceof String) {
                                        obj = obj4;
                                        arrayList.add(obj);
                                        i++;
                                    } else {
                                        // Arrays with non-string items are skipped
                                        ErrorLogger.logUnexpectedType(obj4.getClass(), "Unexpected type in an array: ");
                                        obj = null;
                                        // The partly filled list is discarded and conversion moves
                                        // on to the next key, unlike an unsupported top-level
                                        // value, which aborts everything.
                                        break;
                                    }
                                }
                            }
                    }
                } else {
                    ErrorLogger.logUnexpectedType(obj2.getClass(), "Unsupported type: ");
                    // Returning here discards every entry already put into the bundle.
                    return null;
                }
            }
        }
        return bundle;
    }
}
