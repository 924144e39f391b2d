/*
 * Noise-meter screen. initData creates a NoiseRecorder that writes into the external cache
 * directory, registers this activity as its listener and starts recording at once. Each nonzero
 * reading that arrives while isRecording is true moves the gauge, sets the current value and is
 * added to dbValues; max, min and average are then recomputed over the whole list. The start
 * button only decides whether readings are accepted, while the recorder runs until onDestroy.
 * Reset clears the list and the labels and pauses accepting readings.
 */
package flc.ast.fragment3.noise;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNoiseTestBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jyfn.bbyt.bzys.R;

import stark.common.basic.event.EventStatProxy;

public class NoiseTestActivity extends BaseAc<ActivityNoiseTestBinding> implements NoiseRecorder.DbValueListener {
    public static NoiseRecorder mNoiseRecorder;
    public String mOutputPath;
    public List<Integer> dbValues = new ArrayList<>();
    /**
     * Starts true, so readings show as soon as initData starts the recorder.
     */
    public boolean isRecording = true;

    @Override
    public int onCreate() {
        return R.layout.activity_noise_test;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.rlContainer5);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.ivStart.setOnClickListener(this);
        mDataBinding.ivReset.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mOutputPath = getExternalCacheDir().getAbsolutePath() + "/audiorecordtest.3gp";
        mNoiseRecorder = new NoiseRecorder(mOutputPath);
        mNoiseRecorder.setOnDbValueListener(this);
        mNoiseRecorder.startRecord();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivStart:
                // Only gates onDBValueResult; the recording and polling go on regardless.
                isRecording = !isRecording;
                mDataBinding.ivStart.setImageResource(isRecording ? R.drawable.zantingceshi1 : R.drawable.kaishiceshi1);

                break;
            case R.id.ivReset:
                // Reset also pauses, so readings stay ignored until start is pressed again.
                isRecording = false;
                mDataBinding.ivStart.setImageResource(R.drawable.kaishiceshi1);
                dbValues.clear();
                mDataBinding.tvMax.setText("00");
                mDataBinding.tvMin.setText("00");
                mDataBinding.tvAverage.setText("00");
                mDataBinding.tvCurrent.setText("0");
                mDataBinding.speedTestView.setDBValue(0);
                break;
        }
    }

    @Override
    public void onDBValueResult(int dbValue) {
        // Readings of 0 (amplitude ratio of 1 or less) are skipped, so they never lower the min or
        // the average.
        if(dbValue==0||!isRecording){
            return;
        }
        mDataBinding.speedTestView.setDBValue(dbValue);
        mDataBinding.tvCurrent.setText(dbValue + "");
        dbValues.add(dbValue);
        // Max, min and average are each recalculated over every stored reading on each callback.
        mDataBinding.tvMax.setText(Collections.max(dbValues) + "");
        mDataBinding.tvMin.setText(Collections.min(dbValues) + "");
        mDataBinding.tvAverage.setText(getAverage() + "");

    }

    @Override
    public void onDestroy() {
        // stopRecord sets the recorder to null, which ends its poll loop; the static reference is
        // cleared as well.
        if(mNoiseRecorder!=null){mNoiseRecorder.stopRecord();mNoiseRecorder=null;}
        super.onDestroy();
    }

    public int getAverage() {
        if (dbValues.size() == 0) {
            return 0;
        }
        int sum = 0;
        for (Integer dbValue : dbValues) {
            sum += dbValue;
        }
        // Integer division truncates: readings 60 and 61 sum to 121, and 121 / 2 gives 60.
        return sum / dbValues.size();
    }

}
