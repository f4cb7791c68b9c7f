package au.com.sollatra.myaccountmodule.ui.garage;

/**
 * Hilt's injector of {@link EditMyCarActivity}: the app's component implements it, and
 * {@link BaseGarageActivity} calls it once the activity has a context.
 */
public interface EditMyCarActivity_GeneratedInjector {
  void injectEditMyCarActivity(EditMyCarActivity editMyCarActivity);
}
