/*
 * Shows result images in a data-bound item. Each string is loaded with Glide and labelled with its
 * one-based position.
 */
package flc.ast.fragment1.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemResultPictureBinding;

import jyfn.bbyt.bzys.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ResultPictureAdapter extends BaseDBRVAdapter<String, ItemResultPictureBinding> {
    public ResultPictureAdapter() {
        super(R.layout.item_result_picture, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemResultPictureBinding> holder, String item) {
        super.convert(holder, item);
        ItemResultPictureBinding binding = holder.getDataBinding();
        Glide.with(getContext()).load(item).into(binding.ivImage);
        // Adapter positions are zero-based, so the first item is labelled 1 and the tenth is
        // labelled 10.
        int index = holder.getAdapterPosition() + 1;
        binding.tvIndex.setText("" + index);
    }
}
