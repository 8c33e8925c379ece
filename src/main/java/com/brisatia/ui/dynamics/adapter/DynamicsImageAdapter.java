/*
 * Shows the pictures of one post as thumbnails and opens a full-screen preview when one is tapped.
 * The constructor and setNewData both store the list and rebuild tempClickImage, the URLs of the
 * non-null items. The click handler later passes that list to ImagePreviewActivity along with the
 * tapped image's index. convert sizes each cell: a lone image keeps its aspect ratio inside a
 * oneWidth by oneHeight box, and any other count gets square cells of thirdWidth.
 */
package com.brisatia.ui.dynamics.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.dynamics.ImageBean;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.ui.image_preview.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class DynamicsImageAdapter extends CommonBaseAdapter<ImageBean> {

    private Context context;

    private List<ImageBean> datas;

    /**
     * Width bound of the box that a single image is fitted into; oneHeight below is its height
     * bound.
     */
    private int oneWidth = BasicUtils.getBasicUtils().convertDpToPixel(230);

    private int oneHeight = BasicUtils.getBasicUtils().convertDpToPixel(175);

    /**
     * A third of the display width less 32dp, used as the grid cell side and as the minimum side
     * of a single image. For example, a 1080px display with a 96px margin gives (1080 - 96) / 3 =
     * 328.
     */
    private int thirdWidth = (BasicUtils.getBasicUtils().displayWidth() - BasicUtils.getBasicUtils().convertDpToPixel(32)) / 3;

    /**
     * One list object that every click listener reads; it is cleared and refilled in place, so
     * listeners bound earlier see the current URLs.
     */
    private ArrayList<String> tempClickImage = new ArrayList<>();

    public DynamicsImageAdapter(Context context, List<ImageBean> data, boolean isOpen) {
        super(context, data, isOpen);
        this.context = context;
        this.datas = data;

        readyTempImages();
    }

    @Override
    public void setNewData(List<ImageBean> list) {
        super.setNewData(list);
        this.datas = list;

        readyTempImages();
    }

    /**
     * Clearing first keeps repeated calls from setNewData from appending the same URLs twice.
     */
    private void readyTempImages() {
        tempClickImage.clear();

        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i) != null) {
                    tempClickImage.add(datas.get(i).getUrl());
                }
            }
        }
    }

    @Override
    protected void convert(ViewHolder viewHolder, ImageBean item, int position) {
        ImageView imageView = viewHolder.getView(R.id.image_view);

        ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();

        // Decided by the size of the whole list, nulls included, so every cell of one list uses
        // the same mode.
        boolean isOne = datas.size() == 1;

        if (isOne) {
            // A missing width or height falls back to the box size, and an image with neither
            // fills the box exactly. A non-numeric value throws NumberFormatException.
            int imageWidth = TextUtils.isEmpty(item.getWidth()) ? oneWidth : Integer.valueOf(item.getWidth());
            int imageHeight = TextUtils.isEmpty(item.getHeight()) ? oneHeight : Integer.valueOf(item.getHeight());

            // The ratios are compared by cross-multiplying. For example, 1000x500 against 690x525px
            // is relatively wider, so width is 690 and height is 690*500/1000 = 345.
            if ((long) imageWidth * oneHeight > (long) oneWidth * imageHeight) {
                imageParams.width = oneWidth;
                imageParams.height = oneWidth * imageHeight / imageWidth;
                if (imageParams.height < thirdWidth) {
                    imageParams.height = thirdWidth;
                }
            } else {
                // A tall image is fitted to the box height and then widened to at least
                // thirdWidth. For example, with a 460x350 box and thirdWidth 218, a 300x600 image
                // gives width 350*300/600 = 175, which is raised to 218.
                imageParams.width = oneHeight * imageWidth / imageHeight;
                imageParams.height = oneHeight;

                if (imageParams.width < thirdWidth) {
                    imageParams.width = thirdWidth;
                }
            }
        }else {
            imageParams.width = thirdWidth;
            imageParams.height = thirdWidth;
        }

        // Both sizes are set on every bind, so a recycled view never keeps the size of its
        // previous item.
        imageView.setLayoutParams(imageParams);

        // A null item loads no picture, and any listener the recycled view still holds is removed.
        if (item == null) {
            imageView.setOnClickListener(null);
        } else {
            // A lone image loads the 400 variant and grid cells load the smaller 200 one.
            GlideUtils.getGlideUtils().defaultImage(isOne ? item.getUrl400() : item.getUrl200(), imageView);
            imageView.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    Intent intent = new Intent(context, ImagePreviewActivity.class);
                    // PAGE_SOURCE skips the null spacer of a four-image grid, so the index is
                    // this image's place in that list, not the adapter position.
                    intent.putExtra(ImagePreviewActivity.PAGE_INDEX, tempClickImage.indexOf(item.getUrl()));
                    intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, tempClickImage);
                    context.startActivity(intent);
                }
            });
        }
    }


    @Override
    protected int getItemLayoutId() {
        return R.layout.dynamics_item_image_view;
    }

}
