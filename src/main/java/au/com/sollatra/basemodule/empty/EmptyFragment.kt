package au.com.sollatra.basemodule.empty

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The screen a route that matches nothing ("route_not_found") opens: an empty page, so a bad
 * link leaves the user on a blank screen they can go back from rather than crashing.
 */
@Instrumented
class EmptyFragment : Hilt_EmptyFragment()
