package unnamed

/**
 * The legacy order service's API on the second gateway (https://gateway-two.example); the order
 * data source keeps it as its fallback. No call of it remains in the app, so it declares no
 * endpoint.
 */
interface SdsCatalogApi
