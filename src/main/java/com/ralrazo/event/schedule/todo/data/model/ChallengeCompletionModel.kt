/*
 * Records that a challenge was completed on a given date, and carries that record through an
 * Android Parcel.
 */
package com.ralrazo.event.schedule.todo.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class ChallengeCompletionModel(
    var id: String? = null,
    var date: LocalDate?,
    var challengeId: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // LocalDate goes through Java serialization, and a null date comes back as null through
        // the nullable cast in createFromParcel.
        parcel.writeSerializable(date)
        parcel.writeString(challengeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeCompletionModel> {
        override fun createFromParcel(parcel: Parcel): ChallengeCompletionModel {
            // Fields must be read in the exact order writeToParcel wrote them: id, then date, then
            // challengeId.
            return ChallengeCompletionModel(
                parcel.readString(),
                parcel.readSerializable() as LocalDate?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChallengeCompletionModel?> {
            return arrayOfNulls(size)
        }
    }
}
