package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.editPhotosTentaclePage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The activity the page is shown in (the sell activity, whose toolbar and title the page sets), or null once detached. */
fun Fragment.getHostActivity(): FragmentActivity? = activity
