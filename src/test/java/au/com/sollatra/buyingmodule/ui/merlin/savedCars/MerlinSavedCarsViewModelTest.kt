package au.com.sollatra.buyingmodule.ui.merlin.savedCars

import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.signInToken
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipService
import deeplink.DeepLinkRouter
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import resource.Resource
import java.lang.reflect.Proxy

/**
 * Saved listings, Merlin: the saved-cars view model that the main shell's Hilt factory makes
 * loads the signed-in member's saved cars from the back-end.
 */
@RunWith(RobolectricTestRunner::class)
class MerlinSavedCarsViewModelTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t
    private val backend get() = t.backend

    @Test
    fun savedCarsPageListsTheMembersSavedCars() {
        signInAs("alice@example.com", "Password1!")
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(main)[MerlinSavedCarsViewModel::class.java]

        viewModel.fetchListingSavedData()
        t.settle { viewModel.viewDataStateFlow.value.let { it is Resource.Success || it is Resource.Error } }

        // Alice's one saved car: the back-end answers its saved-items page only to a member.
        val page = (viewModel.viewDataStateFlow.value as? Resource.Success)?.data
        assertTrue("${viewModel.viewDataStateFlow.value}", page?.dataList?.isNotEmpty() == true)
    }

    /** Signs in at the back-end and hands its token to the app as the membership service does. */
    private fun signInAs(email: String, password: String) {
        val token = backend.signInToken(email, password)
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GlobalMembershipService::class.java)) { _, method, _ ->
            if (method.name == "getToken") token else null
        } as GlobalMembershipService
        DeepLinkRouter.registerService(GlobalMembershipService::class.java, session)
    }
}
