/*
 * Binds saved score records to rows, with an empty-state provider and one row provider. The row
 * provider shows both team names, both scores, the elapsed time and the date, plus a selection
 * icon that appears only in delete mode.
 */
package flc.ast.fragment3.scoreboard;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jyfn.bbyt.bzys.R;

import model.ScoreRecord;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ScoreAdapter extends StkProviderMultiAdapter<ScoreRecord> {

    /**
     * ScoreRecordActivity toggles this flag. Rows read it only when bound, so the list must be
     * refreshed after it changes.
     */
    public boolean deleteMode;

    public ScoreAdapter() {
        addItemProvider(new StkEmptyProvider<>(130));
        addItemProvider(new ScoreItemProvider());
    }

    public class ScoreItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_score;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            ScoreRecord scoreRecord = (ScoreRecord) data;
            helper.setText(R.id.tvName1, scoreRecord.team1Name);
            helper.setText(R.id.tvName2, scoreRecord.team2Name);
            helper.setText(R.id.tvScore1, scoreRecord.team1Score);
            helper.setText(R.id.tvScore2, scoreRecord.team2Score);
            helper.setText(R.id.tvTime, scoreRecord.time);
            helper.setText(R.id.tvDate, scoreRecord.date);
            // The icon is hidden unless deleteMode is on, and its image follows the record's own
            // selected flag.
            helper.setGone(R.id.ivSel, !deleteMode);
            helper.setImageResource(R.id.ivSel, scoreRecord.selected ? R.drawable.xuanzhong1 : R.drawable.weixuanzhong1);
        }
    }
}
