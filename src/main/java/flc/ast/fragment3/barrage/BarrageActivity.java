/*
 * Shows a full-screen scrolling text whose content, text colour, background colour and scroll
 * duration the user sets. The current settings live in mResBg, mTextColor and mRollSpeed. The
 * three picker adapters only change these fields and their own highlight. applySettings pushes the
 * fields to the views and restarts the scroll when the text changes, when the settings panel
 * closes and when playback resumes. isStarting drives the start/pause icon, and isImmersion hides
 * the controls when the background is tapped.
 */
package flc.ast.fragment3.barrage;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import jyfn.bbyt.bzys.R;

import flc.ast.databinding.ActivityBarrageBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

public class BarrageActivity extends BaseNoModelActivity<ActivityBarrageBinding> implements View.OnClickListener {
    /**
     * Colour ints for the background and text, and the duration passed to setRndDuration. The
     * defaults match the first initText call.
     */
    public int mResBg = Color.BLACK;
    public int mTextColor = Color.WHITE;
    public int mRollSpeed = 8000;
    public SpeedAdapter mSpeedAdapter;
    public ColorAdapter mTextColorAdapter;
    public ColorAdapter mBgAdapter;
    /**
     * True while the scroll runs, as it does straight after initData.
     */
    public boolean isStarting = true;
    public boolean isImmersion;

