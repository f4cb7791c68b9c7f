package au.com.sollatra.basemodule.util

import android.content.Context
import android.content.res.Resources

// The enquiry form (EnquiryFormViewComponent) and SellerAdvertListAdapter (screenWidth(context)) call them.

/** The screen's height in pixels (of the context's display, else the system's). */
fun screenHeight(context: Context? = null): Int = (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels

/** The screen's width in pixels (of the context's display, else the system's). */
fun screenWidth(context: Context? = null): Int = (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

/** True for a text that is there and not empty; null counts as empty. */
fun String?.isNotEmpty(): Boolean = !isNullOrEmpty()

/** Whether a shown-state that may be unknown (null) is shown. */
fun Boolean?.isShown(): Boolean = this == true
