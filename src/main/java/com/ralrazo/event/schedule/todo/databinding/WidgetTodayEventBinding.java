/*
 * Gives typed, final references to the views of one inflated layout whose root is a LinearLayout:
 * 42 day containers, four ImageViews, twelve other LinearLayout groups and twenty TextViews. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up every required
 * child by id in a fixed order, stops at the first one absent, and throws a NullPointerException
 * naming that resource. When every lookup succeeds, bind passes all the views to the private
 * constructor, which only stores them; the object holds no other state and does nothing further
 * with the views.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot. Instances come only from
 * bind, because the constructor is private, and both inflate overloads end in bind.
 */
public final class WidgetTodayEventBinding implements ViewBinding {
    /**
     * Holds the root passed to bind after its cast to LinearLayout; getRoot returns it, and
     * widgetTodayEventHolder refers to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * day0 through day41 are 42 LinearLayouts, one per id from day_0 to day_41. The fields, the
     * constructor parameters and the lookups in bind all list them in text order of their names
     * (day0, day1, day10, ... day19, day2, day20, ...). A new day field must go into the same
     * sorted spot in all three places, or the positional constructor call will pair views with the
     * wrong fields.
     */
    @NonNull
    public final LinearLayout day0;

    @NonNull
    public final LinearLayout day1;

    @NonNull
    public final LinearLayout day10;

    @NonNull
    public final LinearLayout day11;

    @NonNull
    public final LinearLayout day12;

    @NonNull
    public final LinearLayout day13;

    @NonNull
    public final LinearLayout day14;

    @NonNull
    public final LinearLayout day15;

    @NonNull
    public final LinearLayout day16;

    @NonNull
    public final LinearLayout day17;

    @NonNull
    public final LinearLayout day18;

    @NonNull
    public final LinearLayout day19;

    /**
     * day2 follows day19 here because of that text ordering, not numeric ordering. This class
     * offers no array or index over the days, so code that wants them by number must map them
     * itself.
     */
    @NonNull
    public final LinearLayout day2;

    @NonNull
    public final LinearLayout day20;

    @NonNull
    public final LinearLayout day21;

    @NonNull
    public final LinearLayout day22;

    @NonNull
    public final LinearLayout day23;

    @NonNull
    public final LinearLayout day24;

    @NonNull
    public final LinearLayout day25;

    @NonNull
    public final LinearLayout day26;

    @NonNull
    public final LinearLayout day27;

    @NonNull
    public final LinearLayout day28;

    @NonNull
    public final LinearLayout day29;

    @NonNull
    public final LinearLayout day3;

    @NonNull
    public final LinearLayout day30;

    @NonNull
    public final LinearLayout day31;

    @NonNull
    public final LinearLayout day32;

    @NonNull
    public final LinearLayout day33;

    @NonNull
    public final LinearLayout day34;

    @NonNull
    public final LinearLayout day35;

    @NonNull
    public final LinearLayout day36;

    @NonNull
    public final LinearLayout day37;

    @NonNull
    public final LinearLayout day38;

    @NonNull
    public final LinearLayout day39;

    @NonNull
    public final LinearLayout day4;

    @NonNull
    public final LinearLayout day40;

    @NonNull
    public final LinearLayout day41;

    @NonNull
    public final LinearLayout day5;

    @NonNull
    public final LinearLayout day6;

    @NonNull
    public final LinearLayout day7;

    @NonNull
    public final LinearLayout day8;

    @NonNull
    public final LinearLayout day9;

    /**
     * ivDot1 to ivDot4 are the only ImageViews bound here. The result of findChildViewById is
     * assigned to an ImageView variable, so each must be an ImageView or a subclass in the layout;
     * a view of another type fails in bind with ClassCastException rather than at the null check.
     */
    @NonNull
    public final ImageView ivDot1;

    @NonNull
    public final ImageView ivDot2;

    @NonNull
    public final ImageView ivDot3;

    @NonNull
    public final ImageView ivDot4;

