/*
 * Entry screen for scorekeeping. It opens the saved-record list, or reads two team names and opens
 * the live scoring screen with them. The names travel as "team1" and "team2" extras, the keys
 * ScoreDetailActivity reads in its initData; changing one side alone breaks the hand-off.
 */
package flc.ast.fragment3.scoreboard;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScoreBoardBinding;

import jyfn.bbyt.bzys.R;

import stark.common.basic.event.EventStatProxy;

public class ScoreBoardActivity extends BaseAc<ActivityScoreBoardBinding> implements View.OnClickListener {

    @Override
    public int onCreate() {
        return R.layout.activity_score_board;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.tvStart.setOnClickListener(this);
    }

    /**
     * Nothing to load; the screen's state is only the two name fields.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivRecord:
                startActivity(new Intent(this,ScoreRecordActivity.class));
                break;
            case R.id.tvStart:
                String team1 = mDataBinding.etTeam1.getText().toString();
                String team2 = mDataBinding.etTeam2.getText().toString();
                // Only empty names are rejected. The text is not trimmed, so a name made only of
                // spaces passes.
                if (!team1.isEmpty() && !team2.isEmpty()){
                    Intent intent = new Intent(this, ScoreDetailActivity.class);
                    intent.putExtra("team1", team1);
                    intent.putExtra("team2", team2);
                    startActivity(intent);
                }else {
                    ToastUtils.showShort("请输入队伍名称");
                }
                break;
        }
    }
}
