package app.common.base.core.sectionview.certifiedpreowned

import android.content.Context
import android.util.AttributeSet
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView
import au.com.sollatra.retailbasemodule.sectionview.cpo.CertifiedPreOwnedSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.CertifiedPreOwnedSectionVD

/** The certified pre-owned row of a section list: the certified pre-owned section, its button taps going to the listener. */
class ItemViewComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LifecycleAwareView(context, attrs) {

    interface CertifiedPreOwnedListener : CertifiedPreOwnedSectionViewComponent.Listener

    private val section = CertifiedPreOwnedSectionViewComponent(context)

    init {
        setBaseView(section)
    }

    fun bind(model: CertifiedPreOwnedSectionVD?, listener: CertifiedPreOwnedListener?) {
        setViewModel(model)
        if (model != null) section.bindSection(model, listener)
    }
}
