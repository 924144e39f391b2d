/*
 * Shows one, two or three random integers drawn from a range the user types, in up to three text
 * views whose layout depends on the group count. The radio-button clicks set mGroupNum, reposition
 * the text views and toggle tv2 and tv3 visibility. The confirm click reads both bounds and fills
 * as many views as mGroupNum asks for. initData applies the one-group layout first, so the screen
 * starts out matching mGroupNum's default of 1.
 */
package flc.ast.fragment3.radom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRandomBinding;

import jyfn.bbyt.bzys.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import stark.common.basic.event.EventStatProxy;

public class RandomActivity extends BaseAc<ActivityRandomBinding> {

    /**
     * Number of result views to fill; only the rb1–rb3 clicks write it. Any value other than 1 or
     * 2 takes the three-view branch in onClickCallback.
     */
    public int mGroupNum = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_random;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.rb1.setOnClickListener(this);
        mDataBinding.rb2.setOnClickListener(this);
        mDataBinding.rb3.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivConfirm:
                int to;
                int from;
                try {
                    // Both fields must parse as ints. Empty text or non-digit input throws
                    // NumberFormatException, which shows the toast and leaves earlier results on
                    // screen.
                    to = Integer.parseInt(mDataBinding.etTo.getText().toString());
                    from = Integer.parseInt(mDataBinding.etFrom.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入正确的区间值");
                    break;
                }
                // Requires strictly to > from, so the span passed to generateNum is at least 1.
                // For example, from 1 and to 10 passes, while from 5 and to 5 shows the toast.
                if (to > from) {
                    if (mGroupNum == 1) {
                        generateNum(to, from, mDataBinding.tv1);
                    } else if (mGroupNum == 2) {
                        // Each view gets its own independent draw, so two or three views can show
                        // the same number.
                        generateNum(to, from, mDataBinding.tv1);
                        generateNum(to, from, mDataBinding.tv2);
                    } else {
                        generateNum(to, from, mDataBinding.tv1);
                        generateNum(to, from, mDataBinding.tv2);
                        generateNum(to, from, mDataBinding.tv3);
                    }
                } else {
                    ToastUtils.showShort("请输入正确的区间值");
                }
                break;
        }
    }

    @Override
    public void initData() {
        setRb1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb1:
                mGroupNum = 1;
                setRb1();
                mDataBinding.tv2.setVisibility(View.GONE);
                mDataBinding.tv3.setVisibility(View.GONE);
                break;
            case R.id.rb2:
                mGroupNum = 2;
                setRb2();
                mDataBinding.tv2.setVisibility(View.VISIBLE);
                mDataBinding.tv3.setVisibility(View.GONE);
                break;
            case R.id.rb3:
                mGroupNum = 3;
                setRb3();
                mDataBinding.tv2.setVisibility(View.VISIBLE);
                mDataBinding.tv3.setVisibility(View.VISIBLE);
                break;
            default:
                // Ids not matched here, such as ivConfirm's, go to the base class handler.
                super.onClick(v);
                break;
        }
    }

    /**
     * One group means a single 144dp-wide view centred in the parent. Giving tv1 fresh params
     * drops any rules set by setRb2 or setRb3.
     */
    private void setRb1() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(144.0F), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mDataBinding.tv1.setLayoutParams(layoutParams);
    }

    /**
     * tv1's new params carry no rules, so it sits at the parent's top-left. tv2 is then placed
     * right of it with a 10dp gap.
     */
    private void setRb2() {
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(SizeUtils.dp2px(144.0F), ViewGroup.LayoutParams.MATCH_PARENT);
        mDataBinding.tv1.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(SizeUtils.dp2px(144.0F), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, R.id.tv1);
        layoutParams2.leftMargin = SizeUtils.dp2px(10.0F);
        mDataBinding.tv2.setLayoutParams(layoutParams2);
    }

    private void setRb3() {
        // Splits the screen width, less 50dp, into three equal columns. For example, a 1080px
        // screen at density 3 has 50dp = 150px, giving (1080 - 150) / 3 = 310px per view. The
        // views are pinned left, centre and right.
        int w = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50.0F)) / 3;
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT);
        mDataBinding.tv1.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        mDataBinding.tv2.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mDataBinding.tv3.setLayoutParams(layoutParams3);
    }

    // Random value in [from, to)
    private void generateNum(int to, int from, TextView textView) {
        // Math.random() returns a value in [0, 1), which is scaled by the span, truncated, then
        // offset. For example, from 3 and to 8 gives a span of 5, truncation yields 0..4, and the
        // result is 3..7.
        int randNum = (int) (Math.random() * (to - from)) + from;
        textView.setText(randNum + "");
    }
}
