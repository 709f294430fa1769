/*
 * Entry point that the AIR runtime creates: each createContext call returns a new AdContext,
 * whatever contextType holds, and initialize and dispose do nothing.
 */
package com.tortaza.mylibrary;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension's start: the AIR runtime creates it and asks it for the context.
 */
public class AdExtension implements FREExtension {
    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String contextType) {
        Log.e(AdManager.TAG, "AdExtension--createContext()");
        return new AdContext();
    }

    @Override
    public void dispose() {
    }
}
