package flc.ast;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.databinding.ActivitySettingBinding;

import jyfn.bbyt.bzys.R;

/**
 * Settings opened from the mine tab: back, and the personal-recommendation switch, saved under its
 * own key (on until the user turns it off).
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        // Defaults to true when the key has never been saved.
        mDataBinding.swPersonalRecommend.setChecked(SPUtils.getInstance().getBoolean(KEY_PERSONAL_RECOMMEND, true));
        // Set after setChecked, so the initial value is not written back. Every later change is
        // saved at once.
        mDataBinding.swPersonalRecommend.setOnCheckedChangeListener(
                (buttonView, isChecked) -> SPUtils.getInstance().put(KEY_PERSONAL_RECOMMEND, isChecked));
    }

    @Override
    public void initData() {
    }
}
