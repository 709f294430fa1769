/*
 * Robolectric tests that drive the extension the way the AIR host does. Each test builds a real
 * activity, hands it to the shared AndroidActivityWrapper, creates a context through AdExtension
 * and calls its bound functions by name. The tests check results, requested permissions, views and
 * log lines. HMSAgent's static account decides whether login succeeds. Lifecycle states are pushed
 * through wrapper.setState to reach the context's listeners.
 */
package com.tortaza.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.AndroidActivityWrapper.ActivityState;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GameUserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdExtensionTest {
    /**
     * The wrapper is a static singleton, so its listener lists and activity carry over between
     * tests unless stop() disposes the context.
     */
    private final AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
    private Activity activity;
    private FREContext context;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        wrapper.setActivity(activity);
        // HMSAgent.Game fields are static and outlive a test. Clearing the account makes login
        // fail with -1 unless a test sets a player.
        HMSAgent.Game.account = null;
        // Creating the context is what registers it with the wrapper, checked in the first test.
        context = new AdExtension().createContext("");
    }

    @After
    public void stop() {
        // Disposing here removes the context from the shared wrapper, so later tests do not get
        // states from an old context.
        context.dispose();
    }

    private FREObject call(String name, FREObject arg) {
        // Throws a NullPointerException if no function is bound under the name. Every call passes
        // exactly one argument, which may be null.
        return context.getFunctions().get(name).call(context, new FREObject[]{arg});
    }

    private boolean logged(String message) {
        // Matches by prefix on the AdManager.TAG logs, so "game login check sign" also matches
        // longer lines that carry result codes.
        return ShadowLog.getLogsForTag(AdManager.TAG).stream().anyMatch(item -> item.msg.startsWith(message));
    }

    @Test
    public void startRegistersContextForResultsAndStates() {
        assertTrue(context instanceof AdContext);
        assertTrue(wrapper.resultListeners.contains(context) && wrapper.stateListeners.contains(context));
    }

    @Test
    public void initAsksPermissionsConnectsAndChecksSignOfAuthorisedPlayer() {
        // An isAuth of 1 marks the player as authorised, which is what makes the test expect the
        // sign check after login.
        HMSAgent.Game.account = new GameUserData("Alice", "p1", 1, 3);
        call("init", FREObject.newObject(true));
        // No permissions were granted, so all three that the next test grants are requested
        // together.
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        // HMSAgent.connect and checkUpdate report 0 because an activity is set.
        assertTrue(logged("HMS connect end:0") && logged("check app update rst:0"));
        assertTrue(logged("game login: onResult: retCode=0  user=Alice|p1|1|3"));
        assertTrue(logged("game login check sign: onResult: retCode=0"));
    }

    @Test
    public void initWithGrantedPermissionsAndUnauthorisedPlayerAsksAndChecksNothing() {
        // With all three granted up front, init must not request any, so the last requested
        // permission stays null.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET");
        // isAuth 0: login succeeds, but no sign check may follow.
        HMSAgent.Game.account = new GameUserData("Bob", "p2", 0, 1);
        call("init", FREObject.newObject(false));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(logged("game login: onResult: retCode=0  user=Bob"));
        assertFalse(logged("game login check sign"));
    }

    @Test
    public void failedLoginLogsItsCodeAndAccountSwitchLogsInAgain() {
        // The account was cleared in start(), so HMSAgent.Game.login answers -1 with no user data.
        call("init", FREObject.newObject(true));
        assertTrue(logged("game login: onResult: retCode=-1"));
        assertFalse(logged("game login check sign"));
        HMSAgent.Game.account = new GameUserData("Carol", "p3", 0, 2);
        // login stored the handler in HMSAgent.Game.loginHandler. Calling onChange after setting
        // an account simulates an account switch that must log in again, now with retCode 0.
        HMSAgent.Game.loginHandler.onChange();
        assertTrue(logged("game login: onResult: retCode=0  user=Carol"));
    }

    @Test
    public void eachLoadBannerAddsOneContainerToContent() {
        call("loadBanner", null);
        call("loadBanner", null);
        // Two calls give two children of the content view, so banners are added, not replaced.
        assertEquals(2, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void loadInterstitialIgnoresMissingActivity() {
        // Detaching the activity makes getActivity return null. The call must log and return null
        // rather than throw.
        wrapper.setActivity(null);
        assertNull(call("loadInterstitial", FREObject.newObject("pos_1")));
        assertTrue(logged("Activity is null"));
    }

    @Test
    public void showInterstitialLogsAndReturnsNull() {
        // showInterstitial takes a null argument and still answers null.
        assertNull(call("showInterstitial", null));
        assertTrue(logged("--InterstitialAD:show"));
    }

    @Test
    public void getScreenReturnsScreenSize() {
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Expects the same "WIDTHxHEIGHT" string that ScreenFunction builds from the activity's
        // DisplayMetrics.
        assertEquals(metrics.widthPixels + "x" + metrics.heightPixels, call("getScreen", null).getAsString());
    }

    @Test
    public void lifecycleStatesToggleFloatWindowAndAreLogged() {
        // RESUMED must show HMSAgent's float window and PAUSED hide it, read back through the
        // static floatWindowShown flag.
        wrapper.setState(ActivityState.RESUMED);
        assertTrue(HMSAgent.Game.floatWindowShown);
        wrapper.setState(ActivityState.PAUSED);
        assertFalse(HMSAgent.Game.floatWindowShown);
        // Sends every state once so each lifecycle branch writes its log line. "onDestory" is
        // matched as it is spelled.
        for (ActivityState state : ActivityState.values()) {
            wrapper.setState(state);
        }
        assertTrue(logged("onStart") && logged("onRestart") && logged("onStop") && logged("onDestory"));
    }

    @Test
    public void disposedContextGetsNoStatesAndDisposesTwiceSafely() {
        // A second dispose must not throw. Afterwards the context must be off the result
        // listeners, and RESUMED must log nothing.
        context.dispose();
        context.dispose();
        assertFalse(wrapper.resultListeners.contains(context));
        wrapper.setState(ActivityState.RESUMED);
        assertFalse(logged("onResume"));
    }

    @Test
    public void newJsonStringBuildsTypeAndMsg() {
        // A null or empty type gives null. An empty msg leaves out the "msg" key, and a set msg is
        // added after "type".
        assertNull(AdManager.getInstance().newJsonString(null, "ok"));
        assertNull(AdManager.getInstance().newJsonString("", "ok"));
        assertEquals("{\"type\":\"load\"}", AdManager.getInstance().newJsonString("load", ""));
        assertEquals("{\"type\":\"load\",\"msg\":\"ok\"}", AdManager.getInstance().newJsonString("load", "ok"));
    }
}
