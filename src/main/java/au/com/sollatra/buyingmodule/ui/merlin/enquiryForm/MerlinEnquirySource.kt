/*
 * Lists the three sources from which a Merlin enquiry can start.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MerlinEnquirySource {
    GALLERY,
    STOCK,
    SAVED_CARS
}
