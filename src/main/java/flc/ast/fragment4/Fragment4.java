/*
 * Builds a page of four image buttons, each opening a different screen. initView routes their
 * clicks to onClickCallback, which dispatches on the view id: settings, the privacy page from
 * assets, feedback, or the about screen. The settings button is hidden when the preference turns
 * off personal recommendation.
 */
package flc.ast.fragment4;

import android.view.View;

import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import flc.ast.SettingActivity;
import flc.ast.databinding.Fragment4Binding;

import jyfn.bbyt.bzys.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;

public class Fragment4 extends BaseNoModelFragment<Fragment4Binding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_4;
    }

    @Override
    public void initView() {
        // iv1 only reacts to clicks when personal recommendation is enabled; otherwise it
        // is removed from the layout.
        if (MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.iv1.setOnClickListener(this);
        } else {
            mDataBinding.iv1.setVisibility(View.GONE);
        }
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.iv3.setOnClickListener(this);
        mDataBinding.iv4.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Only the four wired ids lead anywhere; a click from any other view falls through every
        // branch and does nothing.
        int id = v.getId();
        if (id == R.id.iv1) {
            startActivity(SettingActivity.class);
        } else if (id == R.id.iv2) {
            BaseWebviewActivity.openAssetPrivacy(mContext);
        } else if (id == R.id.iv3) {
            BaseWebviewActivity.openFeedback(mContext);
        } else if (id == R.id.iv4) {
            startActivity(DefAboutActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
