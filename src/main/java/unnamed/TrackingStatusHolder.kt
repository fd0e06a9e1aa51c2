package unnamed

import ph.ixrabex.shakeysapp.data.repository.OrderRepository

/** The order repository as the graph hands it to OrderViewModel (SwitchingProvider2 case 136). */
class TrackingStatusHolder(@JvmField val repository: OrderRepository)
