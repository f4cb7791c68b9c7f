package prompt

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens [link] outside the app (in its browser or handler); [title] names it. */
@Suppress("UNUSED_PARAMETER")
fun createLinkIntent(activity: Activity, link: String?, title: String?): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(link.orEmpty())).putExtra(Intent.EXTRA_TITLE, title)
