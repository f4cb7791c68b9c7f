package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the enquiry screens (EnquiryActivity): an AppCompat host with an action bar, whose
 * steps are fragments.
 */
abstract class BaseEnquiryActivity : AppCompatActivity()
