package unnamed;

/**
 * Declares no members of its own beyond what Marker provides.
 */
public final class EmptyMarker implements Marker {
}
