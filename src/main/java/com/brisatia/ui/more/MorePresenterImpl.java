/*
 * Supplies the workbench list. It builds a fixed sequence of one leading section row and five
 * items, where each item pairs an icon, a localized label and a method reference to one of the
 * view's navigation actions, and wraps the sequence in a MineAdapter. The constructor attaches the
 * presenter to the view.
 */
package com.brisatia.ui.more;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;
import com.brisatia.ui.main.mine.MineAdapter;
import com.brisatia.ui.main.mine.MineBean;

import java.util.ArrayList;
import java.util.List;

public class MorePresenterImpl extends BasePresenterImpl implements MoreContract.Presenter {

    private MoreContract.View mView;

    public MorePresenterImpl(MoreContract.View mView, DataSource dataSource) {
        super(dataSource);
        this.mView = mView;
        // Because the presenter registers itself here, creating it is enough to connect both
        // sides; the activity keeps no reference to it.
        mView.setPresenter(this);
    }

    @Override
    public MineAdapter getAdapter() {
        List<MineBean> mineBeans = new ArrayList<>();

        // The section row carries no icon id (0) and an empty label.
        mineBeans.add(new MineBean(0, "", MineBean.MineType.SECTION));
        // Labels are resolved through the view's context, so the fragment must be attached, as it
        // is when onCreateView calls getAdapter. The order of the add calls is the display order.
        mineBeans.add(new MineBean(R.mipmap.mine_bp, mView.getContext().getString(R.string.mine_bp), MineBean.MineType.ITEM, mView::toMineBp));
        mineBeans.add(new MineBean(R.drawable.mine_word, mView.getContext().getString(R.string.mine_file), MineBean.MineType.ITEM, mView::toMineFile));
        mineBeans.add(new MineBean(R.drawable.mine_note, mView.getContext().getString(R.string.mine_note), MineBean.MineType.ITEM, mView::toMineNote));
        mineBeans.add(new MineBean(R.drawable.mine_album, mView.getContext().getString(R.string.mine_album), MineBean.MineType.ITEM, mView::toMineAlbum));
        mineBeans.add(new MineBean(R.drawable.mine_card_upload, mView.getContext().getString(R.string.mine_card_upload), MineBean.MineType.ITEM, mView::toCardUpload, false));
        return new MineAdapter(mineBeans);
    }

}
