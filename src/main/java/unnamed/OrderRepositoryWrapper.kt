package unnamed

import ph.ixrabex.shakeysapp.data.repository.OrderRepository

/**
 * The order repository handed to SetLocationCleverTapUseCaseImpl for the guest addresses
 * (SwitchingProvider2 builds it with kind 29); only the repository is read.
 */
class OrderRepositoryWrapper(val orderRepository: OrderRepository, val kind: Int)
