/*
 * Signs in, waits for my account to offer the questionnaire step, and opens the questionnaire
 * dialog from it. The dialog must show the question and the car it is about. An answer typed into
 * its autocomplete field and saved closes the dialog, and the back-end's vehicles list, read with
 * the member's client, must then carry that answer.
 */
package au.com.sollatra.myaccountmodule.ui.questionnaire

import android.widget.AutoCompleteTextView
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.memberClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The garage's questionnaire: my account's questionnaire step opens its dialog, and the answer saved there is kept with the car. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest {

    @get:Rule
    val rule = TestAppRule()
    private val account get() = rule.t

    @Test
    fun theAnswerSavedInTheQuestionnaireIsKeptWithTheCar() {
        account.signIn()
        val main = account.myAccount("Tell us about your car")
        account.tap(main, "Tell us about your car")
        // takeIf waits until the fragment has a view, since requireView below throws before then.
        val dialog = account.await(main) { account.fragment(main.supportFragmentManager, QuestionnaireDialogFragment::class.java)?.takeIf { it.view != null } }!!
        val shown = account.texts(dialog.requireView())
        assertTrue("$shown", "How do you use it?" in shown && "2019 Mazda CX-5" in shown)

        (account.find(dialog.requireView()) { it is AutoCompleteTextView } as AutoCompleteTextView).setText("Family")
        account.clickable(dialog.requireView(), "Save answer")!!.performClick()
        // The dialog leaving its fragment manager marks the save as finished before the back-end
        // is read.
        account.await(main) { !dialog.isAdded }

        val vehicles = account.backend.memberClient().newCall(Request.Builder().url(account.backend.baseUrl() + "account/api/v1/vehicles").build())
            .execute().use { it.body!!.string() }
        assertTrue(vehicles, "\"answer\":\"Family\"" in vehicles)
    }
}
