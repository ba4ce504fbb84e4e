/*
 * Parcelable recurrence rule holding a frequency string, an interval, a bit field, dates and a
 * nullable flag. typeRepeat turns the frequency into a TypeRepeat, and copy builds a new instance
 * from the same field values. writeToParcel and createFromParcel use one fixed field order, with a
 * marker int so the nullable Boolean keeps its null state.
 */
package com.ralrazo.event.schedule.todo.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CalendarRecurrenceRule(
    var id: String? = null,
    var frequency: String? = null,
    var interval: String? = null,
    var repeatRuleBits: Int = -1,
    var recurrenceEnd: Date? = null,
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var deletedAt: Date? = null,
    var isFromGoogle: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares frequency with each TypeRepeat value; null or any unmatched string gives NEVER.
     */
    val typeRepeat: TypeRepeat
        get() = when (frequency) {
            TypeRepeat.EVERY_DAY.value -> TypeRepeat.EVERY_DAY
            TypeRepeat.EVERY_WEEK.value -> TypeRepeat.EVERY_WEEK
            TypeRepeat.EVERY_MONTH.value -> TypeRepeat.EVERY_MONTH
            TypeRepeat.EVERY_YEAR.value -> TypeRepeat.EVERY_YEAR
            else -> TypeRepeat.NEVER
        }

    /**
     * Date fields are passed by reference, so both rules share the same Date objects.
     */
    fun copy(): CalendarRecurrenceRule {
        return CalendarRecurrenceRule(
            id,
            frequency,
            interval,
            repeatRuleBits,
            recurrenceEnd,
            createdAt,
            updatedAt,
            deletedAt,
            isFromGoogle
        )
    }

    /**
     * Dates go through writeSerializable, which also carries null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(frequency)
        parcel.writeString(interval)
        parcel.writeInt(repeatRuleBits)
        parcel.writeSerializable(recurrenceEnd)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(deletedAt)
        // Null marker first, then the value itself
        val fromGoogle = isFromGoogle
        // Encoding: null writes [0], true writes [1, 1], false writes [1, 0].
        if (fromGoogle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (fromGoogle) 1 else 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<CalendarRecurrenceRule> {
        override fun createFromParcel(parcel: Parcel): CalendarRecurrenceRule {
            // Reads in write order; for the flag it reads the marker and reads a second int only
            // when the marker is nonzero, so [1, 0] becomes false and [0] becomes null.
            return CalendarRecurrenceRule(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Gives Android an empty array for bulk unparceling.
         */
        override fun newArray(size: Int): Array<CalendarRecurrenceRule?> {
            return arrayOfNulls(size)
        }
    }
}
