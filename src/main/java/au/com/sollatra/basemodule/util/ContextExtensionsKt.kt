/*
 * Collects top-level Android helpers used across the app. Screen-size and orientation queries feed
 * grid and margin sizing. Link opening sends a URL to an external app, a PDF viewer, a custom tab
 * or an in-app web view, and HTML text can route its links back to the caller. Base64, MD5,
 * unit-conversion and bitmap helpers round it out. openUrl, openInChromeCustomTab and
 * openExternalLink chain together, and each falls back to the next when no activity can handle the
 * intent. Size helpers that read from an Activity window return zero for any other Context.
 */
package au.com.sollatra.basemodule.util

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.annotation.SuppressLint
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import extensions.empty
import au.com.sollatra.basemodule.extensions.showToast
import colors.getThemeColor

import au.com.sollatra.basemodule.AnimResources
import au.com.sollatra.basemodule.CustomTabColorResources
import au.com.sollatra.basemodule.DimenResources
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.ResourceIds
import resources.StringResources
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.widget.cardview.CSCardView

import deeplink.DeepLinkRouter

import java.io.Closeable
import java.io.IOException
import java.io.OutputStream
import java.math.BigInteger
import java.net.URI
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Base64
import java.util.concurrent.ThreadLocalRandom

import kotlin.math.floor

/**
 * A null receiver gives false through the safe calls. Any exception from resources also yields
 * false, so callers never see a throw.
 */
val Context?.isLandscape: Boolean
    get() = try {
        this?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    } catch (e: Exception) {
        false
    }

/**
 * Unlike isLandscape, this takes a non-null Context. Other orientation values return false, so
 * isPortrait and isLandscape can both be false.
 */
fun isPortrait(context: Context): Boolean {
    return try {
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    } catch (e: Exception) {
        false
    }
}

val FragmentActivity.screenWidthDp: Int
    get() {
        val size = Point()
        // If windowManager is null, the Point stays at 0,0 and the result is 0.
        windowManager?.defaultDisplay?.getRealSize(size)
        val scale: Float = this.resources.displayMetrics.density
        // Divides real width in pixels by density and rounds; for example, 1080 px at density
        // 2.625 gives 411 dp.
        return Math.round(size.x / scale)
    }

val Context?.gridItemWidth: Int
    get() {
        // Starts from the shorter side of the real display in pixels. This is also the result
        // whenever the tablet-landscape branch does not apply.
        val shortestScreenSide = this.shortestScreenSide
        // On landscape tablets the width is rebuilt from the card margins when the gutters would be too small
        if (isTablet(this) and isLandscape && this != null) {
            val resources = this.resources
            if (resources != null) {
                val medMargin = resources.getDimensionPixelSize(DimenResources.cardPadding).orDefault(0) * 2
                val maxMargin =
                    (resources.getDimensionPixelSize(DimenResources.cardPadding).orDefault(0).toDouble() * 1.5).toInt()
                // Example: cardPadding 16 px gives medMargin 32 and maxMargin 24. With a shortest
                // side of 800, the space left is 800 - 32 - 32 - 24 = 712, halved to 356. Only if
                // 356 is below minGutter is the width rebuilt as two minimum gutters plus the 88
                // px of margins.
                if ((shortestScreenSide - medMargin - medMargin - maxMargin) / 2 <
                    resources.getDimensionPixelSize(DimenResources.minGutter).orDefault(0)
                ) {
                    return resources.getDimensionPixelSize(DimenResources.minGutter).orDefault(0) * 2 +
                        medMargin + medMargin + maxMargin
                }
            }
        }
        return shortestScreenSide
    }

/**
 * Only an Activity receiver has a window. Any other Context, including null, leaves the Point at
 * 0,0 and returns 0.
 */
val Context?.shortestScreenSide: Int
    get() {
        val display = (this as? Activity)?.windowManager?.defaultDisplay
        val size = Point()
        display?.getRealSize(size)
        return if (size.x > size.y) size.y else size.x
    }

