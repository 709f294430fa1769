/*
 * Passes the host's "init" call to AdManager.init with the context's activity and the first
 * argument read as a boolean. Any failure is logged and the call returns null, as does success.
 */
package com.tortaza.mylibrary;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Bound as "init" in AdContext. Its first argument is isDebug, read as a boolean.
 */
public class AdInitFunction implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] frObjects) {
        Log.e(AdManager.TAG, "AdInitFunction--call()");
        try {
            AdManager.getInstance().init(freContext.getActivity(), frObjects[0].getAsBool());
        } catch (Exception e) {
            // This is reached on a missing argument (index out of bounds), a null argument or a
            // non-boolean value, so the host sees only null.
            Log.e(AdManager.TAG, "error：", e);
        }
        return null;
    }
}
