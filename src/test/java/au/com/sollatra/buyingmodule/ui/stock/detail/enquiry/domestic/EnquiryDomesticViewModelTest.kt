/*
 * Checks that EnquiryDomesticViewModel turns each posted enquiry outcome into a one-shot event on
 * enquiryResult, carrying every argument it was given. A sent callback request becomes
 * NativeEnquiryCompleteEvent, and a dealer call becomes ShowThankYouScreenAction.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The enquiry form hands its outcome to the listing detail through this shared view model. */
@RunWith(RobolectricTestRunner::class)
class EnquiryDomesticViewModelTest {

    @Test
    fun aSentCallbackRequestReachesTheDetailOnceWithTheContactDetailsInPlace() {
        val viewModel = EnquiryDomesticViewModel()
        viewModel.postRequestCallback(
            "https://example.com/enquiry", "SSE-AD-1", "Alice", "alice@example.com", "0400111222", "3000", "stock", true
        )
        // Anything the post queued on the main looper runs here, before the value is read; the !!
        // on the next line would throw if it were still null.
        ShadowLooper.idleMainLooper()

        val event = viewModel.enquiryResult.value!!
        assertEquals(
            EnquiryEvent.NativeEnquiryCompleteEvent(
                rawUrl = "https://example.com/enquiry", networkId = "SSE-AD-1", name = "Alice",
                email = "alice@example.com", phone = "0400111222", postcode = "3000", silo = "stock", isDealer = true
            ),
            event.getContentIfNotHandled()
        )
        // A second read gets null because the first read marked the event as handled, so the
        // detail acts on it once.
        assertNull(event.getContentIfNotHandled())
    }

    @Test
    fun aDealerCallAsksForTheThankYouScreen() {
        val viewModel = EnquiryDomesticViewModel()
        viewModel.postDealerCallEnquiry("https://example.com/ty", "SSE-AD-2", false)
        ShadowLooper.idleMainLooper()

        // getContent returns the payload whether or not the event was handled.
        assertEquals(
            EnquiryEvent.ShowThankYouScreenAction("https://example.com/ty", "SSE-AD-2", false),
            viewModel.enquiryResult.value!!.getContent()
        )
    }
}
