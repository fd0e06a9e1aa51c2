/*
 * Provides one shared instance, created eagerly, of a class with no other members.
 */
package unnamed;

public final class SharedInstance {

    public static final SharedInstance instance = new SharedInstance();

}
