/*
 * Exercises the garage from my account in Robolectric: listing the member's one car, updating its
 * odometer, adding a car through the help-me-choose activity, opening a car's page, editing and
 * removing it, and the onboarding a signed-out visitor sees. Each test signs in or not through the
 * shared test app, opens my account on MainActivity and waits on texts in the view tree. It then
 * checks both the screens and the request paths the back-end recorded. Activities started for a
 * result are built by hand from the started intent, and their result is handed back to
 * MainActivity with receiveResult.
 */
package au.com.sollatra.myaccountmodule.ui.garage

import android.app.Activity
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.ui.garage.detail.MyCarFragmentNew
import au.com.sollatra.myaccountmodule.ui.odometer.add.AddOdoDialogFragment
import au.com.sollatra.myaccountmodule.ui.onboarding.MyAccountOnBoardingFragment
import au.com.sollatra.testing.ComposeNodes
import au.com.sollatra.testing.TestAppRule
import com.sollatra.hmc.ui.HMCActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The member's garage from my account, a car's odometer updated in its dialog, a car added through the garage's
 * "Add a car" (its help-me-choose pages), a car's page opened from its row with its edit and remove, and the garage's
 * onboarding that a visitor opens from my account.
 */
@RunWith(RobolectricTestRunner::class)
class GarageTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true, snapshots = true, freshDispatcher = true)
    /**
     * A getter, so every use reads the rule's current helper.
     */
    private val account get() = rule.t

    @Test
    fun garageListsTheMembersCarAndUpdatesItsOdometer() {
        account.signIn()
        val main = account.myAccount("Sign out")
        account.tap(main, "My garage (1 cars)")
        // The list loads after the tap, so the test waits for the fixture car's title before
        // touching its row.
        account.await(main) { "2019 Mazda CX-5" in account.texts(main.window.decorView) }

        main.findViewById<android.view.View>(R.id.garageItemOdometer).performClick()
        // Waits until the odometer dialog fragment exists and has created its view; takeIf keeps
        // the wait going while its view is null.
        val dialog = account.await(main) { account.fragment(main.supportFragmentManager, AddOdoDialogFragment::class.java)?.takeIf { it.view != null } }!!
        // Waiting for the prefilled reading first means the typed value is set after the field's
        // own content arrives.
        account.await(main) { dialog.requireView().findViewById<EditText>(R.id.odometerValue).text.isNotEmpty() }
        dialog.requireView().findViewById<EditText>(R.id.odometerValue).setText("65500")
        dialog.requireView().findViewById<android.view.View>(R.id.odometerSave).performClick()

        // The new reading travels in the path: the regex accepts any numeric vehicle id after GV-
        // and requires 65500 as the last segment.
        account.await(main) { account.backend.requests().any { it.matches(Regex("POST /member-vehicles/api/v1/vehicle/GV-\\d+/update-odometer/65500")) } }
    }

    @Test
    fun aCarIsAddedFromTheGaragesButtonAndOpenedFromItsRow() {
        account.signIn()
        val main = account.myAccount("Sign out")
        account.tap(main, "My garage (1 cars)")
        account.await(main) { "2019 Mazda CX-5" in account.texts(main.window.decorView) }

        // "Add a car" opens the add-car pages; the car picked there is added to the garage, which lists it.
        account.tap(main, "Add a car")
        // peek leaves the request queued; open.intent is the intent that receiveResult later
        // matches the result against.
        val open = account.await(main) { shadowOf(main).peekNextStartedActivityForResult() }!!
        assertEquals(HMCActivity::class.java.name, open.intent.component?.className)
        // The add-car activity is built from the very intent MainActivity started, so it sees the
        // same extras as a real launch.
        val hmc = Robolectric.buildActivity(HMCActivity::class.java, open.intent).setup()
        // The pages follow one another, so each question is awaited before its answer is tapped;
        // the three answers pick make, model and year.
        for ((question, answer) in listOf("What do you drive?" to "Kia", "Which Kia?" to "Sportage", "What year is it?" to "2020")) {
            account.await(hmc.get()) { question in ComposeNodes.texts(hmc.get()) }
            ComposeNodes.tap(hmc.get(), answer)
        }
        // The summary page names the car the three answers picked.
        account.await(hmc.get()) { "Your 2020 Kia Sportage" in ComposeNodes.texts(hmc.get()) }
        ComposeNodes.tap(hmc.get(), "Add to my garage")
        account.await(hmc.get()) { hmc.get().isFinishing }
        // Hands the add-car activity's own result code and intent back to MainActivity's pending
        // request, as the system would once it finishes.
        shadowOf(main).receiveResult(open.intent, shadowOf(hmc.get()).resultCode, shadowOf(hmc.get()).resultIntent)
        // Torn down only after its result has been read.
        hmc.pause().stop().destroy()
        account.await(main) { "2020 Kia Sportage" in account.texts(main.window.decorView) }

        // A car's row opens the car's page.
        val asked = account.backend.requests().size
        // asked holds the request count from before this tap, so drop(asked) below looks only at
        // requests made after it.
        account.tap(main, "2020 Kia Sportage")
        account.await(main) { account.fragment(main.supportFragmentManager, MyCarFragmentNew::class.java, added = true)?.view }
        // Opening the car's page fetches its vehicle page by id; any numeric id after GV- is
        // accepted.
        account.await(main) { account.backend.requests().drop(asked).any { it.matches(Regex("GET /member-vehicles/api/v1/vehicle-page/GV-\\d+")) } }
    }

    @Test
    fun carPageShowsTheCarAndItsEditAndRemoveReachTheGarage() {
        account.signIn()
        val main = account.myAccount("Sign out")
        account.tap(main, "My garage (1 cars)")
        account.await(main) { "2019 Mazda CX-5" in account.texts(main.window.decorView) }
        account.tap(main, "2019 Mazda CX-5")
        val page = account.await(main) { account.fragment(main.supportFragmentManager, MyCarFragmentNew::class.java, added = true)?.view }!!
        // The page fills in after its fetch, so this waits until all four values are among its
        // texts.
        account.await(main) { account.texts(page).containsAll(listOf("2019 Mazda CX-5", "64,000 km", "ABC123", "Sell it privately")) }
        // At least one text must be a dollar amount, a dollar sign followed by digits and commas,
        // such as $12,500.
        assertTrue(account.texts(page).toString(), account.texts(page).any { it.matches(Regex("\\$[\\d,]+")) })

        // Its edit page stores the new odometer; the car page, then the garage list, show it.
        account.tap(main, "Edit details")
        // The odometer field is found by its current value, 64000, the plain form of the 64,000 km
        // the car page shows.
        val odometer = account.await(main) { account.find(main.window.decorView) { it is EditText && it.text.toString() == "64000" } as EditText? }!!
        account.settle() // the car page's exit transition ends, as at a user's pace
        odometer.setText("65500")
        account.tap(main, "Save")
        // The saved reading appears with a thousands separator: 65500 becomes 65,500 km.
        account.await(main) { "65,500 km" in account.texts(main.window.decorView) }
        main.onBackPressedDispatcher.onBackPressed()
        // Back on the garage list, the reading shows unformatted, as 65500.
        account.await(main) { "65500" in account.texts(main.window.decorView) }

        // Its remove, confirmed, takes the car out of the garage.
        account.tap(main, "2019 Mazda CX-5")
        // Waits for a clickable view labelled Remove car and clicks it; the confirmation that
        // follows is taken as the latest dialog shown.
        account.await(main) { account.clickable(main.window.decorView, "Remove car") }!!.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both must hold at once: the add button is shown and the removed car's title is gone from
        // the view tree.
        account.await(main) { "Add a car" in account.texts(main.window.decorView) && "2019 Mazda CX-5" !in account.texts(main.window.decorView) }
        // The removal reached the back-end as a DELETE on the car's remove path.
        assertTrue(account.backend.requests().any { it.matches(Regex("DELETE /member-vehicles/api/v1/vehicle/GV-\\d+/remove")) })
    }

    @Test
    fun carPagesMenuDeleteAsksThenRemovesTheCar() {
        account.signIn()
        val main = account.myAccount("Sign out")
        account.tap(main, "My garage (1 cars)")
        account.await(main) { "2019 Mazda CX-5" in account.texts(main.window.decorView) }
        account.tap(main, "2019 Mazda CX-5")
        val page = account.await(main) { account.fragment(main.supportFragmentManager, MyCarFragmentNew::class.java, added = true)?.view }!!
        account.await(main) { "ABC123" in account.texts(page) }

        // The toolbar menu's delete asks to remove the car; confirmed, the car leaves the garage and no car is made primary.
        val toolbar = page.findViewById<Toolbar>(R.id.toolbar)
        // Waits until the delete item is on the toolbar's menu before triggering it.
        account.await(main) { toolbar.menu.findItem(R.id.delete) }
        // performIdentifierAction runs the item's action as a tap would, with no flags.
        toolbar.menu.performIdentifierAction(R.id.delete, 0)
        // as? and takeIf keep the wait going until the latest dialog is an AlertDialog that is
        // showing.
        val dialog = account.await(main) { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing } }!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        account.await(main) { "Add a car" in account.texts(main.window.decorView) && "2019 Mazda CX-5" !in account.texts(main.window.decorView) }
        assertTrue(account.backend.requests().any { it.matches(Regex("DELETE /member-vehicles/api/v1/vehicle/GV-\\d+/remove")) })
        // Checked as no recorded request path containing /primary; the log is the failure message.
        assertFalse(account.backend.requests().toString(), account.backend.requests().any { it.contains("/primary") })
    }

    @Test
    fun aVisitorOpensTheGarageOnboardingAndSignsInToTheGarage() {
        // Without a sign-in, my account is awaited by its Sign in or join text, and the garage row
        // label carries no car count.
        val main = account.myAccount("Sign in or join")
        account.tap(main, "My garage")
        // For a visitor, the garage tap lands on the onboarding fragment, not the list.
        val onboarding = account.await(main) { account.fragment(main.supportFragmentManager, MyAccountOnBoardingFragment::class.java, added = true)?.view }!!
        account.await(main) { "Welcome to your garage" in account.texts(onboarding) }
        account.clickable(onboarding, "Sign in")!!.performClick()
        // Takes the sign-in activity's start request off the queue; its intent is matched when the
        // result is delivered below.
        val signIn = shadowOf(main).nextStartedActivityForResult

        // The test app signs in directly; the started sign-in activity is never built.
        account.signIn()
        // An OK result for that request lets my account go on into the garage, which now lists the
        // member's car.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, null)
        account.await(main) { "2019 Mazda CX-5" in account.texts(main.window.decorView) }
    }
}
