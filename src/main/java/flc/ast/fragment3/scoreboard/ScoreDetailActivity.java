/*
 * Live scoreboard for two teams with a stopwatch and a save action. Clicks change the two score
 * counters and their text, swap the teams' sides, start or stop the clock, and, after
 * confirmation, append a ScoreRecord to the list stored through SPUtil that ScoreRecordActivity
 * loads. The saved record copies the text on screen rather than the int fields, so display
 * formatting carries into storage.
 */
package flc.ast.fragment3.scoreboard;

import android.util.Log;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScoreDetailBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jyfn.bbyt.bzys.R;

import model.ScoreRecord;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

public class ScoreDetailActivity extends BaseAc<ActivityScoreDetailBinding> implements View.OnClickListener {

    /**
     * Score counters that mirror the score text views. They never drop below zero because both
     * subtract cases check for 0 first.
     */
    public int mTeam1Score;
    public int mTeam2Score;
    /**
     * Elapsed seconds. Only the timer task increments it and nothing resets it, so pausing and
     * resuming continues from the same count.
     */
    public int mTime = 0;
    /**
     * Set to a new Timer each time the clock starts, because a cancelled Timer cannot schedule
     * again.
     */
    public Timer mTimer;
    public boolean isStart;

    /**
     * Ticks once a second after a one-second delay. Each tick posts to tvTime, so both the
     * increment and the text update run on the main thread rather than the timer thread. mTimer
     * must be assigned before this is called.
     */
    private void startTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                mDataBinding.tvTime.post(new Runnable() {
                    @Override
                    public void run() {
                        mTime++;
                        // For example, mTime 3725 gives 3725 / 3600 = 1, 3725 / 60 % 60 = 2 and
                        // 3725 % 60 = 5, shown as "01:02:05".
                        mDataBinding.tvTime.setText(String.format("%02d:%02d:%02d", mTime / 3600, mTime / 60 % 60, mTime % 60));
                    }
                });
            }
        };
        mTimer.schedule(timerTask,1000,1000);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_score_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivTeam1Add.setOnClickListener(this);
        mDataBinding.ivTeam1Sub.setOnClickListener(this);
        mDataBinding.ivTeam2Add.setOnClickListener(this);
        mDataBinding.ivTeam2Sub.setOnClickListener(this);
        mDataBinding.ivPause.setOnClickListener(this);
        mDataBinding.ivRefresh.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvTeam1Name.setText(getIntent().getStringExtra("team1"));
        mDataBinding.tvTeam2Name.setText(getIntent().getStringExtra("team2"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTeam1Add:
                mTeam1Score++;
                // Pads scores under ten with a zero, so 7 shows "07" and 12 shows "12". From 100
                // upward the text size drops to 80.
                mDataBinding.tvTeam1Score.setText((mTeam1Score >= 10 ? "" : "0") + mTeam1Score);
                if (mTeam1Score > 99){
                    mDataBinding.tvTeam1Score.setTextSize(80);
                }
                break;
            case R.id.ivTeam1Sub:
                // At zero the click does nothing.
                if (mTeam1Score != 0) {
                    mTeam1Score--;
                    mDataBinding.tvTeam1Score.setText((mTeam1Score >= 10 ? "" : "0") + mTeam1Score);
                    if (mTeam1Score > 99){
                        mDataBinding.tvTeam1Score.setTextSize(80);
                    }else {
                        // Once the score falls back to 99 or less, the size returns to 120.
                        mDataBinding.tvTeam1Score.setTextSize(120);
                    }
                }
                break;
            case R.id.ivTeam2Add:
                mTeam2Score++;
                mDataBinding.tvTeam2Score.setText((mTeam2Score >= 10 ? "" : "0") + mTeam2Score);
                if (mTeam2Score > 99){
                    mDataBinding.tvTeam2Score.setTextSize(80);
                }
                break;
            case R.id.ivTeam2Sub:
                if (mTeam2Score != 0) {
                    mTeam2Score--;
                    mDataBinding.tvTeam2Score.setText((mTeam2Score >= 10 ? "" : "0") + mTeam2Score);
                    if (mTeam2Score > 99){
                        mDataBinding.tvTeam2Score.setTextSize(80);
                    }else {
                        mDataBinding.tvTeam2Score.setTextSize(120);
                    }
                }
                break;
            case R.id.ivRefresh:
                String team1Name = mDataBinding.tvTeam1Name.getText().toString();
                String team2Name = mDataBinding.tvTeam2Name.getText().toString();
                // Swaps both names and scores, so each team keeps its score on the other side. The
                // score text here is written without padding, so 7 shows as "7".
                int swap = mTeam1Score;
                mTeam1Score = mTeam2Score;
                mTeam2Score = swap;
                mDataBinding.tvTeam1Name.setText(team2Name);
                mDataBinding.tvTeam2Name.setText(team1Name);
                mDataBinding.tvTeam1Score.setText(mTeam1Score + "");
                mDataBinding.tvTeam2Score.setText(mTeam2Score + "");
                mDataBinding.tvTeam1Score.setTextSize(mTeam1Score > 99 ? 80 : 150);
                mDataBinding.tvTeam2Score.setTextSize(mTeam2Score > 99 ? 80 : 150);
                break;
            case R.id.ivPause:
                Log.e("TAG", "onClick: pause" );
                // Each press flips the state. Starting builds a new Timer; stopping cancels it and
                // clears the field. mTime is kept, so the clock resumes where it stopped.
                isStart = !isStart;
                if (isStart){
                    mTimer = new Timer();
                    startTimer();
                }else {
                    mTimer.cancel();
                    mTimer = null;
                }
                mDataBinding.ivPause.setImageResource(isStart ? R.drawable.aazant : R.drawable.aakaishi);
                break;
            case R.id.ivSave:
                // Nothing is stored unless the user confirms the dialog.
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoDismiss(Boolean.TRUE).asConfirm("", "您将保存本次计分数据", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ScoreRecord scoreRecord = new ScoreRecord();
                        scoreRecord.team1Name = mDataBinding.tvTeam1Name.getText().toString();
                        scoreRecord.team2Name = mDataBinding.tvTeam2Name.getText().toString();
                        // Scores are taken from the views, so a padded score is saved as shown,
                        // for example "07".
                        scoreRecord.team1Score = mDataBinding.tvTeam1Score.getText().toString();
                        scoreRecord.team2Score = mDataBinding.tvTeam2Score.getText().toString();
                        scoreRecord.time = mDataBinding.tvTime.getText().toString();
                        scoreRecord.date = TimeUtil.timeByPattern(System.currentTimeMillis(), "yyyy/MM/dd");
                        Type type = new TypeToken<List<ScoreRecord>>() {
                        }.getType();
                        // Reads the whole stored list for this type, appends the new record, and
                        // writes the list back. On the first save nothing is stored yet, so a new
                        // list is started.
                        List<ScoreRecord> scoreRecords = SPUtil.getObject(mContext, type);
                        if (scoreRecords == null) {
                            scoreRecords = new ArrayList<>();
                        }
                        scoreRecords.add(scoreRecord);
                        SPUtil.putObject(mContext, scoreRecords, type);
                        // Stops the clock after saving. mTimer is cancelled but not cleared, and
                        // isStart becomes false, so the next pause press builds a fresh Timer.
                        if (mTimer != null) {
                            mTimer.cancel();
                            isStart = false;
                            mDataBinding.ivPause.setImageResource(R.drawable.aakaishi);
                        }
                    }
                }).show();
                break;
            case R.id.ivBack:
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoDismiss(Boolean.TRUE).asConfirm("", "确定退出当前界面？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running timer so its task no longer posts to this screen's views after
        // destruction.
        if (mTimer != null) {
            mTimer.cancel();
        }

    }
}
