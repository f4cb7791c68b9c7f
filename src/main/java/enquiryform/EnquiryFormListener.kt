package enquiryform

/** The enquiry form a section's control was picked in (handed on with the pick). */
interface EnquiryFormListener
