/*
 * Turns the anchor tags of an HTML string into clickable Link spans for the link builder library.
 * parseLinks collects each href and text, buildResultItems wraps them in theme-coloured plain
 * links, and a click runs openLink, which checks the href and then starts a browser or shows a
 * toast.
 */
package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import colors.getThemeColor
import app.extensions.showToast
import app.htmlview.HtmlViewData
import com.klinker.android.link_builder.Link
import au.com.sollatra.basemodule.CustomTabColorResources
import resources.StringResources
import org.jsoup.Jsoup
import org.jsoup.select.Elements

object HtmlLinkUtils {
/**
 * Yields one entry per a element in document order; jsoup returns an empty string for a missing
 * href, and HTML with no anchors gives an empty list.
 */
fun parseLinks(stringHtml: String): ArrayList<HtmlViewData> {
    var h = Jsoup.parse(stringHtml)
    var  aElements: Elements = h.select("a")
    var resultDataHtmlList = ArrayList<HtmlViewData>()
    aElements.forEach {
        var linkHref = it.attr("href") as String
        var linkText = it.text() as String

        var item = HtmlViewData(linkText, linkHref)
        resultDataHtmlList.add(item)
    }
    return resultDataHtmlList
}

fun buildResultItems(resultDataHtmlList: ArrayList<HtmlViewData>, context: Context): List<Link> {
    return resultDataHtmlList.map { outerItem->
        Link(outerItem.linkHref ?: "")
            .setText(outerItem.linkText ?: "")
            .setTextColor(context.getThemeColor(CustomTabColorResources.linkColor))
            .setUnderlined(false)
            .setBold(false)
            .setOnClickListener{
                openLink(outerItem, context, it)
            }
    }
}

private fun openLink(outerItem : HtmlViewData,  context: Context, analyticsLabel: String?) {
    // A null href becomes an empty string and fails the check; matches() needs the whole string to
    // be a URL, so a URL with surrounding words is rejected.
    if(isValidWebUrl(outerItem.linkHref ?: "")) {
        val uri: Uri = Uri.parse(outerItem.linkHref)
        val browserIntent: Intent = Intent(Intent.ACTION_VIEW, uri)

        // With no activity to handle the intent, startActivity would throw, so a toast is shown
        // instead.
        if (browserIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(browserIntent)
        } else {
            context.showToast(context.getString(StringResources.noBrowserAvailable))
        }
    } else {
        context.showToast(context.getString(StringResources.invalidUrl))
    }
}

private fun isValidWebUrl(urlString: String): Boolean {
    return Patterns.WEB_URL.matcher(urlString).matches()
}
}
