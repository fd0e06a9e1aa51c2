/*
 * Produces a DataPayload on demand through a single provide call.
 */
package unnamed;

public interface DataProvider {
    DataPayload provide();
}
