/*
 * Shows the pictures of one post as thumbnails from an untyped list, and opens a full-screen
 * preview on tap. The constructor and setNewData store the list and rebuild tempClickImage from
 * its non-null entries, each cast to ImageBean. convert sizes each cell: a lone image keeps its
 * aspect ratio inside a oneWidth by oneHeight box, and any other count gets thirdWidth squares.
 * The click handler turns the adapter position into an index within tempClickImage. The type
 * string given to the constructor chooses the item layout.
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

public class DynamicsItemAdapter extends CommonBaseAdapter {

    private Context context;

    /**
     * Raw list whose non-null entries are cast to ImageBean; an entry of any other class throws
     * ClassCastException on bind.
     */
    private List datas;

    private int oneWidth = BasicUtils.getBasicUtils().convertDpToPixel(230);

    private int oneHeight = BasicUtils.getBasicUtils().convertDpToPixel(175);

    private int thirdWidth = (BasicUtils.getBasicUtils().displayWidth() - BasicUtils.getBasicUtils().convertDpToPixel(32)) / 3;

    private ArrayList<String> tempClickImage = new ArrayList<>();

    /**
     * Read by getItemLayoutId; only "image" maps to a layout.
     */
    private String type;

    public DynamicsItemAdapter(Context context, List data, boolean isOpen, String type) {
        super(context, data, isOpen);
        this.context = context;
        this.datas = data;

        this.type = type;

        readyTempImages();
    }

    @Override
    public void setNewData(List list) {
        super.setNewData(list);
        this.datas = list;

        readyTempImages();
    }

    /**
     * Cleared before filling so repeated calls do not duplicate URLs; null entries are left out,
     * which is why positions and preview indexes can differ.
     */
    private void readyTempImages() {
        tempClickImage.clear();

        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i) != null) {
                    tempClickImage.add(((ImageBean) datas.get(i)).getUrl());
                }
            }
        }
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object obj, int position) {
        // A null entry stays null here and gets no click handler below.
        ImageBean item = (ImageBean) obj;

        ImageView imageView = viewHolder.getView(R.id.image_view);

        ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();

        // Counts every entry, nulls too, so each cell in the list is sized the same way.
        boolean isOne = datas.size() == 1;

        if (isOne) {
            // Missing dimensions fall back to the box size; a non-numeric value throws
            // NumberFormatException.
            int imageWidth = TextUtils.isEmpty(item.getWidth()) ? oneWidth : Integer.valueOf(item.getWidth());
            int imageHeight = TextUtils.isEmpty(item.getHeight()) ? oneHeight : Integer.valueOf(item.getHeight());

            // This compares the aspect ratios exactly. For example, a 1000x500 image in a 690x525px
            // box is wider, so width is 690 and height is 345.
            if ((long) imageWidth * oneHeight > (long) oneWidth * imageHeight) {
                imageParams.width = oneWidth;
                imageParams.height = oneWidth * imageHeight / imageWidth;
                // A very wide image would make a thin strip, so the height is raised to
                // thirdWidth. For example, 2000x200 in a box 460 wide gives 460*200/2000 = 46,
                // which becomes thirdWidth.
                if (imageParams.height < thirdWidth) {
                    imageParams.height = thirdWidth;
                }
            } else {
                // A tall image takes the box height, and its width is scaled and then clamped to
                // at least thirdWidth.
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

        imageView.setLayoutParams(imageParams);

        if (obj == null) {
            imageView.setOnClickListener(null);
        } else {
            GlideUtils.getGlideUtils().defaultImage(isOne ? item.getUrl400() : item.getUrl200(), imageView);
            imageView.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    Intent intent = new Intent(context, ImagePreviewActivity.class);
                    // Counts the non-null entries before the tapped position, giving the image's
                    // place in tempClickImage. For example, with datas [a, b, null, c, d], tapping
                    // d at position 4 gives 3.
                    int pageIndex = 0;
                    for (int i = 0; i < position; i++) {
                        if (datas.get(i) != null) {
                            pageIndex++;
                        }
                    }
                    intent.putExtra(ImagePreviewActivity.PAGE_INDEX, pageIndex);
                    intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, tempClickImage);
                    context.startActivity(intent);
                }
            });
        }
    }


    @Override
    protected int getItemLayoutId() {
        // Switching on a null type throws NullPointerException, and any value other than "image"
        // returns 0.
        switch (type) {
            case "image":
                return R.layout.dynamics_item_image_view;
        }

        return 0;
    }

}
