package au.com.sollatra.basemodule.util.layoutManager

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A WrapContentGridLayoutManager with predictive item animations off, for result lists whose
 * items are replaced wholesale on each page.
 */
@Instrumented
open class WrapContentWithoutPredictiveAnimationsGridLayoutManager(context: Context?, spanCount: Int) :
    WrapContentGridLayoutManager(context, spanCount) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
