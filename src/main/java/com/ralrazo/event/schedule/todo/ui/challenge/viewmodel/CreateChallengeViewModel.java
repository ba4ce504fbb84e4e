/*
 * Holds the color and icon chosen for a challenge on the create screen and publishes them for the
 * screen to observe. initColor and initIconEatHeal fill the two choice lists. initColorAndIconTask
 * then either copies the values from an existing model or picks them at random from those lists.
 * It must therefore run after both init methods, because a random pick from an empty list throws.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.viewmodel;

import android.content.Context;
import android.graphics.Color;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.common.base.BaseViewModel;
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;
import com.ralrazo.event.schedule.todo.utils.liveData.SingleLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

@HiltViewModel
public class CreateChallengeViewModel extends BaseViewModel {
    /**
     * Written only by initColorAndIconTask; it holds a parsed ARGB color int.
     */
    private final SingleLiveData<Integer> currentColor = new SingleLiveData<>();
    private final SingleLiveData<Integer> currentIcon = new SingleLiveData<>();


    /**
     * The init methods append on every call, so calling one twice leaves duplicate entries and
     * skews random picks.
     */
    private final ArrayList<Integer> listColor = new ArrayList<>();
    private final ArrayList<Integer> listIcon = new ArrayList<>();



    @Inject
    public CreateChallengeViewModel() {

    }

    public SingleLiveData<Integer> getCurrentColor() {
        return currentColor;
    }

    public SingleLiveData<Integer> getCurrentIcon() {
        return currentIcon;
    }

    public ArrayList<Integer> getListColor() {
        return listColor;
    }

    public ArrayList<Integer> getListIcon() {
        return listIcon;
    }

    public void initColor(Context context){
        // Each color resource is read as text and parsed. Color.parseColor throws
        // IllegalArgumentException on text it cannot read.
        listColor.add(Color.parseColor(context.getResources().getString(R.color.challenge_1)));
        listColor.add( Color.parseColor(context.getResources().getString(R.color.challenge_2)));
        listColor.add( Color.parseColor(context.getResources().getString(R.color.challenge_3)));
        listColor.add( Color.parseColor(context.getResources().getString(R.color.challenge_4)));
        listColor.add( Color.parseColor(context.getResources().getString(R.color.challenge_5)));
        listColor.add( Color.parseColor(context.getResources().getString(R.color.challenge_6)));
    }

    /**
     * Adds twelve drawable ids in a fixed order, forming the pool for random icon picks.
     */
    public void initIconEatHeal(){
        listIcon.add(R.drawable.ic_challenge_1_item_1);
        listIcon.add(R.drawable.ic_challenge_1_item_2);
        listIcon.add(R.drawable.ic_challenge_1_item_3);
        listIcon.add(R.drawable.ic_challenge_1_item_4);
        listIcon.add(R.drawable.ic_challenge_1_item_5);
        listIcon.add(R.drawable.ic_challenge_1_item_6);
        listIcon.add(R.drawable.ic_challenge_1_item_7);
        listIcon.add(R.drawable.ic_challenge_1_item_8);
        listIcon.add(R.drawable.ic_challenge_1_item_9);
        listIcon.add(R.drawable.ic_challenge_1_item_10);
        listIcon.add(R.drawable.ic_challenge_1_item_11);
        listIcon.add(R.drawable.ic_challenge_1_item_12);
    }

    public void initColorAndIconTask(ChallengeModel challengeModel){
        if(challengeModel==null){
            // CollectionsKt.random throws NoSuchElementException if the list is empty, so a null
            // model needs both lists filled first.
            currentColor.setValue(CollectionsKt.random(listColor, Random.Default));
            currentIcon.setValue(CollectionsKt.random(listIcon, Random.Default));
        }else{
            // The stored raw color must be a string that Color.parseColor accepts, or this line
            // throws.
            currentColor.setValue(Color.parseColor(challengeModel.getRawColor()));
            // getResId looks the stored icon value up in R.drawable. When it returns null, the
            // else branch falls back to a random icon from listIcon.
            if(FuncSharedPref.getResId(String.valueOf(challengeModel.getRawIcon()), R.drawable.class) !=null){
                Integer idIcon = FuncSharedPref.getResId(String.valueOf(challengeModel.getRawIcon()), R.drawable.class);
                currentIcon.setValue(idIcon);
            }else{
                currentIcon.setValue(CollectionsKt.random(listIcon, Random.Default));

            }

        }
    }
}
