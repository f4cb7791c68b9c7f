/*
 * Describes a menu item: field id, label, icon, an optional action, and its variant and placement,
 * which default to DELETE and TRAILING.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TQMenuItemActionViewData(
    val fieldId: String? = null,
    val label: String? = null,
    val variant: TQMenuItemVariantEnum = TQMenuItemVariantEnum.DELETE,
    val type: TQMenuItemTypeEnum = TQMenuItemTypeEnum.TRAILING,
    val icon: String? = null,
    val action: TQActionViewData? = null,
) : Serializable
