package au.com.sollatra.buyingmodule.ui.stock.detail.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The detail screen's view state kept by its view model: whether the item menu (share, report) shows.
 * The screen saves it with its instance state.
 */
data class StockDetailViewState(
    var itemMenuVisible: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(itemMenuVisible)
    }

    companion object CREATOR : Parcelable.Creator<StockDetailViewState> {
        override fun createFromParcel(source: Parcel): StockDetailViewState =
            StockDetailViewState(source.readValue(Boolean::class.java.classLoader) as Boolean?)

        override fun newArray(size: Int): Array<StockDetailViewState?> = arrayOfNulls(size)
    }
}
