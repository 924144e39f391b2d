// Stand-in for GSYVideoPlayer's player manager (outside code, no registry serves it).
package com.shuyu.gsyvideoplayer;

import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    /** The views that StandardGSYVideoPlayer.startPlayLogic has started. */
    public static final List<VideoView> playing = new ArrayList<>();

    public static void releaseAllVideos() {
        for (VideoView view : playing) {
            view.stopPlayback();
        }
        playing.clear();
    }
}
