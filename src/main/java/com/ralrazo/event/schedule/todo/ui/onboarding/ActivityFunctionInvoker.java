/*
 * Adapts a target object and a type number into a no-argument Kotlin function. invoke casts the
 * target and passes it to a static method on one of four activity classes, returning that method's
 * result unchanged. Types 0, 1 and 2 expect a Runnable target; any other type expects a
 * CalenderHomeActivity.
 */
package com.ralrazo.event.schedule.todo.ui.onboarding;

import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.setting.PermissionActivity;
import com.ralrazo.event.schedule.todo.ui.setting.calendar.YourCalendarActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityFunctionInvoker implements Function0 {
  public final int type;
  public final Object target;

  public ActivityFunctionInvoker(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  // The type selects which static callback receives the target
  @Override()
  public final Object invoke() {
    Object result;
    // A target of the wrong class throws ClassCastException here when invoked, not in the
    // constructor.
    switch (type) {
      case 0:
        result = OnBoardingActivity.invokeRunnable((Runnable) target);
        break;
      case 1:
        result = PermissionActivity.runCalendarGranted((Runnable) target);
        break;
      case 2:
        result = YourCalendarActivity.onPermissionsGranted((Runnable) target);
        break;
      default:
        result = CalenderHomeActivity.runHomeAction((CalenderHomeActivity) target);
        break;
    }
    return result;
  }
}
