/*
 * Gson model for a delete-notification action: base action data plus an optional, serialized
 * "title" field.
 */
package au.com.sollatra.notificationsmodule.api.data.dataStoreFactory.model.notification.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName

class DeleteNotificationActionData : BaseActionData() {
    @SerializedName("title")
    private var title: String? = null
}
