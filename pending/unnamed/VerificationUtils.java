package unnamed;

public abstract class VerificationUtils {
  /**
   * One shared logger, so every caller logs under the same tag.
   */
  public static final TagLogger LOGGER = new TagLogger("PhoneskyVerificationUtils");
}
