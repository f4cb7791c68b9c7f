package com.sollatra.au.globalmembershipmodule.ui

/**
 * Wraps the HTML fragment the membership API sends for an email page (the verify-email text) in a
 * page the web view can load, scaled to the device width.
 */
class EmailHtmlBuilder {

    fun build(content: String): String =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>" +
            "<body>$content</body></html>"
}
