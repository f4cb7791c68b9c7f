package au.com.sollatra.basemodule.common.viewdata.action.showHmc

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/**
 * As a data class, equality and hashing include params, which can be reassigned later.
 */
data class ShowHMCActionVD(
        override val actionType: String?,
        val path: String? = null,
        val id: String? = null,
        val message: String? = null,
        val title: String? = null,
        var params: HashMap<String, String>? = null,
        /** The help-me-choose page the action opens (a Merlin action gives it as its path). */
        val hmcUrl: String? = path
): ActionViewData()
