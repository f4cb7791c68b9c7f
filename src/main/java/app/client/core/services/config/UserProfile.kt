package app.client.core.services.config

/**
 * The app-configuration service of the service locator (DeepLinkRouter resolves the registered
 * implementation by this interface). Its callers read no member of it yet.
 */
interface UserProfile
