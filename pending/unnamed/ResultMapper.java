package unnamed;

/**
 * Single-method mapping from a SourceValue to a MappedResult.
 */
public interface ResultMapper {
    MappedResult transform(SourceValue sourceValue);
}
