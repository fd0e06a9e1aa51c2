/*
 * Two fixed rules for checking a descriptor. Kind 0 needs its W field set; any other kind accepts
 * the descriptor when either W or V is set.
 */
package unnamed;

public final class FunctionKind extends FunctionKindBase {
    public static final FunctionKind MEMBER_FUNCTION;
    public static final FunctionKind MEMBER_OR_EXTENSION_FUNCTION;
    public final int kind;

    static {
        MEMBER_FUNCTION = new FunctionKind("must be a member function", 0);
        MEMBER_OR_EXTENSION_FUNCTION = new FunctionKind("must be a member or an extension function", 1);
    }

    public FunctionKind(String str, int i) {
        // The super call always gets 0, and str goes up as the message; the rule actually used is
        // chosen by kind.
        super(str, 0);
        this.kind = i;
    }

    @Override
    public final boolean isApplicableTo(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a aVar) {
        switch (this.kind) {
            case 0:
                return aVar.W != null;
            default:
                return (aVar.W == null && aVar.V == null) ? false : true;
        }
    }
}
