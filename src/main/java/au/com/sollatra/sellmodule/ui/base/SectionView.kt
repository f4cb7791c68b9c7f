package au.com.sollatra.sellmodule.ui.base

import android.content.Context
import android.widget.FrameLayout

/**
 * Base of the legacy sell form's section views: a section shows its view data and gives the values it submits,
 * keyed by their submit keys (null when it submits nothing); a section may be given values back.
 */
abstract class SectionView(context: Context, protected val mViewData: Any?) : FrameLayout(context) {

    abstract fun getSubmitkeyValueMap(): HashMap<String, String>?

    abstract fun setSubmitkeyValueMap(submitKeyValueObject: HashMap<String, String>?)
}
