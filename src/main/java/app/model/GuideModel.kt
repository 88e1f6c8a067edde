/*
 * Parcelable holder of three int values, which are written and read back in the fixed order img,
 * title, subText.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class GuideModel(
    val img: Int = 0,
    val title: Int = -1,
    val subText: Int = -1,
) : Parcelable {
    /**
     * These reads must match the writeToParcel order exactly; reordering either side would swap
     * the fields on restore.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(img)
        parcel.writeInt(title)
        parcel.writeInt(subText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GuideModel> {
        override fun createFromParcel(parcel: Parcel): GuideModel = GuideModel(parcel)
        override fun newArray(size: Int): Array<GuideModel?> = arrayOfNulls(size)
    }
}
