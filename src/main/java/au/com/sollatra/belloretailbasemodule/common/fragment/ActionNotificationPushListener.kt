package au.com.sollatra.belloretailbasemodule.common.fragment

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/**
 * The default does nothing, so implementers override this only to resume push actions.
 */
interface ActionNotificationPushListener {

    /**
     * continue notification push action
     * @param [actionViewData] the action to continue
     */
    fun continueNotificationPush(actionViewData: ActionViewData?) {
        // do nothing
    }
}
