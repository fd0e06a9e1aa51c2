/*
 * A field handler that writes only an empty field with the given number and always returns 0.
 */
package unnamed;

public final class VoidFieldHandler implements FieldHandler {
    @Override // unnamed.FieldHandler
    public final int write(ProtoWriter protoWriter, int i, Object obj, int i2) {
        protoWriter.writeEmptyField(i);
        return 0;
    }
}
