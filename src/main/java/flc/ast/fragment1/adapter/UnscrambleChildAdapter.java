/*
 * Binds resource beans into rows that each show a thumbnail loaded by Glide, a name and a
 * description. Rows are built by item providers chosen by view type: one provider serves view type
 * 205 and the inner provider serves data rows.
 */
package flc.ast.fragment1.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jyfn.bbyt.bzys.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

public class UnscrambleChildAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    private static final int ITEM_TYPE_DATA = 1;

    public UnscrambleChildAdapter() {
        super(1);
        // The empty provider is registered for view type 205, alongside the data-row provider
        // below, so the adapter can pick a provider by type.
        addItemProvider(new StkEmptyProvider<>(205));
        addItemProvider(new UnscrambleChildItemProvider());
    }

    public class UnscrambleChildItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return ITEM_TYPE_DATA;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_unscramble_child;
        }

        @Override
        public void convert(BaseViewHolder holder, Object o) {
            // The cast relies on every item of this type being a StkResourceBean, as the adapter's
            // type parameter declares.
            StkResourceBean bean = (StkResourceBean) o;
            RoundImageView ivUnscrambleChildImage = holder.getView(R.id.ivUnscrambleChildImage);
            Glide.with(getContext()).load(bean.getThumbnail_urls()).into(ivUnscrambleChildImage);

            holder.setText(R.id.tvUnscrambleChildTitle, bean.getName());
            holder.setText(R.id.tvUnscrambleChildContent, bean.getDesc());
        }
    }
}
