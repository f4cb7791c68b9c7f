package app.glide.modules;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base module whose component registration hook can be overridden.
 */
@Instrumented
public abstract class RegistryGlideModule {
  // Default empty implementation.
  public void registerComponents(
          Context context, Glide glide, Registry registry) {}
}
