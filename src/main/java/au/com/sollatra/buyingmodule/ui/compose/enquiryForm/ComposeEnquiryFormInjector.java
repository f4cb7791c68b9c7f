package au.com.sollatra.buyingmodule.ui.compose.enquiryForm;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects EnquiryFormComposeActivity; the app's activity component (GlobalRetailUiContract) extends it.
 */
@Instrumented
public interface ComposeEnquiryFormInjector {
  void injectEnquiryFormComposeActivity(EnquiryFormComposeActivity arg0);
}
