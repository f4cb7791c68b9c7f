package sms

/**
 * The parts of an SMS link ("sms:" or "smsto:", e.g. "smsto:0400123456?body=Hello%20there") that
 * the Merlin SMS action opens the messaging app with.
 */

/** The phone number: what stands between the scheme and the query ("0400123456" above). */
fun String.getSmsPhoneNumber(): String = substringAfter(':').substringBefore('?')

/** The message body, still URL-encoded ("Hello%20there" above); null when the link has none. */
fun String.getSmsMessage(): String? =
    substringAfter('?', "").split('&').firstOrNull { it.startsWith("body=") }?.removePrefix("body=")