    /**
     * layoutData and legendLayout are plain LinearLayout children. Like every view field here they
     * are required, so removing either id from the layout makes bind throw instead of leaving the
     * field null.
     */
    @NonNull
    public final LinearLayout layoutData;

    @NonNull
    public final LinearLayout legendLayout;

    /**
     * llEvent1 to llEvent4 line up by number with tvEvent1 to tvEvent4 and tvTimeEvent1 to
     * tvTimeEvent4 only through their names. The binding keeps no link between them, so any
     * grouping is up to the caller.
     */
    @NonNull
    public final LinearLayout llEvent1;

    @NonNull
    public final LinearLayout llEvent2;

    @NonNull
    public final LinearLayout llEvent3;

    @NonNull
    public final LinearLayout llEvent4;

    /**
     * There are six monthLineHolder containers, and with seven tvDay labels their product, 42,
     * equals the number of day fields. Nothing in this class places day views into holders,
     * though.
     */
    @NonNull
    public final LinearLayout monthLineHolder1;

    @NonNull
    public final LinearLayout monthLineHolder2;

    @NonNull
    public final LinearLayout monthLineHolder3;

    @NonNull
    public final LinearLayout monthLineHolder4;

    @NonNull
    public final LinearLayout monthLineHolder5;

    @NonNull
    public final LinearLayout monthLineHolder6;

    /**
     * tvCount and tvDate are TextViews whose text this class never sets; it only exposes them.
     */
    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDate;

    /**
     * tvDay1 to tvDay7 are numbered from 1, while the day fields are numbered from 0. Keep that
     * offset in mind when indexing either set.
     */
    @NonNull
    public final TextView tvDay1;

    @NonNull
    public final TextView tvDay2;

    @NonNull
    public final TextView tvDay3;

    @NonNull
    public final TextView tvDay4;

    @NonNull
    public final TextView tvDay5;

    @NonNull
    public final TextView tvDay6;

    @NonNull
    public final TextView tvDay7;

    @NonNull
    public final TextView tvDayOfWeekLabel;

    /**
     * tvEmptyData is bound like every other view, so it is present whether or not any data is
     * shown. Showing or hiding it is left to the caller.
     */
    @NonNull
    public final TextView tvEmptyData;

    @NonNull
    public final TextView tvEvent1;

    @NonNull
    public final TextView tvEvent2;

    @NonNull
    public final TextView tvEvent3;

    @NonNull
    public final TextView tvEvent4;

    @NonNull
    public final TextView tvThisMonth;

    @NonNull
    public final TextView tvTimeEvent1;

    @NonNull
    public final TextView tvTimeEvent2;

    @NonNull
    public final TextView tvTimeEvent3;

    @NonNull
    public final TextView tvTimeEvent4;

    /**
     * This view is not looked up by id: bind assigns the root itself here. widgetTodayEventHolder
     * and getRoot() therefore return the same LinearLayout, and changes made through either affect
     * one view.
     */
    @NonNull
    public final LinearLayout widgetTodayEventHolder;

