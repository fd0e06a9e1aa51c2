package unnamed

import ph.ixrabex.shakeysapp.data.repository.ProductRepository

/** The search screen's product source (graph case 199): the cached catalogue and its paging. */
class SearchSuggestionsUseCase(@JvmField val repository: ProductRepository)
