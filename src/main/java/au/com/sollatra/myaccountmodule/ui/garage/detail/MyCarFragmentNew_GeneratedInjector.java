package au.com.sollatra.myaccountmodule.ui.garage.detail;

/**
 * Hilt's injector of {@link MyCarFragmentNew}: the app's component implements it, and
 * {@link Hilt_MyCarFragmentNew} calls it once on the first attach.
 */
public interface MyCarFragmentNew_GeneratedInjector {
  void injectMyCarFragmentNew(MyCarFragmentNew myCarFragmentNew);
}
