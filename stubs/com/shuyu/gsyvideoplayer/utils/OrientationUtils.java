// Stand-in for GSYVideoPlayer's screen-rotation helper (outside code, no registry serves it).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
    }

    /** Turns the screen between portrait and landscape. */
    public void resolveByClick() {
        mActivity.setRequestedOrientation(
                mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** The stand-in listens to no orientation sensor, so there is nothing to release. */
    public void releaseListener() {
    }
}
