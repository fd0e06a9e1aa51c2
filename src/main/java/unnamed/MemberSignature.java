/*
 * Pairs a member name with its descriptor. The constructor rejects a null descriptor through
 * getClass, while name may be null.
 */
package unnamed;

public final class MemberSignature {

    public final String name;
    public final String descriptor;

    public MemberSignature(String name, String descriptor) {
        descriptor.getClass();
        this.name = name;
        this.descriptor = descriptor;
    }
}