/**
 * Combines screenWidthPx from system resources with gridItemWidth from the Activity window. Half
 * the difference is the margin on each side; for example, (1920 - 1200) / 2 = 360.
 */
val Context?.sideMargin: Int get() = (screenWidthPx - gridItemWidth) / 2

fun Context.getTintedDrawable(
    drawableResId: Int,
    colorResId: Int,
) = getTintedDrawableWithTheme(drawableResId, colorResId, null)

fun Context.getTintedDrawableWithTheme(
    drawableResId: Int,
    colorResId: Int,
    theme: Resources.Theme?,
): Drawable {
    val resources = resources
    val drawable = ResourcesCompat.getDrawable(resources, drawableResId, theme)
    val color: Int = getThemeColor(colorResId)
    // Mutating first gives this drawable its own state, so the colour filter does not reach other
    // drawables loaded from the same resource. SRC_IN keeps the drawable's alpha shape and paints
    // it in the resolved colour. The !! throws if the resource yields no drawable.
    drawable!!.mutate()
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    return drawable
}

/**
 * Reads the boolean resource ResourceIds.defaultId and treats true as tablet. A null context or a
 * failed lookup counts as not a tablet.
 */
fun isTablet(context: Context?): Boolean {
    return try {
        context?.resources?.getBoolean(ResourceIds.defaultId) ?: false
    } catch (e: Exception) {
        false
    }
}

/** isTablet(context) in the extension form most callers use. */
@JvmName("isTabletContext")
fun Context?.isTablet(): Boolean = isTablet(this)

/**
 * Negates the same resource lookup, but a failure also returns false here, so on error a device is
 * neither phone nor tablet.
 */
fun isPhone(context: Context): Boolean {
    return try {
        !context.resources.getBoolean(ResourceIds.defaultId)
    } catch (e: Exception) {
        false
    }
}

/**
 * Null and "" both give false. A blank string such as "  " counts as not empty.
 */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/**
 * Read from Resources.getSystem(), so no Context is needed; the values are in pixels.
 */
val screenWidthPx: Int
    get() = Resources.getSystem().displayMetrics.widthPixels
val screenHeightPx: Int
    get() = Resources.getSystem().displayMetrics.heightPixels

/**
 * Checks the tenant against each TenantForAppType entry in turn and returns that tenant's URI
 * scheme. An unknown tenant gets String.empty().
 */
fun getTenantAppScheme(tenant: String): String = when {
    tenant == TenantForAppType.SOLLATRA.tenant -> "carsalesapp"
    tenant == TenantForAppType.BIKESALES.tenant -> "bikesalesapp"
    tenant == TenantForAppType.CHILEAUTOS.tenant -> "chileautosapp"
    tenant == TenantForAppType.SOLOAUTOS.tenant -> "soloautosapp"
    tenant == TenantForAppType.CARAVANCAMPINGSALES.tenant -> "caravansalesapp"
    tenant == TenantForAppType.BOATSALES.tenant -> "boatsalesapp"
    else -> String.empty()
}

/**
 * Builds a GA5 "interaction" event whose category ("tab") and action ("click") are fixed. Only the
 * member tracking id and the label vary per call.
 */
fun createTabTrackingData(memberTrackingId: String, eventLabel: String): TrackingViewData =
    TrackingViewData(
        ga5 = Ga5ViewData(
            eventType = "interaction",
            properties = mapOf(
                "membertrackingid" to memberTrackingId,
                "eventcategory" to "tab",
                "eventlabel" to eventLabel,
                "eventaction" to "click",
            ),
        ),
    )

/**
 * Logging hook; it currently logs nothing.
 */
@Suppress("UnusedParameter")
@SuppressLint("LogNotTimber")
fun logMessage(tag: String = String.empty(), message: Any?, logLevel: LogLevel = LogLevel.DEBUG) {
}

