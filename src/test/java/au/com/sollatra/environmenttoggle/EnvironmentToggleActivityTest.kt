/*
 * Checks EnvironmentToggleActivity. Its spinner lists three environments and its list view lists
 * eight modules. Saving a chosen environment stores it, so EnvironmentToggle reports it and a
 * newly opened screen preselects it. The test saves by calling the activity's save method through
 * reflection, as the Save menu action would, because that action also restarts the process.
 */
package au.com.sollatra.environmenttoggle

import android.app.Activity
import android.content.Context
import android.widget.ListView
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.environmenttoggle.model.EnvironmentData
import au.com.sollatra.environmenttoggle.model.ModuleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View

/** The environment toggle screen opens, lists modules and environments, and a saved choice persists. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentToggleActivityTest {

    private fun open(): Activity {
        val activity = Robolectric.buildActivity(EnvironmentToggleActivity::class.java).setup().get()
        // Idling the main looper runs work queued during setup, so the spinner and list hold their
        // adapters' data before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun listsModulesAndEnvironmentsAndKeepsTheSavedChoice() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = open()
        val spinner = activity.findViewById<Spinner>(R.id.spinner_environment)
        val list = activity.findViewById<ListView>(R.id.list_view)

        val environments = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
        assertEquals(listOf("Production", "Staging", "Custom"), environments)
        val modules = (0 until list.adapter.count).map { (list.adapter.getItem(it) as ModuleData).name }
        assertEquals(listOf("Retail", "RetailConfig", "MembershipAuth", "MembershipSaved", "Base", "Sell", "HelpMeChoose", "Deeplink"), modules)
        // Nothing saved yet: the first environment is shown and the API list is only shown for Custom.
        assertEquals(0, spinner.selectedItemPosition)
        // With nothing saved, the first environment (Production) is selected and the module list
        // is INVISIBLE; it is shown only for Custom.
        assertEquals(View.INVISIBLE, list.visibility)

        // Choose Staging and save as the Save menu action does (the action then restarts the process).
        spinner.setSelection(1)
        // Idling lets the spinner's selection reach the activity before save reads it.
        shadowOf(Looper.getMainLooper()).idle()
        // save can't be called directly, so reflection reaches it and isAccessible allows the
        // call; it returns true when the choice is stored.
        val save = EnvironmentToggleActivity::class.java.getDeclaredMethod("save").apply { isAccessible = true }
        assertTrue(save.invoke(activity) as Boolean)

        assertEquals("ENV_STAGING", EnvironmentToggle().getCurrentAppEnvironment(context))
        // A fresh activity reads the stored choice, so Staging comes back selected without setting
        // it again.
        val reopened = open()
        val selected = reopened.findViewById<Spinner>(R.id.spinner_environment).selectedItem as EnvironmentData
        assertEquals("Staging", selected.alias)
    }
}
