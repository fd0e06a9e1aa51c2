/*
 * Builds a ViewModel for the model class it is given.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public interface ProviderFactory3 {
    ViewModel create(Class modelClass);
}
