/*
 * Sets the globalIdentityToggle field on GlobalMembershipActivity from a provider. create wraps
 * the provider, and injectMembers fetches one toggle per call and passes it to the static
 * injectFeatureToggle, which a generated component can also call directly.
 */
package com.sollatra.au.globalmembershipmodule.ui;

import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

@Instrumented
public final class GlobalMembershipActivity_MembersInjector implements MembersInjector<GlobalMembershipActivity> {
  public static MembersInjector<GlobalMembershipActivity> create(
      Provider<GlobalIdentityFeatureToggle> featureToggleProvider) {
    return new GlobalMembershipActivity_MembersInjector(featureToggleProvider);
  }

  private final Provider<GlobalIdentityFeatureToggle> featureToggleProvider;

  private GlobalMembershipActivity_MembersInjector(
      Provider<GlobalIdentityFeatureToggle> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public void injectMembers(GlobalMembershipActivity instance) {
    // get runs again on every injection, so whether the same toggle instance comes back depends on
    // how the provider is bound.
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  public static void injectFeatureToggle(GlobalMembershipActivity instance,
      GlobalIdentityFeatureToggle featureToggle) {
    instance.globalIdentityToggle = featureToggle;
  }
}
