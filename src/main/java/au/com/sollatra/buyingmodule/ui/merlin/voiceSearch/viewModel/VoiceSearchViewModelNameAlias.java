/*
 * Exposes the fully qualified name of VoiceSearchViewModel, in this viewModel package, as a public
 * static string.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class VoiceSearchViewModelNameAlias {
  public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchViewModel";
}
