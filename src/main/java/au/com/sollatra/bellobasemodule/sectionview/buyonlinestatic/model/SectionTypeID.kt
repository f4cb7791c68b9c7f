package au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model

/** The section types the inbox's compose screens build themselves, under the ids the API uses. */
enum class SectionTypeID(val id: String) {
    FORM_CONTROL_BUTTON("form-control-button"),
    INFO_DIALOG_BUTTON("info-dialog-button")
}
