/*
 * Room entity describing an applied photo or video theme, its downloaded media paths and its call
 * icon paths, which can also be passed between components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel are a matched pair: each field is written and read in constructor
 * order, with booleans as 1 or 0 and nullable ints as a presence flag followed by the value.
 * Adding or moving a field means changing both methods.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Entity holding the details of an applied theme ( Photo and video ) along with their types
 */
@Entity(tableName = "theme_apply")
data class ThemeApply(
    @PrimaryKey(autoGenerate = true)
    val rowId: Int = 0,
    val remoteId: Int = -1,
    var isTypePhoto: Boolean,
    var isTypeVideo: Boolean,
    val isEnabled: Boolean = false,
    val iconCallId: Int = 0,
    val themeCategoryId: Int? = 0,
    val sort: Int? = 0,
    var pathThemePhoto: String? = "",
    val isThemePhotoDownloaded: Boolean =false,
    var pathThemeAvatar: String? = "",
    val pathThemeVideo: String? = "",
    val isThemeVideoDownloaded: Boolean = false,
    var pathIconCallAccept: String? = "",
    var pathIconCallDecline: String? = ""
    ) : Parcelable {
    /**
     * Room skips this field and writeToParcel does not write it, so it is neither stored nor
     * restored; a recreated instance holds its default. Because it is declared outside the
     * constructor, it is also left out of equals, hashCode and copy.
     */
    @Ignore
    var urlThumbnail: String = ""

    override fun toString(): String {
        return "ThemeApplyDTO(" +
                "id=$rowId, " +
                "idRemote=$remoteId, " +
                "isTypePhoto=$isTypePhoto, " +
                "isTypeVideo=$isTypeVideo, " +
                "iconCallId=$iconCallId, " +
                "themeCategoryId=$themeCategoryId, " +
                "sort=$sort, " +
                "pathThemePhoto=$pathThemePhoto, " +
                "isThemePhotoDownLoaded=$isThemePhotoDownloaded, " +
                "pathThemeAvatar=$pathThemeAvatar, " +
                "isThemeVideoDownloaded=$isThemeVideoDownloaded, " +
                "pathIconCallAccept=$pathIconCallAccept, " +
                "pathIconCallDecline=$pathIconCallDecline, " +
                "urlThumbnail=$urlThumbnail" +
                ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rowId)
        parcel.writeInt(remoteId)
        parcel.writeInt(if (isTypePhoto) 1 else 0)
        parcel.writeInt(if (isTypeVideo) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(iconCallId)
        // A null themeCategoryId writes only 0; a value of 5 writes 1 then 5, so the reader knows
        // whether a second int follows.
        if (themeCategoryId==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(themeCategoryId)}
        if (sort==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(sort)}
        parcel.writeString(pathThemePhoto)
        parcel.writeInt(if (isThemePhotoDownloaded) 1 else 0)
        parcel.writeString(pathThemeAvatar)
        parcel.writeString(pathThemeVideo)
        parcel.writeInt(if (isThemeVideoDownloaded) 1 else 0)
        parcel.writeString(pathIconCallAccept)
        parcel.writeString(pathIconCallDecline)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeApply> {
        override fun createFromParcel(parcel: Parcel): ThemeApply {
            // Kotlin evaluates these arguments left to right, so each flag is read before its
            // value. The 15 positions must line up with the constructor parameters.
            return ThemeApply(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ThemeApply?> {
            return arrayOfNulls(size)
        }
    }
}
