/*
 * Parcelable holder of eight nullable strings describing a background and its colors.
 * writeToParcel and createFromParcel move the fields in the same fixed order, so a written
 * instance reads back equal.
 */
package com.ralrazo.event.schedule.todo.data.model

import android.os.Parcel
import android.os.Parcelable

data class BackgroundModel(
    var id: String? = null,
    var category: String? = null,
    var rawBg: String? = null,
    var rawColor: String? = null,
    var contents: String? = null,
    var colorTitleWeek: String? = null,
    var colorOfDay: String? = null,
    var colorBackgroundCalendar: String? = null,
) : Parcelable {

    /**
     * Order must match the constructor order used in createFromParcel; nulls are written as null
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(category)
        parcel.writeString(rawBg)
        parcel.writeString(rawColor)
        parcel.writeString(contents)
        parcel.writeString(colorTitleWeek)
        parcel.writeString(colorOfDay)
        parcel.writeString(colorBackgroundCalendar)
    }

    /**
     * No file descriptors are carried, so no flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BackgroundModel> {
        override fun createFromParcel(parcel: Parcel): BackgroundModel {
            return BackgroundModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BackgroundModel?> {
            return arrayOfNulls(size)
        }
    }
}
