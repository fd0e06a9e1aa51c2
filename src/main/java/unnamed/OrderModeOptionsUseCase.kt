package unnamed

/**
 * The order-mode options handed to ChangeOrderModeViewModel (Dagger case 62 builds it with no
 * arguments); the view model reads no member of it.
 */
class OrderModeOptionsUseCase
