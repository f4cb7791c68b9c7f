package screenfactory

import android.app.Activity
import android.content.Intent

/** The system share sheet for a link: [url] as the text, [title] as the subject and the sheet's title. */
fun Activity.createShareIntent(title: String, url: String): Intent =
    Intent.createChooser(
        Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, url),
        title
    )
