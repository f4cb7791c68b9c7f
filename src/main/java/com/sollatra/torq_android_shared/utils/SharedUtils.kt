package com.sollatra.torq_android_shared.utils

/**
 * The shared UI library's handle that the application creates once at start and keeps
 * (GlobalRetailApplication.sharedUtils); its callers read no members.
 */
class SharedUtils
