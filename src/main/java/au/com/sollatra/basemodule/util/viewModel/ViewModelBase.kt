/*
 * Abstract view model base that adds nothing to SectionToggleViewModel.
 */
package au.com.sollatra.basemodule.util.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented
import app.toggle.SectionToggleViewModel

@Instrumented
abstract class ViewModelBase : SectionToggleViewModel() {

}
