package com.ralrazo.event.schedule.todo.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * One checklist line of a todo, stored in the subtask table under its calendarDataId.
 */
data class SubTaskItem(
    var id: String? = null,
    var calendarDataId: String? = null,
    var name: String? = null,
    var status: TypeStatus? = null,
    var createdAt: Date? = null,
) : Parcelable {

    /**
     * Field order must match createFromParcel. The status goes by name behind a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(calendarDataId)
        parcel.writeString(name)
        parcel.writeInt(if (status == null) 0 else 1)
        status?.let { parcel.writeString(it.name) }
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubTaskItem> {
        override fun createFromParcel(parcel: Parcel): SubTaskItem {
            return SubTaskItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { TypeStatus.valueOf(parcel.readString()!!) },
                parcel.readSerializable() as Date?,
            )
        }

        override fun newArray(size: Int): Array<SubTaskItem?> {
            return arrayOfNulls(size)
        }
    }
}
