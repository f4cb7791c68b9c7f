/*
 * Holds the metadata attached to a view-data node, passing its type up to the base class. The
 * metadata covers tracking, postback and query values, a page-level target map, an action, error
 * display fields and global tracking provider data. Equality, hashing and string output are
 * written by hand over all eighteen constructor fields, so two instances built from the same
 * values compare equal.
 */
package com.sollatra.torq_android_shared.domain.mapper.metada

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQGlobalTrackingProviderMetaDataVD
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.listing.TQQueryParamsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

@Instrumented
class TQMetaDataViewData(
    override val type: String? = null,
    val key: String? = null,
    val value: String? = null,
    val tracking: TQTrackingViewData? = null,
    val groupPostBack: String? = null,
    val postBack: String? = null,
    val queryParams: TQQueryParamsViewData? = null,
    val pageLevelTarget: HashMap<String, String>? = null,
    val actionViewData: TQActionViewData? = null,
    private val errorTitle: String? = null,
    val errorMessage: String? = null,
    private val errorButtonTitle: String? = null,
    private val canRefresh: Boolean? = null,
    private val httpStatusCode: String? = null,
    val actionType: String? = null,
    val expiry: String? = null,
    var scope: String? = null,
    val globalTrackingProviderMetaData: TQGlobalTrackingProviderMetaDataVD? = null
) : TQMetaDataBaseViewData(type) {
    /**
     * Compares every field, private ones included, and returns false at the first mismatch. Nested
     * values and pageLevelTarget use their own equals, so the map matches by its entries, not by
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null, or an object that is not a TQMetaDataViewData, is never equal.
        if (other !is TQMetaDataViewData) return false
        if (type != other.type) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (tracking != other.tracking) return false
        if (groupPostBack != other.groupPostBack) return false
        if (postBack != other.postBack) return false
        if (queryParams != other.queryParams) return false
        if (pageLevelTarget != other.pageLevelTarget) return false
        if (actionViewData != other.actionViewData) return false
        if (errorTitle != other.errorTitle) return false
        if (errorMessage != other.errorMessage) return false
        if (errorButtonTitle != other.errorButtonTitle) return false
        if (canRefresh != other.canRefresh) return false
        if (httpStatusCode != other.httpStatusCode) return false
        if (actionType != other.actionType) return false
        if (expiry != other.expiry) return false
        if (scope != other.scope) return false
        if (globalTrackingProviderMetaData != other.globalTrackingProviderMetaData) return false

        return true
    }

    /**
     * Folds in the same fields, in the same order, that equals checks. It multiplies the running
     * value by 31 before adding each next field's hash, with null adding 0, and Int overflow wraps
     * silently. Since scope is a var and takes part, reassigning it changes the hash of an
     * instance already stored as a hash key.
     */
    override fun hashCode(): Int {
        // Suppose only type and key are set, with hashes t and k. After this line and the next the
        // result is 31*t+k, and each of the sixteen later null fields then multiplies it by 31
        // again.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + (groupPostBack?.hashCode() ?: 0)
        result = 31 * result + (postBack?.hashCode() ?: 0)
        result = 31 * result + (queryParams?.hashCode() ?: 0)
        result = 31 * result + (pageLevelTarget?.hashCode() ?: 0)
        result = 31 * result + (actionViewData?.hashCode() ?: 0)
        result = 31 * result + (errorTitle?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorButtonTitle?.hashCode() ?: 0)
        result = 31 * result + (canRefresh?.hashCode() ?: 0)
        result = 31 * result + (httpStatusCode?.hashCode() ?: 0)
        result = 31 * result + (actionType?.hashCode() ?: 0)
        result = 31 * result + (expiry?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (globalTrackingProviderMetaData?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all fields in constructor order, including the private error, refresh and status ones.
     */
    override fun toString(): String {
        return "TQMetaDataViewData(type=$type, key=$key, value=$value, tracking=$tracking, groupPostBack=$groupPostBack, postBack=$postBack, queryParams=$queryParams, pageLevelTarget=$pageLevelTarget, actionViewData=$actionViewData, errorTitle=$errorTitle, errorMessage=$errorMessage, errorButtonTitle=$errorButtonTitle, canRefresh=$canRefresh, httpStatusCode=$httpStatusCode, actionType=$actionType, expiry=$expiry, scope=$scope, globalTrackingProviderMetaData=$globalTrackingProviderMetaData)"
    }
}
