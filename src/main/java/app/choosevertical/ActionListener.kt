/*
 * Receives the action chosen in the vertical-choice bottom sheet.
 */
package app.choosevertical

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

interface ActionListener {
    fun onActionClick(action: ActionViewData)
}
