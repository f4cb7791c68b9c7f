/*
 * Builds NavOptions where the primary and secondary sets share exit and pop-exit animations and
 * differ only in enter and pop-enter animations. The builder forms let callers add more options
 * before building, and Router uses the secondary set as its default.
 */
package app.navigation3

import androidx.navigation.NavOptions

import au.com.sollatra.basemodule.AnimResources

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object RouteOptions {

    fun primaryOptionsBuilder() = NavOptions.Builder()
        .setEnterAnim(AnimResources.primaryEnterAnim)
        .setExitAnim(AnimResources.exitAnim)
        .setPopEnterAnim(AnimResources.primaryPopEnterAnim)
        .setPopExitAnim(AnimResources.popExitAnim)

    fun secondaryOptionsBuilder() = NavOptions.Builder()
        .setEnterAnim(AnimResources.secondaryEnterAnim)
        .setExitAnim(AnimResources.exitAnim)
        .setPopEnterAnim(AnimResources.secondaryPopEnterAnim)
        .setPopExitAnim(AnimResources.popExitAnim)

    fun primaryOptions() = primaryOptionsBuilder().build()
    fun secondaryOptions() = secondaryOptionsBuilder().build()

}
