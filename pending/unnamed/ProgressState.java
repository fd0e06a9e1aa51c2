/*
 * A state holding an integer code whose text is IN_PROGRESS for code 0 and SUCCESS for every other
 * code.
 */
package unnamed;

public final class ProgressState extends StateBase {
    public final int stateCode;

    public ProgressState(int i) {
        this.stateCode = i;
    }

    @Override
    public final String toString() {
        switch (this.stateCode) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
