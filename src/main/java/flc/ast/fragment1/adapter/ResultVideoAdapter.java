/*
 * Shows result videos in a data-bound item. Each string is loaded into the image view with Glide
 * and labelled with its one-based position.
 */
package flc.ast.fragment1.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemResultVideoBinding;

import jyfn.bbyt.bzys.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ResultVideoAdapter extends BaseDBRVAdapter<String, ItemResultVideoBinding> {
    public ResultVideoAdapter() {
        super(R.layout.item_result_video, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemResultVideoBinding> holder, String item) {
        super.convert(holder, item);
        ItemResultVideoBinding binding = holder.getDataBinding();
        Glide.with(getContext()).load(item).into(binding.ivImage);
        // Adding one to the zero-based position makes the first entry read 1 and the fifth read 5.
        int index = holder.getAdapterPosition() + 1;
        binding.tvIndex.setText("" + index);
    }
}
