/*
 * Parses one four-section account page through the account API's shared Gson and casts each parsed
 * section to the class its sectionType should select. The nested actions are checked the same way.
 * A wrong model makes the cast throw, and the test fails.
 */
package au.com.sollatra.myaccountapilib.data.network.deserializer

import account.AccountData
import app.account.api.GsonProvider
import au.com.sollatra.basemodule.api.data.projectretail.action.MyAccountActionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.links.LinksSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.profile.ProfileSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.signout.SignOutSectionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account API's Gson: each page section becomes the model its sectionType names, its actions by actionType. */
class MyAccountSectionDeserializerTest {

    /**
     * The same builder the account API uses, so the registered section and action deserializers
     * take part.
     */
    private val gson = GsonProvider.gsonBuilder.create()

    @Test
    fun sectionsAndActionsTakeTheModelsTheirTypesName() {
        val page = gson.fromJson(
            """{"sections":[
                {"sectionType":"profile","title":"Alice","linkText":{"title":"Edit","action":{"actionType":"editProfile"}}},
                {"sectionType":"secondaryLinks","items":[{"title":"Terms","action":{"actionType":"showTermsAndConditions"}}]},
                {"sectionType":"signOut","linkText":{"title":"Sign out","action":{"actionType":"signOut"}}},
                {"sectionType":"promo"}]}""",
            AccountData::class.java
        )
        // Sections keep the JSON array's order, so indexes 0 to 3 match the sections as written.
        val sections = page.sections!!
        assertEquals("Alice", (sections[0] as ProfileSectionData).getTitle())
        // The link's action comes out as the account action model, reached through the profile's
        // linkText.
        assertTrue((sections[0] as ProfileSectionData).getLinkText()?.getAction() is MyAccountActionData)
        assertEquals("secondaryLinks", (sections[1] as LinksSectionData).getSectionType())
        assertEquals("signOut", (sections[2] as SignOutSectionData).getLinkText()?.getAction()?.actionType)
        // A type the app doesn't know stays in the list with just its type.
        assertEquals("promo", sections[3].type)
    }
}
