/*
 * Wraps one raw value and precomputes the forms used to compare it. Strings and booleans yield
 * their text plus a trimmed, lower-cased copy; numbers are kept as a Number; lists and JSON arrays
 * are kept as a list plus a copy in which string elements are trimmed and lower-cased. Any other
 * type, null included, leaves every derived field null.
 */
package unnamed;

import com.clevertap.android.sdk.variables.JsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;

public final class JsonValueWrapper {
    public ArrayList normalizedList;
    public Number numberValue;
    public List listValue;
    public String lowerStringValue;
    public String stringValue;
    public final Object value;

    public JsonValueWrapper(Object obj) {
        // hasList reads this field, so it must stay null for every input that is not a list.
        this.listValue = null;
        this.value = obj;
        if (obj instanceof String) {
            String str = (String) obj;
            this.stringValue = str;
            // Locale.ROOT keeps lower-casing the same on every device locale; for example "  Yes "
            // stays as is in stringValue and becomes "yes" here.
            this.lowerStringValue = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.ROOT);
        } else if (obj instanceof Boolean) {
            this.stringValue = String.valueOf(((Boolean) obj).booleanValue());
            // Booleans produce "true" or "false", which trim and lower-casing leave unchanged.
            this.lowerStringValue = StringsKt.trim((CharSequence) String.valueOf(((Boolean) obj).booleanValue())).toString().toLowerCase(Locale.ROOT);
        } else if (obj instanceof Number) {
            this.numberValue = (Number) obj;
        } else if (obj instanceof List) {
            List arrayList = (List) obj;
            this.listValue = arrayList;
            // Presized to the source list's size, since a List is always a Collection.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof String) {
                    // Only strings are normalized, and other elements are copied as is, so ["A ",
                    // 2] becomes ["a", 2].
                    next = StringsKt.trim((CharSequence) (String) next).toString().toLowerCase(Locale.ROOT);
                }
                arrayList2.add(next);
            }
            this.normalizedList = arrayList2;
        } else if (obj instanceof JSONArray) {
            // The JSONArray is converted by the JsonUtil helper first, so listValue holds the
            // converted List and never the JSONArray itself.
            List list = JsonUtil.listFromJson((JSONArray) obj);
            this.listValue = list;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (next2 instanceof String) {
                    next2 = StringsKt.trim((CharSequence) (String) next2).toString().toLowerCase(Locale.ROOT);
                }
                arrayList3.add(next2);
            }
            this.normalizedList = arrayList3;
        }
    }

    /**
     * Can be true only when the wrapped value was a List or a JSONArray.
     */
    public final boolean hasList() {
        return this.listValue != null;
    }
}
