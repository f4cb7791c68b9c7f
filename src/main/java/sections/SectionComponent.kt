package sections

import androidx.compose.runtime.Composable
import app.binding.GlobalSellComposeComponentsManager
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** Draws one section of a sell-flow (GlobalSell) card, such as a tentacle summary's items, with the GlobalSell sections' manager. */
object SectionComponent {
    @Composable
    fun Content(section: SectionViewData, onAction: ((ActionViewData?) -> Unit)?) {
        GlobalSellComposeComponentsManager.GetComponent(section, onAction)
    }
}

/** The text without its line breaks and the spaces around it, as a one-line label shows it. */
fun String.cleanFormatting(): String = replace(Regex("\\s*\\n\\s*"), " ").trim()
