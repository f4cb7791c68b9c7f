/*
 * Declares the two hooks a module supplies: applyOptions, which receives a GlideBuilder, and
 * registerComponents, which receives the Glide instance and its Registry.
 */
package app.glide.modules;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Contract for modules that adjust options and register components.
 */
@Deprecated
@Instrumented
public interface GlideModuleContract {
  void applyOptions(Context context, GlideBuilder builder);

  void registerComponents(
          Context context, Glide glide, Registry registry);
}
