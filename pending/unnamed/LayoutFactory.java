package unnamed;

/**
 * Builds a NodeHandler for the given class id within the supplied context.
 */
public interface LayoutFactory {
   NodeHandler create(ClassId className, CreationContext factory);
}
