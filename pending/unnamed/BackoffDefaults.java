/*
 * Holds one shared static tw5 value, DEFAULT_POLICY, built from 15, 0 and ec1.c.
 */
package unnamed;

public abstract class BackoffDefaults {
    public static final tw5 DEFAULT_POLICY = new tw5(15, 0, ec1.c);
}
