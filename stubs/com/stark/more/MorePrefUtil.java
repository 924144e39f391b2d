// Stand-in for the app maker's "more" module preferences (outside code, no registry serves it).
package com.stark.more;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The personal-recommendation switch; on until the user turns it off in the settings. */
public class MorePrefUtil {
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("more_pref", Context.MODE_PRIVATE);
    }

    public static boolean showPersonalRecommend() {
        return prefs().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommend(boolean show) {
        prefs().edit().putBoolean(KEY_PERSONAL_RECOMMEND, show).apply();
    }
}
