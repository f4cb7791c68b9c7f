package au.com.sollatra.myaccountmodule.ui.garage;

/**
 * The garage module's activity injectors as the app's activity component names them: the tablet
 * my-car screen and the car edit screen (the component implements both).
 */
public interface GarageActivityInjector extends MyCarActivity_GeneratedInjector, EditMyCarActivity_GeneratedInjector {
}
