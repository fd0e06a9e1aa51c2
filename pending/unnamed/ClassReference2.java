/*
 * Wraps a Java Class as a ClassSource whose identity is that class alone: equals and hashCode both
 * use only jClass, and toString adds a note that Kotlin reflection is not available.
 */
package unnamed;

public final class ClassReference2 implements ClassSource {
    public final Class jClass;

    public ClassReference2(Class jClass, String simpleName) {
        // getClass throws NullPointerException on a null class before the field is set.
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override 
    public final Class getJavaClass() {
        return jClass;
    }

    @Override 
    public final boolean equals(Object other) {
        if (other instanceof ClassReference2) {
            Class thatJClass = ((ClassReference2) other).jClass;
            return ObjectComparisons.areEqual(jClass, thatJClass);
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override 
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
