/*
 * Shows one picture full screen, loaded with Glide from the static seePicPath that the caller sets
 * before launch, and closes on the back icon.
 */
package flc.ast.fragment1.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeePicBinding;

import jyfn.bbyt.bzys.R;

public class SeePicActivity extends BaseAc<ActivitySeePicBinding> {

    /**
     * Read once in initView, so changing it later does not reload the image.
     */
    public static String seePicPath;

    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivSeePicBack.setOnClickListener(this);
        Glide.with(mContext).load(seePicPath).into(mDataBinding.ivSeePicImg);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSeePicBack) {
            finish();
        }
    }
}
