package unnamed;

/**
 * Registration returns the registry, so calls can be chained.
 */
public interface EncoderRegistry {
	EncoderRegistry registerEncoder(Class some, fr3 someEncoder);
}
