/*
 * Base fragment that takes the shared Router from the application when attached, so subclasses can
 * navigate through it, and keeps a trace object set through the tracing interface.
 */
package app.navigation3

import android.content.Context

import androidx.fragment.app.Fragment

import app.modulebase.BaseModuleApplication

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
abstract class RouterFragment : Fragment(), TraceFieldInterface {
    lateinit var router: Router
    public override fun _nr_setTrace(trace: Trace?) {
        try {
            _nr_trace = trace
        } catch (e: Exception) {
        }
    }

    var _nr_trace: Trace? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the application is not a BaseModuleApplication or returns no router.
        router = (context.applicationContext as BaseModuleApplication).getRouter()!!
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
