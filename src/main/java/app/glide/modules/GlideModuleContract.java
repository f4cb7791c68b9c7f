package app.glide.modules;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.b_2;
import com.bumptech.glide.c_2;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Contract for modules that adjust options and register components.
 */
@Deprecated
@Instrumented
public interface GlideModuleContract {
  /**
   * ManifestAwareGlideModule has both of these signatures but does not implement this interface.
   */
  void applyOptions(Context context, c_2 builder);

  void registerComponents(
          Context context, b_2 glide, Registry registry);
}
