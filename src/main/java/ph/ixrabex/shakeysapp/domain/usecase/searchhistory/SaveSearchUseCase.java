/*
 * Holds a SearchHistoryDao and a UserRepository, and exposes the latest search histories as a flow
 * of lists by passing this instance to GetLatestSearchHistoriesFlowKt.getLatestSearchHistories and
 * returning its flow unchanged.
 */
package ph.ixrabex.shakeysapp.domain.usecase.searchhistory;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory;
import unnamed.SearchHistoryDao;

public final class SaveSearchUseCase {
    /**
     * Whatever its name, this field holds the SearchHistoryDao given as dispatcherProvider.
     */
    public final SearchHistoryDao dispatcher;
    public final UserRepository repository;

    public SaveSearchUseCase(SearchHistoryDao dispatcherProvider, UserRepository userRepository) {
        this.dispatcher = dispatcherProvider;
        this.repository = userRepository;
    }
    public Flow<List<SearchHistory>> getLatestSearchHistories() {
        return GetLatestSearchHistoriesFlowKt.getLatestSearchHistories(this);
    }
}
