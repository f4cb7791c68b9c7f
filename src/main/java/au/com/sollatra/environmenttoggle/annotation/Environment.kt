/*
 * Tags a field with an environment and optional alias; SOURCE retention keeps it out of compiled
 * classes.
 */
package au.com.sollatra.environmenttoggle.annotation

import au.com.sollatra.environmenttoggle.model.AppEnvironment

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD)
annotation class Environment(
    val alias: String = "",
    val environment: AppEnvironment
)
