/*
 * Copies the label, colours and icon of a repayment style into view data unchanged; a null style
 * maps to null, so callers may pass an absent style directly.
 */
package repayment

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.common.viewdata.section.repayment.RepaymentStyleViewData
import repaymentstyle.RepaymentStyleData

class RepaymentStyleMapper :
        DataMapper<RepaymentStyleViewData, RepaymentStyleData> {

    override fun executeMapping(type: RepaymentStyleData?): RepaymentStyleViewData? {
        return type?.run {
            RepaymentStyleViewData(this.label, this.backgroundColor, this.textColor, this.borderColor, this.icon)
        }
    }
}
