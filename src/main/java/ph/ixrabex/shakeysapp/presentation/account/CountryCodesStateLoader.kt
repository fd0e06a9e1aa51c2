package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import unnamed.Loading
import unnamed.Resource
import unnamed.ResultsViewModel
import unnamed.SuccessState

/**
 * Loads country codes from data layer, updating [viewModel]'s state when appropriate.
 */
internal suspend fun LiveDataScope<Resource<*>>.loadCountryCodes(viewModel: ResultsViewModel) {
    // Observers see loading before the repository call suspends.
    emit(Loading)
    val state: Resource<*> = viewModel.repository.repository.getCountryCodes()
    // Failures leave the items unchanged and are passed on as they are.
    if (state is SuccessState<*>) {
        val page = state.data as List<*>
        // Update current items.
        viewModel.items = page
        viewModel.backingState.value = page
    }
    emit(state)
}

// The liveData block that CountryCodesStateCollector starts on each request.
fun ResultsViewModel.countryCodesState(): LiveData<Resource<*>> = liveData { loadCountryCodes(this@countryCodesState) }
