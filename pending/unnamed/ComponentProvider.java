package unnamed;

/**
 * Implementers supply the ComponentBuilder2 returned from componentManager.
 */
public interface ComponentProvider extends ComponentProviderBase {

  ComponentBuilder2 componentManager();
}
