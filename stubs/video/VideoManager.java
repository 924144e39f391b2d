// Stand-in for GSYVideoPlayer's player manager (outside code, no registry serves it).
package video;

import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

public class VideoManager {
    /** The views that StandardGSYVideoPlayer.startPlayLogic has started. */
    public static final List<VideoView> playing = new ArrayList<>();

    public static void releaseAll() {
        for (VideoView view : playing) {
            view.stopPlayback();
        }
        playing.clear();
    }
}
