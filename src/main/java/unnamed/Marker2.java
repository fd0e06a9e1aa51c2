/*
 * Marker interface that declares nothing beyond MarkerBase and only tags the types that implement
 * it.
 */
package unnamed;

public interface Marker2 extends MarkerBase {
}
