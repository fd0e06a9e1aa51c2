package unnamed;

import java.util.HashSet;

/**
 * The messages that LottieWarningLogger has already logged, so each is logged once per process.
 */
public final class WarningRegistry {
    public static final HashSet warnedMessages = new HashSet();
}
