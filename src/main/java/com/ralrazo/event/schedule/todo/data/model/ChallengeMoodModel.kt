/*
 * Links a challenge to a mood by their ids, and passes the three values through an Android Parcel.
 */
package com.ralrazo.event.schedule.todo.data.model

import android.os.Parcel
import android.os.Parcelable

data class ChallengeMoodModel(
    var id: String?,
    var challengeId: String?,
    var moodId: String?,
) : Parcelable {

    /**
     * Parcel entries carry no names, so the write order id, challengeId, moodId must match the
     * three readString calls in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(challengeId)
        parcel.writeString(moodId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeMoodModel> {
        override fun createFromParcel(parcel: Parcel): ChallengeMoodModel {
            return ChallengeMoodModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChallengeMoodModel?> {
            return arrayOfNulls(size)
        }
    }
}
