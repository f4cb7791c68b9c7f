/*
 * Mutable holder for two nullable flags: hasChangedOrientation starts false, isFirstTimeCallback
 * starts null.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.attach

class InboxConversationSaveInstanceViewData {
        var hasChangedOrientation: Boolean? = false
        var isFirstTimeCallback: Boolean? = null
}
