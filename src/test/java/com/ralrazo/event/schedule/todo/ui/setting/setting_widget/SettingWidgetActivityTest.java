package com.ralrazo.event.schedule.todo.ui.setting.setting_widget;

import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.idle;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.openHome;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.prefs;
import static com.ralrazo.event.schedule.todo.ui.event.EventTestSupport.views;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.google.gson.Gson;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.calendar.helpers.WTodoTodayProvider;
import com.ralrazo.event.schedule.todo.data.model.ColorWidget;
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefKeys;
import com.ralrazo.event.schedule.todo.databinding.ActivitySettingWidgetBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentDateBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentTodayTodoBinding;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric gives each test a fresh application, so preferences start empty unless a test writes
 * them first.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingWidgetActivityTest {

    /**
     * The eight preference keys that the reset-then-save test expects to read back as plain white;
     * a key left out of this array goes unchecked there.
     */
    private static final String[] KEYS = {SharedPrefKeys.DATE_COLOR_WIDGET, SharedPrefKeys.EVENT_1_COLOR_WIDGET,
            SharedPrefKeys.EVENT_2_COLOR_WIDGET, SharedPrefKeys.TODAY_EVENT_COLOR_WIDGET, SharedPrefKeys.TODAY_TODO_COLOR_WIDGET,
            SharedPrefKeys.NEARLY_COUNTDOWN_COLOR_WIDGET, SharedPrefKeys.LIST_COUNTDOWN_COLOR_WIDGET, SharedPrefKeys.COLOR_WIDGET};

    /**
     * This is the same application instance the activities run in, so reads from its
     * SharedPreferences see what the screen saved.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The widget button of the home screen opens the widget settings. */
    private SettingWidgetActivity openWidgetSettings() {
        // The settings screen is reached as a user would reach it, from the home screen; the
        // class-name assertion fails early if the button opens something else.
        CalenderHomeActivity home = openHome();
        Reach.shown(home.getViewBinding().ivWidget).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingWidgetActivity.class.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume with the captured intent, and idle() lets posted
        // work such as pager and fragment setup finish before the fragments' bindings are read.
        SettingWidgetActivity screen = Robolectric.buildActivity(SettingWidgetActivity.class, next).setup().get();
        idle();
        return screen;
    }

    /**
     * The cast is unchecked, so a page whose background is not a GradientDrawable fails with
     * ClassCastException. A plain colour shows as two equal stops, a gradient as its start and end
     * stops.
     */
    private static int[] preview(View view) {
        return ((GradientDrawable) view.getBackground()).getColors();
    }

    /** The colour as the widget providers read it: Gson JSON in the app's preference file. */
    private ColorWidget stored(String key) {
        // An absent key yields an empty string, which Gson parses to null, so assertEquals then
        // reports the key as not saved.
        return new Gson().fromJson(app.getSharedPreferences(SharedPrefKeys.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, ""), ColorWidget.class);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down and up share one timestamp, and obtain with metaState 0 gives a single-pointer
        // event that is dispatched straight to the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * The qualifier fixes the screen size, so the picker dialog lays out with a wheel of nonzero
     * size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void presetAndCustomColoursPreviewAndSaveForTheWidgets() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        int todoWidget = shadowOf(widgets).createWidget(WTodoTodayProvider.class, R.layout.widget_todo_today);
        SettingWidgetActivity screen = openWidgetSettings();
        ActivitySettingWidgetBinding b = screen.getViewBinding();
        // Page 0 is the date page, which holds cci3 and the dateFragment preview.
        assertEquals(0, b.vpTypeWidget.getCurrentItem());

        // Third swatch on the date page.
        Reach.shown(b.cci3).performClick();
        int coral = Color.parseColor("#FF6B6B");
        // The swatch fills both gradient stops with the same colour.
        assertArrayEquals(new int[]{coral, coral}, preview(((FragmentDateBinding) screen.dateFragment.getViewBinding()).llDate));

        // The today-todo page, a colour of its own from the picker: red, at the wheel's edge.
        b.vpTypeWidget.setCurrentItem(4, false);
        idle();
        Reach.shown(b.ivDialogColor).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView wheel = views(picker.getWindow().getDecorView(), ColorPickerView.class).get(0);
        // A zero width would put the touch at x = -1, outside the wheel, so the dialog must
        // already be laid out.
        assertTrue(wheel.getWidth() > 0);
        // x is the last pixel column and y the vertical middle, which is the rightmost point of
        // the wheel.
        float x = wheel.getWidth() - 1, y = wheel.getHeight() / 2f;
        touch(wheel, MotionEvent.ACTION_DOWN, x, y);
        touch(wheel, MotionEvent.ACTION_UP, x, y);
        // The positive button applies the picked colour to the current page only; the date page
        // keeps its coral.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertArrayEquals(new int[]{Color.RED, Color.RED},
                preview(((FragmentTodayTodoBinding) screen.todayTodoFragment.getViewBinding()).llView));

        // Earlier broadcasts are cleared so that index 0 below is the one Save sent.
        shadowOf(app).clearBroadcastIntents();
        Reach.shown(b.tvSave).performClick();
        assertEquals(new ColorWidget("#FF6B6B", null), stored(SharedPrefKeys.DATE_COLOR_WIDGET));
        // The picker's colour is saved in #AARRGGBB form with alpha, unlike the swatch's six-digit
        // string; both have null as their second colour.
        assertEquals(new ColorWidget("#FFFF0000", null), stored(SharedPrefKeys.TODAY_TODO_COLOR_WIDGET));
        // Pages the test never touched still get an entry: white, in lowercase six-digit form.
        assertEquals(new ColorWidget("#ffffff", null), stored(SharedPrefKeys.COLOR_WIDGET));
        assertEquals(new ColorWidget("#ffffff", null), stored(SharedPrefKeys.LIST_COUNTDOWN_COLOR_WIDGET));
        assertTrue(screen.isFinishing());
        // The placed widget is redrawn in its new colour.
        Intent update = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        // The update broadcast is delivered on the main looper. After idle, the provider has
        // redrawn the widget, and its header tint holds the saved red.
        idle();
        assertEquals(Color.RED, shadowOf(widgets).getViewFor(todoWidget).findViewById(R.id.layoutHeader)
                .getBackgroundTintList().getDefaultColor());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void savedColoursShowAgainAndResetTurnsEveryWidgetWhite() {
        prefs().setDateColorWidget(new ColorWidget("#3E7BF9", "#8EC5FC"));
        prefs().setTodayTodoColorWidget(new ColorWidget("#FF123456", null));
        SettingWidgetActivity screen = openWidgetSettings();
        ActivitySettingWidgetBinding b = screen.getViewBinding();
        assertArrayEquals(new int[]{Color.parseColor("#3E7BF9"), Color.parseColor("#8EC5FC")},
                preview(((FragmentDateBinding) screen.dateFragment.getViewBinding()).llDate));
        b.vpTypeWidget.setCurrentItem(4, false);
        idle();
        // The stored #FF123456 parses together with its alpha byte, and the single colour fills
        // both stops.
        int custom = Color.parseColor("#FF123456");
        assertArrayEquals(new int[]{custom, custom},
                preview(((FragmentTodayTodoBinding) screen.todayTodoFragment.getViewBinding()).llView));

        Reach.shown(b.tvReset).performClick();
        assertArrayEquals(new int[]{Color.WHITE, Color.WHITE},
                preview(((FragmentTodayTodoBinding) screen.todayTodoFragment.getViewBinding()).llView));
        Reach.shown(b.tvSave).performClick();
        // Passing the key as the message names the failing preference. Reset followed by Save
        // writes white to every key, including those whose pages were never opened.
        for (String key : KEYS) {
            assertEquals(key, new ColorWidget("#ffffff", null), stored(key));
        }
    }
}
