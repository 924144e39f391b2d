/*
 * Home tab fragment with six image buttons, each routed by onClickCallback to a different screen.
 * Three targets first check for a network connection and show a toast instead when offline. Two go
 * through a media permission request and open their screen only from the granted callback, and one
 * opens directly. Cases that open a screen right away store the class in cls and share a single
 * startActivity call at the end.
 */
package flc.ast.fragment1;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.Fragment1Binding;
import flc.ast.fragment1.activity.CartoonRecommendActivity;
import flc.ast.fragment1.activity.LinkPlayActivity;
import flc.ast.fragment1.activity.LocalPlayActivity;
import flc.ast.fragment1.activity.MovieRecommendActivity;
import flc.ast.fragment1.activity.MovieUnscrambleActivity;
import flc.ast.fragment1.activity.SelectVideoActivity;

import jyfn.bbyt.bzys.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

public class Fragment1 extends BaseNoModelFragment<Fragment1Binding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_1;
    }

    @Override
    public void initView() {
        // The fragment itself listens to all six buttons; onClickCallback below switches on the
        // clicked id.
        mDataBinding.iv1.setOnClickListener(this);
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.iv3.setOnClickListener(this);
        mDataBinding.iv4.setOnClickListener(this);
        mDataBinding.iv5.setOnClickListener(this);
        mDataBinding.iv6.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onClickCallback(View view) {
        // Every case that breaks out of the switch assigns this first, so the final startActivity
        // never receives null.
        Class<?> cls = null;
        StkPermissionHelper permissionHelper;
        switch (view.getId()) {
            case R.id.iv1:
                // Offline taps end here with a toast, so the network screens are never opened
                // without a connection.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.link_network_tips);
                    return;
                }
                cls = MovieRecommendActivity.class;
                break;
            case R.id.iv2:
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.link_network_tips);
                    return;
                }
                cls = MovieUnscrambleActivity.class;
                break;
            case R.id.iv3:
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.link_network_tips);
                    return;
                }
                cls = CartoonRecommendActivity.class;
                break;
            case R.id.iv4:
                permissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO");
                permissionHelper.reqPermissionDesc(getString(R.string.mem_permission))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(LocalPlayActivity.class);
                        }

                        @Override
                        public void onDenied(boolean b) {

                        }
                    })
                    .request();
                // Returns rather than breaking because the screen opens asynchronously from
                // onGranted, not through the shared startActivity below. A denial does nothing.
                return;
            case R.id.iv5:
                cls = LinkPlayActivity.class;
                break;
            case R.id.iv6:
                permissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO");
                permissionHelper.reqPermissionDesc(getString(R.string.mem_permission))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // SelectVideoActivity gets its mode through this static field rather
                            // than the intent, so the field is written before the launch.
                            SelectVideoActivity.selectVideoType = 4;
                            startActivity(SelectVideoActivity.class);
                        }

                        @Override
                        public void onDenied(boolean b) {

                        }
                    })
                    .request();
                return;
            default:
                return;
        }
        startActivity(cls);
    }
}
