/*
 * Base whose check and state-change queries both return false until a subclass overrides them.
 */
package unnamed;

public abstract class AbstractStateful {
    public boolean isChecked() {
        return false;
    }

    public boolean onStateChanged(int[] drawableState) {
        return false;
    }
}
