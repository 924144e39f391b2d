/*
 * Bottom dialog that lists choices for one setting: container format, resolution, bit rate or
 * frame rate, chosen by type 6 to 9. It returns the chosen label and VideoFormat. setType,
 * setContent and setListener have to be called before initView runs: initView fills the list by
 * type and preselects the row whose label equals the content. Taps move a single selected flag
 * tracked by tmpPos, and confirm reports the row at tmpPos.
 */
package flc.ast.fragment1.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.databinding.DialogFormatBinding;
import flc.ast.fragment1.adapter.FormatAdapter;
import flc.ast.fragment1.adapter.bean.FormatBean;

import java.util.ArrayList;
import java.util.List;

import jyfn.bbyt.bzys.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.video.VideoFormat;

public class FormatDialog extends BaseSmartDialog<DialogFormatBinding> implements View.OnClickListener, OnItemClickListener  {
    private FormatAdapter mFormatAdapter;
    /**
     * Starts at 0, so if no label matches the content, the first row is the one reported on
     * confirm.
     */
    private int tmpPos;     //当前选中的位置
    private String currentContent;
    private int currentType;   //当前的dialog类型
    private FormatSelectListener listener;  //选择后确认回调

    private List<FormatBean> mFormatBeanList;

    @Override
    public void initView(View view) {
        mFormatBeanList = new ArrayList<>();
        tmpPos = 0;
        mDataBinding.tvFormatCancel.setOnClickListener(this);
        mDataBinding.tvFormatConfirm.setOnClickListener(this);
        mDataBinding.rvFormat.setLayoutManager(new LinearLayoutManager(getContext()));
        mFormatAdapter = new FormatAdapter();
        mDataBinding.rvFormat.setAdapter(mFormatAdapter);
        // The adapter gets the dialog type before the list is set, so rows are drawn for that
        // type.
        mFormatAdapter.displayType = currentType;
        mFormatAdapter.setOnItemClickListener(this);

        // A type outside 6 to 9 fills nothing and leaves the list empty.
        switch (currentType) {
            case 6:   //选择的格式
                getFormatData();
                break;
            case 7: //选择分辨率
                getResolutionRatioData();
                break;
            case 8: //选择比特率
                getBitRateData();
                break;
            case 9:   //选择帧频率
                getFrameRateData();
                break;
            default:
                break;
        }

        // Each matching row is flagged, and tmpPos keeps the last match. For example, content
        // "720P" with type 7 selects index 2.
        for(int i = 0; i < mFormatBeanList.size(); i++) {
            if (currentContent.equals(mFormatBeanList.get(i).getFormatName())) {
                mFormatBeanList.get(i).setSelected(true);
                tmpPos = i;
            }
        }

        mFormatAdapter.setList(mFormatBeanList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFormatCancel:
                dismiss();
                break;
            case R.id.tvFormatConfirm:
                dismiss();
                if (listener != null) {
                    // Label and VideoFormat both come from the row at tmpPos. For types 7 to 9 the
                    // format is always FLV, so only the label tells the choices apart.
                    listener.onSelected(mFormatAdapter.getItem(tmpPos).getFormatName(), mFormatAdapter.getItem(tmpPos).getVideoFormatType());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format;
    }

    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    private void getFormatData() {
        mFormatBeanList.add(new FormatBean("mp4", VideoFormat.MP4));
        mFormatBeanList.add(new FormatBean("avi", VideoFormat.AVI));
        mFormatBeanList.add(new FormatBean("mkv", VideoFormat.MKV));
        mFormatBeanList.add(new FormatBean("3gp", VideoFormat.THREE_GP));
        mFormatBeanList.add(new FormatBean("mov", VideoFormat.MOV));
    }

    /**
     * All frame rate, bit rate and resolution rows carry FLV as a placeholder format; the label is
     * the value that matters.
     */
    private void getFrameRateData() {
        mFormatBeanList.add(new FormatBean("80", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("50", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("40", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("30", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("20", VideoFormat.FLV));
    }

    private void getBitRateData() {
        mFormatBeanList.add(new FormatBean("250", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("2000", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("5000", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("8000", VideoFormat.FLV));
    }

    private void getResolutionRatioData() {
        mFormatBeanList.add(new FormatBean("2k", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("1080P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("720P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("540P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("480P", VideoFormat.FLV));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old row is cleared before the new one is set, which keeps exactly one row flagged.
        // For example, with tmpPos 2 and a tap on 4, row 2 is cleared, row 4 is set and tmpPos
        // becomes 4. The whole list is then redrawn.
        mFormatAdapter.getItem(tmpPos).setSelected(false);
        mFormatAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mFormatAdapter.notifyDataSetChanged();
    }

    public interface FormatSelectListener {
        void onSelected(String formatName, VideoFormat videoFormatType);
    }

    public void setContent(String content) {
        this.currentContent = content;
    }

    public void setType(int type) {
        currentType = type;
    }

    public void setListener(FormatSelectListener listener) {
        this.listener = listener;
    }

}
