package app.annotations

/**
 * Marks a WebViewClient override that decides where a URL navigation goes (stay in the web view,
 * or hand the URL to the app). Documentation for readers; nothing reads it at run time.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class UrlNavigationMarker
