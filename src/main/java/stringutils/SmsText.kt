package stringutils

import sms.getSmsMessage
import sms.getSmsPhoneNumber

/** The number an SMS link ("smsto:0400123456?body=...") sends to. */
fun toSmsRecipient(link: String): String = link.getSmsPhoneNumber()

/** The message of an SMS link, still URL-encoded; null when it has none. */
fun toSmsBody(link: String): String? = link.getSmsMessage()

/** The message as the messaging app is handed it: no message is an empty one. */
fun formatSmsText(text: String?): String = text.orEmpty()
