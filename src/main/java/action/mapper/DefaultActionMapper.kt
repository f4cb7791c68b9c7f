/*
 * Turns an incoming action view-data into an ActionResult by matching its key, or its type when
 * the key is null, against the KeyActionType ids. Each matched id goes to a private builder that
 * copies only the fields its result needs. Unknown ids and modals without a partials key become
 * Unhandled.
 */
package action.mapper

import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericActionViewData

import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DefaultActionMapper : ActionMapper {

    override fun map(action: TQActionViewData): ActionResult {
        // The key takes priority over the type. For example, a null key with a type equal to the
        // SHOW_MODAL id still routes to buildShowModal.
        val actionKey: String? = action.key ?: action.type

        // The fallback records action.key rather than the resolved actionKey, so an action routed
        // only by its type reports a null key.
        return when (actionKey) {
            KeyActionType.SHOW_PROMPT.id -> ActionResult.ShowDialog(action)
            KeyActionType.SHOW_MODAL.id -> buildShowModal(action)
            KeyActionType.DISMISS_MODAL.id -> buildDismissModal(action)
            KeyActionType.POP_TO_SCREEN.id -> buildPopToScreen(action)
            KeyActionType.GENERIC.id -> buildGenericContent(action)
            else -> ActionResult.Unhandled(action.key)
        }
    }

    private fun buildShowModal(action: TQActionViewData): ActionResult {
        // A modal needs a partials key to find its content. If data or partialsKey is null, the
        // action is reported as Unhandled instead.
        return action.data?.partialsKey?.let { key ->
            ActionResult.ShowModal(key, action.tracking)
        } ?: ActionResult.Unhandled(action.key)
    }

    private fun buildDismissModal(action: TQActionViewData): ActionResult {
        // The close data's url fills both targetUrl and url, and a presentation is built only when
        // a presentation type exists. Without onCloseModal the redirect stays null.
        val actionTQRedirectViewData = action.data?.onCloseModal?.let {
            // The modal's close data becomes the action to run after dismissing
            TQActionViewData(
                key = it.key,
                type = it.type,
                tracking = it.tracking,
                data = TQDataActionViewData(
                    id = it.data?.id,
                    targetUrl = it.data?.url,
                    conversationId = it.data?.conversationId,
                    screenId = it.data?.screenId,
                    url = it.data?.url,
                    presentation = it.data?.presentationType?.let { presentationType ->
                        TQPresentationViewData(
                            type = presentationType,
                        )
                    },
                ),
            )
        }

        return ActionResult.DismissModal(action.tracking, actionTQRedirectViewData)
    }

    private fun buildPopToScreen(action: TQActionViewData): ActionResult {
        return ActionResult.DismissView(action.tracking)
    }

    private fun buildGenericContent(action: TQActionViewData): ActionResult {
        return ActionResult.LoadGenericContent(
            MerlinGenericActionViewData(
                id = action.data?.id,
                targetUrl = action.data?.targetUrl,
                method = action.data?.method,
                presentationType = action.data?.presentationType,
            ),
        )
    }
}
