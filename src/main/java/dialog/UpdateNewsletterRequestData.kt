package dialog

/**
 * The body of a newsletter subscription change; the url names the newsletter.
 */
class UpdateNewsletterRequestData
