/*
 * Describes a challenge with a title, icon, colour, reminder flag, repeat rule and date range, and
 * packs it into an Android Parcel. Writing and reading follow one fixed order, so adding a field
 * means changing writeToParcel and createFromParcel at the same position.
 */
package com.ralrazo.event.schedule.todo.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class ChallengeModel(
    var id: String? = null,
    var title: String?,
    var detail: String? = null,
    var rawIcon: String?,
    var rawColor: String? = null,
    var isReminder: Boolean? = true,
    var repeat: TypeRepeat? = null,
    var startDate: LocalDate? = null,
    var endDate: LocalDate? = null
) : Parcelable {

    /**
     * java.time.LocalDate is only in the platform from API 26, and this annotation silences the
     * lint check for that.
     */
    @SuppressLint("NewApi")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(detail)
        parcel.writeString(rawIcon)
        parcel.writeString(rawColor)
        // A nullable Boolean takes two ints, a presence flag and then the value: true writes 1,1,
        // false writes 1,0, and null writes only 0.
        this.isReminder?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        // The enum is stored by its name, and TypeRepeat.valueOf on read throws if that name no
        // longer matches a constant.
        this.repeat?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeModel> {
        @SuppressLint("NewApi")
        override fun createFromParcel(parcel: Parcel): ChallengeModel {
            // A readInt flag of 0 yields null without consuming a value, which keeps every later
            // read aligned.
            return ChallengeModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { TypeRepeat.valueOf(parcel.readString()!!) },
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?,
            )
        }

        override fun newArray(size: Int): Array<ChallengeModel?> {
            return arrayOfNulls(size)
        }
    }
}
