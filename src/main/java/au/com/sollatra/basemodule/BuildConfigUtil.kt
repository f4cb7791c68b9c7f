package au.com.sollatra.basemodule

/** The kind of this build: the app is built as its release (production) build, as its modules' BuildConfig says. */
object BuildConfigUtil {
    @JvmStatic
    val isProductionBuild: Boolean = true
}
