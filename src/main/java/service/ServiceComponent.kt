package service

/**
 * An entry point the application's singleton component (GlobalRetailServiceBase) implements for the app's service dependencies; it declares no members of its own.
 */
interface ServiceComponent
