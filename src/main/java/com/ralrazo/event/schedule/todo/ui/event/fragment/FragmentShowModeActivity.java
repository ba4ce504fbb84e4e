/*
 * Hosts one FragmentShowModeEvent in the flShowMode container. After a short delay it tells that
 * fragment which view mode to open, using the "pos" intent extra. The view model is
 * EmptyViewModel, so the screen's state lives in the hosted fragment.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.app.MyApp;
import com.ralrazo.event.schedule.todo.databinding.ActivityFragmentShowModeBinding;
import com.ralrazo.event.schedule.todo.extension.HandlerExt;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class FragmentShowModeActivity extends Hilt_FragmentShowModeActivity<EmptyViewModel, ActivityFragmentShowModeBinding> {
    FragmentShowModeEvent fragShowMode;

    public FragmentShowModeActivity() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    @Override
    public ActivityFragmentShowModeBinding inflateViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityFragmentShowModeBinding.inflate(inflater);
    }

    @Override
    public void initialize() {
        MyApp.getInstance().firebaseShowEvent("FragmentShowModeActivity");

        // A missing extra defaults to 0, which scrollToIndex treats as list mode; 1 opens week
        // mode and 2 opens day mode.
        int pos = getIntent().getIntExtra("pos", 0);
        fragShowMode = new FragmentShowModeEvent();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The add is committed from a task posted to the main looper, so it runs only after
        // initialize has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                transaction.add(R.id.flShowMode, fragShowMode).commit();

            }
        });
        // The 200 ms wait lets the posted commit attach the fragment before scrollToIndex adds the
        // fragment's children. If the fragment still has no activity, scrollToIndex does nothing.
        HandlerExt.runDelayed(200L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                fragShowMode.scrollToIndex(pos);
                return Unit.INSTANCE;
            }
        });


    }
}
