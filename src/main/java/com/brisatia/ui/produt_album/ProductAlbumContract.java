/*
 * Pairs the screen's view and presenter roles. The presenter fetches the product's tags and the
 * user's albums, edits the chosen tag list and submits it. The view shows the album list through
 * an adapter and mirrors chosen tags as flexbox chips, which are removed by list position.
 */
package com.brisatia.ui.produt_album;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.GetProductAlbumResponseBean;

import java.util.List;

public interface ProductAlbumContract {
    interface View extends BaseView<ProductAlbumContract.Presenter> {
        void updateAdapter(ProductAlbumAdapter adapter);

        void updateFlexBox(List<GetProductAlbumResponseBean.ListBean> list);

        void addFlexBoxItem(GetProductAlbumResponseBean.ListBean item);

        void deleteFlexBoxItem(int position);

        void showUpdateSuccess();
    }

    interface Presenter extends BasePresenter {
        void getProductAlbum();

        void getMyAlbum(String keywords);

        void setTicket(String ticket);

        void setFlexItem(String name);

        void deleteFlexItem(String name);

        void updateProductAlbum();
    }
}
