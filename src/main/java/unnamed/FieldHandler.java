package unnamed;

// Stands in for the library type that the copies name FieldHandler (declared nowhere in the tree); only what they use.
public interface FieldHandler {
    int write(ProtoWriter protoWriter, int fieldNumber, Object value, int size);
}
