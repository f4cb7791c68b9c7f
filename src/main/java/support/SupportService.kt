package support

/**
 * The help and support module's service, as the app's service locator resolves it through
 * DeepLinkRouter; null while no module registers one.
 */
interface SupportService
