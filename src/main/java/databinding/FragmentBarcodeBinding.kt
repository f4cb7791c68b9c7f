/*
 * Binds the member barcode sheet. The constructor resolves the close button, the barcode,
 * description, fuel partner and footer components, the loader and the error view by id from the
 * LinearLayout root. Two view model properties sit on the binding: the description one is only
 * held, while setting the scan one also pushes it into the barcode component. inflate creates the
 * sheet detached, optionally attaches it, then wraps the cast root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeDescriptionSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeForScanSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeDescriptionViewComponent
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeFooterViewComponent
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeForScanViewComponent
import au.com.sollatra.myaccountmodule.ui.colesexpress.ColesExpressViewComponent

/**
 * Binding of res/layout/bar_code.xml (the member's barcode sheet: close button, the barcode, its
 * description, the fuel partner section, the footer, loader and error view); setting the barcode
 * section shows it in the barcode view.
 */
class FragmentBarcodeBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    /**
     * Same view as the root; no lookup is made for it.
     */
    val container: LinearLayout = rootView
    val closeButton: ImageButton = rootView.findViewById(R.id.closeButton)
    val barCodeForScanViewComponent: BarCodeForScanViewComponent = rootView.findViewById(R.id.barCodeForScanViewComponent)
    val barCodeDescriptionViewComponent: BarCodeDescriptionViewComponent = rootView.findViewById(R.id.barCodeDescriptionViewComponent)
    val colesExpressViewComponent: ColesExpressViewComponent = rootView.findViewById(R.id.colesExpressViewComponent)
    val footerViewComponent: BarCodeFooterViewComponent = rootView.findViewById(R.id.footerViewComponent)
    val barCodeProgress: DotLoadingIndicatorView = rootView.findViewById(R.id.barCodeProgress)
    val errorView: APIErrorViewComponent = rootView.findViewById(R.id.errorView)

    /** The description section the sheet shows (kept by the view model across view recreation). */
    var descriptionViewModel: BarCodeDescriptionSectionViewData? = null

    /**
     * Assigning null stores null but leaves the barcode component showing whatever it was last
     * given.
     */
    var forScanViewModel: BarCodeForScanSectionViewData? = null
        set(value) {
            field = value
            // Only non-null data reaches the component; for example, setting data A and then null
            // keeps A on screen.
            value?.let { barCodeForScanViewComponent.setData(it) }
        }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentBarcodeBinding {
            val root = inflater.inflate(R.layout.bar_code, parent, false)
            // With attachToParent true and a null parent, attaching is skipped.
            if (attachToParent) parent?.addView(root)
            // The cast requires the bar_code layout's root to be a LinearLayout.
            return FragmentBarcodeBinding(root as LinearLayout)
        }
    }
}
