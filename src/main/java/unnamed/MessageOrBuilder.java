/*
 * Minimal message contract: its default instance and initialization check.
 */
package unnamed;

public interface MessageOrBuilder {
    androidx.datastore.preferences.protobuf.MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
