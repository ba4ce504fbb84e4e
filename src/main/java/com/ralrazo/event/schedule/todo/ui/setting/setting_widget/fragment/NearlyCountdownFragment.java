/*
 * Renders a preview of the nearly-countdown widget's background on the widget settings screen as a
 * rounded gradient from top to bottom. The colour comes from one of two sources: a preset index
 * resolved to hex strings by the hosting SettingWidgetActivity, or a raw colour string. initialize
 * seeds the choice from the ColorWidget saved in app preferences. The activity can then change it
 * with setIndexChooseColor or setChooseColor, each of which redraws straight away. Every lookup
 * casts requireActivity(), so the fragment only works inside a SettingWidgetActivity.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrazo.event.schedule.todo.data.model.ColorWidget;
import com.ralrazo.event.schedule.todo.databinding.FragmentNearlyCountdownBinding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetActivity;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class NearlyCountdownFragment extends Hilt_NearlyCountdownFragment<EmptyViewModel, FragmentNearlyCountdownBinding> {

    /**
     * Preset index. The value -1 means no preset is chosen and the raw string below applies.
     */
    private int currentIndexChooseColor = -1;
    /**
     * Raw hex colour, used only while the index is -1. An empty string leaves the preview white.
     */
    private String currentChooseColor = "";

    public NearlyCountdownFragment() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    @NonNull
    @Override
    public FragmentNearlyCountdownBinding inflateViewBinding(@NonNull LayoutInflater lf, @Nullable ViewGroup vg) {
        // The parent vg is not passed to inflate.
        return FragmentNearlyCountdownBinding.inflate(lf);
    }

    @Override
    public void initialize() {
        ColorWidget nearlyCountdownColorWidget = getAppSharePrefs().getNearlyCountdownColorWidget();
        if (nearlyCountdownColorWidget != null){
            // If the saved widget matches no preset (the result is -1), its start colour string
            // becomes the chosen colour, so only one of the two fields is active.
            setCurrentIndexChooseColor(((SettingWidgetActivity)requireActivity()).getIndexColorWithColorWidget(nearlyCountdownColorWidget));
            if (getCurrentIndexChooseColor() == -1){
                setCurrentChooseColor(nearlyCountdownColorWidget.getStartColor());
            }
        }
        setBackgroundCalendarColor();
    }

    /**
     * Builds the gradient from the current choice. For example, a preset whose end colour is null
     * gives a flat fill, because the start hex is parsed for both ends.
     */
    private void setBackgroundCalendarColor() {
        int startColor = Color.WHITE;
        int endColor = Color.WHITE;
        if (currentIndexChooseColor != -1) {
            String hexStartColor = ((SettingWidgetActivity) requireActivity()).getStartColor(currentIndexChooseColor);
            // An unreadable hex string makes Color.parseColor throw IllegalArgumentException, and
            // these calls sit outside the try further down.
            startColor = Color.parseColor(hexStartColor);
            String hexEndColor = ((SettingWidgetActivity) requireActivity()).getEndColor(currentIndexChooseColor);
            endColor = hexEndColor == null ? Color.parseColor(hexStartColor) : Color.parseColor(hexEndColor);
        } else {
            if (currentChooseColor.length() > 0) {
                startColor = Color.parseColor(currentChooseColor);
                endColor = Color.parseColor(currentChooseColor);
            }
        }
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{startColor, endColor});
        gd.setCornerRadius(50f);
        try {
            // Exceptions from applying the drawable are swallowed, leaving the previous
            // background.
            getViewBinding().llView.setBackgroundDrawable(gd);
        } catch (Exception e) {
        }
    }

    public String getCurrentChooseColor() {
        return currentChooseColor;
    }

    public int getCurrentIndexChooseColor() {
        return currentIndexChooseColor;
    }

    /**
     * Picks a raw colour, forcing the index to -1 so it takes effect, and redraws.
     */
    public void setChooseColor(String color) {
        currentIndexChooseColor = -1;
        currentChooseColor = color;
        setBackgroundCalendarColor();
    }

    /**
     * Plain setter that neither redraws nor clears the index. initialize uses it only after the
     * index resolved to -1.
     */
    public void setCurrentChooseColor(String currentChooseColor) {
        this.currentChooseColor = currentChooseColor;
    }

    public void setCurrentIndexChooseColor(int currentIndexChooseColor) {
        this.currentIndexChooseColor = currentIndexChooseColor;
    }

    public void setIndexChooseColor(int index) {
        // Picks a preset, blanks the raw string so both never apply together, and redraws.
        currentIndexChooseColor = index;
        currentChooseColor = "";
        setBackgroundCalendarColor();
    }
}
