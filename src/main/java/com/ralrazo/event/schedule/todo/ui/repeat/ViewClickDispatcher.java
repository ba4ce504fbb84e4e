package com.ralrazo.event.schedule.todo.ui.repeat;

import android.view.View;

import com.ralrazo.event.schedule.todo.ui.setting.calendar.YourCalendarActivity;
import com.vungle.ads.NativeAd;
import com.yandex.div.internal.widget.SelectView;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;
import com.telriro.premiumhelper.ui.rate.RateBarDialog;
import com.telriro.premiumhelper.ui.rate.RateDialog;
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity;

/**
 * One listener class serves several screens. The target must be the class that the chosen case
 * casts to, or the click throws ClassCastException. Any type above 7 goes to
 * StartLikeProActivity.i.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
  public final int type;
  public final Object target;

  public ViewClickDispatcher(Object target, int type){
 this.type = type; this.target = target;
  }
  
  // The type selects which static click handler receives the target
  @Override()
  public final void onClick(View view) {
    switch(type){
      case 0: FragmentModeRepeatWeek.showRepeatDialog((FragmentModeRepeatWeek) target, view); break;
      case 1: YourCalendarActivity.onStartSyncClick((YourCalendarActivity) target, view); break;
      case 2: NativeAd.c((NativeAd) target, view); break;
      case 3: SelectView.a((SelectView) target, view); break;
      case 4: IntegrationInspectorActivity.d((IntegrationInspectorActivity) target, view); break;
      case 5: RateBarDialog.a((RateBarDialog) target, view); break;
      case 6: RateDialog.b((RateDialog) target, view); break;
      case 7: RelaunchPremiumActivity.h((RelaunchPremiumActivity) target, view); break;
      default: StartLikeProActivity.i((StartLikeProActivity) target, view); break;
    }
  }
}
