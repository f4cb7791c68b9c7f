/*
 * Tags a field with host name, environment and release flag; SOURCE retention keeps it out of
 * compiled classes.
 */
package au.com.sollatra.environmenttoggle.annotation

import au.com.sollatra.environmenttoggle.model.AppEnvironment

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD)
annotation class API(
    val alias: String = "",
    val environment: AppEnvironment,
    val hostname: String,
    val isRelease: Boolean
)
