package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import commonresources.ActivityTransitions
import commonresources.ColorRes
import commonresources.SessionProvider
import colors.getThemeColor
import extensions.hide
import extensions.show

/**
 * Sets a retail logo image onto an [ImageView].
 *
 * The logo is loaded from the given [url] using Glide's high-priority loading, together with the
 * configured logo drawable tinted with the theme colour. The view is hidden when [url] is empty.
 */

@BindingAdapter("loadImageWithRetailLogo")
fun ImageView.loadRetailLogoImage(url: String?) {
    // A null url leaves the view untouched; only an empty string hides it.
    url?.let {
        // The session settings must supply a logo resource, because a null value throws at
        // getDrawable.
        val logoRes = context?.let { viewContext -> SessionProvider.getSettings(viewContext) }?.retailLogoRes
        var logoDrawable =
            ContextCompat.getDrawable(context, logoRes!!)

        logoDrawable = logoDrawable?.apply {
            setTint(
                getThemeColor(context, ColorRes.retailLogoTint)
            )
        }


        // The logo is resolved and tinted before this check, so the settings requirement applies
        // even to empty urls.
        if (url.isEmpty()) {
            hide()
            return
        }
        show()
        Glide
            .with(context)
            .load(url)
            .j(qg0.a_2.e)
            .priority(Priority.HIGH)
            .o0(true)
            .p(logoDrawable)
            .R0(com.bumptech.glide.a_2.h(ActivityTransitions.logoTransition))
            .into(this)
    }
}
