package com.ralrazo.event.schedule.todo.ui.setting.setting_widget;


import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callback for the color picker dialog. Nothing happens unless the boolean argument is true.
 */
public class SettingWidgetActivityShowDialogColorPicker implements Function2<Boolean, Integer, Unit> {

    SettingWidgetActivity settingWidgetActivity;

    public SettingWidgetActivityShowDialogColorPicker(SettingWidgetActivity settingWidgetActivity){
        this.settingWidgetActivity = settingWidgetActivity;
    }

    @Override
    public Unit invoke(Boolean aBoolean, Integer integer) {
        invoke(aBoolean.booleanValue(), integer.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(boolean isPicked, int color) {
        // Color as an unsigned 32-bit value
        Object unsignedColor = Long.valueOf(4294967295L & ((long) color));

        if (isPicked) {
            // Masking to unsigned keeps the hex positive; eight zero-padded digits keep the alpha,
            // so opaque red -65536 gives "#FFFF0000" and 0x00FF0000 gives "#00FF0000".
            String format = String.format("#%08X", Arrays.copyOf(new Object[]{unsignedColor}, 1));

            // The current pager page picks which preview fragment receives the color. A page
            // outside 0 to 7 updates no fragment.
            switch (settingWidgetActivity.getViewBinding().vpTypeWidget.getCurrentItem()){
                // Date type
                case 0:
                    settingWidgetActivity.dateFragment.setChooseColor(format);
                    break;

                // Event1 type
                case 1:
                    settingWidgetActivity.event1Fragment.setChooseColor(format);
                    break;

                // Event2 type
                case 2:
                    settingWidgetActivity.event2Fragment.setChooseColor(format);
                    break;

                // Today Event type
                case 3:
                    settingWidgetActivity.todayEventFragment.setChooseColor(format);
                    break;

                // Today Todo type
                case 4:
                    settingWidgetActivity.todayTodoFragment.setChooseColor(format);
                    break;

                // Nearly Countdown type
                case 5:
                    settingWidgetActivity.nearlyCountdownFragment.setChooseColor(format);
                    break;

                // List Countdown type
                case 6:
                    settingWidgetActivity.listCountdownFragment.setChooseColor(format);
                    break;

                // Month Event type
                case 7:
                    settingWidgetActivity.monthEventFragment.setChooseColor(format);
                    break;
            }

            // Runs for every page, including unmatched ones, once a color was chosen.
            settingWidgetActivity.setUnChooseColor();

        }
    }
}
