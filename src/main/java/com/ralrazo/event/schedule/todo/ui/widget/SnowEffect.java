/*
 * Places one flake ImageView at a random spot in parent and moves it on each update call, wrapping
 * it back past the far screen edges. A random depth, distance, sets the flake's size, transparency
 * and speed together, so near flakes are bigger, more opaque and faster.
 */
package com.ralrazo.event.schedule.todo.ui.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Random;

public class SnowEffect {

    float screenW, screenH, randomParam, distance;
    ViewGroup parent;
    int[] snowRes;
    ImageView iv;
    int windSpeed, fallingSpeed = 6;

    public SnowEffect(Context context, float screenW, float screenH, ViewGroup parent, int[] snowRes) {
        this.screenW = screenW;
        this.screenH = screenH;
        this.parent = parent;
        this.snowRes = snowRes;
        iv = new ImageView(context);
        distance = 0.7f;
        randomParam = new Random().nextFloat() * 0.6f - 0.3f;
        // distance falls in [0.5, 1.0). With screenH 2000, a flake at 0.5 is 120 px wide with
        // alpha 0.65, and one at 1.0 is 60 px wide with alpha 0.3.
        distance = new Random().nextFloat() * 0.5f + 0.5f;
        iv.setBackgroundResource(snowRes[new Random().nextInt(snowRes.length)]);
        parent.addView(iv);
        // The view only has layout params after addView, so the sizing must come after that call.
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        lp.height = (int) (screenH * 0.03 / distance);
        iv.getLayoutParams().width = (int) (screenH * 0.03 / distance);
        iv.setAlpha((float) (1 - 0.7 * distance));
        iv.setTranslationX(new Random().nextFloat() * screenW);
        iv.setTranslationY(new Random().nextFloat() * screenH);
        iv.setRotation(new Random().nextFloat() * 360);

    }

    public void clearIV() {
        parent.removeView(iv);
    }

    public ViewGroup getParent() {
        return parent;
    }

    public int[] getSnowRes() {
        return snowRes;
    }

    public void update() {
        // Each step is (1 - 0.7 × distance) × speed. With fallingSpeed 6, a flake falls 3.9 px per
        // call at distance 0.5 and 1.8 px at 1.0. windSpeed starts at 0, so there is no sideways
        // drift unless it is set.
        iv.setTranslationY((float) (iv.getTranslationY() + ((1 - 0.7 * distance) * fallingSpeed)));
        iv.setTranslationX((float) (iv.getTranslationX() + ((1 - 0.7 * distance) * windSpeed)));
        if (iv.getTranslationY() > screenH) {
            iv.setTranslationY(iv.getTranslationY() - screenH);
        }
        if (iv.getTranslationX() > screenW) {
            iv.setTranslationX(iv.getTranslationX() - screenW);
        }
        iv.setRotation(iv.getRotation() + randomParam * 5);
    }
}
