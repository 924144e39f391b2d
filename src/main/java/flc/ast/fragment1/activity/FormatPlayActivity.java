/*
 * Plays one video file and lets the user pick conversion settings before converting it to another
 * format. The caller sets the static formatPlayPath first, and initView loads it into the GSY
 * player, starts playback and sets a default output name from the current time. Tapping a setting
 * label opens a FormatDialog of the matching type, and the chosen value is written back to that
 * label. Only the target format is also stored, in mVideoFormat. The confirm button sends the path
 * and mVideoFormat to the shared format service, shows progress in the loading dialog, and copies
 * the result to the public gallery on success.
 */
package flc.ast.fragment1.activity;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFormatPlayBinding;
import flc.ast.fragment1.dialog.FormatDialog;
import flc.ast.fragment1.dialog.RenameDialog;

import format.FormatCallback;

import java.util.Date;

import jyfn.bbyt.bzys.R;

import service.FormatServiceHolder;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;

import com.blankj.utilcode.util.TimeUtils;

public class FormatPlayActivity extends BaseAc<ActivityFormatPlayBinding> implements VideoAllCallBack {

    /**
     * Must be set before this activity starts, because initView and the conversion both read it.
     */
    public static String formatPlayPath;
    public OrientationUtils orientationUtils;
    /**
     * Only this value reaches the converter; the resolution, bit rate and frame rate choices
     * change just their labels.
     */
    public VideoFormat mVideoFormat = VideoFormat.MP4;

    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_format_play;
    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.gsyVv;
        // The title is left empty because the title view is hidden just below.
        videoPlayer.setUp(formatPlayPath, true, "");
        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.onVideoPause();
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
        // Registering this activity as the callback lets onPlayError close the screen when
        // playback fails.
        videoPlayer.setVideoAllCallBack(this);
        mDataBinding.ivFormatPlayBack.setOnClickListener(this);
        mDataBinding.tvFormatPlayTarget.setOnClickListener(this);
        mDataBinding.tvFormatPlayName.setOnClickListener(this);
        mDataBinding.tvFormatPlayResolutionRatio.setOnClickListener(this);
        mDataBinding.tvFormatPlayBitRate.setOnClickListener(this);
        mDataBinding.tvFormatPlayFrameRate.setOnClickListener(this);
        mDataBinding.ivFormatPlayConfirm.setOnClickListener(this);
        // The default name is the current local time in yyyyMMdd-HHmmss form. The rename dialog
        // starts from whatever text the label holds.
        mDataBinding.tvFormatPlayName.setText(TimeUtils.getSafeDateFormat("yyyyMMdd-HHmmss").format(new Date()));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivFormatPlayConfirm) {
            // The dialog starts at zero, and each onProgress call replaces its text with the new
            // percentage; for example, 40 gives text ending in 40%.
            showDialog("格式转换0%");
            FormatServiceHolder.instance.convert(formatPlayPath, mVideoFormat, new FormatCallback() {
                @Override
                public void onProgress(int progress) {
                    showDialog("格式转换" + progress + "%");
                }

                @Override
                public void onSuccess(String endPath) {
                    // The converted file is copied to public storage before the success toast is
                    // shown.
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, endPath);
                    ToastUtils.showShort("转换成功，已保存至相册");
                    dismissDialog();
                }

                @Override
                public void onFail(String msg) {
                    dismissDialog();
                    // Failure uses a centered toast from its own ToastUtils instance rather than
                    // the default maker.
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.setGravity(Gravity.CENTER, 0, 0);
                    toastUtils.show("格式转换失败，请换个视频尝试");
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // flag stays -1 for the back, rename and default cases, so only the four setting labels
        // open a FormatDialog.
        int flag = -1;
        String value = "";
        // Ids not listed here, including the confirm button, go to the base handler in the default
        // case.
        switch (v.getId()) {
            case R.id.ivFormatPlayBack:
                finish();
                break;
            case R.id.tvFormatPlayName:
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new RenameDialog.RenameConfirmListener() {
                    @Override
                    public void onConfirm(String name) {
                        mDataBinding.tvFormatPlayName.setText(name);
                    }
                });
                // The dialog is seeded with the current label text, so repeated renames start from
                // the last chosen name.
                renameDialog.setName(mDataBinding.tvFormatPlayName.getText().toString());
                renameDialog.setType(11);
                renameDialog.show();
                break;
            case R.id.tvFormatPlayTarget:
                flag = 6;
                value = mDataBinding.tvFormatPlayTarget.getText().toString();
                break;
            case R.id.tvFormatPlayResolutionRatio:
                flag = 7;
                value = mDataBinding.tvFormatPlayResolutionRatio.getText().toString();
                break;
            case R.id.tvFormatPlayBitRate:
                flag = 8;
                // The unit suffix is stripped before the value reaches the dialog and added back
                // in onSelected; for example, '800kb/s' goes in as '800'.
                value = mDataBinding.tvFormatPlayBitRate.getText().toString().replace("kb/s", "");
                break;
            case R.id.tvFormatPlayFrameRate:
                flag = 9;
                // The frame rate makes the same round trip: the suffix is removed here and
                // appended again by onSelected.
                value = mDataBinding.tvFormatPlayFrameRate.getText().toString().replace("帧/秒", "");
                break;
            default:
                super.onClick(v);
                break;
        }

        if (flag != -1) {
            showDialogFormat(flag, value);
        }
    }

    private void showDialogFormat(int type, String content) {
        FormatDialog formatDialog = new FormatDialog(mContext);
        formatDialog.setListener(new FormatDialog.FormatSelectListener() {
            @Override
            public void onSelected(String formatName, VideoFormat videoFormatType) {
                // The dialog hands back the bare name; the units stripped in onClick are put back.
                switch (type) {
                    case 6:
                        mDataBinding.tvFormatPlayTarget.setText(formatName);
                        mVideoFormat = videoFormatType;
                        break;
                    case 7:
                        mDataBinding.tvFormatPlayResolutionRatio.setText(formatName);
                        break;
                    case 8:
                        mDataBinding.tvFormatPlayBitRate.setText(formatName + "kb/s");
                        break;
                    case 9:
                        mDataBinding.tvFormatPlayFrameRate.setText(formatName + "帧/秒");
                        break;
                }
            }
        });
        // The dialog receives the same type that the switch in onSelected uses to pick which label
        // to update.
        formatDialog.setType(type);
        formatDialog.setContent(content);
        formatDialog.show();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // On a playback error the user sees a centered toast and the screen closes.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.getDefaultMaker().show(R.string.video_play_fail_tips);
        finish();
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps the player in step with the activity's
        // visibility.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the orientation listener and every player the manager holds, after
        // super.onDestroy.
        orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The callback is dropped first so player events during teardown no longer reach this
        // activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onComplete(String url, Object... objects) {

    }
}
