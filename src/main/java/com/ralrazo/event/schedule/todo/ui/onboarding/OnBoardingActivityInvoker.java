/*
 * Exposes OnBoardingActivity.returnNullUnit as a no-argument Kotlin function and returns its
 * result.
 */
package com.ralrazo.event.schedule.todo.ui.onboarding;

import kotlin.jvm.functions.Function0;

public final class OnBoardingActivityInvoker implements Function0 {
  @Override()
  public final Object invoke() {
    return OnBoardingActivity.returnNullUnit();
  }
}
