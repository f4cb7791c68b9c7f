package content

/**
 * The content (news and reviews) module's service, as the app's service locator resolves it
 * through DeepLinkRouter; null while no module registers one.
 */
interface ContentService
