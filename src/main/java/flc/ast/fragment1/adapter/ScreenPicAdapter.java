/*
 * Lists image strings loaded with Glide and marks one row with a visible indicator icon. The
 * public selectedIndex field chooses which row is marked.
 */
package flc.ast.fragment1.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jyfn.bbyt.bzys.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class ScreenPicAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Compared with the adapter position on each bind. As an int field it starts at 0, so the
     * first row is marked until the caller changes it. Other rows change only after they are
     * rebound.
     */
    public int selectedIndex;

    public ScreenPicAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(126));
        addItemProvider(new ScreenPicItemProvider());
    }

    public class ScreenPicItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_screen_pic;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            String bean = (String) data;
            RoundImageView imageView = helper.getView(R.id.ivScreenPicIcon);
            Glide.with(getContext()).load(bean).into(imageView);
            // setGone hides the indicator whenever the row's position differs from selectedIndex,
            // so at most one bound row shows it.
            helper.setGone(R.id.ivScreenPicSee, selectedIndex != helper.getAdapterPosition());
        }
    }
}
