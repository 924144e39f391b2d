package flc.ast;

import com.stark.more.MorePrefUtil;

import flc.ast.databinding.ActivitySettingBinding;

import jyfn.bbyt.bzys.R;

/**
 * Settings opened from the mine tab: back, and the personal-recommendation switch kept by
 * MorePrefUtil.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.swPersonalRecommend.setChecked(MorePrefUtil.showPersonalRecommend());
        mDataBinding.swPersonalRecommend.setOnCheckedChangeListener(
                (buttonView, isChecked) -> MorePrefUtil.setPersonalRecommend(isChecked));
    }

    @Override
    public void initData() {
    }
}
