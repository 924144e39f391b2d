package video.frames;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What FrameExtractor takes from a video (times in ms) and the frames it puts out.
 */
public class FrameParams {
    public long totalMs;
    public long startMs;
    public long endMs;
    public int segments;
    /**
     * Filled off the UI thread while FrameStripView draws it.
     */
    public final List<Frame> frames = new CopyOnWriteArrayList<>();

    /**
     * A recycled bitmap is skipped when drawn, so a frame can stay listed after its bitmap is
     * recycled.
     */
    public static class Frame {
        /**
         * Where FrameStripView draws the bitmap, in view coordinates.
         */
        public final Rect rect;
        public final Bitmap bitmap;

        public Frame(Rect rect, Bitmap bitmap) {
            this.rect = rect;
            this.bitmap = bitmap;
        }
    }
}
