/*
 * Carries a package-selection screen's title, chosen bracket index, option groups and optional
 * package index through a Parcel. writeToParcel writes the fields in one fixed order, and
 * ParcelCreator reads them back in that same order to rebuild the object. The list travels as a
 * count followed by each group, and the nullable index travels as a presence flag followed by its
 * value.
 */
package au.com.sollatra.sellmodule.sollatra.v6

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.model.PackageOptionsGroup

@Keep
data class SellPackageParam(

    val title: String,

    val selectedBracketPos: Int,

    val bracketOptionList: List<PackageOptionsGroup>,

    val selectedPackagePosition: Int? = 0

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellPackageParam> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(selectedBracketPos)
        // The count tells createFromParcel how many groups to read back; two groups with position
        // 3 yield title, bracket index, 2, group, group, 1, 3.
        dest.writeInt(bracketOptionList.size)
        bracketOptionList.forEach {
            dest.writeParcelable(it, flags)
        }
        // A 1 marker precedes a present position; a lone 0 stands for null
        dest.writeInt(if (selectedPackagePosition != null) {
            dest.writeInt(1)
            selectedPackagePosition
        } else {
            0
        })
    }

    class ParcelCreator : Parcelable.Creator<SellPackageParam> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SellPackageParam {
            // Reads must follow writeToParcel's order exactly, since a single shifted read
            // misaligns every field after it.
            val title = parcel.readString()!!
            val bracketPos = parcel.readInt()
            val optionListSize = parcel.readInt()
            val list = ArrayList<PackageOptionsGroup?>(optionListSize)
            for (i in 0 until optionListSize) {
                list.add(parcel.readParcelable(SellPackageParam::class.java.classLoader))
            }
            val pkgPos = if(parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            return SellPackageParam(
                title, bracketPos, list as List<PackageOptionsGroup>, pkgPos
            )
        }

        override fun newArray(size: Int): Array<SellPackageParam?> {
            return arrayOfNulls(size)
        }

    }
}