fun Context.openUrl(
    url: String,
    openInExternalBrowser: Boolean = false,
    isPDF: Boolean = isPdfUrl(url),
) {
    // An explicit external-browser request wins, then the PDF check, else the in-app web view.
    // isPDF defaults to isPdfUrl, so "files/Doc.PDF " counts as a PDF.
    when {
        openInExternalBrowser -> openExternalLink(url)
        isPDF -> {
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(Uri.parse(url), "application/pdf")
                try {
                    // With no app registered for application/pdf, startActivity throws
                    // ActivityNotFoundException and the URL opens in a custom tab instead.
                    this@openUrl.startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    this@openUrl.openInChromeCustomTab(url)
                }
            }
        }
        else -> openWebView(url, isPdf = isPDF)
    }
}

fun String.base64UrlEncode(): String {
    return try {
        // Kotlin's toByteArray uses UTF-8. The URL-safe alphabet swaps + and / for - and _; for
        // example, "hi?" becomes "aGk_". On failure the literal text "null" is returned.
        Base64.getUrlEncoder().encodeToString(toByteArray())
    } catch (e: Exception) {
        "null"
    }
}

fun ConstraintLayout.applyCardViewType(viewType: Int) {
    // The cast throws ClassCastException unless the layout is a CSCardView. Type 1 rounds only the
    // top corners, 2 rounds none and 3 rounds only the bottom; any other value leaves the corners
    // unchanged.
    val view = this as CSCardView
    when (viewType) {
        1 -> {
            view.setRoundedCorners(topLeft = true, topRight = true, bottomLeft = false, bottomRight = false)
        }
        2 -> {
            view.setRoundedCorners(topLeft = false, topRight = false, bottomLeft = false, bottomRight = false)
        }
        3 -> {
            view.setRoundedCorners(topLeft = false, topRight = false, bottomLeft = true, bottomRight = true)
        }
        else -> {
        }
    }
}

fun String.base64UrlDecode(): String {
    return try {
        // Decodes URL-safe Base64 into a UTF-8 string. Malformed input, such as a character
        // outside the alphabet, returns an empty string instead of throwing.
        String(Base64.getUrlDecoder().decode(this))
    } catch (e: Exception) {
        String.empty()
    }
}

fun String.base64UrlDecodeOrDefault(defaultValue: String = String.empty()): String {
    return try {
        // Like base64UrlDecode, but every literal "%2B" in the decoded text becomes "+", and a
        // failure returns the caller's default.
        String(Base64.getUrlDecoder().decode(this)).replace("%2B", "+")
    } catch (e: Exception) {
        defaultValue
    }
}

