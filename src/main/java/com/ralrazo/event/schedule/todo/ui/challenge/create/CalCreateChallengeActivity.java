/*
 * Shows the first step of creating a challenge. Six category tiles are filled with a background
 * image, a label, a TypeCategoryChallenge and a text color. Two rows open CalNewChallengeActivity,
 * one in habit mode and one in one-time mode. initialize runs initImage and then initOnClick on
 * the binding that inflateViewBinding creates. The only data this screen passes forward is the
 * IS_HABIT flag in the launch Intent.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.create;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.model.TypeCategoryChallenge;
import com.ralrazo.event.schedule.todo.databinding.ActivityCreateChallengeBinding;
import com.ralrazo.event.schedule.todo.extension.ActivityExt;
import com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.CreateChallengeViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class CalCreateChallengeActivity extends Hilt_CalCreateChallengeActivity<CreateChallengeViewModel, ActivityCreateChallengeBinding> {
    /**
     * Reflection.getOrCreateKotlinClass turns the Java class of the view model into the KClass
     * that the Hilt base and BaseActivity constructors take.
     */
    public CalCreateChallengeActivity() {
        super(Reflection.getOrCreateKotlinClass(CreateChallengeViewModel.class));
    }

    @Override
    public void initialize() {
        // The tiles are set up before the click listeners; both steps read the same binding
        // through getViewBinding.
        initImage();
        initOnClick();
    }

    @Override
    public ActivityCreateChallengeBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityCreateChallengeBinding.inflate(layoutInflater);
    }

    private void initImage() {
        ActivityCreateChallengeBinding binding = getViewBinding();
        // Every tile gets the same "#3E3E3E" color string and this activity as context. Only the
        // drawable, the label and the TypeCategoryChallenge differ between the six calls.
        binding.itemEatHealthy.setData(R.drawable.bg_eat_healthy, getString(R.string.eat_healthy), TypeCategoryChallenge.EAT_HEALTHY, "#3E3E3E", this);
        binding.itemSelf.setData(R.drawable.bg_self_relax, getString(R.string.self_relax), TypeCategoryChallenge.SELF_RELAX, "#3E3E3E", this);
        binding.itemBeActive.setData(R.drawable.bg_be_active, getString(R.string.be_active_my_way), TypeCategoryChallenge.BE_ACTIVE, "#3E3E3E", this);
        binding.itemBeWeird.setData(R.drawable.bg_be_weird, getString(R.string.be_weird_be_you), TypeCategoryChallenge.BE_WEIRD, "#3E3E3E", this);
        binding.itemConnect.setData(R.drawable.bg_connect, getString(R.string.connect_with_others), TypeCategoryChallenge.CONNECT, "#3E3E3E", this);
        binding.itemSelfImpove.setData(R.drawable.bg_improve, getString(R.string.self_improvement), TypeCategoryChallenge.SELF_IMPROVE, "#3E3E3E", this);
    }

    private void initOnClick() {
        ActivityCreateChallengeBinding binding = getViewBinding();
        // Tapping the regular-habit row starts CalNewChallengeActivity with IS_HABIT set to true.
        binding.llRegularHabit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalCreateChallengeActivity activity = CalCreateChallengeActivity.this;
                Pair[] pairs = new Pair[]{TuplesKt.to(IntentConstant.IS_HABIT, true)};
                Intent intent = new Intent(activity, CalNewChallengeActivity.class);
                // The single-pair array is copied and passed as the varargs list of
                // ActivityExt.putExtras, which puts the pair on the Intent before the launch.
                ActivityExt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
                activity.startActivity(intent);
            }
        });
        // This row does the same launch as the habit row, but with IS_HABIT set to false, so the
        // next screen is set up for a one-time challenge.
        binding.llOneTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalCreateChallengeActivity activity = CalCreateChallengeActivity.this;
                Pair[] pairs = new Pair[1];
                pairs[0] = TuplesKt.to(IntentConstant.IS_HABIT, false);
                Intent intent = new Intent(activity, CalNewChallengeActivity.class);
                ActivityExt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
                activity.startActivity(intent);
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes this screen without starting any other activity.
                finish();
            }
        });
    }
}
