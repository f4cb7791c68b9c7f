/*
 * Suspends while it feeds every config state from the manager to a ConfigStateCollector for the
 * activity.
 */
package au.com.sollatra.globalapp

internal suspend fun observeConfigState(activity: MainActivity) {
    activity.appConfigManager.configStateFlow().collect(
        ConfigStateCollector(activity)
    )
}
