package unnamed

/**
 * Holds the Retrofit service that serves the encrypted secret configuration.
 */
class SecretConfigService(val api: ZeusConfigService)
