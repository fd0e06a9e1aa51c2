/*
 * List of strings that can also add and return elements as protobuf ByteString values and expose a
 * read-only LazyStringList view of itself.
 */
package unnamed;

import java.util.List;

public interface ProtoStringList extends List {
    void addByteString(androidx.datastore.preferences.protobuf.ByteString byteStringElement);

    androidx.datastore.preferences.protobuf.ByteString getByteString(int i);

    List getUnderlyingElements();

    androidx.datastore.preferences.protobuf.LazyStringList getUnmodifiableView();
}
