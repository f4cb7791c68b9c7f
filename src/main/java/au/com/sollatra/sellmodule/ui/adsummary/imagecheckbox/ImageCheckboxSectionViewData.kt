package au.com.sollatra.sellmodule.ui.adsummary.imagecheckbox

/**
 * A form's image checkbox section (an ad option the seller ticks): its label, the key its value is submitted under,
 * and its checked state.
 */
class ImageCheckboxSectionViewData(val label: String?, val submitKey: String?, checked: Boolean = false) {
    val checkable = Checkable(checked)

    class Checkable(var checked: Boolean)
}
