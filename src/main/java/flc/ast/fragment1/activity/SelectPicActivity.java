/*
 * Lets the user pick up to nine device images and cast them. The activity fills a three-column
 * grid on a background thread, keeping only entries whose file still exists. Tapping a thumbnail
 * toggles its checked flag and adds or removes its path in a horizontal result strip, and closing
 * a strip item unchecks the matching grid entries, so the two adapters stay in step. Confirm needs
 * a non-empty strip and a connected CastScreenManager. It then hands the strip's list to
 * ScreenPicActivity through a static field, or opens SearchActivity first when no device is
 * connected.
 */
package flc.ast.fragment1.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySelectPicBinding;
import flc.ast.fragment1.adapter.ResultPictureAdapter;
import flc.ast.fragment1.adapter.SelectPictureAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jyfn.bbyt.bzys.R;

import media.MediaListLoader;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.utils.RxUtil;

import cast.CastScreenManager;

public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {
    private SelectPictureAdapter mSelectPictureAdapter;

    private ResultPictureAdapter mResultPictureAdapter;
    /**
     * Upper bound on the result strip's size, set in initView and used both for the limit check
     * and the toast text.
     */
    private int maxCount;
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        maxCount = 9;

        mCastScreenManager = CastScreenManager.getInstance();

        mDataBinding.ivSelectPicBack.setOnClickListener(this);
        mDataBinding.tvSelectPicConfirm.setOnClickListener(this);

        mDataBinding.rvSelectPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectPictureAdapter = new SelectPictureAdapter();
        mDataBinding.rvSelectPic.setAdapter(mSelectPictureAdapter);
        // Only these two child views are registered, so they are the view ids onItemClickCallback
        // switches on for grid items.
        mSelectPictureAdapter.addChildClickViewIds(R.id.ivSelectPictureImage, R.id.ivSelectPicSee);
        mSelectPictureAdapter.setOnItemClickListener(this);
        mSelectPictureAdapter.setOnItemChildClickListener(this);

        List<String> pathList = new ArrayList<>();
        mDataBinding.rvResultPic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mResultPictureAdapter = new ResultPictureAdapter();
        mDataBinding.rvResultPic.setAdapter(mResultPictureAdapter);
        // Starts the strip with an empty mutable list, so addData and remove work on it before any
        // pick.
        mResultPictureAdapter.setList(pathList);
        mResultPictureAdapter.addChildClickViewIds(R.id.ivResultPictureClose);
        mResultPictureAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Runs in doBackground so the media query and file checks stay off the UI thread;
                // accept then delivers the filtered list to the grid.
                List<SelectMediaEntity> selectMediaEntityList = MediaListLoader.loadMedia(mContext, 1);
                // drop entries whose file no longer exists
                for (int i = 0; i < selectMediaEntityList.size(); i++) {
                    if (!FileUtils.isFileExists(selectMediaEntityList.get(i).getPath())) {
                        // Decrementing i after remove keeps the loop from skipping the element
                        // that shifts into the removed slot.
                        selectMediaEntityList.remove(i--);
                    }
                }
                emitter.onNext(selectMediaEntityList);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntityList) {
                mSelectPictureAdapter.setList(selectMediaEntityList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSelectPicBack) {
            finish();
        } else {
            // Any other click is passed on to the base class, which leads to onClickCallback for
            // the confirm button.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSelectPicConfirm) {
            // An empty selection stops here with a toast, before the connection check.
            if (mResultPictureAdapter.getData().size() == 0) {
                ToastUtils.showShort("请先择要投屏的图片");
                return;
            }
            if (!mCastScreenManager.isConnected()) {
                // Without a connected device the user is sent to search instead, and the selection
                // stays on screen for the next confirm.
                startActivity(SearchActivity.class);
                return;
            }
            // The static field must be assigned before startActivity so ScreenPicActivity can read
            // the selected paths.
            ScreenPicActivity.screenPicList = mResultPictureAdapter.getData();
            startActivity(ScreenPicActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof SelectPictureAdapter) {
            SelectPictureAdapter selectPictureAdapter = (SelectPictureAdapter) adapter;
            // Both the preview icon and the thumbnail share this handler, so the view id decides
            // between previewing and toggling the selection.
            switch (view.getId()) {
                case R.id.ivSelectPicSee:
                    SeePicActivity.seePicPath = selectPictureAdapter.getItem(position).getPath();
                    startActivity(SeePicActivity.class);
                    break;
                case R.id.ivSelectPictureImage:
                    if (selectPictureAdapter.getItem(position).isChecked()) {
                        selectPictureAdapter.getItem(position).setChecked(false);
                        // Removes the entry equal to this path from the strip, undoing the addData
                        // of the earlier check.
                        mResultPictureAdapter.remove(selectPictureAdapter.getItem(position).getPath());
                    } else {
                        // Blocks a new check once the strip already holds maxCount paths; with
                        // maxCount 9, a tenth pick finds size 9 > 8 and only shows the toast.
                        if (mResultPictureAdapter.getData().size() > maxCount - 1) {
                            ToastUtils.showShort(getString(R.string.max_select_pic_tips, maxCount));
                            return;
                        }
                        selectPictureAdapter.getItem(position).setChecked(true);
                        mResultPictureAdapter.addData(selectPictureAdapter.getItem(position).getPath());
                        // Scrolls to the last index so the path just appended is visible in the
                        // horizontal strip.
                        mDataBinding.rvResultPic.scrollToPosition(mResultPictureAdapter.getData().size() - 1);
                    }
                    // The whole grid is refreshed because only the entity's flag changed, not the
                    // list.
                    selectPictureAdapter.notifyDataSetChanged();
                    break;
            }
        } else if (adapter instanceof ResultPictureAdapter) {
            ResultPictureAdapter resultPictureAdapter = (ResultPictureAdapter) adapter;
            if (view.getId() == R.id.ivResultPictureClose) {
                // Every grid entry with the closed path is unchecked, not just the first, before
                // the strip item is removed by position.
                for (SelectMediaEntity selectMediaEntity : mSelectPictureAdapter.getData()) {
                    if (selectMediaEntity.getPath().equals(resultPictureAdapter.getItem(position))) {
                        selectMediaEntity.setChecked(false);
                    }
                }
                mSelectPictureAdapter.notifyDataSetChanged();
                resultPictureAdapter.removeAt(position);
            }
        }
    }
}
