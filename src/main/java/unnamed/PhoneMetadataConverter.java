/*
 * Maps one libphonenumber PhoneMetadata entry to a result object.
 */
package unnamed;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

public interface PhoneMetadataConverter {
    Object convert(Phonemetadata.PhoneMetadata phonemetadata$PhoneMetadata);
}
