/*
 * Static shortcut to the activity held by the AIR runtime's AndroidActivityWrapper singleton,
 * returned with no null check.
 */
package com.tortaza.mylibrary;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;

/**
 * Gives the activity that the AIR runtime runs.
 */
public class Applications {
    public static Activity getActivity() {
        return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
    }
}
