package ph.ixrabex.shakeysapp.presentation.account;

import unnamed.FragmentAction;
import unnamed.ResultsViewModel;

/**
 * Gives a new liveData running the country code state coroutine for the given view model; the invoke argument is
 * ignored.
 */
public final class CountryCodesStateCollector implements FragmentAction {
    public final ResultsViewModel viewModel;

    public CountryCodesStateCollector(ResultsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // unnamed.FragmentAction
    public final Object invoke(Object t) {
        return CountryCodesStateLoaderKt.countryCodesState(this.viewModel);
    }

}
