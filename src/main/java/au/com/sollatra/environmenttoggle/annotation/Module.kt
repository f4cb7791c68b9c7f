/*
 * Tags a class with an optional alias, kept in source only.
 */
package au.com.sollatra.environmenttoggle.annotation

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class Module(
    val alias: String = ""
)
