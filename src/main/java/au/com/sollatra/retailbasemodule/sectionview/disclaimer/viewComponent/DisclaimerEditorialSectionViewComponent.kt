/*
 * Shows an editorial disclaimer either as styled HTML in a WebView or as plain text. setData wraps
 * a non-null DisclaimerModel in a view model and passes it to setViewModel. setViewModel stores
 * the model, checks its html string with HtmlDetector, shows one of the two views and hides the
 * other, and then loads the model's ad items. When html is null, both views stay as they were, but
 * ads still load.
 */
package au.com.sollatra.retailbasemodule.sectionview.disclaimer.viewComponent

import android.content.Context
import android.util.AttributeSet
import android.view.InflateException
import android.view.LayoutInflater
import au.com.sollatra.basemodule.extensions.hide
import au.com.sollatra.basemodule.extensions.show
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView
import au.com.sollatra.basemodule.util.DeviceUtils
import app.ui.common.AdSectionLoader
import au.com.sollatra.retailbasemodule.utils.HtmlDetector
import au.com.sollatra.retailbasemodule.databinding.DisclaimerEditorialSectionViewBinding
import au.com.sollatra.retailbasemodule.sectionview.disclaimer.model.DisclaimerModel
import au.com.sollatra.retailbasemodule.sectionview.disclaimer.viewmodel.DisclaimerEditorialViewModel

class DisclaimerEditorialSectionViewComponent : LifecycleAwareView {
    private var binding: DisclaimerEditorialSectionViewBinding? = null
    private var viewModel: DisclaimerEditorialViewModel? = null

    constructor(context: Context) : super(context) {
        initBinding()
    }

    private fun initBinding() {
        binding = DisclaimerEditorialSectionViewBinding.inflate(LayoutInflater.from(context), this, false)
        setBaseView(binding?.root)
    }

    /**
     * A null model is ignored, which leaves the previous content and ads in place.
     */
    fun setData(disclaimerModel: DisclaimerModel?) {
        disclaimerModel?.let{ setViewModel(DisclaimerEditorialViewModel(disclaimerModel)) }
    }

    fun setViewModel(viewModel: DisclaimerEditorialViewModel?) {
        super.setViewModel(viewModel)
        this.viewModel = viewModel
        val html = this.viewModel?.model?.html
        if (html != null) {
            if (HtmlDetector.isHtml(html)) {
                try {
                    binding?.disclaimerTextView?.hide()
                    binding?.disclaimerWebView?.show()
                    // Tablets get disclaimer_section_tablet.css and other devices get
                    // disclaimer_section.css; the file name fills the %s in the asset link in the
                    // page head.
                    val size = if(DeviceUtils.isTablet(context!!)) "disclaimer_section_tablet.css" else "disclaimer_section.css"
                    val pageData = StringBuilder().append(String.format("<HTML><HEAD><link href='http://fonts.googleapis.com/css?family=Open+Sans' rel='stylesheet' type='text/css'><link href=\"file:///android_asset/%s\" rel=\"stylesheet\" type=\"text/css\"/></HEAD><body>", size)).append(html).append("</body></HTML>")
                    // The asset folder is the base URL, so relative paths in the disclaimer html
                    // resolve against bundled assets.
                    binding?.disclaimerWebView?.loadDataWithBaseURL("file:///android_asset/", pageData.toString(), "text/html", "UTF-8", null)
                } catch (exception: InflateException) {
                    binding?.disclaimerWebView?.hide()
                    binding?.disclaimerTextView?.show()
                    binding?.disclaimerTextView?.text = html
                }

            } else {
                binding?.disclaimerWebView?.hide()
                binding?.disclaimerTextView?.show()
                binding?.disclaimerTextView?.text = html
            }
        }

        // Ads load from the model's items whether or not there was html, and with null when no
        // view model is set.
        AdSectionLoader().loadAds(this, this.viewModel?.model?.items)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }
}
