/*
 * Turns the device torch on and off from a single button. The layout comes from onCreate. initView
 * gets the CameraManager and wires the flash button, whose handler flips mIsSwitch, passes the new
 * state to openSysLight and swaps the icon to match.
 */
package flc.ast.fragment3.flashlight;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFlashLightBinding;

import jyfn.bbyt.bzys.R;

import stark.common.basic.event.EventStatProxy;

public class FlashLightActivity extends BaseAc<ActivityFlashLightBinding> {
    /**
     * Starts false, so the first tap asks for the torch to be turned on.
     */
    public boolean mIsSwitch;
    public CameraManager mCameraManager;

    @Override
    public int onCreate() {
        return R.layout.activity_flash_light;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.rlContainer5);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        // Must be set before any tap, because openSysLight reads it without a null check.
        mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
        mDataBinding.ivFlash.setOnClickListener(view -> {
            mIsSwitch = !mIsSwitch;
            openSysLight(mIsSwitch);
            // The icon follows mIsSwitch even when openSysLight switched nothing, for example
            // below API 23.
            mDataBinding.ivFlash.setImageResource(mIsSwitch ? R.drawable.shoudiantongkai2 : R.drawable.shoudiantongguan1);
        });
    }

    @Override
    public void initData() {

    }


    /**
     * Uses the first id from getCameraIdList. Nothing is switched below API 23 (M), with no camera,
     * or when that camera has no flash unit or cannot be reached.
     */
    public void openSysLight(boolean isOn) {
        try{
            // 获取相机id列表
            String cameraList[] = mCameraManager.getCameraIdList();
            // 默认打开后置
            String cameraId = cameraList[0];
            //判断版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 无论是Open还是Close操作，都需要调用这个方法
                // 这里第一个参数是相机id，第二个参数是否打开，true为打开
                mCameraManager.setTorchMode(cameraId, isOn);
            }
        }catch(CameraAccessException | IllegalArgumentException | ArrayIndexOutOfBoundsException e){
            // Failures are only logged; mIsSwitch and the icon keep the new state.
            e.printStackTrace();
        }
    }


}
