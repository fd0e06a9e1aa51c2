/*
 * Pairs a receiver type with an extension owner. The constructor rejects a null receiver type
 * before the base class sees it, and toString prints the base type and then the owner in braces.
 */
package unnamed;

public final class ExtensionReceiverValue
        extends ReceiverValueBase {
    public final ExtensionOwner extensionDescriptor;

    public ExtensionReceiverValue(ExtensionOwner extensionDescriptor, AbstractCallableDescriptor receiverType) {
        super(requireReceiverType(receiverType));
        this.extensionDescriptor = extensionDescriptor;
    }

    private static AbstractCallableDescriptor requireReceiverType(AbstractCallableDescriptor receiverType) {
        // The check runs as the super(...) argument because no statement may run before the base
        // constructor. A null throws IllegalArgumentException that names the parameter and
        // constructor.
        if (receiverType == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
            throw new IllegalArgumentException(message);
        }
        return receiverType;
    }

    @Override
    public final String toString() {
        return this.getType() + ": Ext {" + extensionDescriptor + "}";
    }
}
