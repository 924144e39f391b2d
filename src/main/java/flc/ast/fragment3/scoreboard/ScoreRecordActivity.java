/*
 * Lists the saved score records read through SPUtil and lets the user select and delete some of
 * them. The delete icon toggles the adapter's deleteMode. Entering delete mode clears every
 * selection flag. Leaving it opens a DeleteDialog whose confirm removes the selected records and
 * writes the rest back to storage. Item clicks flip a record's selected flag only while delete
 * mode is on.
 */
package flc.ast.fragment3.scoreboard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScoreRecordBinding;
import flc.ast.fragment1.dialog.DeleteDialog;

import java.lang.reflect.Type;
import java.util.List;

import jyfn.bbyt.bzys.R;

import model.ScoreRecord;

import stark.common.basic.utils.SPUtil;

public class ScoreRecordActivity extends BaseAc<ActivityScoreRecordBinding> implements View.OnClickListener {

    public List<ScoreRecord> mModels;
    public ScoreAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_score_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mAdapter = new ScoreAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        Type type = new TypeToken<List<ScoreRecord>>() {
        }.getType();
        // Returns null when nothing has been saved yet. In that case the list stays empty and
        // rlNone keeps its layout visibility.
        mModels = SPUtil.getObject(mContext, type);
        if (mModels != null) {
            mAdapter.setList(mModels);
            if (mAdapter.getData().size() > 0){
                mDataBinding.rlNone.setVisibility(View.GONE);
                mDataBinding.ivDelete.setImageResource(R.drawable.jianji2);
            }else {
                mDataBinding.rlNone.setVisibility(View.VISIBLE);
                mDataBinding.ivDelete.setImageResource(R.drawable.jianji1);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mAdapter.deleteMode) {
            // The selected flag lives on the ScoreRecord itself. Notifying that one position
            // rebinds its icon.
            mAdapter.getItem(position).selected = !mAdapter.getItem(position).selected;
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDelete:
                mAdapter.deleteMode = !mAdapter.deleteMode;
                mDataBinding.ivDelete.setImageResource(mAdapter.deleteMode ? R.drawable.shanchu1 : R.drawable.jianji2);
                if (mAdapter.deleteMode) {
                    // Clears flags left from an earlier session, so a new selection starts empty.
                    for (int i = 0; i < mAdapter.getValidData().size(); i++) {
                        mAdapter.getItem(i).selected = false;
                    }
                } else {
                    DeleteDialog deleteDialog = new DeleteDialog(mContext);
                    deleteDialog.setListener(new DeleteDialog.DeleteConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // removeAt shifts later records down by one, so i is stepped back to
                            // re-check the same index. For example, with A and B selected and C
                            // not: A is removed at 0, B moves to 0 and is removed, and C at 0 is
                            // kept.
                            for (int i = 0; i < mAdapter.getValidData().size(); i++) {
                                if (mAdapter.getItem(i).selected) {
                                    mAdapter.removeAt(i);
                                    i--;
                                }
                            }
                            Type type = new TypeToken<List<ScoreRecord>>() {
                            }.getType();
                            // Overwrites the stored list with the records that remain.
                            SPUtil.putObject(mContext, mAdapter.getValidData(), type);
                            if (mAdapter.getValidData().size() == 0){
                                mDataBinding.rlNone.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    deleteDialog.show();
                }
                // Rebinds every row so the selection icons show or hide with the new deleteMode.
                // This runs as soon as the dialog is shown, before any confirm.
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }
}
