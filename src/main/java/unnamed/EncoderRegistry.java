/*
 * Registers an ObjectEncoder for a given class and returns an EncoderRegistry.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderRegistry {
	EncoderRegistry registerEncoder(Class some, ObjectEncoder someEncoder);
}
