package unnamed

import ph.ixrabex.shakeysapp.data.repository.OrderModeRepositoryImpl

/**
 * The order modes (delivery, pickup, send to others) for the order-mode screens, which read them
 * through [repository] (SelectOrderModeSource/ChangeOrderModeSource). Dagger case 61 builds it from
 * the order-mode repository.
 */
class GetOrderModeUseCase(val repository: OrderModeRepositoryImpl)
