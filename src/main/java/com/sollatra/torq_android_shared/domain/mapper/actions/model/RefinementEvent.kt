/*
 * Lists the kinds of refinement events as plain constants, with no id string or lookup.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

enum class RefinementEvent {
    BACK,
    CLEAR,
    CLEAR_FILTERS,
    CLEAR_ASPECT,
    UPDATE_PAGE,
    NAVIGATE,
    SEARCH,
    DONE,
    NONE,
    SORT,
    TEXT_FIELD,
    AUTO_COMPLETE,
    UPDATE
}
