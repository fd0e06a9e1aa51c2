package unnamed;

// Stands in for the library type that the copies name ProtoWriter (declared nowhere in the tree); only what they use.
public interface ProtoWriter {
    void writeEmptyField(int fieldNumber);
}
