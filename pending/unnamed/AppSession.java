/*
 * Keeps session fields on a shared volatile singleton; getSessionId returns the id only when
 * AppContext is initialized and FeatureGate is active, otherwise null.
 */
package unnamed;

public final class AppSession {
    public static volatile AppSession instance;
    public String sessionId;
    public boolean enabled;
    public long lastUpdated;
    public String locale;
    public String region;
    
    public final String getSessionId() {
        if (AppContext.initialized.get() && FeatureGate.isActive()) {
            return sessionId;
        } else {
            return null;
        }
    }
}
