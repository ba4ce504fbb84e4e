/*
 * Switches between three child views of events (a list, a single day and a week), which are
 * stacked in the vpViewMode container. The tvList, tvDay and tvWeek labels act as tabs.
 * scrollToIndex adds all three children hidden in one transaction and then shows the one for the
 * requested position. Later tab clicks go through showFragment, which hides all three and shows
 * one. Each switch also recolours the labels so only the chosen one is white and selected. Child
 * transactions go through the activity's fragment manager, not this fragment's child manager.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.common.base.BaseFragment;
import com.ralrazo.event.schedule.todo.databinding.FragmentShowModeEventBinding;
import com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day.FragmentEventInDay;
import com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week.EventInWeekFragment;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public class FragmentShowModeEvent extends BaseFragment<EmptyViewModel, FragmentShowModeEventBinding> {
    /**
     * The three children are created once with this fragment and reused. showFragment, the tab
     * handlers and scrollToIndex all refer to these same instances, so changing mode hides and
     * shows them rather than recreating them.
     */
    private final FragmentListInDay fragmentList = new FragmentListInDay();
    private final FragmentEventInDay fragmentEvent = new FragmentEventInDay();
    private final EventInWeekFragment fragmentWeek = new EventInWeekFragment();
    /**
     * Optional hook that the back icon runs before the activity finishes; when it is null, nothing
     * extra runs.
     */
    private Function0<Unit> callBackPopStack;

    public FragmentShowModeEvent() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    @Override
    public FragmentShowModeEventBinding inflateViewBinding(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container) {
        return FragmentShowModeEventBinding.inflate(inflater);
    }

    private void initOnClick() {
        getViewBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCallBackPopStack() != null){
                    getCallBackPopStack().invoke();
                }
                // The host activity is finished whether or not a callback was set.
                requireActivity().finish();
            }
        });

        // Each tab handler shows its own child and paints its own label white and selected. It
        // paints the other two labels black and unselected, matching what scrollToIndex does for
        // the same mode.
        getViewBinding().tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(getFragmentEvent());
                getViewBinding().tvDay.setTextColor(requireContext().getColor(R.color.colorWhite));
                getViewBinding().tvDay.setSelected(true);

                getViewBinding().tvList.setTextColor(requireContext().getColor(R.color.colorBlack));
                getViewBinding().tvList.setSelected(false);

                getViewBinding().tvWeek.setTextColor(requireContext().getColor(R.color.colorBlack));
                getViewBinding().tvWeek.setSelected(false);
            }
        });
        getViewBinding().tvList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(getFragmentList());
                getViewBinding().tvDay.setTextColor(requireContext().getColor(R.color.colorBlack));
                getViewBinding().tvDay.setSelected(false);

                getViewBinding().tvList.setTextColor(requireContext().getColor(R.color.colorWhite));
                getViewBinding().tvList.setSelected(true);

                getViewBinding().tvWeek.setTextColor(requireContext().getColor(R.color.colorBlack));
                getViewBinding().tvWeek.setSelected(false);
            }
        });
        getViewBinding().tvWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(getFragmentWeek());
                getViewBinding().tvDay.setTextColor(requireContext().getColor(R.color.colorBlack));
                getViewBinding().tvDay.setSelected(false);

                getViewBinding().tvList.setTextColor(requireContext().getColor(R.color.colorBlack));
                getViewBinding().tvList.setSelected(false);

                getViewBinding().tvWeek.setTextColor(requireContext().getColor(R.color.colorWhite));
                getViewBinding().tvWeek.setSelected(true);
            }
        });

    }

    /**
     * Hiding all three first leaves the given fragment as the only visible child, whichever one
     * was visible before. Commits on the activity's manager run in order, so a switch made after
     * scrollToIndex acts on children that have already been added.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.hide(fragmentList);
        transaction.hide(fragmentEvent);
        transaction.hide(fragmentWeek);
        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * Only wires the click listeners. No child is added or shown until the host calls
     * scrollToIndex.
     */
    @Override
    public void initialize() {
        initOnClick();
    }

    /**
     * The host calls this after the fragment is attached. With no activity it returns without
     * adding or showing anything.
     */
    public void scrollToIndex(int position) {
        if (getActivity() != null) {
            // Adds all three children hidden in a single transaction, so that showFragment can
            // later toggle them with hide and show. The tags let them be looked up by name in the
            // activity's manager.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.vpViewMode, fragmentList, "fragmentList")
                    .hide(fragmentList)
                    .add(R.id.vpViewMode, fragmentEvent, "fragmentEvent")
                    .hide(fragmentEvent)
                    .add(R.id.vpViewMode, fragmentWeek, "fragmentWeek")
                    .hide(fragmentWeek)
                    .commit();

            Fragment fragment;
            // Any exception from switching or recolouring is caught and dropped. The children then
            // stay as added, all hidden.
            try {
                // Positions map to modes as 0 list, 1 week and 2 day. For example, pos 1 shows
                // fragmentWeek and selects tvWeek. Any other value leaves all three children
                // hidden and the labels unchanged.
                if (position == 0) {
                    fragment = fragmentList;
                    showFragment(fragment);
                    getViewBinding().tvDay.setTextColor(requireContext().getColor(R.color.colorBlack));
                    getViewBinding().tvDay.setSelected(false);

                    getViewBinding().tvList.setTextColor(requireContext().getColor(R.color.colorWhite));
                    getViewBinding().tvList.setSelected(true);

                    getViewBinding().tvWeek.setTextColor(requireContext().getColor(R.color.colorBlack));
                    getViewBinding().tvWeek.setSelected(false);
                } else if (position == 1) {
                    fragment = getFragmentWeek();
                    showFragment(fragment);

                    getViewBinding().tvDay.setTextColor(requireContext().getColor(R.color.colorBlack));
                    getViewBinding().tvDay.setSelected(false);

                    getViewBinding().tvList.setTextColor(requireContext().getColor(R.color.colorBlack));
                    getViewBinding().tvList.setSelected(false);

                    getViewBinding().tvWeek.setTextColor(requireContext().getColor(R.color.colorWhite));
                    getViewBinding().tvWeek.setSelected(true);
                } else if (position == 2) {
                    fragment = getFragmentEvent();
                    showFragment(fragment);
                    getViewBinding().tvDay.setTextColor(requireContext().getColor(R.color.colorWhite));
                    getViewBinding().tvDay.setSelected(true);

                    getViewBinding().tvList.setTextColor(requireContext().getColor(R.color.colorBlack));
                    getViewBinding().tvList.setSelected(false);

                    getViewBinding().tvWeek.setTextColor(requireContext().getColor(R.color.colorBlack));
                    getViewBinding().tvWeek.setSelected(false);

                }
            } catch (Exception ignore) {

            }
        }
    }

    public Function0<Unit> getCallBackPopStack() {
        return callBackPopStack;
    }

    public void setCallBackPopStack(Function0<Unit> callBackPopStack) {
        this.callBackPopStack = callBackPopStack;
    }

    /**
     * These getters return the same child instances that the tab handlers and showFragment toggle.
     */
    public FragmentListInDay getFragmentList() {
        return fragmentList;
    }

    public FragmentEventInDay getFragmentEvent() {
        return fragmentEvent;
    }

    public EventInWeekFragment getFragmentWeek() {
        return fragmentWeek;
    }
}
