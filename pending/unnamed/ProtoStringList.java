package unnamed;

import java.util.List;

/**
 * List that also stores byte-string elements and can hand out an unmodifiable view.
 */
public interface ProtoStringList extends List {
    void addByteString(ByteStringElement byteStringElement);

    ByteStringValue getByteString(int i);

    List getUnderlyingElements();

    UnmodifiableListView getUnmodifiableView();
}
