/*
 * Chooses which card detail screen to host in content_frame, based on the launch intent. A
 * non-empty image extra, or a card of type upload, gets the editable CardDetailFragment paired
 * with a new CardDetailPresenterImpl that uses the shared DataRepository instance. Exchange and
 * contact cards get CardDetailUneditFragment and no presenter.
 */
package com.brisatia.ui.card_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.minecard.CardItemBean;

/**
 * 名片详情页面
 **/
public class CardDetailActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting no title has to come before setContentView, because Android throws if a
        // window feature is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_card_detail);
        setImmerseLayout();

        String image = getIntent().getStringExtra("intent_card_detail_image");
        CardItemBean cardItemBean = (CardItemBean) getIntent().getSerializableExtra("intent_card_detail_data");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("intent_card_detail_image"))) {
            // The existing fragment is looked up first so that a recreated activity, whose
            // fragment manager restores the old fragment, reuses it instead of adding a second
            // one.
            CardDetailFragment cardDetailFragment =
                    (CardDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (cardDetailFragment == null) {
                // Create the fragment
                cardDetailFragment = CardDetailFragment.newInstance(image, cardItemBean);
                loadRootFragment(R.id.content_frame, cardDetailFragment);
            }
            // A new presenter is built on every onCreate, including recreation, so a restored
            // fragment is still paired with a presenter. Nothing here keeps a reference to the
            // presenter.
            new CardDetailPresenterImpl(cardDetailFragment, DataRepository.getInstance());
        } else {
            // This branch runs when the image extra is empty or absent, so the editable fragment
            // on the upload branch gets no image and starts in its read-only mode.
            switch (cardItemBean.getCardItemType()) {
                case CARD_ITEM_TYPE_UPLOAD:
                    CardDetailFragment cardDetailFragment =
                            (CardDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
                    if (cardDetailFragment == null) {
                        // Create the fragment
                        cardDetailFragment = CardDetailFragment.newInstance(image, cardItemBean);
                        loadRootFragment(R.id.content_frame, cardDetailFragment);
                    }
                    new CardDetailPresenterImpl(cardDetailFragment, DataRepository.getInstance());
                    break;
                case CARD_ITEM_TYPE_EXCHANGE:
                case CARD_ITEM_TYPE_CONTACT:
                    CardDetailUneditFragment unEditFragment =
                            (CardDetailUneditFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
                    if (unEditFragment == null) {
                        // No presenter is built for this fragment.
                        loadRootFragment(R.id.content_frame, CardDetailUneditFragment.newInstance(cardItemBean));
                    }
                    break;
            }
        }
    }
}
