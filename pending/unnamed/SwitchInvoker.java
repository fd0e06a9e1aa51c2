/*
 * Runs one of many unrelated one-argument operations, picked by an index fixed at construction.
 * These include unwrapping a context, pulling labels and names from cart, product, discount and
 * payment models, querying the category table over a SqlConnection, loading in-app notification
 * lists lazily, reading JSON fields with defaults, and unpacking a bitmap download result. Each
 * case casts its argument to the type it expects, so an argument of the wrong type throws
 * ClassCastException. Several cases only check the argument for null and return Unit. Any
 * throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.content.Context;
import android.content.ContextWrapper;

import com.clevertap.android.sdk.network.DownloadedBitmap$Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.json.JSONArray;
import org.json.JSONObject;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOption;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOptionValue;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaParameter;
import ph.ixrabex.shakeysapp.domain.model.product.DiscountExclusion;
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion;

/**
 * Single-argument function whose behaviour is selected by {@link #caseIndex}.
 */
public final class SwitchInvoker implements FragmentAction {

    /**
     * Indices without their own case, such as 6, 7 or anything above 28, fall to the default
     * branch and so need a Pair argument.
     */
    public final int caseIndex;

    public SwitchInvoker(int caseIndex) {
        this.caseIndex = caseIndex;
    }


