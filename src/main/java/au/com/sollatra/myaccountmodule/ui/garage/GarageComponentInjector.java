package au.com.sollatra.myaccountmodule.ui.garage;

/**
 * The garage module's part of the app's activity component. The garage activities are injected
 * through {@link GarageActivityInjector}; the garage screens hosted in them through their fragment
 * injectors, so this adds no injection of its own.
 */
public interface GarageComponentInjector {
}
