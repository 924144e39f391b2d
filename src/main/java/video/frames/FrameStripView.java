package video.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the frames of its params side by side, each in its own rect. The owner sets params before
 * running a FrameExtractor for it.
 */
public class FrameStripView extends View {
    public final String tag = "FrameStripView";
    public final Context context;
    public FrameParams params;
    public int frameWidth;
    public int frameHeight;
    /**
     * Pixels per millisecond of one segment: the strip is (totalMs / segments) * lengthFactor long.
     */
    public float lengthFactor = 0.1f;
    /**
     * Set to end a running extraction; set when the view leaves the window.
     */
    public volatile boolean stopped;

    public FrameStripView(Context context) {
        this(context, null);
    }

    public FrameStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 48 dp, e.g. 96 px at density 2; the height is later replaced by the view's own height.
        frameWidth = frameHeight = (int) (48 * getResources().getDisplayMetrics().density);
    }

    /**
     * Crops the frame to its centre square, so scaling it to a square frame keeps its proportions.
     * Returns a new mutable bitmap, so the scaled copy FrameExtractor makes is never this one.
     */
    public static Bitmap processFrame(FrameStripView owner, Bitmap bmp) {
        // A 640x480 frame gives side 480, drawn at x -80, so only its middle 480 columns land in
        // the square.
        int side = Math.min(bmp.getWidth(), bmp.getHeight());
        Bitmap square = Bitmap.createBitmap(side, side, bmp.getConfig());
        new Canvas(square).drawBitmap(bmp, (side - bmp.getWidth()) / 2f, (side - bmp.getHeight()) / 2f, null);
        return square;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frameHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (params == null) {
            return;
        }
        // The copy-on-write list iterates a snapshot, so frames added meanwhile appear on the next
        // draw.
        for (FrameParams.Frame frame : params.frames) {
            // Drawing a recycled bitmap throws, so such frames are skipped.
            if (!frame.bitmap.isRecycled()) {
                canvas.drawBitmap(frame.bitmap, null, frame.rect, null);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nothing in this view clears the flag, so a reattached view stays stopped.
        stopped = true;
    }
}
