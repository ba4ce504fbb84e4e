package com.ralrazo.event.schedule.todo.data.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.ralrazo.event.schedule.todo.R
import java.time.LocalDate
import java.util.Comparator
import java.util.Date
import java.util.Objects

/**
 * equals and the generated copy use only these constructor properties, so exDates below is ignored
 * by equality.
 */
data class CalendarData(
    var id: String? = null,
    var rootId: String? = null,
    var recurrenceRuleId: String? = null,
    var sourceId: String? = null,
    var type: String? = null,
    var title: String? = null,
    var note: String? = null,
    var url: String? = null,
    var location: String? = null,
    var repeat: TypeRepeat? = null,
    var reminderType: TypeReminder? = null,
    var status: TypeStatus? = null,
    var rawColor: String? = null,
    var isReminder: Boolean? = null,  // có hay không lịch nhắc
    var isFromGoogle: Boolean? = null,
    var images: String? = null,
    var emoji : String? = null,
    var isPin: Boolean? = null,
    var isAllDay: Boolean? = null,
    var hasTime: Boolean? = null,
    var startDate: Date? = null, // Store timestamps as Date
    var endDate: Date? = null, // Store timestamps as Date
    var createdAt: Date? = null, // Store timestamps as Date
    var updatedAt: Date? = null, // Store timestamps as Date
    var deletedAt: Date? = null, // Store timestamps as Date
    var timeNotify: Date? = null, // Store timestamps as Date
    var recordName: String? = null,
    var syncAt: LocalDate? = null, // Keep as LocalDate
    var idFromGoogleCalendar : Long? = null,
    var originalId : Int? = null,
    var idNotify : Int? = null,
    var listSubTask: ArrayList<SubTaskItem>? = null,
    var reminders : ArrayList<CalendarReminder> = arrayListOf(),
    var eventOfEmailId : Int? = null,
    var recurrenceRule: CalendarRecurrenceRule? = null,
    var isCountDown : Boolean = false,
    var isAlarm : Boolean = false
) : Parcelable{
    // Start dates of occurrences removed from a repeating todo; kept in memory only.
    var exDates: MutableList<Date?>? = null

    // Builds the reminder summary shown to the user, with one line per reminder in list order.
    fun reminderDes(context : Context): String{
        // An empty list shows the localized "not set up" text instead of an empty string.
        if(reminders.isEmpty()){
            return  context.getString(R.string.not_setup)
        }
        var reminderDes = arrayListOf<String>()
        Log.e("===", "=ddd==" +reminders)
        reminders.forEach {
            // A reminder whose reminderType is null still adds an entry, as an empty string. For
            // example, contents "A" and "B" give "A, \nB".
            reminderDes.add(it.reminderType?.content ?: "")
        }
        return reminderDes.joinToString(", \n")
    }
    // Sub-tasks, reminders and the recurrence rule are rebuilt through each element's own copy(),
    // so editing them does not touch the source. All other fields are shared by reference,
    // including the mutable Date objects. exDates is not a constructor argument, so it is null in
    // the copy.
    fun copy(): CalendarData {
        return CalendarData(
            id = this.id,
            rootId = this.rootId,
            recurrenceRuleId = this.recurrenceRuleId,
            sourceId = this.sourceId,
            type = this.type,
            title = this.title,
            note = this.note,
            url = this.url,
            location = this.location,
            repeat = this.repeat,
            reminderType = this.reminderType,
            status = this.status,
            rawColor = this.rawColor,
            isReminder = this.isReminder,
            isFromGoogle = this.isFromGoogle,
            images = this.images,
            emoji = this.emoji,
            isPin = this.isPin,
            isAllDay = this.isAllDay,
            hasTime = this.hasTime,
            startDate = this.startDate,
            endDate = this.endDate,
            createdAt = this.createdAt,
            updatedAt = this.updatedAt,
            deletedAt = this.deletedAt,
            timeNotify = this.timeNotify,
            recordName = this.recordName,
            syncAt = this.syncAt,  // Note: LocalDate is immutable
            idFromGoogleCalendar = this.idFromGoogleCalendar,
            originalId = this.originalId,
            idNotify = this.idNotify,
            listSubTask = this.listSubTask?.let { subTaskList ->
                ArrayList(subTaskList.map { it.copy() })
            },
            eventOfEmailId = this.eventOfEmailId,
            reminders =  ArrayList(this.reminders.map { it.copy() }),
            recurrenceRule = this.recurrenceRule?.copy(),
            isCountDown = this.isCountDown,
            isAlarm = this.isAlarm
        )
    }

    // Hashes the same constructor properties that equals compares, so equal items give equal
    // hashes. exDates is left out.
    override fun hashCode(): Int {
        return Objects.hash(
            id,
            rootId,
            recurrenceRuleId,
            sourceId,
            type,
            title,
            note,
            url,
            location,
            repeat,
            reminderType,
            status,
            rawColor,
            isReminder,
            isFromGoogle,
            images,
            emoji,
            isPin,
            isAllDay,
            hasTime,
            startDate,
            endDate,
            createdAt,
            updatedAt,
            deletedAt,
            timeNotify,
            recordName,
            syncAt,
            idFromGoogleCalendar,
            originalId,
            idNotify,
            listSubTask,
            reminders,
            eventOfEmailId,
            recurrenceRule,
            isCountDown,
            isAlarm
        )
    }

    // NewApi is suppressed here because reading LocalDate comes from java.time.
    @SuppressLint("NewApi")
    class Creator : Parcelable.Creator<CalendarData> {
        /**
         * Kotlin evaluates the arguments left to right, so each read consumes the parcel in
         * constructor-parameter order. This must mirror writeToParcel exactly. For a nullable
         * value, the leading int is a presence flag: 0 means null and nothing follows, and any
         * other value means the payload comes next.
         */
        override fun createFromParcel(parcel: Parcel) = CalendarData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else TypeRepeat.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else TypeReminder.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else TypeStatus.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readSerializable() as LocalDate?,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // Reached only when the presence flag was non-zero. The next int is the element
                // count, followed by that many SubTaskItem records.
                val size = parcel.readInt()
                val list = ArrayList<SubTaskItem>(size)
                repeat(size) {
                    list.add(SubTaskItem.CREATOR.createFromParcel(parcel))
                }
                list
            },
             ArrayList<CalendarReminder>().apply {
                // Reminders have no presence flag because the list is never null. The count is
                // read directly, and a count of 0 gives an empty list.
                val count = parcel.readInt()
                repeat(count) {
                    add(CalendarReminder.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else CalendarRecurrenceRule.CREATOR.createFromParcel(
                parcel
            ),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )


        /**
         * Android calls this to allocate arrays of parcelled items. The slots start null and are
         * filled later.
         */
        override fun newArray(size: Int): Array<CalendarData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarData> = Creator()


        /**
         * This compares second-against-first, which puts later start dates first.
         */
        @JvmField
        val descendingStartDate = Comparator<CalendarData> { first, second ->
            second.startDateOf()!!.compareTo(first.startDateOf())
        }

        /**
         * Orders earliest start first. With start times of 100 ms and 200 ms, the 100 ms item
         * sorts first. A null startDate throws through startDateOf.
         */
        @JvmField
        val ascendingStartDate = Comparator<CalendarData> { first, second ->
            first.startDateOf()!!.compareTo(second.startDateOf())
        }

        /**
         * Throws NullPointerException when startDate is null. Both comparators depend on this, so
         * a list with any undated item cannot be sorted with them.
         */
        fun CalendarData.startDateOf(): Date {
            return startDate!!
        }


    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    // The write order below defines the parcel layout that createFromParcel reads back.
    @SuppressLint("NewApi")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so the nullable String fields need no separate presence flag.
        dest.writeString(id)
        dest.writeString(rootId)
        dest.writeString(recurrenceRuleId)
        dest.writeString(sourceId)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(note)
        dest.writeString(url)
        dest.writeString(location)
        // Nullable enums are written as a presence flag followed by the constant name. The reader
        // rebuilds them with valueOf, so renaming an enum constant breaks reading of existing
        // parcels.
        dest.writeInt(if (repeat == null) 0 else 1)
        repeat?.let { dest.writeString(it.name) }
        dest.writeInt(if (reminderType == null) 0 else 1)
        reminderType?.let { dest.writeString(it.name) }
        dest.writeInt(if (status == null) 0 else 1)
        status?.let { dest.writeString(it.name) }
        dest.writeString(rawColor)
        // Nullable Booleans are written as two ints when present and one when absent. For example,
        // isReminder = false writes 1 then 0, while null writes only 0.
        dest.writeInt(if (isReminder == null) 0 else 1)
        isReminder?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeInt(if (isFromGoogle == null) 0 else 1)
        isFromGoogle?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeString(images)
        dest.writeString(emoji)
        dest.writeInt(if (isPin == null) 0 else 1)
        isPin?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeInt(if (isAllDay == null) 0 else 1)
        isAllDay?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeInt(if (hasTime == null) 0 else 1)
        hasTime?.let { dest.writeInt(if (it) 1 else 0) }
        // Dates and LocalDate go through Java serialization, which writes null as a marker that
        // readSerializable returns as null.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        dest.writeSerializable(deletedAt)
        dest.writeSerializable(timeNotify)
        dest.writeString(recordName)
        dest.writeSerializable(syncAt)
        dest.writeInt(if (idFromGoogleCalendar == null) 0 else 1)
        if (idFromGoogleCalendar != null) dest.writeLong(idFromGoogleCalendar!!)
        dest.writeInt(if (originalId == null) 0 else 1)
        if (originalId != null) dest.writeInt(originalId!!)
        dest.writeInt(if (idNotify == null) 0 else 1)
        if (idNotify != null) dest.writeInt(idNotify!!)
        // A null sub-task list and an empty one are kept distinct: null writes only 0, while empty
        // writes 1 followed by a size of 0.
        dest.writeInt(if (listSubTask == null) 0 else 1)
        if (listSubTask != null) {
            dest.writeInt(listSubTask!!.size)
            listSubTask!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(reminders.size)
        // Each reminder writes its own fields inline. The reader relies on
        // CalendarReminder.CREATOR consuming exactly the same number of values per reminder.
        reminders.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (eventOfEmailId == null) 0 else 1)
        if (eventOfEmailId != null) dest.writeInt(eventOfEmailId!!)
        dest.writeInt(if (recurrenceRule == null) 0 else 1)
        // The rule's fields follow its flag only when the rule is present, matching the
        // conditional read in createFromParcel.
        recurrenceRule?.writeToParcel(dest, flags)
        // The non-null Booleans are written last as single ints with no presence flag.
        dest.writeInt(if (isCountDown) 1 else 0)
        dest.writeInt(if (isAlarm) 1 else 0)
    }
}
