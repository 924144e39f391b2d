// Stand-in for GSYVideoPlayer's standard player view (outside code, no registry serves it): a
// FrameLayout over Android's VideoView with a title, a back button and a fullscreen button. With
// setIsTouchWiget(true) a tap on the picture pauses or resumes.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.function.Consumer;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * This stub has no start button or seek bar and never enters fullscreen, so it never reports
 * onClickStartIcon, onClickSeekbar, onEnterFullscreen or the other click and gesture events that
 * the real GSYVideoPlayer view sends.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final VideoView mVideoView;
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private String mUrl;
    private VideoAllCallBack mCallback;
    private boolean mTouchWidget;
    private boolean mResumePlaying;
    private int mPausedAt;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setVisibility(View.GONE);
        topBar.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setVisibility(View.GONE);
        topBar.addView(mTitleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_always_landscape_portrait);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        mVideoView.setOnPreparedListener(mp -> report(callback -> callback.onPrepared(mUrl)));
        mVideoView.setOnCompletionListener(mp -> report(callback -> callback.onAutoComplete(mUrl)));
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            report(callback -> callback.onPlayError(mUrl, what, extra));
            return true;
        });
        mVideoView.setOnClickListener(v -> {
            if (!mTouchWidget) {
                return;
            }
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
                report(callback -> callback.onClickStop(mUrl));
            } else {
                mVideoView.start();
                report(callback -> callback.onClickResume(mUrl));
            }
        });
    }

    /** The cache flag has no meaning over VideoView. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mTouchWidget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callback) {
        mCallback = callback;
    }

    public void startPlayLogic() {
        report(callback -> callback.onStartPrepared(mUrl));
        if (TextUtils.isEmpty(mUrl)) {
            report(callback -> callback.onPlayError(mUrl));
            return;
        }
        if (!GSYVideoManager.playing.contains(mVideoView)) {
            GSYVideoManager.playing.add(mVideoView);
        }
        mVideoView.setVideoPath(mUrl);
        mVideoView.start();
    }

    public void onVideoPause() {
        if (mVideoView.isPlaying()) {
            mResumePlaying = true;
            mPausedAt = mVideoView.getCurrentPosition();
            mVideoView.pause();
        }
    }

    public void onVideoResume() {
        if (mResumePlaying) {
            mResumePlaying = false;
            mVideoView.seekTo(mPausedAt);
            mVideoView.start();
        }
    }

    /** Player events reach the callback later on the main thread, as with the real player. */
    private void report(Consumer<VideoAllCallBack> event) {
        mHandler.post(() -> {
            if (mCallback != null) {
                event.accept(mCallback);
            }
        });
    }
}
