/*
 * Static helpers that turn weekdays, months, opacity percentages and repeat rules into display
 * strings taken from string resources. They also copy the content behind a Uri into a file in the
 * app's data directory, look up an int field by name through reflection, and match calendar dates
 * against weekday rule bits. No state is kept: each method reads only its arguments and the given
 * Context. The rule-bit helpers rely on ChooseTypeRepeatObj.getWeekdayByBit for a value compared
 * against Calendar.DAY_OF_WEEK, and on ContextNew to split a bit set or describe it.
 */
package com.ralrazo.event.schedule.todo.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew;
import com.ralrazo.event.schedule.todo.data.model.ChooseTypeRepeatObj;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Month;
import java.util.Calendar;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public class FuncSharedPref {


    /**
     * Both temperature helpers only return the unit symbol text; no conversion happens here.
     */
    public static String getTempCelsius(Context context) {
        return context.getString(R.string.symbol_c);
    }

    public static String getTempFahrenheit(Context context) {
        return context.getString(R.string.symbol_f);
    }

    /**
     * Takes a zero-based index as in Calendar.MONTH, so 0 gives the title_jan text and 11 the
     * title_dec text. Any other value, including negatives, yields an empty string rather than
     * throwing.
     */
    public static String getTitleMonthFullText(int monthIndex, Context context) {
        String title;
        switch (monthIndex) {
            case 0:
                title = context.getString(R.string.title_jan);
                break;
            case 1:
                title = context.getString(R.string.title_feb);
                break;
            case 2:
                title = context.getString(R.string.title_mar);
                break;
            case 3:
                title = context.getString(R.string.title_apr);
                break;
            case 4:
                title = context.getString(R.string.title_may);
                break;
            case 5:
                title = context.getString(R.string.title_jun);
                break;
            case 6:
                title = context.getString(R.string.title_jul);
                break;
            case 7:
                title = context.getString(R.string.title_aug);
                break;
            case 8:
                title = context.getString(R.string.title_sep);
                break;
            case 9:
                title = context.getString(R.string.title_oct);
                break;
            case 10:
                title = context.getString(R.string.title_nov);
                break;
            case 11:
                title = context.getString(R.string.title_dec);
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    /**
     * Looks up a two-character uppercase hex string for an opacity value from 1 to 100; for
     * example, 50 gives "80" and 100 gives "FF". Zero, negatives and values above 100 match no
     * case and return the initial "00".
     */
    public static String convertValueToOpacity(int opacity) {
        String hexOpacity = "00";

        switch (opacity) {
            case 1: hexOpacity = "03"; break;
            case 2: hexOpacity = "05"; break;
            case 3: hexOpacity = "08"; break;
            case 4: hexOpacity = "0A"; break;
            case 5: hexOpacity = "0D"; break;
            case 6: hexOpacity = "0F"; break;
            case 7: hexOpacity = "12"; break;
            case 8: hexOpacity = "14"; break;
            case 9: hexOpacity = "17"; break;
            case 10: hexOpacity = "1A"; break;
            case 11: hexOpacity = "1C"; break;
            case 12: hexOpacity = "1F"; break;
            case 13: hexOpacity = "21"; break;
            case 14: hexOpacity = "24"; break;
            case 15: hexOpacity = "26"; break;
            case 16: hexOpacity = "29"; break;
            case 17: hexOpacity = "2B"; break;
            case 18: hexOpacity = "2E"; break;
            case 19: hexOpacity = "30"; break;
            case 20: hexOpacity = "33"; break;
            case 21: hexOpacity = "36"; break;
            case 22: hexOpacity = "38"; break;
            case 23: hexOpacity = "3B"; break;
            case 24: hexOpacity = "3D"; break;
            case 25: hexOpacity = "40"; break;
            case 26: hexOpacity = "42"; break;
            case 27: hexOpacity = "45"; break;
            case 28: hexOpacity = "47"; break;
            case 29: hexOpacity = "4A"; break;
            case 30: hexOpacity = "4D"; break;
            case 31: hexOpacity = "4F"; break;
            case 32: hexOpacity = "52"; break;
            case 33: hexOpacity = "54"; break;
            case 34: hexOpacity = "57"; break;
            case 35: hexOpacity = "59"; break;
            case 36: hexOpacity = "5C"; break;
            case 37: hexOpacity = "5E"; break;
            case 38: hexOpacity = "61"; break;
            case 39: hexOpacity = "63"; break;
            case 40: hexOpacity = "66"; break;
            case 41: hexOpacity = "69"; break;
            case 42: hexOpacity = "6B"; break;
            case 43: hexOpacity = "6E"; break;
            case 44: hexOpacity = "70"; break;
            case 45: hexOpacity = "73"; break;
            case 46: hexOpacity = "75"; break;
            case 47: hexOpacity = "78"; break;
            case 48: hexOpacity = "7A"; break;
            case 49: hexOpacity = "7D"; break;
            case 50: hexOpacity = "80"; break;
            case 51: hexOpacity = "82"; break;
            case 52: hexOpacity = "85"; break;
            case 53: hexOpacity = "87"; break;
            case 54: hexOpacity = "8A"; break;
            case 55: hexOpacity = "8C"; break;
            case 56: hexOpacity = "8F"; break;
            case 57: hexOpacity = "91"; break;
            case 58: hexOpacity = "94"; break;
            case 59: hexOpacity = "96"; break;
            case 60: hexOpacity = "99"; break;
            case 61: hexOpacity = "9C"; break;
            case 62: hexOpacity = "9E"; break;
            case 63: hexOpacity = "A1"; break;
            case 64: hexOpacity = "A3"; break;
            case 65: hexOpacity = "A6"; break;
            case 66: hexOpacity = "A8"; break;
            case 67: hexOpacity = "AB"; break;
            case 68: hexOpacity = "AD"; break;
            case 69: hexOpacity = "B0"; break;
            case 70: hexOpacity = "B3"; break;
            case 71: hexOpacity = "B5"; break;
            case 72: hexOpacity = "B8"; break;
            case 73: hexOpacity = "BA"; break;
            case 74: hexOpacity = "BD"; break;
            case 75: hexOpacity = "BF"; break;
            case 76: hexOpacity = "C2"; break;
            case 77: hexOpacity = "C4"; break;
            case 78: hexOpacity = "C7"; break;
            case 79: hexOpacity = "C9"; break;
            case 80: hexOpacity = "CC"; break;
            case 81: hexOpacity = "CF"; break;
            case 82: hexOpacity = "D1"; break;
            case 83: hexOpacity = "D4"; break;
            case 84: hexOpacity = "D6"; break;
            case 85: hexOpacity = "D9"; break;
            case 86: hexOpacity = "DB"; break;
            case 87: hexOpacity = "DE"; break;
            case 88: hexOpacity = "E0"; break;
            case 89: hexOpacity = "E3"; break;
            case 90: hexOpacity = "E6"; break;
            case 91: hexOpacity = "E8"; break;
            case 92: hexOpacity = "EB"; break;
            case 93: hexOpacity = "ED"; break;
            case 94: hexOpacity = "F0"; break;
            case 95: hexOpacity = "F2"; break;
            case 96: hexOpacity = "F5"; break;
            case 97: hexOpacity = "F7"; break;
            case 98: hexOpacity = "FA"; break;
            case 99: hexOpacity = "FC"; break;
            case 100: hexOpacity = "FF"; break;
        }
        return hexOpacity;
    }

    /**
     * A null day and the default branch both fall back to the Monday title, so a null day never
     * throws.
     */
    public static String getTitleDay(DayOfWeek dayOfWeek, Context context) {
        if (dayOfWeek == null) {
            return context.getString(R.string.title_monday);
        }
        switch (dayOfWeek) {
            case MONDAY:
                return context.getString(R.string.title_monday);
            case TUESDAY:
                return context.getString(R.string.title_tuesday);
            case WEDNESDAY:
                return context.getString(R.string.title_wednesday);
            case THURSDAY:
                return context.getString(R.string.title_thursday);
            case FRIDAY:
                return context.getString(R.string.title_friday);
            case SATURDAY:
                return context.getString(R.string.title_saturday);
            case SUNDAY:
                return context.getString(R.string.title_sunday);
            default:
                return context.getString(R.string.title_monday);
        }
    }

    /**
     * Unlike the int overload below, this one has no fallback for null: switching on a null enum
     * throws NullPointerException. The default branch throws NoWhenBranchMatchedException, which
     * the twelve listed constants leave unreachable.
     */
    public static String getTitleMonth(Month month, Context context) {
        switch (month) {
            case JANUARY:
                return context.getString(R.string.dow_jan);
            case FEBRUARY:
                return context.getString(R.string.dow_feb);
            case MARCH:
                return context.getString(R.string.dow_mar);
            case APRIL:
                return context.getString(R.string.dow_apr);
            case MAY:
                return context.getString(R.string.dow_may);
            case JUNE:
                return context.getString(R.string.dow_jun);
            case JULY:
                return context.getString(R.string.dow_jul);
            case AUGUST:
                return context.getString(R.string.dow_aug);
            case SEPTEMBER:
                return context.getString(R.string.dow_sep);
            case OCTOBER:
                return context.getString(R.string.dow_oct);
            case NOVEMBER:
                return context.getString(R.string.dow_nov);
            case DECEMBER:
                return context.getString(R.string.dow_dec);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns fixed one-letter initials instead of resources, so Tuesday and Thursday both give
     * "T" and Saturday and Sunday both give "S". The context argument is not read.
     */
    public static String getTitleDayWidget(DayOfWeek dayOfWeek, Context context) {
        if (dayOfWeek == null) {
            return "M";
        }
        switch (dayOfWeek) {
            case MONDAY:
                return "M";
            case TUESDAY:
                return "T";
            case WEDNESDAY:
                return "W";
            case THURSDAY:
                return "T";
            case FRIDAY:
                return "F";
            case SATURDAY:
                return "S";
            case SUNDAY:
                return "S";
            default:
                return "M";
        }
    }

    /**
     * Same mapping as getTitleDay but to the short dow_ resources, again defaulting to Monday on
     * null.
     */
    public static String getTitleDayChallenge(DayOfWeek dayOfWeek, Context context) {
        if (dayOfWeek == null) {
            return context.getString(R.string.dow_mon);
        }
        switch (dayOfWeek) {
            case MONDAY:
                return context.getString(R.string.dow_mon);
            case TUESDAY:
                return context.getString(R.string.dow_tue);
            case WEDNESDAY:
                return context.getString(R.string.dow_wed);
            case THURSDAY:
                return context.getString(R.string.dow_thu);
            case FRIDAY:
                return context.getString(R.string.dow_fri);
            case SATURDAY:
                return context.getString(R.string.dow_sat);
            case SUNDAY:
                return context.getString(R.string.dow_sun);
            default:
                return context.getString(R.string.dow_mon);
        }
    }

    /**
     * A third weekday mapping, this time to the monday to sunday resources, with the same Monday
     * fallback for null.
     */
    public static String convertDayOfWeekToString(DayOfWeek dayOfWeek, Context context) {
        if (dayOfWeek == null) {
            return context.getString(R.string.monday);
        }
        switch (dayOfWeek) {
            case MONDAY: return context.getString(R.string.monday);
            case TUESDAY: return context.getString(R.string.tuesday);
            case WEDNESDAY: return context.getString(R.string.wednesday);
            case THURSDAY: return context.getString(R.string.thursday);
            case FRIDAY: return context.getString(R.string.friday);
            case SATURDAY: return context.getString(R.string.saturday);
            case SUNDAY: return context.getString(R.string.sunday);
            default: return context.getString(R.string.monday);
        }
    }

    /**
     * Builds "<weekday>, <day> <month>, <year>" in the default time zone; for example, day 5 of
     * month index 2 gives "<weekday>, 5 <dow_mar text>, <year>". The day of the month is not
     * zero-padded, and a null date throws.
     */
    public static String formatDateInDetailTodo(Date date, Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        // Calendar.MONTH is zero-based and an int, so this call picks the int overload of
        // getTitleMonth, whose index scale matches, rather than the Month one.
        return getDayOfWeekDetailTodo(calendar.get(Calendar.DAY_OF_WEEK), context) + ", " +
                calendar.get(Calendar.DAY_OF_MONTH) + " " +
                getTitleMonth(calendar.get(Calendar.MONTH), context) + ", " +
                calendar.get(Calendar.YEAR);
    }

    /**
     * Expects Calendar.DAY_OF_WEEK values, from SUNDAY = 1 to SATURDAY = 7. Null, or any value
     * outside that range, falls to the final else and returns the Sunday name.
     */
    public static String getDayOfWeekDetailTodo(Integer dayOfWeek, Context context) {
        if (dayOfWeek != null && dayOfWeek == Calendar.SUNDAY) {
            return context.getString(R.string.dow_sun);
        } else if (dayOfWeek != null && dayOfWeek == Calendar.MONDAY) {
            return context.getString(R.string.dow_mon);
        } else if (dayOfWeek != null && dayOfWeek == Calendar.TUESDAY) {
            return context.getString(R.string.dow_tue);
        } else if (dayOfWeek != null && dayOfWeek == Calendar.WEDNESDAY) {
            return context.getString(R.string.dow_wed);
        } else if (dayOfWeek != null && dayOfWeek == Calendar.THURSDAY) {
            return context.getString(R.string.dow_thu);
        } else if (dayOfWeek != null && dayOfWeek == Calendar.FRIDAY) {
            return context.getString(R.string.dow_fri);
        } else if (dayOfWeek != null && dayOfWeek == Calendar.SATURDAY) {
            return context.getString(R.string.dow_sat);
        } else return context.getString(R.string.dow_sun);
    }

    /**
     * Reads the static int field named str from cls through reflection; for a static field,
     * Field.getInt ignores its instance argument, so passing the Field itself works. Any failure,
     * such as no such field, a non-int field or denied access, prints the stack trace and returns
     * null, so callers must handle null.
     */
    public static Integer getResId(String str, Class<?> cls) {
        try {
            Field declaredField = cls.getDeclaredField(str);
            return Integer.valueOf(declaredField.getInt(declaredField));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the bytes behind uri into a new file in the application's data directory, named by
     * the current local time to the second, and returns its absolute path. Returns null when no
     * ContentResolver is available, when the provider yields no stream, or on any IOException
     * while opening, reading or writing.
     */
    public static String createCopyAndReturnRealPath(Context context, Uri uri) {
        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            return null;
        }

        // Create file path inside app's data dir
        Log.e("====","==="+uri);
        // SimpleDateFormat here uses the default locale and time zone, and the resulting file name
        // has no extension.
        String filePath = context.getApplicationInfo().dataDir + File.separator
                + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File file = new File(filePath);
        Log.e("====","==="+file.getAbsolutePath());
        // try-with-resources closes the input stream on every path, including the early null
        // return. The nested block closes the output before the path is returned.
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            if (inputStream == null) {
                return null;
            }
            try (OutputStream outputStream = new FileOutputStream(file)) {
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 only at the end of the stream. write uses len, so a short final
                // chunk copies no leftover buffer bytes.
                while((len=inputStream.read(buf)) != -1){
                    outputStream.write(buf, 0, len);
                }
            }
        } catch (IOException ignore) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns the first day on or after date whose weekday matches the one mapped from ruleBit,
     * working on a clone so the caller's Calendar is untouched. For example, starting from a
     * Wednesday with a Friday target, the loop adds one day to reach Thursday, then one more to
     * reach Friday, and returns it.
     */
    public static Calendar getDateWithRuleBit(Calendar date, int ruleBit) {
        Calendar calendar = (Calendar) date.clone(); // Chỉ clone một lần

        // Compared directly with Calendar.DAY_OF_WEEK, so it can only match when it lies on that 1
        // to 7 scale.
        int targetDayOfWeek = ChooseTypeRepeatObj.getWeekdayByBit(ruleBit);

        if (calendar.get(Calendar.DAY_OF_WEEK) == targetDayOfWeek) {
            return calendar;
        }

        int daysChecked = 0;

        // Six steps cover every other weekday. If none matches, the loop ends with the calendar
        // six days ahead, and that date is returned rather than null.
        while (daysChecked < 6) { // Giới hạn kiểm tra 6 ngày (1 tuần trừ 1 ngày)
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            if (calendar.get(Calendar.DAY_OF_WEEK) == targetDayOfWeek) {
                return calendar;
            }
            daysChecked++;
        }

        return calendar; // Fallback, trả về ngày sau 6 ngày nếu không tìm thấy
    }

    /**
     * Returns true when the date's weekday equals the weekday of any bit that
     * ContextNew.getListRuleBits extracts from ruleBits. It returns on the first match, and an
     * empty list gives false. The weekday follows the default time zone.
     */
    public static boolean isDateInRuleBits(Date date, int ruleBits) {

        for (Integer bit : ContextNew.getListRuleBits(ruleBits)) {

            int targetDayOfWeek = ChooseTypeRepeatObj.getWeekdayByBit(bit);

            // Rebuilt for each bit from the same date, so every comparison sees the same weekday.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());

            if (calendar.get(Calendar.DAY_OF_WEEK) == targetDayOfWeek) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gives the same short month names as the Month overload, but by zero-based index.
     * Out-of-range values fall back to January instead of throwing.
     */
    public static String getTitleMonth(int index, Context context) {
        switch (index) {
            case 0:
                return context.getString(R.string.dow_jan);
            case 1:
                return context.getString(R.string.dow_feb);
            case 2:
                return context.getString(R.string.dow_mar);
            case 3:
                return context.getString(R.string.dow_apr);
            case 4:
                return context.getString(R.string.dow_may);
            case 5:
                return context.getString(R.string.dow_jun);
            case 6:
                return context.getString(R.string.dow_jul);
            case 7:
                return context.getString(R.string.dow_aug);
            case 8:
                return context.getString(R.string.dow_sep);
            case 9:
                return context.getString(R.string.dow_oct);
            case 10:
                return context.getString(R.string.dow_nov);
            case 11:
                return context.getString(R.string.dow_dec);
            default:
                return context.getString(R.string.dow_jan);
        }
    }

    /**
     * Builds the repeat description from the type; null and the default branch both read as never.
     * fre is inserted as the count, and listBit is a weekday bit set passed to
     * ContextNew.getSelectedDaysString.
     */
    public static String convertTypeRepeatToString(TypeRepeat typeRepeat, Context context, int fre, int listBit) {
        if (typeRepeat == null) {
            return context.getString(R.string.never_repeat);
        }
        switch (typeRepeat) {
            case NEVER: return context.getString(R.string.never_repeat);

            case EVERY_DAY: {
                if (fre == 1) {
                    return context.getString(R.string.every_day);
                } else {
                    // StringsKt.replace swaps every literal "%s", case-sensitively, so fre 3 fills
                    // each placeholder with "3".
                    return StringsKt.replace(context.getString(R.string.every_day_fre), "%s", String.valueOf(fre), false);
                }
            }

            case EVERY_WEEK: {
                if (fre == 1) {
                    String result = context.getString(R.string.every_week);

                    // With listBit below 1, the text stays as the resource gives it, since each
                    // space is replaced by a space. Otherwise every space becomes " <days> 1 ", so
                    // a resource with two spaces gets the days text and 1 inserted twice.
                    if (listBit < 1) {
                        result = StringsKt.replace(result, " ", " ", false);
                    } else {
                        result = StringsKt.replace(result, " ", " " + ContextNew.getSelectedDaysString(context, listBit) + " " + 1 + " ", false);
                    }

                    return result;
                } else {
                    String result = context.getString(R.string.every_week_fre);

                    // This branch tests only for -1, while the fre == 1 branch treats any value
                    // below 1 as no days. Here, 0 or another negative value goes on to
                    // getSelectedDaysString, and its text is put before fre.
                    if (listBit == -1) {
                        result = StringsKt.replace(result, "%s", String.valueOf(fre), false);
                    } else {
                        result = StringsKt.replace(result, "%s", ContextNew.getSelectedDaysString(context, listBit) + " " + fre, false);
                    }

                    return result;
                }
            }

            // Month and year repeats ignore both fre and listBit.
            case EVERY_MONTH: return context.getString(R.string.every_month);

            case EVERY_YEAR: return context.getString(R.string.every_year);

            default: {
                return context.getString(R.string.never_repeat);
            }
        }
    }

    /**
     * Bit 4 of mask forces fre to 1 and bit 8 forces listBit to -1 before delegating. For example,
     * mask 12 with EVERY_WEEK gives fre 1 and listBit -1, which is below 1, so the plain
     * every_week text is returned.
     */
    public static String convertTypeRepeatToStringDefault(TypeRepeat typeRepeat, Context context, int fre, int listBit, int mask, Object marker) {
        if ((mask & 4) != 0) {
            fre = 1;
        }
        if ((mask & 8) != 0) {
            listBit = -1;
        }
        return convertTypeRepeatToString(typeRepeat, context, fre, listBit);
    }
}
