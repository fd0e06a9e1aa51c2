/*
 * Pairs migrated data, which may be null, with a success flag, as a value compared and hashed on
 * both fields.
 */
package unnamed;

public final class MigrationResult {
    public final String data;
    public final boolean migrationSuccessful;

    public MigrationResult(String data, boolean migrationSuccessful) {
        this.data = data;
        this.migrationSuccessful = migrationSuccessful;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationResult)) {
            return false;
        }
        MigrationResult migrationResult = (MigrationResult) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, migrationResult.data) || this.migrationSuccessful != migrationResult.migrationSuccessful) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.data;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        // A null data string contributes 0, so MigrationResult(null, true) hashes to 0*31 + 1231 =
        // 1231, and MigrationResult(null, false) to 1237.
        return Boolean.hashCode(this.migrationSuccessful) + (i * 31);
    }

    public final String toString() {
        return "MigrationResult(data=" + this.data + ", migrationSuccessful=" + this.migrationSuccessful + ")";
    }
}
