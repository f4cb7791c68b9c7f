package activation

/**
 * An entry point the application's singleton component (GlobalRetailServiceBase) implements for the app's activation (first-run) dependencies; it declares no members of its own.
 */
interface ActivationComponent
