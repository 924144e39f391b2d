/*
 * Plays one video in a GSY video player from the static path and title the caller sets before
 * launch. The player follows the activity lifecycle: it pauses and resumes with onPause and
 * onResume, and onDestroy releases the orientation listener and all player videos. The fullscreen
 * button rotates through OrientationUtils, and the back button pauses before leaving. Of the
 * callback hooks, only onPlayError acts: it shows a centered toast and closes the screen.
 */
package flc.ast.fragment1.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeeVideoBinding;

import jyfn.bbyt.bzys.R;

public class SeeVideoActivity extends BaseAc<ActivitySeeVideoBinding> implements VideoAllCallBack {

    /**
     * Read once in initView to set up the player; both are expected to be set before the activity
     * starts.
     */
    public static String seeVideoPath;
    public static String seeVideoName;

    private StandardGSYVideoPlayer videoPlayer;
    /**
     * Created in initView, so onDestroy depends on initView having run.
     */
    public OrientationUtils orientationUtils;

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }

    @Override
    public void onPause() {
        super.onPause();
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
        // Releases every video the player manager holds, not only this one.
        orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.videoPlayer;
        videoPlayer.setUp(seeVideoPath, true, seeVideoName);

        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        // Bound to this activity and player; fullscreen toggling goes through it rather than
        // through the player directly.
        orientationUtils = new OrientationUtils(this, videoPlayer);

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        // Enables the player's touch gestures on the video surface.
        videoPlayer.setIsTouchWiget(true);

        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing first stops playback before onBackPressed detaches the callback and
                // leaves.
                videoPlayer.onVideoPause();
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
        // Registered after playback starts; from here on, playback events reach the hooks below.
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {

    }

    /**
     * This and the other empty hooks are required by VideoAllCallBack and take no action.
     */
    @Override
    public void onStartPrepared(String s, Object... objects) {

    }

    @Override
    public void onPrepared(String s, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String s, Object... objects) {

    }

    @Override
    public void onClickStartError(String s, Object... objects) {

    }

    @Override
    public void onClickStop(String s, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String s, Object... objects) {

    }

    @Override
    public void onClickResume(String s, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String s, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String s, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String s, Object... objects) {

    }

    @Override
    public void onAutoComplete(String s, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String s, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String s, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String s, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String s, Object... objects) {

    }

    @Override
    public void onPlayError(String s, Object... objects) {
        ToastUtils toastUtils = ToastUtils.getDefaultMaker();
        // 17: Gravity.CENTER
        toastUtils.setGravity(17, 0, 0);
        toastUtils.show(R.string.video_play_fail_tips);
        // Leaves the screen after any playback error reported here.
        finish();
    }

    @Override
    public void onClickStartThumb(String s, Object... objects) {

    }

    @Override
    public void onClickBlank(String s, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String s, Object... objects) {

    }

    @Override
    public void onComplete(String s, Object... objects) {

    }

    @Override
    public void onBackPressed() {
        // Clearing the callback first keeps player events from calling back into this activity
        // while it closes, for example onPlayError calling finish again.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

}
