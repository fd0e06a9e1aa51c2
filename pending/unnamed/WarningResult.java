/*
 * Validation outcome that reports its errors as a warning. Equality, hash code and text form all
 * come from the error list, so two warnings with equal lists are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WarningResult implements ValidationOutcome {
    public final ArrayList errors;

    public WarningResult(ArrayList errors) {
        this.errors = errors;
    }

    @Override
    public final List getErrors() {
        // Returns the stored list itself, so changes made through it also change equality and hash
        // code.
        return this.errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WarningResult) && this.errors.equals(((WarningResult) obj).errors);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        return "Warning(errors=" + this.errors + ")";
    }
}
