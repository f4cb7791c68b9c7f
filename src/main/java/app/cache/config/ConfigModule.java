package app.cache.config;

import android.app.Application;

import au.com.sollatra.basemodule.module.BaseModule;
import au.com.sollatra.basemodule.module.ModuleConfig;

import kotlin.jvm.internal.Intrinsics;


public final class ConfigModule extends BaseModule {

  /**
   * Java runs super first, so the base class receives application before the null check below can
   * reject it.
   */
  public ConfigModule(Application application) {
    super(application);
    Intrinsics.checkParameterIsNotNull(application, "application");

  }

  @Override public void configure(ModuleConfig config) {
    Intrinsics.checkParameterIsNotNull(config, "config");
    super.configure(config);
    // out: platform.shared.settings.config.ConfigProvider stands nowhere and nothing asks for it, so SessionConfigProvider stays out
    // config.bind(ConfigProvider.class, SessionConfigProvider.class);
  }
}
