// Stand-in for the app maker's framework provider list adapter (outside code, no registry serves it).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Rows come from the item provider added first (other than the empty one). An added
 * StkEmptyProvider becomes the list's empty item, shown across the row while there is no data;
 * it is never part of the data, so getValidData() is the data itself.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int itemType;
    private boolean hasItemType;

    public StkProviderMultiAdapter() {
        this(1);
    }

    /**
     * @param spanCount columns of the grid the list sits in; the empty item (BRVAH's empty view)
     *                  already takes the whole row, so nothing else depends on it
     */
    public StkProviderMultiAdapter(int spanCount) {
        super(null);
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (provider instanceof StkEmptyProvider) {
            setEmptyView(((StkEmptyProvider<T>) provider).createView());
            return;
        }
        if (!hasItemType) {
            itemType = provider.getItemViewType();
            hasItemType = true;
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return itemType;
    }

    public List<T> getValidData() {
        return getData();
    }
}
