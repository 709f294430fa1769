// Stand-in for the HMS Agent, Huawei's sign-in service: logs in the account the host's side sets.
package com.huawei.android.hms.agent;

import android.app.Activity;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;

public final class HMSAgent {
    public static void connect(Activity activity, ConnectHandler handler) {
        handler.onConnect(activity == null ? -1 : 0);
    }

    public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
        handler.onResult(activity == null ? -1 : 0);
    }

    public static final class Game {
        public static GameUserData account;
        public static LoginHandler loginHandler;
        public static boolean floatWindowShown;

        /**
         * Answers at once from account and ignores forceLogin, whereas the real HMS Agent signs
         * the player in and may show a sign-in screen.
         */
        public static void login(LoginHandler handler, int forceLogin, Activity activity) {
            loginHandler = handler;
            boolean in = account != null && activity != null;
            handler.onResult(in ? 0 : -1, in ? account : null);
        }

        public static void showFloatWindow(Activity activity) {
            floatWindowShown = activity != null;
        }

        public static void hideFloatWindow(Activity activity) {
            floatWindowShown = false;
        }
    }
}
