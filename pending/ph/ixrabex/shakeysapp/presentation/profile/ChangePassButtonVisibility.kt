/*
 * Emits into a LiveData builder whether to show the change-password button, read from a stored
 * flag with true as the fallback.
 */
package ph.ixrabex.shakeysapp.presentation.profile

import androidx.lifecycle.LiveDataScope
import unnamed.SecurePreferencesManager

internal class ChangePassButtonVisibility(
    private val viewModel: EditProfileViewModel
) {
    suspend operator fun LiveDataScope<Boolean>.invoke() {
        emit(
            (viewModel.userRepository.localDataSource.preferencesManager as SecurePreferencesManager)
                .preferences.getBoolean("show_change_pass_button", true)
        )
    }
}
