/*
 * Drives PermissionPromptBottomSheetViewModel under Robolectric, with a rejection store backed by
 * a SharedPreferences file used only by this test. Toggling the microphone on first emits a
 * permission request. Two refusals in the system dialog are counted in the store, and the next
 * toggle emits a GrantViaSettings prompt instead. Results are read from each flow's replayCache
 * rather than by collecting the flow.
 */
package au.com.sollatra.integrations.permissions

import android.Manifest
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.permissions3.PermissionRepositoryImpl
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionDialogPrompt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permissions.rejection.PermissionRejectionPrefs

/**
 * The permission prompt's rule: a manifest permission goes to the system dialog until the
 * member refused it there twice; after that the prompt sends them to the app's settings instead.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionPromptBottomSheetViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The store reads and writes this named preferences file, so the count asserted later is
     * exactly what the refusals recorded there.
     */
    private val store = PermissionRejectionPrefs { context.getSharedPreferences("permission_rejections_test", Context.MODE_PRIVATE) }
    private val viewModel = PermissionPromptBottomSheetViewModel(store, PermissionRepositoryImpl())
    private val microphone = FeaturePermission.Manifest.Microphone("Sollatra")

    @Test
    fun microphoneGoesToTheSystemDialogUntilRefusedTwice() {
        toggleOn()
        assertEquals(microphone, viewModel.permissionRequests.replayCache.single())
        assertTrue(viewModel.dialogPrompts.replayCache.isEmpty())

        repeat(2) {
            viewModel.onPermissionResultViaSystemDialog("Sollatra", Manifest.permission.RECORD_AUDIO, granted = false)
            // Runs whatever the refusal posted to the main looper, so the count is updated before
            // the next refusal and before the assertion.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, store.recordAudioPermissionRejectionCount)

        toggleOn()
        assertEquals(
            PermissionDialogPrompt.PermissionPromptWithPermission.GrantViaSettings(microphone),
            viewModel.dialogPrompts.replayCache.single()
        )
    }

    private fun toggleOn() = runBlocking {
        // onPermissionToggledOn returns a job; join blocks until it finishes, so the replay caches
        // are filled before anything is asserted.
        with(viewModel) { onPermissionToggledOn(microphone, true) }.join()
    }
}
