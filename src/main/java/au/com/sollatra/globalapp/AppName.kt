/*
 * Returns the fixed app name string used by the global app.
 */
package au.com.sollatra.globalapp

fun getAppName(): String = "motormarket"
