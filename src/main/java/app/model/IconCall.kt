/*
 * Room entity for a pair of accept and decline icon paths that can also be passed in a Parcel.
 * writeToParcel and CREATOR.createFromParcel must write and read the fields in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/*
* Entity Stores the paths for call icons.
* */
@Entity(tableName = "icon_call")
data class IconCall(
    @PrimaryKey(autoGenerate = true)
    val rowId: Int,
    val pathIconCallDecline: String?,
    val pathIconCallAccept: String?,
    val isCustom: Boolean
) : Parcelable {

    override fun toString(): String {
        return "IconCallDTO(" +
                "id=$rowId, " +
                "pathIconCallDecline=$pathIconCallDecline, " +
                "pathIconCallAccept=$pathIconCallAccept, " +
                "isCustom=$isCustom" +
                ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rowId)
        parcel.writeString(pathIconCallDecline)
        parcel.writeString(pathIconCallAccept)
        // The boolean is written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isCustom) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconCall> {
        override fun createFromParcel(parcel: Parcel): IconCall {
            // Values are read in the order they were written: rowId, decline path, accept path,
            // then the flag.
            return IconCall(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IconCall?> {
            return arrayOfNulls(size)
        }
    }
}
