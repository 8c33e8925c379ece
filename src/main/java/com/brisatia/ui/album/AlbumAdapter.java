/*
 * Renders one album row: a cover area, a title with an item count and an optional hot marker, and
 * a line of product names. When the album has no image URL, the cover becomes a grid of up to four
 * product icons. Otherwise the album image fills the first slot and the grid's second row is
 * hidden. The title and content share space: after layout, the content is limited to one or two
 * lines depending on how many lines the title took.
 */
package com.brisatia.ui.album;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AlbumListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<AlbumListResponseBean, CommonViewHolder> {

    public AlbumAdapter() {
        // Every row inflates the album_item layout, and convert fills the views it holds.
        super(R.layout.album_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AlbumListResponseBean item) {
        ImageView imageOne = helper.getView(R.id.tribe_image_one);
        ImageView imageTwo = helper.getView(R.id.tribe_image_two);
        ImageView imageThree = helper.getView(R.id.tribe_image_three);
        ImageView imageFour = helper.getView(R.id.tribe_image_four);
        LinearLayout layoutOne = helper.getView(R.id.album_item_image);
        LinearLayout layoutTwo = helper.getView(R.id.tribe_layout_two);
        ImageView fire = helper.getView(R.id.album_item_fire);
        TextView title = helper.getView(R.id.album_item_title);
        TextView content = helper.getView(R.id.album_item_content);
        // Line count is only known after layout, so the check is posted to run once the title is
        // measured. A two-line title leaves one line for the content.
        title.post(() -> {
            if (title.getLineCount() == 2) {
                content.setMaxLines(1);
            } else {
                content.setMaxLines(2);
            }
        });
        // Grid icons come from the first four products in order. Extra products get no icon but
        // still appear in the content text.
        List<String> image = new ArrayList<>();
        if (TextUtils.isEmpty(item.getImgUrl())) {
            image.clear();
            for (AlbumListResponseBean.ProductBean productBean : item.getProduct()) {
                if (image.size() < 4) {
                    image.add(productBean.getIcon());
                }
            }
            // Rows are recycled, so each case sets all four slots. An empty product list hides
            // all four slots.
            switch (image.size()) {
                case 2:
                    GlideUtils.getGlideUtils().centerInsideCornerImage(image.get(1), imageTwo);
                    GlideUtils.getGlideUtils().centerInsideCornerImage(image.get(0), imageOne);
                    imageOne.setVisibility(View.VISIBLE);
                    imageTwo.setVisibility(View.VISIBLE);
                    imageThree.setVisibility(View.INVISIBLE);
                    imageFour.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    GlideUtils.getGlideUtils().centerInsideCornerImage(image.get(2), imageThree);
                    GlideUtils.getGlideUtils().centerInsideCornerImage(image.get(1), imageTwo);
                    GlideUtils.getGlideUtils().centerInsideCornerImage(image.get(0), imageOne);
                    imageOne.setVisibility(View.VISIBLE);
                    imageTwo.setVisibility(View.VISIBLE);
                    imageThree.setVisibility(View.VISIBLE);
                    imageFour.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    GlideUtils.getGlideUtils().centerInsideCornerImage(image.get(3), imageFour);
                    GlideUtils.getGlideUtils().centerInsideCornerImage(image.get(2), imageThree);
                    GlideUtils.getGlideUtils().centerInsideCornerImage(image.get(1), imageTwo);
                    GlideUtils.getGlideUtils().centerInsideCornerImage(image.get(0), imageOne);
                    imageOne.setVisibility(View.VISIBLE);
                    imageTwo.setVisibility(View.VISIBLE);
                    imageThree.setVisibility(View.VISIBLE);
                    imageFour.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    imageOne.setVisibility(View.INVISIBLE);
                    imageTwo.setVisibility(View.INVISIBLE);
                    imageThree.setVisibility(View.INVISIBLE);
                    imageFour.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    GlideUtils.getGlideUtils().centerInsideCornerImage(image.get(0), imageOne);
                    imageOne.setVisibility(View.VISIBLE);
                    imageTwo.setVisibility(View.INVISIBLE);
                    imageThree.setVisibility(View.INVISIBLE);
                    imageFour.setVisibility(View.INVISIBLE);
                    break;
            }
            // Grid mode shows the second image row and a framed background. The image branch hides
            // that row and uses white, so both branches set these views for recycled rows.
            layoutTwo.setVisibility(View.VISIBLE);
            layoutOne.setBackgroundResource(R.drawable.bg_album_image);
        } else {
            // A non-empty album image takes priority over the product icons.
            GlideUtils.getGlideUtils().centerInsideCornerImage(item.getImgUrl(), imageOne);
            layoutOne.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
            imageOne.setVisibility(View.VISIBLE);
            layoutTwo.setVisibility(View.GONE);
            imageTwo.setVisibility(View.GONE);
            imageThree.setVisibility(View.GONE);
            imageFour.setVisibility(View.GONE);
        }
        // The hot flag must equal the string "1"; null or any other value counts as not hot.
        if (TextUtils.equals("1", item.getHotFlag())) {
            fire.setVisibility(View.VISIBLE);
            // Six leading spaces shift the text only when the hot marker is visible, e.g. "
            // Name(12)" versus "Name(12)".
            title.setText("      " + item.getAlbumName() + "(" + item.getCount() + ")");
        } else {
            fire.setVisibility(View.GONE);
            title.setText(item.getAlbumName() + "(" + item.getCount() + ")");
        }
        // Product names joined with "、". The trailing separator is then removed, e.g. "A、B、"
        // becomes "A、B". With no products the content text is cleared.
        StringBuilder sb = new StringBuilder();
        for (AlbumListResponseBean.ProductBean productBean : item.getProduct()) {
            sb.append(productBean.getProduct()).append("、");
        }
        // A length above 1 means at least one name was appended, and the last character is always
        // the separator. A single empty name gives just "、" and is treated like no products.
        if (sb.length() > 1) {
            content.setText(sb.deleteCharAt(sb.length() - 1));
        } else {
            content.setText("");
        }
    }
}
