/*
 * Holds one AppEventsHelper, created at class initialization, shared through a static field.
 */
package unnamed;

public abstract class SharedInstanceHolder3 {
    public static final AppEventsHelper sharedInstance = new AppEventsHelper();
}
