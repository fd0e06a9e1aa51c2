package unnamed;

/**
 * Builds the ViewModel for the requested model class.
 */
public interface ProviderFactory3 {
    ViewModel create(ClassId modelClass);
}
