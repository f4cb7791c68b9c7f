package app.inbox.di

import au.com.sollatra.basemodule.BaseFragment

/**
 * Where the app's config provider (app.config.ConfigProviderImpl) takes the fragment the splash shows: the
 * app's start registers one with the router.
 */
interface FragmentSource {
    fun getFragment(): BaseFragment?
}
