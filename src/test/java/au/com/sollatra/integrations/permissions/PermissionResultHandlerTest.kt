/*
 * Checks how PermissionResultHandler routes activity results to its granted and denied callbacks,
 * and which callback invokeCallback runs.
 */
package au.com.sollatra.integrations.permissions

import android.app.Activity
import androidx.activity.result.ActivityResult
import org.junit.Assert.assertEquals
import org.junit.Test

class PermissionResultHandlerTest {

    private val calls = mutableListOf<String>()
    /**
     * JUnit builds a fresh instance for each test, so calls starts empty, and each callback
     * appends a tag for order checks.
     */
    private val handler = PermissionResultHandler().apply {
        setOnGranted { calls += "granted" }
        setOnDenied { calls += "denied" }
    }

    @Test
    fun okGrantsAndCanceledDenies() {
        handler.onResult(ActivityResult(Activity.RESULT_OK, null))
        handler.onResult(ActivityResult(Activity.RESULT_CANCELED, null))
        assertEquals(listOf("granted", "denied"), calls)
    }

    @Test
    fun otherResultCodesCallNeither() {
        handler.onResult(ActivityResult(Activity.RESULT_FIRST_USER, null))
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun invokeCallbackFallsBackToGrantedWhenNoPendingCallback() {
        // No pending callback is set yet, so this call reaches the granted one.
        handler.invokeCallback()
        handler.setPendingCallback { calls += "pending" }
        handler.invokeCallback()
        assertEquals(listOf("granted", "pending"), calls)
    }
}
