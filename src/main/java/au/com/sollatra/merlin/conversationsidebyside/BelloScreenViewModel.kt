/*
 * Holds a URL and a tab body, handing them back only after the screen type has switched from one
 * known value to another. updateScreenType goes through the screenType setter, which sets
 * screenChanged. getUrl and getTabBody return their stored values only while that flag is true,
 * and null otherwise. setUrl, setTabBody and clearUrl only store or reset values and leave the
 * flag alone.
 */
package au.com.sollatra.merlin.conversationsidebyside

import androidx.lifecycle.ViewModel

import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

import kotlinx.serialization.json.JsonObject

class BelloScreenViewModel : ViewModel() {

    /**
     * Stays as last set until the next updateScreenType call, so repeated getUrl or getTabBody
     * calls give the same answer.
     */
    private var screenChanged = false

    // Only a switch from an already known screen type counts as a change.
    private var screenType: BelloScreenType? = null
        set(value) {
            // Example: null to PHONE gives false, PHONE to TABLET gives true, then TABLET to
            // TABLET gives false again.
            screenChanged = field != null && field != value
            field = value
        }

    private var url: String? = null
    private var tabBody: JsonObject? = null

    fun parseUdlId(url: String): String? {
        // For "a/udl/42/x", the part after the first "udl/" is "42/x", which yields "42". A URL
        // without "udl/" gives null.
        return url.split("udl/").getOrNull(1)?.split("/")?.firstOrNull()
    }

    fun getUrl(): String? {
        return if (screenChanged) {
            url
        } else {
            null
        }
    }

    fun getTabBody(): JsonObject? {
        return if (screenChanged) {
            tabBody
        } else {
            null
        }
    }

    fun isBelloMessagesNavigation(actionVD: TQActionViewData): Boolean {
        return actionVD.type == KeyActionType.NAVIGATE_ACTION.id &&
                actionVD.data?.id == "belloMessagesScreen"
    }

    fun updateScreenType(newScreenType: BelloScreenType) {
        screenType = newScreenType
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setTabBody(tabBody: JsonObject?) {
        this.tabBody = tabBody
    }

    fun clearUrl() {
        this.url = null
    }

    companion object
}
