package au.com.sollatra.basemodule.sectionview.buyonlinestatic.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A button section: its title and icon, what it does, its style and type, and whether it can be
 * pressed. email and postCode are the contact values a contact button sends with its action.
 */
@Instrumented
open class GenericButtonVD(
    val title: String? = null,
    val email: String? = null,
    val postCode: String? = null,
    val icon: String? = null,
    val actionViewData: ActionViewData? = null,
    val stylingId: String? = null,
    val enabled: Boolean? = null,
    val buttonType: String? = null
) : SectionViewData()
