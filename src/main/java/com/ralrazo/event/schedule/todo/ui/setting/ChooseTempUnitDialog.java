/*
 * Lets the user choose Celsius or Fahrenheit as the temperature unit and marks the stored choice
 * with a check icon. Each label shows the unit's name followed by a value in parentheses read from
 * FuncSharedPref. Tapping either row writes the mode to the preferences passed in, closes the
 * dialog and then runs the update callback.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.databinding.DialogChooseTempUnitBinding;
import com.ralrazo.event.schedule.todo.extension.BooleanExt;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChooseTempUnitDialog extends BaseDialogFragment<DialogChooseTempUnitBinding> {
    /**
     * Runs after every choice, even when the chosen unit is the same as the current one.
     */
    private final Function0<Unit> callBackUpdate;
    private final AppSharePrefs appSharePrefs;

    public ChooseTempUnitDialog(Function0<Unit> function0, AppSharePrefs appSharePrefs) {
        this.callBackUpdate = function0;
        this.appSharePrefs = appSharePrefs;
    }

    public final Function0<Unit> getCallBackUpdate() {
        return callBackUpdate;
    }

    @Override
    public void initialize() {
        DialogChooseTempUnitBinding viewBinding = getViewBinding();
        viewBinding.tvTempC.setText(requireContext().getString(R.string.celsius) + " ("+ FuncSharedPref.getTempCelsius(requireContext())+")");
        viewBinding.tvTempF.setText(requireContext().getString(R.string.fahrenheit) + " ("+ FuncSharedPref.getTempFahrenheit(requireContext()) +")");
        // Only one check icon is set here, and the other row keeps its layout default.
        if (BooleanExt.isTrue(appSharePrefs.isFahrenheitMode())) {
            viewBinding.ivCheckTempF.setBackground(requireContext().getDrawable(R.drawable.ic_check_radio));
        } else {
            viewBinding.ivCheckTempC.setBackground(requireContext().getDrawable(R.drawable.ic_check_radio));
        }
        viewBinding.layoutTempC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written before the callback runs, so the callback sees the new
                // mode.
                appSharePrefs.setFahrenheitMode(Boolean.FALSE);
                dismiss();
                getCallBackUpdate().invoke();
            }
        });

        viewBinding.layoutTempF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appSharePrefs.setFahrenheitMode(Boolean.TRUE);
                dismiss();
                getCallBackUpdate().invoke();
            }
        });
    }

    @Override
    public DialogChooseTempUnitBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogChooseTempUnitBinding.inflate(inflater);
    }
}
