package unnamed

/**
 * Retrofit interface that the graph creates (SwitchingProvider) and nothing in the app calls yet;
 * it declares no endpoints.
 */
interface NotificationApi