    /**
     * Both colour pickers share this order, so index 0 is black and index 1 is white. The
     * preselected positions set in initData depend on this order.
     */
    private List<Integer> getColorData() {
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.BLACK);
        colorList.add(Color.WHITE);
        colorList.add(0xFFFF2F2F);
        colorList.add(0xFF9013FE);
        colorList.add(0xFF22FF81);
        colorList.add(0xFF0059F1);
        colorList.add(0xFFFFE424);
        colorList.add(0xFF20F6FF);
        return colorList;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_barrage;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);
        mDataBinding.ivStart.setOnClickListener(this);
        mDataBinding.rlSetting.setOnClickListener(this);
        mDataBinding.rlBg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The first call uses colour resource ids through initText. Later calls go through
        // applySettings with colour ints.
        initText(R.color.black, R.color.white, "请输入弹幕内容", 8000);
        mSpeedAdapter = new SpeedAdapter();
        mDataBinding.rvSpeed.setAdapter(mSpeedAdapter);
        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSpeedAdapter.setOnItemClickListener(this);
        mSpeedAdapter.addData("慢");
        mSpeedAdapter.addData("中");
        mSpeedAdapter.addData("快");

        mTextColorAdapter = new ColorAdapter();
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTextColor.setAdapter(mTextColorAdapter);
        mTextColorAdapter.setOnItemClickListener(this);
        mTextColorAdapter.setList(getColorData());
        // Preselects white, matching the default mTextColor, just as the background picker below
        // preselects black.
        mTextColorAdapter.selectedPosition = 1;

        mBgAdapter = new ColorAdapter();
        mDataBinding.rvTextColorBg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTextColorBg.setAdapter(mBgAdapter);
        mBgAdapter.setOnItemClickListener(this);
        mBgAdapter.setList(getColorData());
        mBgAdapter.selectedPosition = 0;

        mDataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Every edit restarts the scroll with the current settings, so the button shows
                // pause again.
                applySettings(mResBg, mTextColor, text, mRollSpeed);
                isStarting = true;
                mDataBinding.ivStart.setImageResource(R.drawable.zanting2);
            }
        });
    }

    /**
     * Takes colour resource ids and resolves them through getResources, unlike applySettings, and
     * stores nothing in the fields.
     */
    public void initText(int resId, int textColor, String text, int rollSpeed) {
        mDataBinding.rlBg.setBackgroundColor(getResources().getColor(resId));
        mDataBinding.tvScroll.setTextColor(getResources().getColor(textColor));
        mDataBinding.tvScroll.setTextSize(128);
        mDataBinding.tvScroll.setText(text);
        mDataBinding.tvScroll.setRndDuration(rollSpeed);
        mDataBinding.tvScroll.startScroll();
    }

    /**
     * Applies the settings, restarts the scroll, then stores them.
     */
    public void applySettings(int bgColor, int textColor, String text, int rollSpeed) {
        mDataBinding.rlBg.setBackgroundColor(bgColor);
        mDataBinding.tvScroll.setTextColor(textColor);
        mDataBinding.tvScroll.setTextSize(128);
        mDataBinding.tvScroll.setText(text);
        mDataBinding.tvScroll.setRndDuration(rollSpeed);
        mDataBinding.tvScroll.startScroll();
        // The fields are written after the views, so later calls from ivClose, ivStart and the
        // text watcher reuse these values.
        this.mResBg = bgColor;
        this.mTextColor = textColor;
        this.mRollSpeed = rollSpeed;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSetting:
                mDataBinding.rlSetting.setVisibility(View.VISIBLE);
                break;
            case R.id.ivClose:
                mDataBinding.rlSetting.setVisibility(View.GONE);
                // Closing the panel applies any colours or speed picked while it was open, since
                // picker taps alone only update the fields.
                applySettings(mResBg, mTextColor, mDataBinding.etContent.getText().toString(), mRollSpeed);
                isStarting = true;
                mDataBinding.ivStart.setImageResource(R.drawable.zanting2);
                break;
            case R.id.ivStart:
                // While running, the scroll is only paused. When paused, applySettings restarts
                // the scroll with the latest text and settings. The icon is chosen from the old
                // flag before it toggles, so a running scroll shows kaishi2 and becomes paused.
                if (isStarting) {
                    mDataBinding.tvScroll.pauseScroll();
                } else {
                    applySettings(mResBg, mTextColor, mDataBinding.etContent.getText().toString(), mRollSpeed);
                    mDataBinding.tvScroll.startScroll();
                }
                mDataBinding.ivStart.setImageResource(isStarting ? R.drawable.kaishi2 : R.drawable.zanting2);
                isStarting = !isStarting;
                break;
            case R.id.rlBg:
                // Each background tap toggles the back, start, text box and settings controls
                // together. The settings panel is left as it is.
                isImmersion = !isImmersion;
                mDataBinding.ivBack.setVisibility(isImmersion ? View.GONE : View.VISIBLE);
                mDataBinding.ivStart.setVisibility(isImmersion ? View.GONE : View.VISIBLE);
                mDataBinding.etContent.setVisibility(isImmersion ? View.GONE : View.VISIBLE);
                mDataBinding.ivSetting.setVisibility(isImmersion ? View.GONE : View.VISIBLE);
                break;
            // rlSetting has a listener but no case here, so taps on it do nothing.
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Picker taps store a value and move the highlight without restarting the scroll. For
        // speed, position 0 gives 12000, position 1 gives 8000, and any other position gives 3000.
        if (adapter == mSpeedAdapter) {
            int speed = 0;
            switch (position) {
                case 0:
                    speed = 12000;
                    break;
                case 1:
                    speed = 8000;
                    break;
                default:
                    speed = 3000;
                    break;
            }
            this.mRollSpeed = speed;
            mSpeedAdapter.selectedPosition = position;
            mSpeedAdapter.notifyDataSetChanged();
            return;
        } else if (adapter == mTextColorAdapter) {
            mTextColor = mTextColorAdapter.getItem(position);
            mTextColorAdapter.selectedPosition = position;
            mTextColorAdapter.notifyDataSetChanged();
            return;
        }
        // Any adapter other than the speed and text-colour ones falls through to here and is
        // treated as the background picker.
        mResBg = mBgAdapter.getItem(position);
        mBgAdapter.selectedPosition = position;
        mBgAdapter.notifyDataSetChanged();
    }
}
