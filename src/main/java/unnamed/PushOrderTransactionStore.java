/*
 * Keeps the order transactions the push service follows as one JSON string under
 * push_notification_order_transactions_key in the encrypted preferences. Reads parse the whole
 * string through parseOrderTransactions and filter in memory. Writes replace the whole string, and
 * an empty list clears the entry by storing null. pruneOldOrderTransactions reads, keeps recent
 * entries and writes back through saveOrderTransactions, so it follows the same clearing rule.
 */
package unnamed;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.data.repository.OrderTransaction;
import ph.ixrabex.shakeysapp.data.repository.OrderTransactionStore;

/**
 * The order transactions the push service follows, kept as JSON in the secure preferences: the
 * SecurePreferencesManager + Gson kind (21) of PushOrderStore, moved out of that merged holder.
 */
public final class PushOrderTransactionStore implements OrderTransactionStore {
    /**
     * Holds the SecurePreferencesManager; it is typed Object, so each method casts it back.
     */
    public Object primary;
    /**
     * Holds the Gson instance, cast back wherever JSON is read or written.
     */
    public Object secondary;

    public PushOrderTransactionStore(SecurePreferencesManager mPrefs, Gson gson) {
        // These getClass() calls make a null argument fail here with a NullPointerException rather
        // than on first use.
        mPrefs.getClass();
        gson.getClass();
        this.primary = mPrefs;
        this.secondary = gson;
    }

    @Override
    public final List getOrderTransactionsFor(String offerId) {
        // A missing entry becomes the empty string, which skips parsing and returns the empty
        // list.
        String string = ((SecurePreferencesManager) this.primary).encryptedPrefs.getString("push_notification_order_transactions_key", null);
        if (string == null) {
            string = "";
        }
        if (string.length() != 0) {
            // Any failure while parsing or casting is swallowed, and the method falls through to
            // the empty list.
            try {
                Iterable parsed = parseOrderTransactions(string);
                ArrayList arrayList = new ArrayList();
                for (Object item : parsed) {
                    // The comparison is null-safe equality. For example, offerId "A" keeps only
                    // the transactions whose getOrderId() is "A".
                    if (Intrinsics.areEqual(((OrderTransaction) item).getOrderId(), offerId)) {
                        arrayList.add(item);
                    }
                }
                return arrayList;
            } catch (Exception e) {
            }
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final void saveOrderTransactions(List arrayList) {
        SecurePreferencesManager securePreferencesManager = (SecurePreferencesManager) this.primary;
        // An empty list clears the entry instead of storing an empty JSON array, so a later read
        // finds no entry.
        if (arrayList.isEmpty()) {
            securePreferencesManager.setPushNotificationOrderTransactions(null);
            return;
        }
        Type type = new PromoNewsTypeToken().getType();
        Gson gson = (Gson) this.secondary;
        securePreferencesManager.setPushNotificationOrderTransactions(gson == null ? gson.toJson(arrayList, type) : GsonInstrumentation.toJson(gson, arrayList, type));
    }

    @Override
    public final void addOrderTransaction(OrderTransaction orderTransaction, List list) {
        SecurePreferencesManager securePreferencesManager = (SecurePreferencesManager) this.primary;
        // plus builds a new list with the transaction at the end and leaves the caller's list
        // unchanged. The combined list replaces everything stored, so the caller has to pass the
        // current stored list to keep it.
        List updated = CollectionsKt.plus((Collection) list, orderTransaction);
        if (updated.isEmpty()) {
            securePreferencesManager.setPushNotificationOrderTransactions(null);
            return;
        }
        Type type = new PromoNewsTypeToken().getType();
        Gson gson = (Gson) this.secondary;
        securePreferencesManager.setPushNotificationOrderTransactions(gson == null ? gson.toJson(updated, type) : GsonInstrumentation.toJson(gson, updated, type));
    }

    @Override
    public final List parseOrderTransactions(String str) {
        Type type = new PromoNewsTypeToken().getType();
        Gson gson = (Gson) this.secondary;
        Object fromJson;
        if (gson == null) {
            fromJson = gson.fromJson(str, type);
        } else {
            fromJson = GsonInstrumentation.fromJson(gson, str, type);
        }
        // Throws when the JSON yields null, for example the text null, so callers get an exception
        // rather than a null list.
        fromJson.getClass();
        return (List) fromJson;
    }

    @Override
    public final void pruneOldOrderTransactions() {
        String string = ((SecurePreferencesManager) this.primary).encryptedPrefs.getString("push_notification_order_transactions_key", null);
        if (string == null) {
            string = "";
        }
        int length = string.length();
        Unit unit = Unit.INSTANCE;
        if (length != 0) {
            try {
                Iterable parsed = parseOrderTransactions(string);
                ArrayList arrayList = new ArrayList();
                for (Object item : parsed) {
                    // Keeps entries at most 4 days old by daysSince: an entry 4 days old stays,
                    // and one 5 days old is dropped.
                    if (DateFormatter.INSTANCE.daysSince(((OrderTransaction) item).getCreatedAt()) <= 4L) {
                        arrayList.add(item);
                    }
                }
                // Rewrites the entry with the survivors, or clears it if none remain. A parse
                // failure leaves the stored string as it was.
                saveOrderTransactions(arrayList);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public SecurePreferencesManager getPrimary() {
        return (SecurePreferencesManager) this.primary;
    }
}
