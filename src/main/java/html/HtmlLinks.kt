package html

/**
 * An HTML link to [url] reading [title], for text shown with setHtmlWithClicks (the link's clicks
 * go to its click action). With no title there is nothing to show, so it gives an empty string.
 */
fun formatLink(url: String?, title: String?): String =
    if (title.isNullOrEmpty()) "" else "<a href=\"${url.orEmpty()}\">$title</a>"
