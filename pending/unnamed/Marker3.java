package unnamed;

/**
 * Declares no members beyond those inherited from SourceDescriptor.
 */
public interface Marker3 extends SourceDescriptor {}