    /**
     * The constructor is private so that only bind builds instances, after it has confirmed every
     * argument is non-null. The parameters are positional and mostly share one type, so the
     * argument order at the call in bind must match this list exactly.
     */
    private WidgetTodayEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout day0,
            @NonNull LinearLayout day1, @NonNull LinearLayout day10,
            @NonNull LinearLayout day11, @NonNull LinearLayout day12,
            @NonNull LinearLayout day13, @NonNull LinearLayout day14,
            @NonNull LinearLayout day15, @NonNull LinearLayout day16,
            @NonNull LinearLayout day17, @NonNull LinearLayout day18,
            @NonNull LinearLayout day19, @NonNull LinearLayout day2,
            @NonNull LinearLayout day20, @NonNull LinearLayout day21,
            @NonNull LinearLayout day22, @NonNull LinearLayout day23,
            @NonNull LinearLayout day24, @NonNull LinearLayout day25,
            @NonNull LinearLayout day26, @NonNull LinearLayout day27,
            @NonNull LinearLayout day28, @NonNull LinearLayout day29,
            @NonNull LinearLayout day3, @NonNull LinearLayout day30,
            @NonNull LinearLayout day31, @NonNull LinearLayout day32,
            @NonNull LinearLayout day33, @NonNull LinearLayout day34,
            @NonNull LinearLayout day35, @NonNull LinearLayout day36,
            @NonNull LinearLayout day37, @NonNull LinearLayout day38,
            @NonNull LinearLayout day39, @NonNull LinearLayout day4,
            @NonNull LinearLayout day40, @NonNull LinearLayout day41,
            @NonNull LinearLayout day5, @NonNull LinearLayout day6, @NonNull LinearLayout day7,
            @NonNull LinearLayout day8, @NonNull LinearLayout day9, @NonNull ImageView ivDot1,
            @NonNull ImageView ivDot2, @NonNull ImageView ivDot3, @NonNull ImageView ivDot4,
            @NonNull LinearLayout layoutData, @NonNull LinearLayout legendLayout,
            @NonNull LinearLayout llEvent1, @NonNull LinearLayout llEvent2,
            @NonNull LinearLayout llEvent3, @NonNull LinearLayout llEvent4,
            @NonNull LinearLayout monthLineHolder1, @NonNull LinearLayout monthLineHolder2,
            @NonNull LinearLayout monthLineHolder3, @NonNull LinearLayout monthLineHolder4,
            @NonNull LinearLayout monthLineHolder5, @NonNull LinearLayout monthLineHolder6,
            @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvDay1,
            @NonNull TextView tvDay2, @NonNull TextView tvDay3, @NonNull TextView tvDay4,
            @NonNull TextView tvDay5, @NonNull TextView tvDay6, @NonNull TextView tvDay7,
            @NonNull TextView tvDayOfWeekLabel, @NonNull TextView tvEmptyData,
            @NonNull TextView tvEvent1, @NonNull TextView tvEvent2, @NonNull TextView tvEvent3,
            @NonNull TextView tvEvent4, @NonNull TextView tvThisMonth,
            @NonNull TextView tvTimeEvent1, @NonNull TextView tvTimeEvent2,
            @NonNull TextView tvTimeEvent3, @NonNull TextView tvTimeEvent4,
            @NonNull LinearLayout widgetTodayEventHolder) {
        // These are plain assignments with no checks or copies. The object holds the same view
        // instances that bind found, so it stays tied to the view tree it was built from.
        this.rootView = rootView;
        this.day0 = day0;
        this.day1 = day1;
        this.day10 = day10;
        this.day11 = day11;
        this.day12 = day12;
        this.day13 = day13;
        this.day14 = day14;
        this.day15 = day15;
        this.day16 = day16;
        this.day17 = day17;
        this.day18 = day18;
        this.day19 = day19;
        this.day2 = day2;
        this.day20 = day20;
        this.day21 = day21;
        this.day22 = day22;
        this.day23 = day23;
        this.day24 = day24;
        this.day25 = day25;
        this.day26 = day26;
        this.day27 = day27;
        this.day28 = day28;
        this.day29 = day29;
        this.day3 = day3;
        this.day30 = day30;
        this.day31 = day31;
        this.day32 = day32;
        this.day33 = day33;
        this.day34 = day34;
        this.day35 = day35;
        this.day36 = day36;
        this.day37 = day37;
        this.day38 = day38;
        this.day39 = day39;
        this.day4 = day4;
        this.day40 = day40;
        this.day41 = day41;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
        this.day8 = day8;
        this.day9 = day9;
        this.ivDot1 = ivDot1;
        this.ivDot2 = ivDot2;
        this.ivDot3 = ivDot3;
        this.ivDot4 = ivDot4;
        this.layoutData = layoutData;
        this.legendLayout = legendLayout;
        this.llEvent1 = llEvent1;
        this.llEvent2 = llEvent2;
        this.llEvent3 = llEvent3;
        this.llEvent4 = llEvent4;
        this.monthLineHolder1 = monthLineHolder1;
        this.monthLineHolder2 = monthLineHolder2;
        this.monthLineHolder3 = monthLineHolder3;
        this.monthLineHolder4 = monthLineHolder4;
        this.monthLineHolder5 = monthLineHolder5;
        this.monthLineHolder6 = monthLineHolder6;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.tvDay4 = tvDay4;
        this.tvDay5 = tvDay5;
        this.tvDay6 = tvDay6;
        this.tvDay7 = tvDay7;
        this.tvDayOfWeekLabel = tvDayOfWeekLabel;
        this.tvEmptyData = tvEmptyData;
        this.tvEvent1 = tvEvent1;
        this.tvEvent2 = tvEvent2;
        this.tvEvent3 = tvEvent3;
        this.tvEvent4 = tvEvent4;
        this.tvThisMonth = tvThisMonth;
        this.tvTimeEvent1 = tvTimeEvent1;
        this.tvTimeEvent2 = tvTimeEvent2;
        this.tvTimeEvent3 = tvTimeEvent3;
        this.tvTimeEvent4 = tvTimeEvent4;
        this.widgetTodayEventHolder = widgetTodayEventHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root unchanged, typed as LinearLayout, so callers that need that type
        // get it without a cast.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root element's layout attributes are
     * therefore not turned into layout parameters, and the caller must add the returned root to a
     * hierarchy itself if it needs one.
     */
    @NonNull
    public static WidgetTodayEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the parent is
     * then used directly to add the view. When attachToParent is false, parent may be null.
     */
    @NonNull
    public static WidgetTodayEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root itself rather than the parent,
        // which bind needs. The parent, when given, still lets LayoutInflater create layout
        // parameters suited to it.
        View root = inflater.inflate(R.layout.widget_today_event, parent, false);
        // Attaching happens here instead, after inflation, using the layout parameters built
        // above; with a null parent this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching. If a required view is missing, the root has already been
        // added to the parent by the time the exception is thrown.
        return bind(root);
    }

    /**
     * Checks 78 required child views one at a time and returns a binding only when all are
     * present. The root itself must be a LinearLayout, or the casts below throw
     * ClassCastException. Nothing is inflated here, so this method can bind any tree inflated
     * elsewhere as long as it carries these ids.
     */
    @NonNull
    public static WidgetTodayEventBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that was not found.
        int id;
        // The labeled block lets every failed lookup jump to the shared error path with one break.
        // Control cannot fall off the end of the block, because its last statement returns, so the
        // code after it runs only after a break.
        missingId: {
            // id is updated before each lookup, never after, so when a break happens it still
            // holds the id that just failed. Reordering these two lines would report the previous
            // id instead.
            id = R.id.day_0;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no descendant has the id. For a root that is not a ViewGroup it finds
            // nothing, so this first lookup would already fail.
            LinearLayout day0 = ViewBindings.findChildViewById(rootView, id);
            if (day0 == null) {
                break missingId;
            }

            id = R.id.day_1;
            LinearLayout day1 = ViewBindings.findChildViewById(rootView, id);
            if (day1 == null) {
                break missingId;
            }

            // Lookups follow the same text ordering as the fields. With several ids absent, only
            // the one that sorts first appears in the exception: with day_10 and day_2 both
            // missing, day_10 is reported.
            id = R.id.day_10;
            LinearLayout day10 = ViewBindings.findChildViewById(rootView, id);
            if (day10 == null) {
                break missingId;
            }

            id = R.id.day_11;
            LinearLayout day11 = ViewBindings.findChildViewById(rootView, id);
            if (day11 == null) {
                break missingId;
            }

            id = R.id.day_12;
            LinearLayout day12 = ViewBindings.findChildViewById(rootView, id);
            if (day12 == null) {
                break missingId;
            }

            id = R.id.day_13;
            LinearLayout day13 = ViewBindings.findChildViewById(rootView, id);
            if (day13 == null) {
                break missingId;
            }

            id = R.id.day_14;
            LinearLayout day14 = ViewBindings.findChildViewById(rootView, id);
            if (day14 == null) {
                break missingId;
            }

            id = R.id.day_15;
            LinearLayout day15 = ViewBindings.findChildViewById(rootView, id);
            if (day15 == null) {
                break missingId;
            }

            id = R.id.day_16;
            LinearLayout day16 = ViewBindings.findChildViewById(rootView, id);
            if (day16 == null) {
                break missingId;
            }

            id = R.id.day_17;
            LinearLayout day17 = ViewBindings.findChildViewById(rootView, id);
            if (day17 == null) {
                break missingId;
            }

            id = R.id.day_18;
            LinearLayout day18 = ViewBindings.findChildViewById(rootView, id);
            if (day18 == null) {
                break missingId;
            }

            id = R.id.day_19;
            LinearLayout day19 = ViewBindings.findChildViewById(rootView, id);
            if (day19 == null) {
                break missingId;
            }

            id = R.id.day_2;
            LinearLayout day2 = ViewBindings.findChildViewById(rootView, id);
            if (day2 == null) {
                break missingId;
            }

            id = R.id.day_20;
            LinearLayout day20 = ViewBindings.findChildViewById(rootView, id);
            if (day20 == null) {
                break missingId;
            }

            id = R.id.day_21;
            LinearLayout day21 = ViewBindings.findChildViewById(rootView, id);
            if (day21 == null) {
                break missingId;
            }

            id = R.id.day_22;
            LinearLayout day22 = ViewBindings.findChildViewById(rootView, id);
            if (day22 == null) {
                break missingId;
            }

            id = R.id.day_23;
            LinearLayout day23 = ViewBindings.findChildViewById(rootView, id);
            if (day23 == null) {
                break missingId;
            }

            id = R.id.day_24;
            LinearLayout day24 = ViewBindings.findChildViewById(rootView, id);
            if (day24 == null) {
                break missingId;
            }

            id = R.id.day_25;
            LinearLayout day25 = ViewBindings.findChildViewById(rootView, id);
            if (day25 == null) {
                break missingId;
            }

            id = R.id.day_26;
            LinearLayout day26 = ViewBindings.findChildViewById(rootView, id);
            if (day26 == null) {
                break missingId;
            }

            id = R.id.day_27;
            LinearLayout day27 = ViewBindings.findChildViewById(rootView, id);
            if (day27 == null) {
                break missingId;
            }

            id = R.id.day_28;
            LinearLayout day28 = ViewBindings.findChildViewById(rootView, id);
            if (day28 == null) {
                break missingId;
            }

            id = R.id.day_29;
            LinearLayout day29 = ViewBindings.findChildViewById(rootView, id);
            if (day29 == null) {
                break missingId;
            }

            id = R.id.day_3;
            LinearLayout day3 = ViewBindings.findChildViewById(rootView, id);
            if (day3 == null) {
                break missingId;
            }

            id = R.id.day_30;
            LinearLayout day30 = ViewBindings.findChildViewById(rootView, id);
            if (day30 == null) {
                break missingId;
            }

            id = R.id.day_31;
            LinearLayout day31 = ViewBindings.findChildViewById(rootView, id);
            if (day31 == null) {
                break missingId;
            }

            id = R.id.day_32;
            LinearLayout day32 = ViewBindings.findChildViewById(rootView, id);
            if (day32 == null) {
                break missingId;
            }

            id = R.id.day_33;
            LinearLayout day33 = ViewBindings.findChildViewById(rootView, id);
            if (day33 == null) {
                break missingId;
            }

            id = R.id.day_34;
            LinearLayout day34 = ViewBindings.findChildViewById(rootView, id);
            if (day34 == null) {
                break missingId;
            }

            id = R.id.day_35;
            LinearLayout day35 = ViewBindings.findChildViewById(rootView, id);
            if (day35 == null) {
                break missingId;
            }

            id = R.id.day_36;
            LinearLayout day36 = ViewBindings.findChildViewById(rootView, id);
            if (day36 == null) {
                break missingId;
            }

            id = R.id.day_37;
            LinearLayout day37 = ViewBindings.findChildViewById(rootView, id);
            if (day37 == null) {
                break missingId;
            }

            id = R.id.day_38;
            LinearLayout day38 = ViewBindings.findChildViewById(rootView, id);
            if (day38 == null) {
                break missingId;
            }

            id = R.id.day_39;
            LinearLayout day39 = ViewBindings.findChildViewById(rootView, id);
            if (day39 == null) {
                break missingId;
            }

            id = R.id.day_4;
            LinearLayout day4 = ViewBindings.findChildViewById(rootView, id);
            if (day4 == null) {
                break missingId;
            }

            id = R.id.day_40;
            LinearLayout day40 = ViewBindings.findChildViewById(rootView, id);
            if (day40 == null) {
                break missingId;
            }

            // day_41 is the highest day id checked. A layout with more day views still binds, but
            // the extra ones get no field.
            id = R.id.day_41;
            LinearLayout day41 = ViewBindings.findChildViewById(rootView, id);
            if (day41 == null) {
                break missingId;
            }

            id = R.id.day_5;
            LinearLayout day5 = ViewBindings.findChildViewById(rootView, id);
            if (day5 == null) {
                break missingId;
            }

            id = R.id.day_6;
            LinearLayout day6 = ViewBindings.findChildViewById(rootView, id);
            if (day6 == null) {
                break missingId;
            }

            id = R.id.day_7;
            LinearLayout day7 = ViewBindings.findChildViewById(rootView, id);
            if (day7 == null) {
                break missingId;
            }

            id = R.id.day_8;
            LinearLayout day8 = ViewBindings.findChildViewById(rootView, id);
            if (day8 == null) {
                break missingId;
            }

            id = R.id.day_9;
            LinearLayout day9 = ViewBindings.findChildViewById(rootView, id);
            if (day9 == null) {
                break missingId;
            }

            // Each ImageView check works like the day checks: one null result ends the block at
            // once, and none of the views already found are kept.
            id = R.id.ivDot1;
            ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot1 == null) {
                break missingId;
            }

            id = R.id.ivDot2;
            ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot2 == null) {
                break missingId;
            }

            id = R.id.ivDot3;
            ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot3 == null) {
                break missingId;
            }

            id = R.id.ivDot4;
            ImageView ivDot4 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot4 == null) {
                break missingId;
            }

            id = R.id.layoutData;
            LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.legendLayout;
            LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
            if (legendLayout == null) {
                break missingId;
            }

            id = R.id.llEvent1;
            LinearLayout llEvent1 = ViewBindings.findChildViewById(rootView, id);
            if (llEvent1 == null) {
                break missingId;
            }

            id = R.id.llEvent2;
            LinearLayout llEvent2 = ViewBindings.findChildViewById(rootView, id);
            if (llEvent2 == null) {
                break missingId;
            }

            id = R.id.llEvent3;
            LinearLayout llEvent3 = ViewBindings.findChildViewById(rootView, id);
            if (llEvent3 == null) {
                break missingId;
            }

            id = R.id.llEvent4;
            LinearLayout llEvent4 = ViewBindings.findChildViewById(rootView, id);
            if (llEvent4 == null) {
                break missingId;
            }

            // Each of the six monthLineHolder lookups can stop bind on its own. A layout with only
            // five holders cannot be bound, even if the caller never uses the sixth.
            id = R.id.month_line_holder_1;
            LinearLayout monthLineHolder1 = ViewBindings.findChildViewById(rootView, id);
            if (monthLineHolder1 == null) {
                break missingId;
            }

            id = R.id.month_line_holder_2;
            LinearLayout monthLineHolder2 = ViewBindings.findChildViewById(rootView, id);
            if (monthLineHolder2 == null) {
                break missingId;
            }

            id = R.id.month_line_holder_3;
            LinearLayout monthLineHolder3 = ViewBindings.findChildViewById(rootView, id);
            if (monthLineHolder3 == null) {
                break missingId;
            }

            id = R.id.month_line_holder_4;
            LinearLayout monthLineHolder4 = ViewBindings.findChildViewById(rootView, id);
            if (monthLineHolder4 == null) {
                break missingId;
            }

            id = R.id.month_line_holder_5;
            LinearLayout monthLineHolder5 = ViewBindings.findChildViewById(rootView, id);
            if (monthLineHolder5 == null) {
                break missingId;
            }

            id = R.id.month_line_holder_6;
            LinearLayout monthLineHolder6 = ViewBindings.findChildViewById(rootView, id);
            if (monthLineHolder6 == null) {
                break missingId;
            }

            // The TextView lookups come last in this order. A layout missing both a day container
            // and tvCount therefore reports the day container.
            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDay1;
            TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay1 == null) {
                break missingId;
            }

            id = R.id.tvDay2;
            TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay2 == null) {
                break missingId;
            }

            id = R.id.tvDay3;
            TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay3 == null) {
                break missingId;
            }

            id = R.id.tvDay4;
            TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay4 == null) {
                break missingId;
            }

            id = R.id.tvDay5;
            TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay5 == null) {
                break missingId;
            }

            id = R.id.tvDay6;
            TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay6 == null) {
                break missingId;
            }

            id = R.id.tvDay7;
            TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay7 == null) {
                break missingId;
            }

            id = R.id.tvDayOfWeekLabel;
            TextView tvDayOfWeekLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDayOfWeekLabel == null) {
                break missingId;
            }

            id = R.id.tvEmptyData;
            TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyData == null) {
                break missingId;
            }

            id = R.id.tvEvent1;
            TextView tvEvent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent1 == null) {
                break missingId;
            }

            id = R.id.tvEvent2;
            TextView tvEvent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent2 == null) {
                break missingId;
            }

            id = R.id.tvEvent3;
            TextView tvEvent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent3 == null) {
                break missingId;
            }

            id = R.id.tvEvent4;
            TextView tvEvent4 = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent4 == null) {
                break missingId;
            }

            id = R.id.tvThisMonth;
            TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvThisMonth == null) {
                break missingId;
            }

            id = R.id.tvTimeEvent1;
            TextView tvTimeEvent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEvent1 == null) {
                break missingId;
            }

            id = R.id.tvTimeEvent2;
            TextView tvTimeEvent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEvent2 == null) {
                break missingId;
            }

            id = R.id.tvTimeEvent3;
            TextView tvTimeEvent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEvent3 == null) {
                break missingId;
            }

            // This is the last check; reaching the next line means all 78 lookups returned
            // non-null views.
            id = R.id.tvTimeEvent4;
            TextView tvTimeEvent4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEvent4 == null) {
                break missingId;
            }

            // The root is taken as widgetTodayEventHolder without a lookup. This cast throws
            // ClassCastException if the root is not a LinearLayout, and that happens only after
            // all the child lookups have already run.
            LinearLayout widgetTodayEventHolder = (LinearLayout) rootView;

            // Arguments follow the constructor's order exactly. Most share the type LinearLayout
            // or TextView, so a swapped pair would still compile and silently bind the wrong
            // views.
            return new WidgetTodayEventBinding((LinearLayout) rootView, day0, day1, day10, day11,
                    day12, day13, day14, day15, day16, day17, day18, day19, day2, day20, day21,
                    day22, day23, day24, day25, day26, day27, day28, day29, day3, day30, day31,
                    day32, day33, day34, day35, day36, day37, day38, day39, day4, day40, day41,
                    day5, day6, day7, day8, day9, ivDot1, ivDot2, ivDot3, ivDot4, layoutData,
                    legendLayout, llEvent1, llEvent2, llEvent3, llEvent4, monthLineHolder1,
                    monthLineHolder2, monthLineHolder3, monthLineHolder4, monthLineHolder5,
                    monthLineHolder6, tvCount, tvDate, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5,
                    tvDay6, tvDay7, tvDayOfWeekLabel, tvEmptyData, tvEvent1, tvEvent2, tvEvent3,
                    tvEvent4, tvThisMonth, tvTimeEvent1, tvTimeEvent2, tvTimeEvent3, tvTimeEvent4,
                    widgetTodayEventHolder);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable; if the id has no resource entry, it
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never get a
        // partly filled binding. The message is the fixed prefix followed by that name, for
        // example one ending in id/day_10 when day_10 was the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
