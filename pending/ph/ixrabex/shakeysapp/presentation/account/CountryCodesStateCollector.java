package ph.ixrabex.shakeysapp.presentation.account;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.FragmentAction;
import unnamed.Preconditions2;
import unnamed.ResultsViewModel;

/**
 * Starts the country code state coroutine for the given view model; the invoke argument is
 * ignored.
 */
public final class CountryCodesStateCollector implements FragmentAction {
    public final ResultsViewModel viewModel;

    public CountryCodesStateCollector(ResultsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // unnamed.FragmentAction
    public final Object invoke(Object t) {
        return Preconditions2.t(EmptyCoroutineContext.M, new CountryCodeListViewModel$countryCodesState$1$1(this.viewModel, null));
    }

}
