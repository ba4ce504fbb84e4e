/*
 * Lays out twelve month grids over the view's padded area, draws them, and maps touches back to a
 * month and a day. Every geometry helper works out its value on demand from the current width,
 * height, padding, spacing and the columns and rows settings, so drawing and the hit tests in
 * monthAt and dayAt use the same positions. Touches go through a GestureDetector. A down sets
 * pressedMonth for the highlight, which onTouchEvent clears on up or cancel. A tap or long press
 * runs onTap, which stores selectedDay and then calls the listener. The year, firstDayOfWeek and
 * the paints set up once by readAttributes feed both drawing and hit testing.
 */
package com.ralrazo.event.schedule.todo.yearview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralrazo.event.schedule.todo.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Draws the twelve months of one year as small month grids (columns x rows, 3 x 4 by default).
 * A tap on a month reports its first day to onMonthClick, after onDayClick when the tap hit a
 * day; a long press does the same with the long-click callbacks. Times are milliseconds at local
 * midnight.
 */
public class YearView extends View {

    /**
     * Where the month name sits above its grid. The attr month_title_gravity takes the ordinal.
     */
    public enum TitleGravity {
        LEFT, CENTER, RIGHT
    }

    /**
     * Each date passed here comes from dayMillis for the shown year. The day callbacks run before
     * the month callback of the same gesture, and the month callbacks receive the 1st of the month
     * whatever day was hit.
     */
    public interface MonthGestureListener {
        void onMonthClick(long date);

        void onMonthLongClick(long date);

        void onDayClick(long date);

        void onDayLongClick(long date);
    }

    /**
     * Twelve blocks are always drawn and hit-tested, even when columns times rows is smaller;
     * blockHeight then adds rows.
     */
    private static final int MONTHS = 12;
    private static final int DAYS_IN_WEEK = 7;
    /**
     * Six week rows hold any month. At most 6 leading cells plus 31 days makes 37 cells, within 6
     * x 7 = 42.
     */
    private static final int WEEK_ROWS = 6;
    /**
     * Any other shape value draws a square with rounded corners using the matching radius.
     */
    private static final int SHAPE_CIRCLE = 0;

    private int columns;
    private int rows;
    private int year;
    /**
     * Calendar day-of-week value, 1 = Sunday to 7 = Saturday, shown in the leftmost column. It
     * feeds the modulo arithmetic in leadingCells and drawMonth.
     */
    private int firstDayOfWeek;
    private TitleGravity monthTitleGravity;
    /**
     * Bit (Calendar day of week - 1) set for each weekend day: Sunday 1, Saturday 64.
     */
    private int weekendDays;
    /**
     * When true, weekend initials in the weekday-name row take weekendPaint's color and typeface,
     * still at dayNamePaint's size.
     */
    private boolean nameWeekTranscendWeekend;
    /**
     * When false, taps still update selectedDay, but drawMonth never paints it.
     */
    private boolean isDaySelectionVisuallySticky;
    private float horizontalSpacing;
    private float verticalSpacing;
    private float marginBelowMonthName;
    private float monthSelectionMargin;
    private int monthSelectionColor;
    private int todayBackgroundColor;
    private float todayBackgroundRadius;
    private int todayBackgroundShape;
    private int selectedDayBackgroundColor;
    private float selectedDayBackgroundRadius;
    private int selectedDayBackgroundShape;

    private final Paint monthNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todayMonthNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dayNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint simpleDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint weekendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A scratch rectangle reused for the pressed-month highlight and the square day backgrounds,
     * so drawing allocates no rectangles.
     */
    private final RectF rect = new RectF();

    /**
     * Default-locale month names, index 0 = January, matching the 0-based Calendar.MONTH used as
     * the month index throughout.
     */
    private final String[] monthNames = new DateFormatSymbols().getMonths();
    /**
     * Indexed directly by Calendar day-of-week, 1 to 7, which is why drawMonth reads
     * weekdayNames[dayOfWeek] without subtracting one.
     */
    private final String[] weekdayNames = new DateFormatSymbols().getShortWeekdays();

    @Nullable
    private MonthGestureListener monthGestureListener;
    private final GestureDetector gestureDetector;
    /**
     * Month under a finger that is down, highlighted until the touch ends; -1 for none.
     */
    private int pressedMonth = -1;
    /**
     * dayMillis value of the last tapped day, or -1 for none. drawMonth compares it against each
     * day's millis.
     */
    private long selectedDay = -1;

    public YearView(Context context) {
        this(context, null);
    }

