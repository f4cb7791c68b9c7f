/*
 * Sets the refresh spinner's background to the progress-background colour resolved from the given
 * context's theme.
 */
package au.com.sollatra.basemodule

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sollatra.torq_android_shared.utils.resolveThemeColor

internal fun SwipeRefreshLayout.applyProgressBackgroundColor(context: Context) =
    setProgressBackgroundColorSchemeColor(
        context.resolveThemeColor(CustomTabColorResources.progressBackground),
    )
