package com.ralrazo.event.schedule.todo.ui.manage.todo.dialog;

import android.view.View;

import com.ralrazo.event.schedule.todo.ui.setting.calendar.YourCalendarActivity;
import com.vungle.ads.NativeAd;
import com.telriro.premiumhelper.ui.rate.RateBarDialog;
import com.telriro.premiumhelper.ui.rate.RateDialog;
import com.telriro.premiumhelper.ui.settings.SettingsApi;

/**
 * kind picks the handler and fixes the type target must have. 0 expects a ReminderAtBottomSheet, 1
 * a YourCalendarActivity, 2 to 4 the ad and rating classes, and anything else a View. A mismatched
 * target throws ClassCastException on click.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ReminderAtBottomSheet.dismissFromClick((ReminderAtBottomSheet) target, view);
                break;
            case 1:
                YourCalendarActivity.onBackClick((YourCalendarActivity) target, view);
                break;
            case 2:
                NativeAd.e((NativeAd) target, view);
                break;
            case 3:
                RateBarDialog.c((RateBarDialog) target, view);
                break;
            case 4:
                RateDialog.c((RateDialog) target, view);
                break;
            default:
                SettingsApi.a((View) target, view);
                break;
        }
    }
}
