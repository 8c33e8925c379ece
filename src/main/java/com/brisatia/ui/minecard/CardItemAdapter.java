/*
 * Binds card list rows by card type: each row's layout holds a round-image variant and a
 * square-image variant, and convert shows one, hides the other, then fills texts and the image
 * from the bean. The base adapter supplies the holder, the load-more footer and the data list;
 * this class supplies only the row layout and the per-item binding.
 */
package com.brisatia.ui.minecard;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.utils.GlideUtils;

import java.util.List;

public class CardItemAdapter extends CommonBaseAdapter<CardItemBean> {

    public CardItemAdapter(Context context, List<CardItemBean> list, boolean isOpenLoadMore) {
        super(context, list, isOpenLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.fragment_card_item;
    }

    @Override
    protected void convert(ViewHolder holder, CardItemBean cardItemBean, int i) {
        ConstraintLayout circleLayout = holder.getView(R.id.card_item_circle);
        ConstraintLayout squareLayout = holder.getView(R.id.card_item_square);
        // Only the three listed types change visibility; any other type falls to default and
        // leaves the recycled holder's visibility and texts as they were last bound.
        switch (cardItemBean.getCardItemType()) {
            case CARD_ITEM_TYPE_EXCHANGE:
                circleLayout.setVisibility(View.VISIBLE);
                squareLayout.setVisibility(View.GONE);
                TextView circleName = holder.getView(R.id.card_item_circle_name);
                TextView circlePosition = holder.getView(R.id.card_item_circle_position);
                TextView circleCompany = holder.getView(R.id.card_item_circle_company);
                ImageView circleImg = holder.getView(R.id.card_item_circle_image);
                circleName.setText(cardItemBean.getName());
                circlePosition.setText(cardItemBean.getPosition());
                circleCompany.setText(cardItemBean.getCompany());
                // Image loading goes through the GlideUtils singleton, which crops the image at
                // the URL into a circle inside circleImg.
                GlideUtils.getGlideUtils().circleTransformation(cardItemBean.getImageUrl(),circleImg);
                break;
            // Contact cards reuse the round layout but fill its company line from getEntrueName
            // instead of getCompany; everything else matches the exchange case.
            case CARD_ITEM_TYPE_CONTACT:
                circleLayout.setVisibility(View.VISIBLE);
                squareLayout.setVisibility(View.GONE);
                TextView circleName2 = holder.getView(R.id.card_item_circle_name);
                TextView circlePosition2 = holder.getView(R.id.card_item_circle_position);
                TextView circleCompany2 = holder.getView(R.id.card_item_circle_company);
                ImageView circleImg2 = holder.getView(R.id.card_item_circle_image);
                circleName2.setText(cardItemBean.getName());
                circlePosition2.setText(cardItemBean.getPosition());
                circleCompany2.setText(cardItemBean.getEntrueName());
                GlideUtils.getGlideUtils().circleTransformation(cardItemBean.getImageUrl(),circleImg2);
                break;
            // Upload cards use the square layout with a corner-cropped image rather than the
            // circle transformation.
            case CARD_ITEM_TYPE_UPLOAD:
                circleLayout.setVisibility(View.GONE);
                squareLayout.setVisibility(View.VISIBLE);
                TextView squareName = holder.getView(R.id.card_item_square_name);
                TextView squarePosition = holder.getView(R.id.card_item_square_position);
                TextView squareCompany = holder.getView(R.id.card_item_square_company);
                ImageView squareImg = holder.getView(R.id.card_item_square_image);
                squareName.setText(cardItemBean.getName());
                squarePosition.setText(cardItemBean.getPosition());
                // The color is set on every bind, so the square text views show text_level_2
                // whatever color they held before.
                squarePosition.setTextColor(ContextCompat.getColor(mContext,R.color.text_level_2));
                squareCompany.setText(cardItemBean.getCompany());
                squareCompany.setTextColor(ContextCompat.getColor(mContext,R.color.text_level_2));
                GlideUtils.getGlideUtils().centerCropCornerImage(cardItemBean.getImageUrl(),squareImg);
                break;
            default:
                break;
        }
    }
}
