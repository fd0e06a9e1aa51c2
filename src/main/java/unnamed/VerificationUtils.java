/*
 * Holds one static logger created with a fixed tag string; the abstract class declares no other
 * members.
 */
package unnamed;

public abstract class VerificationUtils {
  public static final com.google.android.play.integrity.internal.s LOGGER = new com.google.android.play.integrity.internal.s("PhoneskyVerificationUtils");
}
