/*
 * Immutable screen state: a list of entered codes, a matching list of per-code errors and a
 * loading flag. It has data-class style defaults, copy, equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class PreActivationCodeUiState {
    public final List codeErrors;
    public final List codes;
    public final boolean isLoading;

    /**
     * Bit 1 of i replaces codes, and bit 2 replaces codeErrors, with a one-element default list.
     * isLoading is always false. Example: i = 3 ignores both list arguments.
     */
    public PreActivationCodeUiState(List list, List list2, int i) {
        this((i & 1) != 0 ? kotlin.collections.CollectionsKt.listOf("") : list, (i & 2) != 0 ? java.util.Collections.singletonList(null) : list2, false);
    }

    /**
     * Each set bit keeps the old value instead of the argument: bit 1 for codes, bit 2 for
     * codeErrors, bit 4 for isLoading. Example: i = 2 with new codes and true returns those codes,
     * the existing codeErrors and isLoading true.
     */
    public static PreActivationCodeUiState copy(PreActivationCodeUiState preActivationCodeUiState, ArrayList arrayList, ArrayList arrayList2, boolean z, int i) {
        List codes = arrayList;
        List codeErrors = arrayList2;
        if ((i & 1) != 0) {
            codes = preActivationCodeUiState.codes;
        }
        if ((i & 2) != 0) {
            codeErrors = preActivationCodeUiState.codeErrors;
        }
        if ((i & 4) != 0) {
            z = preActivationCodeUiState.isLoading;
        }
        return new PreActivationCodeUiState(codes, codeErrors, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreActivationCodeUiState)) {
            return false;
        }
        PreActivationCodeUiState preActivationCodeUiState = (PreActivationCodeUiState) obj;
        // The lists are compared through their own equals, so two states with equal contents are
        // equal.
        return Intrinsics.areEqual(this.codes, preActivationCodeUiState.codes) && Intrinsics.areEqual(this.codeErrors, preActivationCodeUiState.codeErrors) && this.isLoading == preActivationCodeUiState.isLoading;
    }

    public final int hashCode() {
        // codes must be non-null here, while a null codeErrors adds 0.
        return Boolean.hashCode(this.isLoading) + (this.codes.hashCode() * 31 + java.util.Objects.hashCode(this.codeErrors)) * 31;
    }

    public final String toString() {
        return new StringBuilder("PreActivationCodeUiState(codes=").append(this.codes).append(", codeErrors=").append(this.codeErrors).append(", isLoading=").append(this.isLoading).append(")").toString();
    }

    public PreActivationCodeUiState(List list, List list2, boolean z) {
        this.codes = list;
        this.codeErrors = list2;
        this.isLoading = z;
    }
}
