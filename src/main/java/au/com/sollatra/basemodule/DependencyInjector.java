/*
 * Injection goes only through the static injectDependency, which writes the FragmentDependency
 * straight into BaseFragment's field.
 */
package au.com.sollatra.basemodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import injection.FragmentDependency;

@Instrumented
public final class DependencyInjector implements MembersInjector<BaseFragment> {
    public static void injectDependency(BaseFragment baseFragment, FragmentDependency dependency) {
        baseFragment.dependency = dependency;
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // Members are set through injectDependency.
    }
}
