/*
 * Re-exports EmailKt.DEFAULT as a constant named DEFAULT on every implementing type.
 */
package unnamed;

public interface DefaultsHolder {
    EmailKt DEFAULT = EmailKt.DEFAULT;
}
