/*
 * Exposes a BaseFragment as config, so callers can get it without knowing where it comes from.
 */
package app.config

import au.com.sollatra.basemodule.BaseFragment

interface ConfigProvider {
    val config: BaseFragment
}
