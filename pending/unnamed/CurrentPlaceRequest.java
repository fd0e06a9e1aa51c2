/*
 * Immutable value pairing a list of place fields with a cancellation token that may be null;
 * equality, hashing and the text form all use both fields.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;

import java.util.List;

public final class CurrentPlaceRequest extends CurrentPlaceRequestBase {
   public final List placeFields;
   public final CancellationToken cancellationToken;

   public CurrentPlaceRequest(List placeFields, CancellationToken cancellationToken) {
      this.placeFields = placeFields;
      this.cancellationToken = cancellationToken;
   }

   @Override
   public final CancellationToken getCancellationToken() {
      return this.cancellationToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof CurrentPlaceRequestBase) {
            CurrentPlaceRequest request = (CurrentPlaceRequest)other;
            // The field lists must match first; then two null tokens count as equal, and a null
            // token never equals a non-null one.
            if (this.placeFields.equals(request.placeFields)) {
               CancellationToken otherToken = request.cancellationToken;
               CancellationToken token = this.cancellationToken;
               if (token == null) {
                  if (otherToken == null) {
                     return true;
                  }
               } else if (token.equals(otherToken)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes as ((fieldsHash ^ 1000003) * 1000003) ^ tokenHash with int wraparound: for a list
      // hash of 0 and no token this is 1000003 * 1000003, which wraps to -721379959.
      int fieldsHash = this.placeFields.hashCode() ^ 1000003;
      CancellationToken token = this.cancellationToken;
      int tokenHash;
      if (token == null) {
         tokenHash = 0;
      } else {
         tokenHash = token.hashCode();
      }

      return fieldsHash * 1000003 ^ tokenHash;
   }

   @Override
   public final String toString() {
      String fields = this.placeFields.toString();
      String token = String.valueOf(this.cancellationToken);
      // Capacity 56 + 1 covers the two fixed labels (36 and 20 chars) and the closing brace, so
      // the builder does not need to grow; a null token is printed as null.
      StringBuilder builder = new StringBuilder(fields.length() + 56 + token.length() + 1);
      builder.append("FindCurrentPlaceRequest{placeFields=");
      builder.append(fields);
      builder.append(", cancellationToken=");
      builder.append(token);
      builder.append("}");
      return builder.toString();
   }
}
