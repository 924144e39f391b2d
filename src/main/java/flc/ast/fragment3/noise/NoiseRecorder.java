/*
 * Records microphone audio to a file and, while recording, turns the peak amplitude into decibels
 * and passes it to a listener about every pollIntervalMs. startRecord configures and starts the
 * MediaRecorder, then calls sampleDb once. sampleDb reposts itself through handler and pollTask,
 * so sampling keeps going as long as recorder is non-null. stopRecord, or a failed start, sets
 * recorder to null, and that ends the loop at its next run.
 */
package flc.ast.fragment3.noise;

import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;

public class NoiseRecorder {
    private static final String TAG = "MediaRecord";
    public MediaRecorder recorder;
    public DbValueListener listener;
    /**
     * Built with no explicit Looper, so it binds to the Looper of the thread that constructs this
     * object; pollTask and the listener callbacks run on that thread.
     */
    public final Handler handler = new Handler();
    public String outputPath;
    public long startTime;
    public long endTime;
    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            sampleDb();//测量
        }
    };
    /**
     * The raw amplitude is divided by this before the log; with the default 1, dB is
     * 20·log10(amplitude).
     */
    public int amplitudeDivisor = 1;

    public int pollIntervalMs = 100;

    public NoiseRecorder(String outputPath) {
        this.outputPath = outputPath;
    }

    public void startRecord() {
        // An existing recorder is reused rather than replaced.
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // 10 × 1000 × 60 = 600000 ms.
            int MAX_DURATION = 10 * 1000 * 60; // 以毫秒为单位, 10分钟
            recorder.setOutputFile(this.outputPath);
            recorder.setMaxDuration(MAX_DURATION);
            recorder.prepare();
            recorder.start();
            startTime=System.currentTimeMillis();
            // The first sample starts the self-rescheduling poll loop.
            sampleDb();
            Log.i("ACTION_START", "startTime"+startTime);
        } catch (IllegalStateException e) {
            Log.i(TAG, "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
            // Dropping the recorder also stops polling, because sampleDb returns early on null.
            recorder.release();
            recorder = null;
        } catch (Exception e) {
            Log.i(TAG, "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
            recorder.release();
            recorder = null;
        }
    }

    public final void sampleDb() {
        if (recorder == null) {
            return;
        }
        // Example: an amplitude of 3277 with divisor 1 gives 20·log10(3277) ≈ 70.3, which the
        // listener receives as 70.
        double ratio = (double) recorder.getMaxAmplitude() / amplitudeDivisor;
        double db = 0;//分贝
        // A ratio of 1 or less leaves db at 0, so log10 is never applied to zero (which gives
        // negative infinity) or to values below 1 (which give negative results).
        if (ratio > 1)
            db = 20 * Math.log10(ratio);//计算分贝值
        Log.d(TAG, "分贝值：" + db);
        //回调分贝结果
        if (listener != null) listener.onDBValueResult((int) db);
        // The loop reposts itself here. A post still pending after stopRecord runs once more and
        // returns at the null check.
        handler.postDelayed(pollTask, pollIntervalMs);// 循环执行任务

    }

    public void stopRecord() {
        try {
            if (recorder != null) {
                endTime=System.currentTimeMillis();
                Log.i("ACTION_END", "endTime"+endTime);
                // stop throws if no valid data was recorded; the catch then still releases the
                // recorder and drops it, so polling ends.
                recorder.stop();
                recorder.release();
                recorder=null;
                // The elapsed recording time in milliseconds.
                Log.i("ACTION_LENGTH", "Time" + (endTime-startTime));
            }
        } catch (Exception e) {
            Log.e(TAG, "stopRecord: error");
            recorder.release();
            recorder = null;
        }
    }

    public void setOnDbValueListener(DbValueListener listener) {
        this.listener = listener;
    }

    public interface DbValueListener {
        void onDBValueResult(int dbValue);
    }
}
