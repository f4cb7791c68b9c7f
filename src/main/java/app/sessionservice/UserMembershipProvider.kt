/*
 * Supplies ReceivedSettings values that are read fresh on every access through
 * InboxServiceLocator, using the global context from GlobalHolder. The four strings come from the
 * inbox preferences and the two numbers from the membership service. Each getter falls back to an
 * empty string or 0 when the context, the service or the value is missing, so none of them returns
 * null.
 */
package app.sessionservice

import au.com.sollatra.basemodule.GlobalHolder
import app.inbox.di.InboxServiceLocator
import sessionservice.ReceivedSettings

class UserMembershipProvider : ReceivedSettings {

    override val title: String
        get() = GlobalHolder.instanceOrNull?.let {
            InboxServiceLocator.getInboxPreferences(it)?.apiVersion.orEmpty()
        }.orEmpty()

    override val description: String
        get() = GlobalHolder.instanceOrNull?.let {
            InboxServiceLocator.getInboxPreferences(it)?.endpointPrefix.orEmpty()
        }.orEmpty()

    override val imageUrl: String
        get() = GlobalHolder.instanceOrNull?.let {
            InboxServiceLocator.getInboxPreferences(it)?.buildFlavor.orEmpty()
        }.orEmpty()

    override val label: String
        get() = GlobalHolder.instanceOrNull?.let {
            InboxServiceLocator.getInboxPreferences(it)?.imageCacheKey.orEmpty()
        }.orEmpty()

    /**
     * Reports the membership service's authState, or 0 when the global context or the service is
     * absent.
     */
    override val maxItems: Int
        get() = GlobalHolder.instanceOrNull?.let { context ->
            InboxServiceLocator.getMembershipService(context)?.authState
        } ?: 0

    override val minItems: Int
        get() = GlobalHolder.instanceOrNull?.let { context ->
            InboxServiceLocator.getMembershipService(context)?.loginCount
        } ?: 0
}
