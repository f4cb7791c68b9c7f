package actionmapper

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.auth.TQAuthViewData

/**
 * The same action with its sign-in requirement (auth) replaced by loginAction: a pending action
 * run after sign-in is handed on with loginAction = null, so it does not ask to sign in again.
 * Its id, data, tracking and bundle values stay.
 */
fun TQActionViewData.copyAction(loginAction: TQAuthViewData? = auth): TQActionViewData =
    TQActionViewData(
        id = id,
        type = type,
        key = key,
        data = data,
        tracking = tracking,
        auth = loginAction,
        actions = actions,
        execution = execution
    ).also { it.bundleMap.putAll(bundleMap) }
