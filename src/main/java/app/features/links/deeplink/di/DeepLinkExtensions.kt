@file:JvmName("DeepLinkExtensions")

package app.features.links.deeplink.di

import app.deeplink.di.DeepLinkComponentHolder
import au.com.sollatra.basemodule.UserSession
import deeplink.notification.DeepLinkConfig

/**
 * The deep-link config the host set up through DeepLinkComponentHolder (base URL, API key, client
 * id, user agent), read from the session; null until the host has set it.
 */
fun UserSession.getConfig(): DeepLinkConfig? = DeepLinkComponentHolder.getConfig()
