/*
 * Binds the radio_button layout, a lone RadioButton with no child views. The binding holds that
 * one view twice: as the private root and as dialogRadioButton.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.R;

/**
 * A view binding for views defined in the layout file radio_button
 */
public final class RadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton dialogRadioButton;

  private RadioButtonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton dialogRadioButton) {
    this.rootView = rootView;
    this.dialogRadioButton = dialogRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating unattached, so bind receives the RadioButton
    // itself. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only checks are this explicit null test and the cast
    // below. That cast throws ClassCastException for a view that is not a RadioButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton dialogRadioButton = (RadioButton) rootView;

    return new RadioButtonBinding((RadioButton) rootView, dialogRadioButton);
  }
}
