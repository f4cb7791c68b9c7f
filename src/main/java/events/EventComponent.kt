package events

/**
 * An entry point the application's singleton component (GlobalRetailServiceBase) implements for the app's event dependencies; it declares no members of its own.
 */
interface EventComponent
