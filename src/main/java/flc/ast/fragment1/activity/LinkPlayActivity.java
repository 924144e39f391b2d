/*
 * Lets the user type a link and play it in SeeVideoActivity. The activity wires the back and
 * confirm buttons in initView. Back is handled directly in onClick; confirm is handled in
 * onClickCallback. The path and a fixed title are handed over through SeeVideoActivity's static
 * fields, which are written before the activity is started.
 */
package flc.ast.fragment1.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLinkPlayBinding;

import jyfn.bbyt.bzys.R;

/**
 * 链接播放页面
 */
public class LinkPlayActivity extends BaseAc<ActivityLinkPlayBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_link_play;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.viewStatusBar);
        getStartEvent5(mDataBinding.viewNavBar);
        mDataBinding.ivLinkPlayBack.setOnClickListener(this);
        mDataBinding.ivLinkPlayConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here; every other view is passed to the base class.
        if (v.getId() == R.id.ivLinkPlayBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivLinkPlayConfirm) {
            // The initial 0 is overwritten on every path that reaches the toast below.
            int resId = 0;
            // With no network, the network tip is shown and the typed link is never read.
            if (!NetworkUtils.isConnected()) {
                resId = R.string.link_network_tips;
            } else {
                String path = mDataBinding.etLinkPlay.getText().toString();
                // An empty field falls through to the "enter a link" tip instead of opening the
                // player.
                if (!TextUtils.isEmpty(path)) {
                    // The player reads these static fields, so both must be set before
                    // startActivity.
                    SeeVideoActivity.seeVideoPath = path;
                    SeeVideoActivity.seeVideoName = getString(R.string.link_play_title);
                    startActivity(SeeVideoActivity.class);
                    // Returns early so a successful launch shows no toast.
                    return;
                }
                resId = R.string.et_link_play_tips;
            }
            ToastUtils.showShort(resId);
        }
    }
}
