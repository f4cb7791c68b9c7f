package textutils

import java.net.URLDecoder

/** URL-decoded text (UTF-8), as links carry it. */
fun decodeText(text: String?): String? = text?.let { URLDecoder.decode(it, "UTF-8") }
