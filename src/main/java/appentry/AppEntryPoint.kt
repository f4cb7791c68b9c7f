package appentry

/**
 * The entry point the application's singleton component (GlobalRetailServiceBase) implements for code outside Hilt's reach; it declares no members of its own.
 */
interface AppEntryPoint
