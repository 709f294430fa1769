// Stand-in for the AIR runtime's AndroidActivityWrapper: the host's side sets the activity and
// delivers lifecycle states to the listeners.
package com.adobe.air;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AndroidActivityWrapper {
    public enum ActivityState { STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED }

    private static final AndroidActivityWrapper wrapper = new AndroidActivityWrapper();
    public final List<ActivityResultCallback> resultListeners = new ArrayList<>();
    public final List<StateChangeCallback> stateListeners = new ArrayList<>();
    private Activity activity;

    public static AndroidActivityWrapper GetAndroidActivityWrapper() {
        return wrapper;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setState(ActivityState state) {
        for (StateChangeCallback listener : new ArrayList<>(stateListeners)) {
            listener.onActivityStateChanged(state);
        }
    }

    /**
     * Listeners added here are only stored, and this stub never calls them, while the AIR runtime
     * passes each activity result on.
     */
    public void addActivityResultListener(ActivityResultCallback listener) {
        resultListeners.add(listener);
    }

    public void removeActivityResultListener(ActivityResultCallback listener) {
        resultListeners.remove(listener);
    }

    public void addActivityStateChangeListner(StateChangeCallback listener) {
        stateListeners.add(listener);
    }

    public void removeActivityStateChangeListner(StateChangeCallback listener) {
        stateListeners.remove(listener);
    }
}
