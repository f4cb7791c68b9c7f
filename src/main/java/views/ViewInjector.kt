package views

/**
 * An injector that the app component's service component (GlobalRetailActivityBase, the base of its ServiceC) implements;
 * it declares no members of its own.
 */
interface ViewInjector
