package app.cache.inbox.module;

import android.app.Application;

import au.com.sollatra.basemodule.module.BaseModule;
import au.com.sollatra.basemodule.module.ModuleConfig;


import kotlin.jvm.internal.Intrinsics;

public final class InboxModule extends BaseModule {

  /**
   * Java runs super first, so the base class receives application before the null check below can
   * reject it.
   */
  public InboxModule(Application application) {
    super(application);
    Intrinsics.checkParameterIsNotNull(application, "application");

  }

  @Override public void configure(ModuleConfig config) {
    Intrinsics.checkParameterIsNotNull(config, "config");
    super.configure(config);
    // out: inboxmodule.service.InboxService stands nowhere and nothing asks for it, so InboxServiceImpl stays out
    // config.bind(InboxService.class, InboxServiceImpl.class);

  }
}
