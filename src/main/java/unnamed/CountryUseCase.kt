package unnamed

import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl

/**
 * Gives the country-code list screens and the user-location use case the parameter repository,
 * as the DI graph builds it (SwitchingProvider2 case 57).
 */
class CountryUseCase(val repository: ParameterRepositoryImpl)
