package app.globalsell.callback

import au.com.sollatra.retailbasemodule.sectionview.SectionAction

/**
 * Receives the action of a sell-flow section view (next/close controls, checkboxes, payment
 * cards...) so the hosting page can carry it out.
 */
interface ActionHandler {
    fun setSectionViewActions(sectionViewActions: SectionAction)
}
