/*
 * Resolves config on every read through InboxServiceLocator, using the GlobalHolder instance; a
 * null at any step throws a NullPointerException from the !! operator.
 */
package app.config

import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.GlobalHolder
import app.inbox.di.InboxServiceLocator

class ConfigProviderImpl : ConfigProvider {
    override val config: BaseFragment
        get() {
            val instance = GlobalHolder.getInstanceOrNull()
            return InboxServiceLocator.getFragmentSource(instance!!)!!.getFragment()!!
        }
}
