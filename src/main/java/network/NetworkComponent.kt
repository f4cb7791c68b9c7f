package network

/**
 * An entry point the application's singleton component (GlobalRetailServiceBase) implements for the app's network dependencies; it declares no members of its own.
 */
interface NetworkComponent
