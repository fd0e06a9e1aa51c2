/*
 * Immutable value holding a purchase event name, an amount and a Currency, with equality, hashing
 * and a readable string built from all three fields. A null eventName fails at construction
 * through the getClass call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Currency;

public final class InAppPurchase {

    public final String eventName;
    public final double amount;
    public final Currency currency;

    public InAppPurchase(String eventName, double amount, Currency currency) {
        eventName.getClass();
        this.eventName = eventName;
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InAppPurchase)) return false;
        InAppPurchase that = (InAppPurchase) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal purchases always hash alike.
        return Intrinsics.areEqual(this.eventName, that.eventName) &&
                Double.compare(this.amount, that.amount) == 0 &&
                this.currency.equals(that.currency);
    }

    @Override
    public int hashCode() {
        int result = this.eventName.hashCode() * 31;
        result = (Double.hashCode(this.amount) + result) * 31;
        return this.currency.hashCode() + result;
    }

    @Override
    public String toString() {
        return "InAppPurchase(eventName=" + this.eventName + ", amount=" + this.amount + ", currency=" + this.currency + ")";
    }
}
