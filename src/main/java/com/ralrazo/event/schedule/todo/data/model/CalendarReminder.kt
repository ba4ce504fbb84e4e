/*
 * Holds one reminder tied to a calendar entry and converts it to and from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order. The nullable
 * enum and Int fields are each preceded by a 1/0 presence flag, while every date goes through
 * writeSerializable.
 */
package com.ralrazo.event.schedule.todo.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CalendarReminder(
    var id: String? = null,
    var calendarDataId: String? = null,
    var reminderType: TypeReminder? = null,
    var timeNotify: Date? = null,
    var idNotify: Int? = null,
    var createdAt: Date = Date(),
    var updatedAt: Date = Date(),
    var deletedAt: Date? = null
) : Parcelable {

    /**
     * Shallow copy: the Date objects are shared with the source, so mutating a date in place on
     * one instance also changes the other.
     */
    fun copy(): CalendarReminder {
        return CalendarReminder(id, calendarDataId, reminderType, timeNotify, idNotify, createdAt, updatedAt, deletedAt)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(calendarDataId)
        // The presence flag comes before the enum name; for example, a null type writes only 0, so
        // the reader never tries to read a string for it.
        this.reminderType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(timeNotify)
        this.idNotify?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(deletedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarReminder> {
        override fun createFromParcel(parcel: Parcel): CalendarReminder {
            // Reads in write order, and each readInt flag decides whether the following string or
            // Int is consumed. createdAt and updatedAt are cast as non-null Dates to match their
            // non-null property types.
            return CalendarReminder(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { TypeReminder.valueOf(parcel.readString()!!) },
                parcel.readSerializable() as Date?,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date?,
            )
        }

        override fun newArray(size: Int): Array<CalendarReminder?> {
            return arrayOfNulls(size)
        }
    }

}
