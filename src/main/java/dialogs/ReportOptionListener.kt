package dialogs

/** Told which option of a ReportAdDialog the user picked, by its label. */
interface ReportOptionListener {
    fun onOptionItemSelected(option: String)
}