fun Context.openInChromeCustomTab(
    url: String,
    activityResultLauncher: ActivityResultLauncher<Intent>? = null,
) {
    val chromePackages = arrayOf(
        "com.android.chrome", "com.chrome.beta", "com.chrome.dev",
        "com.google.android.apps.chrome",
    )
    var packageName: String? = null
    // Probes each listed browser package in order. A missing package throws NameNotFoundException,
    // which is printed and skipped. Each match overwrites packageName, so the last installed entry
    // in the array is used.
    for (p in chromePackages) {
        try {
            val pi: PackageInfo? = packageManager.getPackageInfo(p, 0)
            if (pi != null) {
                packageName = pi.packageName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
    builder.setToolbarColor(getThemeColor(CustomTabColorResources.toolbarColor))
    // The toolbar and the navigation bar use the same theme colour.
    builder.setNavigationBarColor(getThemeColor(CustomTabColorResources.toolbarColor))
    val customTabsIntent: CustomTabsIntent = builder.build()

    if (packageName != null) {
        // Pinning the intent to the found package keeps the system from offering a chooser.
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
            val uri = Uri.parse(url)
            // With a launcher, the intent goes through the Activity Result API, so the caller's
            // registered callback receives the result. Without one, launchUrl starts it directly.
            if (activityResultLauncher != null) {
                customTabsIntent.intent.data = uri
                activityResultLauncher.launch(customTabsIntent.intent)
            } else {
                customTabsIntent.launchUrl(this, uri)
            }
        } catch (e: ActivityNotFoundException) {
            openExternalLink(url)
        }
    } else {
        // If no listed browser is installed, the URL goes straight to openExternalLink.
        openExternalLink(url)
    }
}

fun randomLongId(): Long {
    // The upper bound of nextLong is exclusive, so the id is always a 16-digit number from
    // 1000000000000000 to 9999999999999999.
    return ThreadLocalRandom.current().nextLong(
        1000000000000000L,
        10000000000000000L,
    )
}

val Fragment.fragmentScreenWidthDp: Float
    get() = activity?.displayWidthDp.orDefault(0f)

val Context.displayWidthDp: Float
    get() {
        val displayMetrics = DisplayMetrics()
        val display = (this as? Activity)?.windowManager?.defaultDisplay
        display?.getMetrics(displayMetrics)
        // Width in pixels comes from the Activity's default display; a non-Activity context leaves
        // it at 0. pxToDp floors the value, so the Float never has a fraction.
        return pxToDp(displayMetrics.widthPixels).toFloat()
    }

val Context.appVersionName: String?
    get() {
        // Looks up this app's own package. versionName can be null when none is set.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val version = packageInfo.versionName
        return version
    }

/** The "display_mode" the screens track: "dark" under night mode, else "light". */
fun Context?.getDisplayMode(): String = getThemeMode(this)

fun getThemeMode(context: Context?): String {
    // Masks uiMode down to its night bits. Only UI_MODE_NIGHT_YES gives "dark"; NIGHT_NO,
    // undefined or a null context give "light".
    val uiMode = context?.resources?.configuration?.uiMode?.and(
        Configuration.UI_MODE_NIGHT_MASK,
    )
    return when (uiMode) {
        Configuration.UI_MODE_NIGHT_YES -> "dark"
        else -> "light"
    }
}

val Context.deviceType: String
    get() {
        return if (isPhone(this)) {
            "androidPhone"
        } else {
            "androidTablet"
        }
    }

fun isPdfUrl(url: String?): Boolean {
    // Null or blank gives false. Case and surrounding whitespace are ignored, so " report.PDF "
    // matches, but "report.pdf?x=1" does not.
    return (
        !url.isNullOrBlank() &&
            url.lowercase().trim().endsWith(".pdf")
        )
}

fun Context.openGoogleMaps(googleLink: String) {
    val gmapIntentUri: Uri = googleLink.toUri()
    val mapIntent = Intent(Intent.ACTION_VIEW, gmapIntentUri)
    mapIntent.setPackage("com.google.android.apps.maps")
    // resolveActivity returns null when no activity in the maps package can handle the link.
    if (mapIntent.resolveActivity(packageManager) != null) {
        this.startActivity(mapIntent)
    } else {
        // Takes the text after the last "?q=", or the whole link if there is none; for example,
        // "geo:0,0?q=3000" yields "3000". That text is then filled into the googleMapsSearchFormat
        // template.
        val postcodeOnly = googleLink.split("?q=").last()
        try {
            val gmapIntentUri: Uri =
                String.format(resources.getString(StringResources.googleMapsSearchFormat), postcodeOnly).toUri()
            val gmapIntent = Intent(Intent.ACTION_VIEW, gmapIntentUri)
            // NEW_TASK allows the start from a non-Activity Context.
            gmapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(gmapIntent)
        } catch (e: Exception) {
            // If nothing handles the search URL, it goes through openUrl, which sends it to the
            // in-app web view unless it ends in ".pdf".
            openUrl(String.format(resources.getString(StringResources.googleMapsSearchFormat), postcodeOnly))
        }
    }
}

fun Context.replaceUrlSpanWithClickable(
    stringBuilder: SpannableStringBuilder,
    span: URLSpan,
    clickAction: ((context: Context, url: String) -> Unit)?,
) {
    // Start, end and flags must be read before removeSpan; once the span is removed, getSpanStart
    // returns -1. The ClickableSpan covers the same range, so a tap calls clickAction with the
    // span's URL. A null clickAction makes the link do nothing.
    val start = stringBuilder.getSpanStart(span)
    val end = stringBuilder.getSpanEnd(span)
    val flags = stringBuilder.getSpanFlags(span)
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            val url = span.url
            clickAction?.invoke(this@replaceUrlSpanWithClickable, url)
        }
    }
    stringBuilder.setSpan(clickable, start, end, flags)
    stringBuilder.removeSpan(span)
}

