/*
 * Resolves action type strings to enum constants by an exact, case-sensitive match on each entry's
 * id. The ids mix spellings, such as "FormSubmitAction", "navigate" and "reload-save-item", so
 * callers must pass the string exactly as it is written here. The enum is internal, so only this
 * module can resolve types through it.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

internal enum class KeyActionType(val id: String) {

    SHOW_ITEM_DETAILS("showItemDetails"),
    WEB_LINK("webLink"),
    SIGN_UP("signUp"),
    SHOW_LISTING("showListings"),
    SHOW_REFINEMENTS("showRefinements"),
    SHOW_ALL_SAVED_SEARCHES("showAllSavedSearches"),
    SHOW_ALL_SAVED_ITEMS("showAllSavedItems"),
    SHOW_MEDIA_GALLERY("showMediaGallery"),
    SHOW_SELL_TAB("showSellTab"),
    SHOW_HMC("showHmc"),
    SHOW_MY_ACCOUNT("showMyAccount"),
    FORM_SUBMIT("FormSubmitAction"),
    ACTION_COLLECTION("ActionCollection"),
    REFINEMENTS_NAVIGATE("refinementsNavigate"),
    SCROLL_TO("scrollTo"),
    DISMISS_MODAL("dismissModal"),
    FILTER_CHILD_ELEMENTS("filterChildElements"),
    /**
     * NAVIGATE_ACTION and NAVIGATE are separate entries, so "NavigateAction" and "navigate" never
     * resolve to the same constant.
     */
    NAVIGATE_ACTION("NavigateAction"),
    NAVIGATE("navigate"),
    SHOW_MODAL("showModal"),
    CALL("call"),
    SMS("sms"),
    SHOW_MESSAGES("showMessages"),
    BELLO_AUDIO_CALL("BelloAudioCall"),
    BELLO_CALL("belloCall"),
    PREVIEW_ATTACHMENT("previewAttachment"),
    SHOW_FUEL_MAPS("showFuelMaps"),
    BP_SUPPORT_LINK("bpSupportLink"),
    PROMOTION_TERMS_AND_CONDITION("promotionTermsAndCondition"),
    UNLINK_FUEL_ACCOUNT("unlinkFuelAccount"),
    KEYWORD("keyword"),
    SHOW_PREFERENCES("showPreferences"),
    SHOW_PROMPT("showPrompt"),
    GENERIC("generic"),
    SCREEN_ACTION("ScreenAction"),
    /**
     * Lookups match on the id string, not the constant name, so this entry is found only through
     * its id exactly as written.
     */
    OPEN_FULLSCREEN_GALLERY("openBriviFen"),
    SHOW_ADD_ODOMETER("showAddOdometer"),
    RELOAD_SAVE_ITEM("reload-save-item"),
    REFRESH_SCREEN("refresh-screen"),
    CUSTOM_SHARE("share"),
    CUSTOM_LOCATION_LOOKUP("location_lookup"),
    THREE_SIXTY_IMAGE_VIEWER("show360ImageViewer"),
    REQUEST_REVIEW("requestReview"),
    VOICE_SEARCH("voiceSearch"),
    OPEN_INBOX("openInbox"),
    SHOW_TOAST("showToast"),
    SHOW_PARTIAL("showPartial"),
    REFRESH_PARTIALS("refreshPartials"),
    RELOAD_PARTIALS("reload-partials"),
    POP_TO_SCREEN("popToScreen"),
    SHARE_SHEET("shareSheet"),
    MESSAGES_SCREEN_COMPOSER_INPUT("MessagesScreenComposerInput");

    companion object {
        /**
         * Scans the entries in declaration order on every call and returns the first one whose id
         * equals findValue, or null if none does. No two ids are equal, so at most one entry can
         * match.
         */
        fun findById(findValue: String) = values().firstOrNull {
            it.id == findValue
        }
    }

}
