package unnamed;

public final class ExtensionReceiverValue
        extends ReceiverValueBase {
    public final ExtensionOwner extensionDescriptor;

    public ExtensionReceiverValue(ExtensionOwner extensionDescriptor, AbstractCallableDescriptor receiverType) {
        // The check runs before super, so a null receiverType never reaches the base constructor.
        // extensionDescriptor is not checked.
        if (receiverType == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
            throw new IllegalArgumentException(message);
        }
        super(receiverType);
        this.extensionDescriptor = extensionDescriptor;
    }

    @Override
    public final String toString() {
        return this.getType() + ": Ext {" + extensionDescriptor + "}";
    }
}
