package unnamed;

/**
 * Transform handed through Painter.setTransform; callers use no members of it.
 */
public interface Transform {
}
