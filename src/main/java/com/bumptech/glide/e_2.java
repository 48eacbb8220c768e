package com.bumptech.glide;

import android.view.View;

import gesture.PinchDetector;

/**
 * The app's listener base for PinchDetector (not a Glide class): J when a two-finger gesture
 * begins, I for each move while it lasts.
 */
public abstract class e_2 {

    public e_2(int unused) {
    }

    public void I(View view, PinchDetector detector) {
    }

    public void J(PinchDetector detector) {
    }
}
