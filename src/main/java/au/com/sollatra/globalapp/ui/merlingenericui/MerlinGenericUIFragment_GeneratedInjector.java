package au.com.sollatra.globalapp.ui.merlingenericui;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The fragment casts its component to this type to inject itself.
 */
@Instrumented
public interface MerlinGenericUIFragment_GeneratedInjector {

    /**
     * Injects the members of the given fragment.
     */
    void injectMerlinGenericUIFragment(MerlinGenericUIFragment fragment);

}
