package app.cache.inbox.module;

import android.app.Application;

import au.com.sollatra.basemodule.config.ModuleConfig;

import au.com.sollatra.inboxmodule.service.BaseInboxModule;
import au.com.sollatra.inboxmodule.service.InboxService;

import app.cache.inbox.service.InboxServiceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class InboxModule extends BaseInboxModule {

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
    config.bind(InboxService.class, InboxServiceImpl.class);

  }
}