    public YearView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before the detector is built. Nothing in the detector callbacks runs
        // until touches arrive, by which time every field is set.
        readAttributes(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent report the down as handled, so the view keeps
                // receiving the rest of the gesture that the tap and long-press callbacks need.
                pressedMonth = monthAt(e.getX(), e.getY());
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A quick tap that ends without a long press.
                onTap(e.getX(), e.getY(), false);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onTap(e.getX(), e.getY(), true);
            }
        });
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YearView, defStyleAttr, 0);
        try {
            // Both counts are kept at least 1 because blockWidth divides by columns and blockLeft
            // and blockTop take month modulo and divided by columns.
            columns = Math.max(1, a.getInt(R.styleable.YearView_columns, 3));
            rows = Math.max(1, a.getInt(R.styleable.YearView_rows, 4));
            year = a.getInt(R.styleable.YearView_current_year, Calendar.getInstance().get(Calendar.YEAR));
            firstDayOfWeek = a.getInt(R.styleable.YearView_firstDayOfWeek, Calendar.getInstance().getFirstDayOfWeek());
            int gravity = a.getInt(R.styleable.YearView_month_title_gravity, TitleGravity.LEFT.ordinal());
            // Out-of-range ordinals are clamped rather than rejected: 5 gives RIGHT, -1 gives
            // LEFT.
            monthTitleGravity = TitleGravity.values()[Math.max(0, Math.min(gravity, TitleGravity.values().length - 1))];
            // Default mask is 1 | 64 = 65, marking Sunday and Saturday as weekend in isWeekend.
            weekendDays = a.getInt(R.styleable.YearView_weekend_days,
                    (1 << (Calendar.SUNDAY - 1)) | (1 << (Calendar.SATURDAY - 1)));
            nameWeekTranscendWeekend = a.getBoolean(R.styleable.YearView_name_week_transcend_weekend, true);
            isDaySelectionVisuallySticky = a.getBoolean(R.styleable.YearView_is_day_selection_visually_sticky, false);

            horizontalSpacing = a.getDimension(R.styleable.YearView_horizontal_spacing, dp(12));
            verticalSpacing = a.getDimension(R.styleable.YearView_vertical_spacing, dp(12));
            marginBelowMonthName = a.getDimension(R.styleable.YearView_margin_below_month_name, dp(4));
            monthSelectionMargin = a.getDimension(R.styleable.YearView_month_selection_margin, dp(2));
            monthSelectionColor = a.getColor(R.styleable.YearView_month_selection_color, Color.parseColor("#223E7BF9"));

            int textColor = context.getColor(R.color.colorBlack);
            int primary = Color.parseColor("#3E7BF9");
            // Each call sets one paint's color, size, centered alignment and typeface from its
            // four attributes, falling back to the given defaults.
            setUpPaint(a, monthNamePaint, R.styleable.YearView_month_name_font, R.styleable.YearView_month_name_font_type,
                    R.styleable.YearView_month_name_text_color, R.styleable.YearView_month_name_text_size,
                    textColor, sp(12), Typeface.BOLD);
            setUpPaint(a, todayMonthNamePaint, R.styleable.YearView_today_month_name_font, R.styleable.YearView_today_month_name_font_type,
                    R.styleable.YearView_today_month_name_text_color, R.styleable.YearView_today_month_name_text_size,
                    primary, sp(12), Typeface.BOLD);
            setUpPaint(a, dayNamePaint, R.styleable.YearView_day_name_font, R.styleable.YearView_day_name_font_type,
                    R.styleable.YearView_day_name_text_color, R.styleable.YearView_day_name_text_size,
                    Color.GRAY, sp(7), Typeface.NORMAL);
            setUpPaint(a, simpleDayPaint, R.styleable.YearView_simple_day_font, R.styleable.YearView_simple_day_font_type,
                    R.styleable.YearView_simple_day_text_color, R.styleable.YearView_simple_day_text_size,
                    textColor, sp(8), Typeface.NORMAL);
            setUpPaint(a, weekendPaint, R.styleable.YearView_weekend_font, R.styleable.YearView_weekend_font_type,
                    R.styleable.YearView_weekend_text_color, R.styleable.YearView_weekend_text_size,
                    Color.parseColor("#FF8049"), sp(8), Typeface.NORMAL);
            setUpPaint(a, todayPaint, R.styleable.YearView_today_font, R.styleable.YearView_today_font_type,
                    R.styleable.YearView_today_text_color, R.styleable.YearView_today_text_size,
                    Color.WHITE, sp(8), Typeface.BOLD);
            setUpPaint(a, selectedDayPaint, R.styleable.YearView_selected_day_font, R.styleable.YearView_selected_day_font_type,
                    R.styleable.YearView_selected_day_text_color, R.styleable.YearView_selected_day_text_size,
                    Color.WHITE, sp(8), Typeface.BOLD);

            todayBackgroundColor = a.getColor(R.styleable.YearView_today_background_color, primary);
            todayBackgroundRadius = a.getDimension(R.styleable.YearView_today_background_radius, 0);
            todayBackgroundShape = a.getInt(R.styleable.YearView_today_background_shape, SHAPE_CIRCLE);
            selectedDayBackgroundColor = a.getColor(R.styleable.YearView_selected_day_background_color, Color.GRAY);
            selectedDayBackgroundRadius = a.getDimension(R.styleable.YearView_selected_day_background_radius, 0);
            selectedDayBackgroundShape = a.getInt(R.styleable.YearView_selected_day_background_shape, SHAPE_CIRCLE);
        } finally {
            a.recycle();
        }
    }

    /**
     * A font asset that is missing or fails to load leaves typeface null. Typeface.create then
     * applies the style to the default family, so the paint always gets a typeface.
     */
    private void setUpPaint(TypedArray a, Paint paint, int fontIndex, int fontTypeIndex, int colorIndex, int sizeIndex,
                            int defaultColor, float defaultSize, int defaultStyle) {
        paint.setColor(a.getColor(colorIndex, defaultColor));
        paint.setTextSize(a.getDimension(sizeIndex, defaultSize));
        paint.setTextAlign(Paint.Align.CENTER);
        int style = a.getInt(fontTypeIndex, defaultStyle);
        Typeface typeface = null;
        // The font attrs name a font file in the assets.
        String fontPath = a.getString(fontIndex);
        // An absent or empty font attribute skips asset loading entirely.
        if (fontPath != null && !fontPath.isEmpty()) {
            try {
                typeface = Typeface.createFromAsset(getContext().getAssets(), fontPath);
            } catch (Exception ignored) {
            }
        }
        paint.setTypeface(Typeface.create(typeface, style));
    }

    private float dp(float value) {
        // Converts density-independent pixels to pixels with the screen density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        // Like dp, but the result also follows the user's font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setYear(int year) {
        this.year = year;
        // The selection is cleared because its millis belong to the previous year. The layout does
        // not depend on the year, so only a redraw is requested.
        selectedDay = -1;
        invalidate();
    }

    public int getYear() {
        return year;
    }

    public void setMonthTitleGravity(TitleGravity monthTitleGravity) {
        // Must not be null: drawMonth switches on it, and a switch on a null enum throws.
        this.monthTitleGravity = monthTitleGravity;
        invalidate();
    }

    public void setMonthGestureListener(@Nullable MonthGestureListener monthGestureListener) {
        // No redraw is needed. With null, taps still select days but report nothing.
        this.monthGestureListener = monthGestureListener;
    }

    private float blockWidth() {
        // Example: width 1080, no padding, spacing 36 and 3 columns give (1080 - 72) / 3 = 336 px
        // per block. Before layout the width is 0, and the result is clamped to 0.
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - (columns - 1) * horizontalSpacing;
        return Math.max(0, available / columns);
    }

    private float blockHeight() {
        // Ceiling of 12 / columns, so all months fit vertically. With 5 columns that is 3 rows,
        // and a rows setting of 4 still wins.
        int blockRows = Math.max(rows, (MONTHS + columns - 1) / columns);
        float available = getHeight() - getPaddingTop() - getPaddingBottom() - (blockRows - 1) * verticalSpacing;
        return Math.max(0, available / blockRows);
    }

    private float blockLeft(int month) {
        // Months run row by row. Month 4 with 3 columns sits in column 1 of row 1.
        return getPaddingLeft() + (month % columns) * (blockWidth() + horizontalSpacing);
    }

    private float blockTop(int month) {
        return getPaddingTop() + (month / columns) * (blockHeight() + verticalSpacing);
    }

    private float titleHeight() {
        // Always uses monthNamePaint's size, even for the current month whose title is drawn with
        // todayMonthNamePaint.
        return monthNamePaint.getTextSize() + marginBelowMonthName;
    }

    /**
     * Height of the weekday-name row and of each of the six week rows below the title.
     */
    private float rowHeight() {
        // Seven rows share what is left under the title: the weekday names plus six weeks. For
        // example, a 300 px block with a 40 px title gives 260 / 7, about 37 px.
        return Math.max(0, (blockHeight() - titleHeight()) / (WEEK_ROWS + 1));
    }

    /**
     * Cells before the 1st of the month in its first week row.
     */
    private int leadingCells(int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first drops the current time of day, so only the date fields set next count.
        calendar.clear();
        calendar.set(year, month, 1);
        // Adding 7 keeps the value non-negative. A Wednesday (4) 1st with Monday (2) first gives
        // (4 - 2 + 7) % 7 = 2. A Sunday (1) 1st gives (1 - 2 + 7) % 7 = 6.
        return (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
    }

    private boolean isWeekend(int dayOfWeek) {
        // Expects a Calendar day-of-week, 1 to 7, and tests bit dayOfWeek - 1 of weekendDays.
        return (weekendDays & (1 << (dayOfWeek - 1))) != 0;
    }

    /**
     * Millisecond value at midnight in the default time zone of a day in the shown year, with
     * month 0-based. It serves as the selection key and as every listener argument.
     */
    private long dayMillis(int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read on every draw, so the today marks follow the clock whenever the view redraws.
        Calendar today = Calendar.getInstance();
        for (int month = 0; month < MONTHS; month++) {
            drawMonth(canvas, month, today);
        }
    }

    private void drawMonth(Canvas canvas, int month, Calendar today) {
        float left = blockLeft(month);
        float top = blockTop(month);
        float width = blockWidth();
        float cellWidth = width / DAYS_IN_WEEK;
        float rowHeight = rowHeight();
        boolean isCurrentMonth = today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month;

        // The highlight is drawn first so the text lands on top. It extends monthSelectionMargin
        // beyond the block on every side.
        if (month == pressedMonth) {
            backgroundPaint.setColor(monthSelectionColor);
            rect.set(left - monthSelectionMargin, top - monthSelectionMargin,
                    left + width + monthSelectionMargin, top + blockHeight() + monthSelectionMargin);
            canvas.drawRect(rect, backgroundPaint);
        }

        // Month name
        Paint titlePaint = new Paint(isCurrentMonth ? todayMonthNamePaint : monthNamePaint);
        float titleX;
        switch (monthTitleGravity) {
            case CENTER:
                titlePaint.setTextAlign(Paint.Align.CENTER);
                titleX = left + width / 2f;
                break;
            case RIGHT:
                titlePaint.setTextAlign(Paint.Align.RIGHT);
                titleX = left + width;
                break;
            default:
                titlePaint.setTextAlign(Paint.Align.LEFT);
                titleX = left;
                break;
        }
        // The baseline sits one text size below the block top, which roughly keeps the title
        // inside titleHeight.
        canvas.drawText(monthNames[month], titleX, top + titlePaint.getTextSize(), titlePaint);

        // Weekday names
        float namesTop = top + titleHeight();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            // Column i shows the weekday i steps after firstDayOfWeek, wrapping past Saturday.
            // With Monday (2) first, i = 6 gives (1 + 6) % 7 + 1 = 1, Sunday.
            int dayOfWeek = (firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1;
            Paint paint = nameWeekTranscendWeekend && isWeekend(dayOfWeek) ? weekendPaint : dayNamePaint;
            Paint namePaint = new Paint(paint);
            namePaint.setTextSize(dayNamePaint.getTextSize());
            String name = weekdayNames[dayOfWeek];
            // Only the first letter is shown. The empty check guards substring against an empty
            // name.
            drawCentered(canvas, name.isEmpty() ? name : name.substring(0, 1),
                    left + cellWidth * i + cellWidth / 2f, namesTop + rowHeight / 2f, namePaint);
        }

        // Days
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // Gives 28 or 29 for February depending on the year.
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int offset = leadingCells(month);
        for (int day = 1; day <= daysInMonth; day++) {
            // Example: with 2 leading cells, day 1 is cell 2, the third column of the first week,
            // and day 10 is cell 11, column 4 of the second week. The + 1 in centerY skips the
            // weekday-name row.
            int cell = offset + day - 1;
            float centerX = left + cellWidth * (cell % DAYS_IN_WEEK) + cellWidth / 2f;
            float centerY = namesTop + rowHeight * (cell / DAYS_IN_WEEK + 1) + rowHeight / 2f;
            // Same wrap as the weekday names; cell % 7 is absorbed by the modulo, so cell 11 with
            // Monday first gives Saturday.
            int dayOfWeek = (firstDayOfWeek - 1 + cell) % DAYS_IN_WEEK + 1;
            boolean isToday = isCurrentMonth && today.get(Calendar.DAY_OF_MONTH) == day;
            boolean isSelected = isDaySelectionVisuallySticky && selectedDay == dayMillis(month, day);

            Paint paint;
            // Priority is selected, then today, then weekend, then plain. Only the selected and
            // today cases get a background.
            if (isSelected) {
                drawDayBackground(canvas, centerX, centerY, cellWidth, rowHeight, selectedDayBackgroundColor,
                        selectedDayBackgroundShape, selectedDayBackgroundRadius);
                paint = selectedDayPaint;
            } else if (isToday) {
                drawDayBackground(canvas, centerX, centerY, cellWidth, rowHeight, todayBackgroundColor,
                        todayBackgroundShape, todayBackgroundRadius);
                paint = todayPaint;
            } else if (isWeekend(dayOfWeek)) {
                paint = weekendPaint;
            } else {
                paint = simpleDayPaint;
            }
            drawCentered(canvas, String.valueOf(day), centerX, centerY, paint);
        }
    }

    private void drawDayBackground(Canvas canvas, float centerX, float centerY, float cellWidth, float rowHeight,
                                   int color, int shape, float radius) {
        backgroundPaint.setColor(color);
        // Half of the smaller cell side, so the circle or square fits inside its cell. The radius
        // argument only rounds the square.
        float half = Math.min(cellWidth, rowHeight) / 2f;
        if (shape == SHAPE_CIRCLE) {
            canvas.drawCircle(centerX, centerY, half, backgroundPaint);
        } else {
            rect.set(centerX - half, centerY - half, centerX + half, centerY + half);
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        }
    }

    private void drawCentered(Canvas canvas, String text, float centerX, float centerY, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive. Shifting the baseline by -(ascent + descent) /
        // 2 centers the glyphs vertically, so ascent -10 and descent 3 put the baseline 3.5 px
        // below centerY.
        canvas.drawText(text, centerX, centerY - (metrics.ascent + metrics.descent) / 2f, paint);
    }

    /**
     * The month whose block contains the point, or -1.
     */
    private int monthAt(float x, float y) {
        // Bounds are inclusive, so a point on an edge shared by touching blocks goes to the lower
        // month index. Points in spacing or padding return -1.
        for (int month = 0; month < MONTHS; month++) {
            float left = blockLeft(month);
            float top = blockTop(month);
            if (x >= left && x <= left + blockWidth() && y >= top && y <= top + blockHeight()) {
                return month;
            }
        }
        return -1;
    }

    /**
     * The day of month at the point inside the month's block, or -1 when no day is there.
     */
    private int dayAt(int month, float x, float y) {
        float cellWidth = blockWidth() / DAYS_IN_WEEK;
        float rowHeight = rowHeight();
        // Before layout the sizes are 0. This return also keeps the divisions below from dividing
        // by zero.
        if (cellWidth <= 0 || rowHeight <= 0) return -1;
        float daysTop = blockTop(month) + titleHeight() + rowHeight;
        // Taps on the title or the weekday-name row are not days.
        if (y < daysTop) return -1;
        int column = (int) ((x - blockLeft(month)) / cellWidth);
        int row = (int) ((y - daysTop) / rowHeight);
        // The caller has already placed the point inside the month's block, so the column check
        // mainly guards the rounding at the right edge.
        if (column < 0 || column >= DAYS_IN_WEEK || row >= WEEK_ROWS) return -1;
        // Inverse of drawMonth's cell formula. With 2 leading cells, row 0 column 0 gives day -1,
        // which the range check rejects.
        int day = row * DAYS_IN_WEEK + column - leadingCells(month) + 1;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return day >= 1 && day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH) ? day : -1;
    }

    private void onTap(float x, float y, boolean isLong) {
        int month = monthAt(x, y);
        if (month == -1) return;
        int day = dayAt(month, x, y);
        if (day != -1) {
            // The selection updates even when stickiness is off, because only drawing depends on
            // that flag.
            selectedDay = dayMillis(month, day);
            invalidate();
        }
        if (monthGestureListener == null) return;
        if (day != -1) {
            if (isLong) {
                monthGestureListener.onDayLongClick(dayMillis(month, day));
            } else {
                monthGestureListener.onDayClick(dayMillis(month, day));
            }
        }
        // The listener may be cleared by the day callback.
        if (monthGestureListener == null) return;
        if (isLong) {
            monthGestureListener.onMonthLongClick(dayMillis(month, 1));
        } else {
            monthGestureListener.onMonthClick(dayMillis(month, 1));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so a tap's onSingleTapUp runs before the up below
        // clears the highlight.
        boolean handled = gestureDetector.onTouchEvent(event);
        // Up or cancel ends the press, so the highlight drawn for pressedMonth goes away.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            pressedMonth = -1;
            invalidate();
        }
        // Falls back to View's own handling when the detector did not consume the event.
        return handled || super.onTouchEvent(event);
    }
}
