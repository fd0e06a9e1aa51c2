/*
 * Holds one shared PaddingValues built from 12, 0, 12 and 0.
 */
package unnamed;

public abstract class PaddingDefaults2 {
    public static final PaddingValues contentPadding = new PaddingValues(12f, 0f, 12f, 0f);
}
