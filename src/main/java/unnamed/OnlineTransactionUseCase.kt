package unnamed

import ph.ixrabex.shakeysapp.data.repository.OrderRepository

/** Payment status of an online order; the payment status screen reads it through [repository]. */
class OnlineTransactionUseCase(val repository: OrderRepository)
