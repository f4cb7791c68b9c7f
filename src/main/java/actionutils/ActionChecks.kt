package actionutils

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

/** An action that opens the sign-in partial first: it waits for the sign-in and runs after it. */
fun isPendingAction(action: TQActionViewData): Boolean = action.auth?.contentPartialId != null
