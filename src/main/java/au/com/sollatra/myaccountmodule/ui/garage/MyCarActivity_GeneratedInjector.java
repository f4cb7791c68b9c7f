package au.com.sollatra.myaccountmodule.ui.garage;

/**
 * Hilt's injector of {@link MyCarActivity}: the app's component implements it, and
 * {@link BaseMyCarActivity} calls it once the activity has a context.
 */
public interface MyCarActivity_GeneratedInjector {
  void injectMyCarActivity(MyCarActivity myCarActivity);
}
