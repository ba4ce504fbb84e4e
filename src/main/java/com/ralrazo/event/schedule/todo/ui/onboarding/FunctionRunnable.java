package com.ralrazo.event.schedule.todo.ui.onboarding;

import com.yandex.div.histogram.DefaultTaskExecutor;
import com.yandex.div.internal.util.UiThreadHandler;

import kotlin.jvm.functions.Function0;

/**
 * Mode 0 invokes the function on the calling thread. Mode 1 passes it to DefaultTaskExecutor.a,
 * and any other value to UiThreadHandler.a.
 */
public final class FunctionRunnable implements Runnable {
  public final int mode;
  public final Function0 function;

  public FunctionRunnable(int mode, Function0 function) {
    this.mode = mode;
    this.function = function;
  }

  // The mode decides whether the function is invoked directly or handed to a helper
  @Override()
  public final void run() {
    switch (mode) {
      case 0:
        function.invoke();
        break;
      case 1:
        DefaultTaskExecutor.a(function);
        break;
      default:
        UiThreadHandler.a(function);
        break;
    }
  }
}
