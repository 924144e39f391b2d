/*
 * Each convert call starts its own thread, which runs FFmpeg and reads its merged output token by
 * token. It turns the Duration header and the running time= stamps into whole percents. Every
 * callback is posted through a Handler on the main looper, so progress, success and failure arrive
 * on the main thread in posting order. On exit code 0 the cache-dir output path is reported;
 * otherwise the file is deleted and the last output line becomes the failure message.
 */
package convert;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import format.FormatCallback;
import format.FormatService;

import java.io.File;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.media.video.VideoFormat;

/**
 * Converts a video with FFmpeg run as an outside process (system property ffmpeg.path, default
 * "ffmpeg") to H.264/AAC in the container of the chosen format.
 */
public class FormatConverter implements FormatService {
    /**
     * Matches the input's length header as hours:minutes:seconds, with an optional fraction.
     */
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.?\\d*)");
    /**
     * Matches the elapsed time in each progress line.
     */
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.?\\d*)");

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Works on a background thread; the callback is called on the main thread.
     */
    @Override
    public void convert(String path, VideoFormat format, FormatCallback callback) {
        new Thread(() -> {
            try {
                // THREE_GP is special-cased because its lowercased name would not be a container
                // suffix; every other constant's lowercased name is used as is.
                String suffix = format == VideoFormat.THREE_GP ? "3gp" : format.name().toLowerCase(Locale.ROOT);
                File out = new File(Utils.getApp().getCacheDir(), "format_" + System.currentTimeMillis() + "." + suffix);
                // FFmpeg picks the muxer from the suffix.
                Process process = new ProcessBuilder(System.getProperty("ffmpeg.path", "ffmpeg"), "-nostdin", "-y",
                        "-i", path, "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", out.getAbsolutePath())
                        .redirectErrorStream(true).start();
                // FFmpeg ends its progress lines with \r.
                Scanner scanner = new Scanner(process.getInputStream()).useDelimiter("[\r\n]+");
                double duration = 0;
                // Starts at -1 so the first computed percent is always posted.
                int progress = -1;
                String last = "";
                while (scanner.hasNext()) {
                    last = scanner.next();
                    Matcher m = DURATION.matcher(last);
                    // Only the first Duration line counts; until one is found, duration stays 0
                    // and no progress is computed.
                    if (duration == 0 && m.find()) {
                        duration = seconds(m);
                    }
                    m = TIME.matcher(last);
                    if (duration > 0 && m.find()) {
                        // Capped at 99 so 100 is only sent on success; e.g. a duration of 100 s
                        // and time=00:00:25.00 give 25.
                        int p = (int) Math.min(99, seconds(m) * 100 / duration);
                        // Posts only when the percent changes.
                        if (p != progress) {
                            progress = p;
                            mHandler.post(() -> callback.onProgress(p));
                        }
                    }
                }
                // Copied because the lambda needs an effectively final value.
                String msg = last;
                // The output stream has already ended, so waitFor only collects the exit code.
                if (process.waitFor() == 0) {
                    mHandler.post(() -> {
                        callback.onProgress(100);
                        callback.onSuccess(out.getAbsolutePath());
                    });
                } else {
                    // Drops the partial output.
                    out.delete();
                    mHandler.post(() -> callback.onFail(msg));
                }
            } catch (Exception e) {
                // getMessage can be null; String.valueOf turns that into the text "null".
                mHandler.post(() -> callback.onFail(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    private static double seconds(Matcher m) {
        // E.g. 01:02:03.5 gives 3600 + 120 + 3.5 = 3723.5.
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