fun md5Hash(input: String?): String {
    if (input == null) return String.empty()
    try {
        // BigInteger(1, bytes) reads the digest as a positive number. "%032x" pads it to 32
        // lowercase hex digits, so leading zero bytes are kept. Null input returns an empty string
        // before any hashing.
        val m = MessageDigest.getInstance("MD5")
        val bytes = m.digest(input.toByteArray())
        val hexUpper = String.format("%032x", BigInteger(1, bytes))
        return hexUpper
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        return String.empty()
    }
}

fun Context.setHtmlText(
    text: TextView,
    html: String?,
    clickAction: ((context: Context, url: String) -> Unit)?,
) {
    // Parses the HTML and copies it into a mutable builder so each URLSpan can be swapped for a
    // callback span.
    val sequence = Html.fromHtml(html)
    val strBuilder = SpannableStringBuilder(sequence)
    val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
    for (span in urls) {
        replaceUrlSpanWithClickable(strBuilder, span, clickAction)
    }
    text.text = strBuilder
    // Without LinkMovementMethod, the ClickableSpans would receive no taps.
    text.movementMethod = LinkMovementMethod.getInstance()
}

val Context.isNetworkAvailable: Boolean
    get() = this
        .let { context -> context.getSystemService(Context.CONNECTIVITY_SERVICE) }
        .let { it as ConnectivityManager }
        .let { it.activeNetworkInfo }
        ?.isAvailable == true

// region FragmentManager
fun FragmentManager?.runIfActive(onCommitUnit: (() -> Unit)?) {
    try {
        // Runs the block only while the manager exists and is not destroyed. An
        // IllegalStateException from the block is printed, not rethrown.
        if (this != null && !this.isDestroyed && onCommitUnit != null) onCommitUnit()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}

fun FragmentManager?.runIfNotStateLost(onCommitUnit: (() -> Unit)?) {
    try {
        // Skips the block once isStateSaved is true, since a fragment commit after state is saved
        // throws IllegalStateException.
        if (this != null && !this.isStateSaved && onCommitUnit != null) onCommitUnit()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}

// endregion

private fun Context.openWebView(
    url: String,
    needDownloadPermission: Boolean = false,
    isPdf: Boolean = true,
) {
    // The Bundle built from the custom enter and exit animations also carries url,
    // needDownloadPermission and isPdf to the web-view route.
    val b = ActivityOptions.makeCustomAnimation(
        this,
        AnimResources.enterAnim,
        AnimResources.exitAnim,
    ).toBundle()
    b.putString("url", url)
    b.putBoolean("needDownloadPermission", needDownloadPermission)
    b.putBoolean("isPdf", isPdf)
    DeepLinkRouter.navigate(
        this,
        "app://buying/webViewActivity",
        b,
        arrayOf(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
    )
}

private fun Context?.openExternalLink(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())

        // Without a live Activity there is no task to join, and starting an activity from a
        // non-Activity context needs NEW_TASK.
        if (this !is Activity || this.isFinishing || this.isDestroyed) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // If the default handler is this app itself, a "no app found" toast is shown, so the app
        // does not open its own link. If nothing resolves, startActivity throws
        // ActivityNotFoundException and the same toast appears.
        val packageName =
            this?.packageManager?.resolveActivity(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY,
            )?.activityInfo?.packageName
        if (packageName != this?.packageName) {
            this?.startActivity(intent)
        } else {
            this?.showToast(this.resources.getString(StringResources.noAppFoundMessage))
        }
    } catch (e: ActivityNotFoundException) {
        this?.showToast(this.resources.getString(StringResources.noAppFoundMessage))
    }
}

fun pxToDp(pixels: Int): Int {
    val metrics = Resources.getSystem().displayMetrics
    // Divides by densityDpi / 160 and floors; for example, 1080 px at 420 dpi gives 411.4, which
    // floors to 411.
    val dp = pixels / (metrics.densityDpi / 160f)
    return floor(dp.toDouble()).toInt()
}

fun dpToPx(dp: Float): Int {
    // Uses the application context from GlobalHolder and truncates toward zero; for example, 16 dp
    // at density 2.625 gives 42. With no context available, 2 is returned.
    val displayMetrics = GlobalHolder.getApplicationContext()?.resources?.displayMetrics
    if (displayMetrics != null) {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            GlobalHolder.getApplicationContext()?.resources?.displayMetrics,
        ).toInt()
    }
    return 2
}

fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

fun spToPx(sp: Float): Int {
    val system = Resources.getSystem()
    // Uses system display metrics, including the user's font scale, and truncates; for example, 14
    // sp at density 3 and font scale 1 gives 42.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, system?.displayMetrics).toInt()
}

fun spToPx(sp: Int): Int = spToPx(sp.toFloat())

fun Context.loadAndCorrectBitmap(mImageCaptureUri: Uri): Bitmap? {
    return try {
        // Decodes the image at the URI, corrects its orientation with ExifHelper using the URI's
        // path, and writes the result back to the same URI. Only IOException is caught, and it
        // turns into null.
        MediaStore.Images.Media.getBitmap(
            contentResolver,
            mImageCaptureUri,
        )
            ?.let { b ->
                ExifHelper(this).correctOrientation(
                    b,
                    mImageCaptureUri.path!!,
                    mImageCaptureUri,
                )!!
            }?.let { b ->
                saveBitmap(this, b, mImageCaptureUri)
            }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

private fun saveBitmap(context: Context, croppedImage: Bitmap, saveUri: Uri?): Bitmap? {
    if (saveUri != null) {
        var outputStream: OutputStream? = null
        try {
            outputStream = context.contentResolver.openOutputStream(saveUri)
            if (outputStream != null) {
                // Writes a JPEG at quality 90 over the URI's content. If the write fails, the
                // error is printed and the in-memory bitmap is still returned; only a null URI
                // gives null.
                croppedImage.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closing in finally runs on success and failure alike.
            closeQuietly(outputStream)
        }
        return croppedImage
    }
    return null
}

private fun closeQuietly(c: Closeable?) {
    try {
        // Any Throwable from close is swallowed, so cleanup never replaces the write's outcome.
        c?.close()
    } catch (t: Throwable) {
        // Do nothing
    }
}

fun getPathAndQuery(url: String?): String {
    return try {
        // A URL with path /a/b and query x=1 gives "/a/b?x=1", and one with an empty path gives
        // "/". Null or unparseable input throws inside the try and returns empty.
        val uri = URI(url)
        val path = if (uri.path.isNullOrEmpty()) "/" else uri.path
        val query = uri.query?.let { "?$it" } ?: ""
        return path + query
    } catch (e: Exception) {
        String.empty()
    }
}

fun allTrue(vararg conditions: Boolean): Boolean {
    // Returns false at the first false argument. With no arguments, it returns true.
    for (condition in conditions) {
        if (!condition) return false
    }
    return true
}

fun runDelayed(delayInMillis: Long, block: () -> Unit) {
    // Posting to the main looper runs the block on the UI thread after at least delayInMillis. The
    // Handler is not kept, so the caller cannot cancel the post.
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed(block, delayInMillis)
}

fun <T> combineOptionals(vararg optionals: T?): Optional<List<T>> {
    val args = ArrayList<T>(optionals.size)
    for (item in optionals) {
        // The first null short-circuits to Optional(null); otherwise all values come back in
        // argument order. Zero arguments give an empty list.
        if (item == null) return Optional(null)
        args.add(item)
    }
    return Optional(args)
}
