package app.ui.seller.model

import app.common.base.core.data.model.detail.section.sellerinfo.SellerSectionData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

/** The view model of the seller info section: the section's data. */
class SellerSectionViewModel(val sellerSectionData: SellerSectionData?) : BaseViewModel()
