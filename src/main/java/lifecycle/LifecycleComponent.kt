package lifecycle

/**
 * An entry point the application's singleton component (GlobalRetailServiceBase) implements for the app's lifecycle dependencies; it declares no members of its own.
 */
interface LifecycleComponent
