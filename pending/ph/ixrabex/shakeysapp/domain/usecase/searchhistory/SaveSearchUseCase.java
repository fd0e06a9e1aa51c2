package ph.ixrabex.shakeysapp.domain.usecase.searchhistory;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import unnamed.BlockFlow;
import unnamed.DispatcherProvider;

public final class SaveSearchUseCase {
    public final DispatcherProvider dispatcher;
    public final UserRepository repository;

    public SaveSearchUseCase(DispatcherProvider dispatcherProvider, UserRepository userRepository) {
        this.dispatcher = dispatcherProvider;
        this.repository = userRepository;
    }
    /**
     * The block receives only this use case. No dispatcher is applied here, so the caller decides
     * where it runs.
     */
    public BlockFlow getLatestSearchHistories() {
        GetLatestSearchHistoriesUseCaseImpl$getLatestSearchHistories$1 block = new GetLatestSearchHistoriesUseCaseImpl$getLatestSearchHistories$1(this, null);
        return new BlockFlow(block);
    }
}
