/*
 * Lists discovered Lelink cast receivers by name. The receiver whose name matches selectedName
 * shows a different status drawable from the rest.
 */
package flc.ast.fragment1.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import jyfn.bbyt.bzys.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SearchAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {

    /**
     * Rows are matched by name, not by object, so two receivers with the same name both show
     * quxiaolianjie3. While this field is null no row matches, because equals(null) returns false,
     * and every row shows lianjie3.
     */
    public String selectedName;

    public SearchAdapter() {
        addItemProvider(new StkEmptyProvider<>(69));
        addItemProvider(new SearchItemProvider());
    }

    public class SearchItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            LelinkServiceInfo serviceInfo = (LelinkServiceInfo) data;
            helper.setText(R.id.tvCastScreenName, serviceInfo.getName());
            helper.setImageResource(R.id.ivCastScreenStatus, serviceInfo.getName().equals(selectedName) ? R.drawable.quxiaolianjie3 : R.drawable.lianjie3);
        }
    }
}
