package com.ralrazo.event.schedule.todo.ui.repeat;

import android.view.View;

import com.ralrazo.event.schedule.todo.ui.setting.calendar.YourCalendarActivity;

/**
 * One listener class serves several screens. The target must be the class that the chosen case
 * casts to, or the click throws ClassCastException. Any other type does nothing.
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
      default: break;
    }
  }
}
