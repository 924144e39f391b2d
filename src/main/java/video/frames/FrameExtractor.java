/*
 * Decodes a strip of thumbnails from a video, given as a URI or a local path, when an observer
 * subscribes. Frames are taken at even time steps, made square and given side-by-side rectangles.
 * Each one is appended to params.frames, which the owner view draws, with a redraw request after
 * each. The owner's stopped flag ends the loop early, and one empty string is emitted when the
 * work finishes.
 */
package video.frames;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import uri.UriUtil;

public class FrameExtractor implements ObservableOnSubscribe<String> {
    public final FrameParams params;
    public final FrameStripView owner;
    public final String path;

    public FrameExtractor(FrameStripView owner, FrameParams params, String path) {
        this.owner = owner;
        this.params = params;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // Clearing old frames makes each run replace the strip instead of adding to it.
        if (params.frames != null && params.frames.size() > 0) {
            params.frames.clear();
        }
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        // The retriever is released however the run ends: done, stopped early or failed.
        try {
            if (UriUtil.isUri(path)) {
                metadataRetriever.setDataSource(owner.context, Uri.parse(path));
            } else {
                // 本地文件
                metadataRetriever.setDataSource(path);
            }
            float interval = params.totalMs / params.segments;
            //计算显示的长度
            int showLength = (int) (interval * owner.lengthFactor);
            Log.d(owner.tag, "显示的长度：" + showLength + "每一帧的宽度：" + owner.frameWidth);
            //计算需要获取的帧图片的总长度
            int frames = (int) Math.ceil((double) showLength / owner.frameWidth);
            //计算帧与帧的时间间隔
            long offset = params.totalMs / frames;
            Log.d(owner.tag, "需要获取的帧图片的长度为：" + frames + "间隔多少毫秒取一帧：" + offset);
            for (int pos = 0; pos < frames && !owner.stopped; pos++) {
                long startTimeUs = params.startMs * 1000L;
                long endTimeUs = params.endMs * 1000L;
                // Times are in microseconds and clamped to endMs. With startMs 2000 and offset
                // 3333, pos 2 gives 8666000; an endMs of 8000 clamps it to 8000000.
                long frameTime = pos * offset * 1000L + startTimeUs;
                if (frameTime > endTimeUs) {
                    frameTime = endTimeUs;
                }
                // A null result skips this position, leaving a gap in the strip.
                Bitmap originalFrame = metadataRetriever.getFrameAtTime(frameTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (originalFrame != null) {
                    Bitmap bmp = originalFrame.copy(Bitmap.Config.RGB_565, true);
                    Bitmap processedFrame = FrameStripView.processFrame(owner, bmp);
                    //创建原图副本,用创建的副本对齐进行操作
                    originalFrame.recycle();

                    Bitmap scaledFrame = Bitmap.createScaledBitmap(processedFrame, owner.frameWidth, owner.frameWidth, true);
                    Log.d(owner.tag, "当前第" + pos + "帧图片宽高：" + scaledFrame.getWidth() + "------" + scaledFrame.getHeight() + "取帧时间点：：" + frameTime);
                    Rect rect = new Rect();
                    // Frames sit side by side: with frameWidth 100, pos 2 spans x 200 to 300.
                    rect.left = pos * owner.frameWidth;
                    rect.top = 0;
                    rect.bottom = owner.frameHeight;
                    rect.right = rect.left + owner.frameWidth;
                    FrameParams.Frame frame = new FrameParams.Frame(rect, scaledFrame);
                    params.frames.add(frame);
                    owner.postInvalidate();
                    bmp.recycle();
                    processedFrame.recycle();
                }
            }
        } finally {
            try {
                metadataRetriever.release();
            } catch (IOException e) {
                Log.e(owner.tag, "释放失败", e);
            }
        }
        // Emitted only when the try block completes; an exception skips it.
        emitter.onNext("");
    }
}