    @Override
    public final Object invoke(Object e) {
        try {
            List emptyList = EmptyList.INSTANCE;
            String value = "";

            // Shared result for each case that runs only for its effect.
            Unit area = Unit.INSTANCE;

            switch (this.caseIndex) {
                case 0:
                    Context instance = (Context) e;
                    // getClass() here and in later cases works as a null check: a null argument
                    // throws NullPointerException before any work is done.
                    instance.getClass();

                    // Only a ContextWrapper can be unwrapped one level; any other Context gives
                    // null, not itself.
                    if (instance instanceof ContextWrapper) {
                        ContextWrapper wrapper = (ContextWrapper) instance;
                        Context baseContext = wrapper.getBaseContext();

                        return baseContext;
                    }
                    return null;
                case 1:
                    PayMayaParameter parameter = (PayMayaParameter) e;
                    parameter.getClass();

                    value = parameter.getDescription();
                    // A missing description becomes an empty string, so this case never returns
                    // null.
                    return value != null ? value : "";
                case 2:
                    Unit unit = (Unit) e;
                    unit.getClass();

                    return area;
                case 3:
                    CartItemOptionValue optionValue = (CartItemOptionValue) e;
                    optionValue.getClass();

                    return optionValue.getName();
                case 4:
                    ListEntry listEntry = (ListEntry) e;

                    // Returns false only for ExcludedEntry instances; a null entry gives true,
                    // because instanceof is false for null.
                    return !(listEntry instanceof ExcludedEntry);
                case 5:
                    String string = (String) e;
                    string.getClass();

                    return area;
                case 8:
                    // Cases 8 to 11 cast the argument to the helper's parameter type, pass it to a
                    // static helper on CartItem or CartItemRequest, and return that helper's
                    // string.
                    String optionValuesText = CartItem.optionValuesText((CartItemOption) e);
                    return optionValuesText;
                case 9:
                    String optionValueName = CartItem.optionValueName((CartItemOptionValue) e);
                    return optionValueName;
                case 10:
                    String selectedOptionLabel = CartItemRequest.getSelectedOptionLabel((ProductOption) e);

                    return selectedOptionLabel;
                case 11:
                    return CartItemRequest.getValueName((OptionValue) e);
                case 12:
                    SqlConnection sqlConnection = (SqlConnection) e;
                    sqlConnection.getClass();

                    String str = "DELETE FROM category";
                    // The statement is closed in finally even if step throws, so the connection is
                    // not left holding an open statement.
                    SqliteCursor prepareStatement = sqlConnection.prepareStatement(str);

                    try {
                        prepareStatement.step();
                    } finally {
                        prepareStatement.close();
                    }
                    return area;
                case 13:
                    SqlConnection sqlConnection2 = (SqlConnection) e;
                    sqlConnection2.getClass();

                    // The bound values 1 and 0 select in-menu categories that are not
                    // SuperCard-exclusive, sorted by sortOrder ascending.
                    String str2 = "SELECT * FROM category WHERE inMenu = ? AND isSuperCardExclusive = ? ORDER BY sortOrder ASC";
                    SqliteCursor prepareStatement2 = sqlConnection2.prepareStatement(str2);

                    try {
                        prepareStatement2.bindLong(1, 1L);
                        prepareStatement2.bindLong(2, 0L);

                        // Column positions are looked up by name once, before stepping, so the row
                        // loop reads by index whatever the column order in the table.
                        int categoryIdIndex = CursorUtil.columnIndexOf(prepareStatement2, "categoryId");
                        int brandIndex = CursorUtil.columnIndexOf(prepareStatement2, "brand");
                        int nameIndex = CursorUtil.columnIndexOf(prepareStatement2, "name");
                        int codeIndex = CursorUtil.columnIndexOf(prepareStatement2, "code");
                        int descriptionIndex = CursorUtil.columnIndexOf(prepareStatement2, "description");
                        int imageUrlIndex = CursorUtil.columnIndexOf(prepareStatement2, "imageUrl");
                        int createdAtIndex = CursorUtil.columnIndexOf(prepareStatement2, "createdAt");
                        int updatedAtIndex = CursorUtil.columnIndexOf(prepareStatement2, "updatedAt");
                        int sortOrderIndex = CursorUtil.columnIndexOf(prepareStatement2, "sortOrder");
                        int inMenuIndex = CursorUtil.columnIndexOf(prepareStatement2, "inMenu");
                        int superCardExclusiveIndex = CursorUtil.columnIndexOf(prepareStatement2, "isSuperCardExclusive");
                        ArrayList<CategoryCacheEntity> categories = new ArrayList<>();

                        // Each row becomes one CategoryCacheEntity. Nullable text columns map SQL
                        // NULL to null, name is read with no null check, sortOrder becomes a boxed
                        // Integer or null, and inMenu and isSuperCardExclusive become true for any
                        // non-zero value. For example, a row with sortOrder NULL, inMenu 1 and
                        // isSuperCardExclusive 0 gives sortOrder null, true and false.
                        while (prepareStatement2.step()) {
                            categories.add(new CategoryCacheEntity((int) prepareStatement2.getLong(categoryIdIndex), prepareStatement2.isNull(brandIndex) ? null : prepareStatement2.getText(brandIndex), prepareStatement2.getText(nameIndex), prepareStatement2.isNull(codeIndex) ? null : prepareStatement2.getText(codeIndex), prepareStatement2.isNull(descriptionIndex) ? null : prepareStatement2.getText(descriptionIndex), prepareStatement2.isNull(imageUrlIndex) ? null : prepareStatement2.getText(imageUrlIndex), prepareStatement2.isNull(createdAtIndex) ? null : prepareStatement2.getText(createdAtIndex), prepareStatement2.isNull(updatedAtIndex) ? null : prepareStatement2.getText(updatedAtIndex), prepareStatement2.isNull(sortOrderIndex) ? null : Integer.valueOf((int) prepareStatement2.getLong(sortOrderIndex)), ((int) prepareStatement2.getLong(inMenuIndex)) != 0, ((int) prepareStatement2.getLong(superCardExclusiveIndex)) != 0));
                        }
                        // An empty result set gives an empty list, never null; the finally block
                        // still closes the statement after the return value is fixed.
                        return categories;
                    } finally {

                        prepareStatement2.close();
                    }
                case 14:
                    SqlConnection sqlConnection3 = (SqlConnection) e;
                    sqlConnection3.getClass();

                    // Maps rows the same way as case 13 but filters on inMenu alone, so
                    // SuperCard-exclusive categories are included.
                    String str3 = "SELECT * FROM category WHERE inMenu = ? ORDER BY sortOrder ASC";
                    SqliteCursor prepareStatement3 = sqlConnection3.prepareStatement(str3);

                    try {
                        prepareStatement3.bindLong(1, 1L);

                        int categoryIdIndex = CursorUtil.columnIndexOf(prepareStatement3, "categoryId");
                        int brandIndex = CursorUtil.columnIndexOf(prepareStatement3, "brand");
                        int nameIndex = CursorUtil.columnIndexOf(prepareStatement3, "name");
                        int codeIndex = CursorUtil.columnIndexOf(prepareStatement3, "code");
                        int descriptionIndex = CursorUtil.columnIndexOf(prepareStatement3, "description");
                        int imageUrlIndex = CursorUtil.columnIndexOf(prepareStatement3, "imageUrl");
                        int createdAtIndex = CursorUtil.columnIndexOf(prepareStatement3, "createdAt");
                        int updatedAtIndex = CursorUtil.columnIndexOf(prepareStatement3, "updatedAt");
                        int sortOrderIndex = CursorUtil.columnIndexOf(prepareStatement3, "sortOrder");
                        int inMenuIndex = CursorUtil.columnIndexOf(prepareStatement3, "inMenu");
                        int superCardExclusiveIndex = CursorUtil.columnIndexOf(prepareStatement3, "isSuperCardExclusive");

                        ArrayList<CategoryCacheEntity> categories = new ArrayList<>();

                        while (prepareStatement3.step()) {
                            categories.add(new CategoryCacheEntity((int) prepareStatement3.getLong(categoryIdIndex), prepareStatement3.isNull(brandIndex) ? null : prepareStatement3.getText(brandIndex), prepareStatement3.getText(nameIndex), prepareStatement3.isNull(codeIndex) ? null : prepareStatement3.getText(codeIndex), prepareStatement3.isNull(descriptionIndex) ? null : prepareStatement3.getText(descriptionIndex), prepareStatement3.isNull(imageUrlIndex) ? null : prepareStatement3.getText(imageUrlIndex), prepareStatement3.isNull(createdAtIndex) ? null : prepareStatement3.getText(createdAtIndex), prepareStatement3.isNull(updatedAtIndex) ? null : prepareStatement3.getText(updatedAtIndex), prepareStatement3.isNull(sortOrderIndex) ? null : Integer.valueOf((int) prepareStatement3.getLong(sortOrderIndex)), ((int) prepareStatement3.getLong(inMenuIndex)) != 0, ((int) prepareStatement3.getLong(superCardExclusiveIndex)) != 0));
                        }
                        return categories;
                    } finally {

                        prepareStatement3.close();
                    }
                case 15:
                    // Narrows to TargetElement, or gives null for any other type instead of
                    // throwing.
                    return e instanceof TargetElement ? (TargetElement) e : null;
                case 16:
                    NamedEntry property = (NamedEntry) e;
                    property.getClass();

                    // Formats one property as a tab-indented line: key size with value 3 gives a
                    // tab followed by "size = 3".
                    return "\t" + property.key + " = " + property.value;
                case 17:
                    Map.Entry entry = (Map.Entry) e;
                    entry.getClass();

                    // The key is cast to String below, so a non-String key throws
                    // ClassCastException.
                    Object a = entry.getKey();
                    Object b = entry.getValue();

                    StringBuilder builder = StringAppender.newBuilder((String) a, " : ");
                    // Object arrays are replaced by their Arrays.toString form, so {1, 2} prints
                    // as [1, 2] instead of the array's type-and-hash text. Primitive arrays are
                    // not Object[] and pass through unchanged.
                    if (b instanceof Object[]) {
                        b = Arrays.toString((Object[]) b);
                    }
                    return builder.append(b).toString();
                case 18:
                    DiscountExclusion discountExclusion = (DiscountExclusion) e;
                    discountExclusion.getClass();
                    // Cases 18 and 19 both return the product name or an empty string. Case 19 has
                    // no explicit null check, but a null argument still throws
                    // NullPointerException at getProductName.
                    value = discountExclusion.getProductName();
                    return value != null ? value : "";
                case 19:
                    DiscountExclusion discountExclusion2 = (DiscountExclusion) e;

                    String productName = discountExclusion2.getProductName();
                    return productName != null ? productName : "";
                case 20:
                    InAppNotificationCache notificationCache = (InAppNotificationCache) e;
                    notificationCache.getClass();

                    // The cache's field doubles as the loaded flag: null means storage has not
                    // been read yet.
                    Iterable delayedInApps = notificationCache.delayedInApps;

                    // Lazily load and cache the stored delayed in-app notifications.
                    if (delayedInApps == null) {
                        List arrayList2 = emptyList;

                        // The stored text is encrypted; absent or blank text leaves the empty list
                        // in place.
                        String storedJson = notificationCache.store.readString("delayed_inapp_notifs_cs", "");
                        if (storedJson != null && !StringsKt.isBlank(storedJson)) {
                            try {
                                String decrypted = notificationCache.crypt.decrypt(storedJson);
                                JSONArray jSONArray = new JSONArray(decrypted);
                                ArrayList arrayList3 = new ArrayList();
                                int length = jSONArray.length();

                                for (int i = 0; i < length; i++) {
                                    Object obj = jSONArray.get(i);

                                    // Only JSONObject elements are kept; any other array entries
                                    // are dropped without notice.
                                    if (obj instanceof JSONObject) {
                                        JSONObject jSONObject = (JSONObject) obj;

                                        arrayList3.add(jSONObject);
                                    }
                                }
                                // arrayList2 is replaced only after the whole loop succeeds, so a
                                // failure in decryption or parsing is swallowed and leaves the
                                // empty list rather than a partial one.
                                arrayList2 = arrayList3;
                            } catch (Exception unused) {
                            }
                        }
                        // The result is stored even when it is an empty list after a failure, so
                        // later calls do not read storage again while the field stays set.
                        notificationCache.delayedInApps = arrayList2;

                        delayedInApps = arrayList2;
                    }

                    // toList returns a list separate from the cached one, so callers cannot change
                    // the cache through the result.
                    return CollectionsKt.toList(delayedInApps);
                case 21:
                    JSONObject jSONObject2 = (JSONObject) e;

                    // A missing or non-numeric priority defaults to 1.
                    return jSONObject2.optInt("priority", 1);
                case 22:
                    JSONObject jSONObject3 = (JSONObject) e;

                    // The default is the current time in whole seconds, as text: 5999 ms since the
                    // epoch gives "5". It is computed even when "ti" is present.
                    String currentSeconds = String.valueOf((new Date().getTime() / 1000L));
                    return jSONObject3.optString("ti", currentSeconds);
                case 23:
                    InAppNotificationCache inAppCache = (InAppNotificationCache) e;
                    inAppCache.getClass();

                    Iterable inApps = inAppCache.inApps;

                    // Lazily load and cache the stored in-app notifications.
                    if (inApps == null) {
                        List arrayList2 = emptyList;

                        // Loads the same way as case 20, but with its own storage key and field,
                        // so the two lists are loaded and cached independently.
                        String storedJson = inAppCache.store.readString("inapp_notifs_cs", "");
                        if (storedJson != null && !StringsKt.isBlank(storedJson)) {
                            try {
                                String decrypted = inAppCache.crypt.decrypt(storedJson);
                                JSONArray jSONArray = new JSONArray(decrypted);
                                ArrayList arrayList3 = new ArrayList();
                                int length = jSONArray.length();

                                for (int i = 0; i < length; i++) {
                                    Object obj = jSONArray.get(i);

                                    if (obj instanceof JSONObject) {
                                        arrayList3.add(obj);
                                    }
                                }
                                arrayList2 = arrayList3;
                            } catch (Exception unused) {
                            }
                        }
                        inAppCache.inApps = arrayList2;

                        inApps = arrayList2;
                    }

                    return CollectionsKt.toList(inApps);

                case 24:
                    BitmapDownloadResult downloadResult = (BitmapDownloadResult) e;
                    downloadResult.getClass();

                    DownloadedBitmap$Status status = downloadResult.status;

                    // The status ordinal is mapped through fo1's switch map; only statuses that
                    // map to 1 produce a result, and all others give null.
                    switch (fo1.$SwitchMap$com$clevertap$android$sdk$network$DownloadedBitmap$Status[status.ordinal()]) {
                        case 1:
                            // Both bitmap and downloadTime must be set for that status, or
                            // requireNonNull throws NullPointerException.
                            return new Pair<>(Objects.requireNonNull(downloadResult.bitmap), Objects.requireNonNull(downloadResult.downloadTime));

                        default:
                            return null;
                    }
                case 25:
                    // Cases 25 to 28 and default only check the argument for null and return Unit.
                    Map map = (Map) e;
                    map.getClass();

                    return area;
                case 26:
                    ((Pair) e).getClass();

                    return area;
                case 27:
                    Pair pair3 = (Pair) e;
                    pair3.getClass();

                    return area;
                case 28:
                    Pair pair4 = (Pair) e;
                    pair4.getClass();

                    return area;
                default:
                    Pair pair5 = (Pair) e;
                    pair5.getClass();

                    return area;
            }
        } catch (Throwable thrown) {
            // This lets checked exceptions leave invoke unwrapped, even though invoke declares
            // none. The throw keyword itself is never reached, because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the original throwable propagates as it is.
        throw (T) thrown;
    }
}
