package unnamed;

public interface SharedInstances {

    /**
     * Interface fields are implicitly public static final, so all users share this one instance.
     */
    NoSourceLocation instance = new NoSourceLocation();
}
