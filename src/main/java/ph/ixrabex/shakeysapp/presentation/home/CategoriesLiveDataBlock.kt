/*
 * Wraps the category flow as LiveData and makes it the scope's source through emitSource, so each
 * category update is re-emitted; any exception is swallowed.
 */
package ph.ixrabex.shakeysapp.presentation.home

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class CategoriesLiveDataBlock(private val viewModel: HomeViewModel) {
    suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        try {
            val categories = viewModel.categoryUseCase.getCategories().asLiveData()
            liveDataScope.emitSource(categories)
        } catch (e: Exception) {
            // Failures are ignored; nothing is emitted
        }
    }
}
