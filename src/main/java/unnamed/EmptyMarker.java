package unnamed;

/**
 * Declares no members of its own (its Marker interface exists nowhere).
 */
public final class EmptyMarker {
}
