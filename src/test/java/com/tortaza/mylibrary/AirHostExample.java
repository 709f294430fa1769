/*
 * Runs the extension as an AIR host would, driven by system properties, and prints each step to
 * standard output. It signs in an optional player and creates a context through AdExtension. It
 * then walks the "calls" words in order, so later words see the state earlier ones left. Ends with
 * a summary of permissions and views before disposing the extension.
 */
package com.tortaza.mylibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GameUserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The AIR host's part. -Dplayer=NAME:ISAUTH signs a player in. -Dcalls holds words: a function name
 * and its argument after a colon, a lifecycle state, dispose, onChange (account switch) or detach.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
    @Test
    public void run() {
        // Sends the log calls to standard output so the run shows the extension's own log lines.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
        wrapper.setActivity(activity);
        // "NAME:1" splits into two parts. Any other shape, including the empty default, leaves the
        // account as it is.
        String[] player = System.getProperty("player", "").split(":");
        if (player.length == 2) {
            // The name serves as both display name and player id, with level 1. A non-numeric
            // ISAUTH throws NumberFormatException.
            HMSAgent.Game.account = new GameUserData(player[0], player[0], Integer.valueOf(player[1]), 1);
        }
        AdExtension extension = new AdExtension();
        extension.initialize();
        FREContext context = extension.createContext("");
        // Trimming first avoids a leading empty word. An empty property still yields one empty
        // word, which the last branch skips.
        for (String word : System.getProperty("calls", "").trim().split("\\s+")) {
            // The limit of 2 keeps later colons in the argument, so "loadInterstitial:pos:1"
            // passes "pos:1".
            String[] call = word.split(":", 2);
            // No colon gives a null argument. "true" or "false" become booleans, as init reads
            // with getAsBool, and anything else becomes a string.
            FREObject arg = call.length < 2 ? null : call[1].matches("true|false")
                    ? FREObject.newObject(Boolean.parseBoolean(call[1])) : FREObject.newObject(call[1]);
            // Bound function names are tried before the keywords, so a function named like a
            // keyword would win.
            FREFunction function = context.getFunctions().get(call[0]);
            if (function != null) {
                FREObject result = function.call(context, new FREObject[]{arg});
                System.out.println(word + " returned " + (result == null ? null : result.getAsString()));
            } else if (word.equals("dispose")) {
                context.dispose();
            } else if (word.equals("onChange")) {
                HMSAgent.Game.loginHandler.onChange();
            } else if (word.equals("detach")) {
                wrapper.setActivity(null);
            } else if (!word.isEmpty()) {
                // Any other word must be an ActivityState name. An unknown word throws
                // IllegalArgumentException and ends the run.
                wrapper.setState(AndroidActivityWrapper.ActivityState.valueOf(word));
                System.out.println(word + ": float window shown " + HMSAgent.Game.floatWindowShown);
            }
        }
        // Reports whether any permission was requested and how many views, such as banner
        // containers, the content view holds.
        System.out.println("permissions asked: " + (shadowOf(activity).getLastRequestedPermission() != null)
                + ", views: " + ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        extension.dispose();
    }
}
