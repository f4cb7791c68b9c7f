package app.cache.config;

import android.app.Application;

import au.com.sollatra.basemodule.config.ModuleConfig;

import app.cache.config.session.SessionConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import platform.shared.settings.config.BaseConfigModule;
import platform.shared.settings.config.ConfigProvider;

public final class ConfigModule extends BaseConfigModule {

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
    config.bind(ConfigProvider.class, SessionConfigProvider.class);
  }
}
