package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

/**
 * Class representing a complex title navigation feature.
 * Contains a feature configuration with an optional child component data.
 *
 * @property child The child data associated with this navigation item. (nullable)
 */
class TQComplexTitleNavFeatureData : TQChildData() {
    /** Represents a child component associated with this navigation entry. */
    @SerializedName("child")
    val child: TQChildData? = null
}
