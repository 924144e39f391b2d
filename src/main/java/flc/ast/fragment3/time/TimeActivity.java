/*
 * Shows a live clock that updates itself every second. A Handler runs a self-reposting Runnable
 * that writes the date, weekday, hour, minute and second into the bound views. initData starts the
 * loop and onDestroy stops it. Tapping the root toggles the back button, which closes the
 * activity.
 */
package flc.ast.fragment3.time;

import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTimeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jyfn.bbyt.bzys.R;

import stark.common.basic.utils.TimeUtil;

public class TimeActivity extends BaseAc<ActivityTimeBinding> {

    public Handler mHandler = new Handler();

    public Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            // The weekday comes from SimpleDateFormat pattern "E" with Locale.CHINA, so its name
            // follows that locale.
            mDataBinding.tvDate.setText(String.format("%s  %s", TimeUtil.timeByPattern("yyyy年MM月dd日"), new SimpleDateFormat("E", Locale.CHINA).format(new Date())));
            mDataBinding.tvHour.setText(TimeUtil.timeByPattern("hh"));
            mDataBinding.tvMin.setText(TimeUtil.timeByPattern("mm"));
            mDataBinding.tvSecond.setText(TimeUtil.timeByPattern("ss"));
            // Reposting only after the views are updated is what keeps the one-second loop going.
            mHandler.postDelayed(mRunnable, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_time;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        mDataBinding.rootLayout.setOnClickListener(v -> {
            mDataBinding.ivBack.setVisibility(mDataBinding.ivBack.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable ends the loop; otherwise it would keep firing after the
        // activity is destroyed.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void initData() {
        mHandler.post(mRunnable);
    }
}
