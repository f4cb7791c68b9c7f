/*
 * Module setup that binds NielsenTrackingService to AuthServiceImpl, on top of whatever bindings
 * the MembershipRouteRegistry superclass adds in its own configure.
 */
package app.cache.auth.service;

import android.app.Application;

import au.com.sollatra.basemodule.module.ModuleConfig;

import app.resources.drawable.MembershipRouteRegistry;
import app.membership.service.NielsenTrackingService;

import kotlin.jvm.internal.Intrinsics;

public class AuthModule extends MembershipRouteRegistry {

  public AuthModule(Application application) {
    super(application);
    // Java requires super(application) first, so the superclass constructor receives the argument
    // before this null check runs.
    Intrinsics.checkParameterIsNotNull(application, "application");

  }

  @Override public void configure(ModuleConfig config) {
    Intrinsics.checkParameterIsNotNull(config, "config");
    super.configure(config);
    // out: SessionRepository and FlavoredMembershipServiceImpl are not built
    // config.bind(SessionRepository.class, FlavoredMembershipServiceImpl.class);
    config.bind(NielsenTrackingService.class, AuthServiceImpl.class);

  }
}
