/*
 * Value object that pairs a list of validation errors with a drop reason, with equality, hashing
 * and text built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.clevertap.android.sdk.validation.DropReason;

import java.util.List;

public final class DropResult implements ValidationResult {

    public final List errors;

    public final DropReason reason;

    @Override
    public final List getErrors() {
        return this.errors;
    }

    public DropResult(List errors, DropReason reason) {
        // A null errors list throws NullPointerException here; reason is not checked.
        errors.getClass();
        this.errors = errors;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DropResult) {
                DropResult dropResult = (DropResult) obj;
                // Errors are compared with null-safe equality and the reason by reference.
                if (Intrinsics.areEqual(this.errors, dropResult.errors) && this.reason == dropResult.reason) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an errors hash of 1 and a reason hash of 2 give 1*31+2 = 33.
        return (this.errors.hashCode() * 31) + this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Drop(errors=" + this.errors + ", reason=" + this.reason + ')';
    }
}
