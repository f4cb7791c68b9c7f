package au.com.sollatra.myaccountmodule.ui.garage

import android.widget.EditText
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.ui.odometer.add.AddOdoDialogFragment
import au.com.sollatra.testing.TestAppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 28: the member's garage from my account, and a car's odometer updated in its dialog. */
@RunWith(RobolectricTestRunner::class)
class GarageTest {

    @get:Rule
    val rule = TestAppRule()
    private val account get() = rule.t

    @Test
    fun garageListsTheMembersCarAndUpdatesItsOdometer() {
        account.signIn()
        val main = account.myAccount("Sign out")
        account.tap(main, "My garage (1 cars)")
        account.await(main) { "2019 Mazda CX-5" in account.texts(main.window.decorView) }

        main.findViewById<android.view.View>(R.id.garageItemOdometer).performClick()
        val dialog = account.await(main) { account.fragment(main.supportFragmentManager, AddOdoDialogFragment::class.java)?.takeIf { it.view != null } }!!
        account.await(main) { dialog.requireView().findViewById<EditText>(R.id.odometerValue).text.isNotEmpty() }
        dialog.requireView().findViewById<EditText>(R.id.odometerValue).setText("65500")
        dialog.requireView().findViewById<android.view.View>(R.id.odometerSave).performClick()

        account.await(main) { account.backend.requests().any { it.matches(Regex("POST /member-vehicles/api/v1/vehicle/GV-\\d+/update-odometer/65500")) } }
    }
}
