/*
 * Supplies the feedback grid from the fragment's list of paths. It draws the "add" entry as the
 * plus tile without a remove icon, and every other entry as an image loaded through
 * cornersTransformation with a remove icon. Cells are square, sized to the screen width divided by
 * the column count. Taps on either child view go, with the row position, to the listener set
 * through addItemChildClick.
 */
package com.brisatia.ui.create_feed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.interfaces.OnItemChildClickListener;
import com.brisatia.common.utils.GlideUtils;

import java.util.List;

public class CreateFeedGridViewAdapter extends BaseAdapter {

    /**
     * For example, a 1080 px wide screen with 4 columns gives 270 px cells; integer division drops
     * any remainder.
     */
    final int mGridWidth;

    private OnItemChildClickListener onItemChildClickListener;
    /**
     * Must be a BaseAppCompatActivity, because getView casts it to reach the layout inflater.
     */
    private Context context;
    /**
     * This is the caller's list instance, so its changes appear on the next notifyDataSetChanged.
     */
    private List<String> images;

    public CreateFeedGridViewAdapter(Context context, List<String> images, int colums){
        this.context = context;
        this.images = images;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            width = size.x;
        } else {
            width = wm.getDefaultDisplay().getWidth(); // 还是使用被废弃的方法,可用来兼容一下旧的机型
        }
        mGridWidth = width/colums;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the path at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewGroup.LayoutParams params;
        // Size is set only when a cell is first inflated; recycled views keep the size they
        // already have.
        if(convertView == null) {
            convertView = ((BaseAppCompatActivity)context).getLayoutInflater().inflate(R.layout.gridview_image, parent, false);
            params = convertView.getLayoutParams();
            params.width = mGridWidth;
            params.height = mGridWidth;
            convertView.setLayoutParams(params);
        }
        ImageView ivRemove = convertView.findViewById(R.id.gridview_item_remove);
        ImageView image = convertView.findViewById(R.id.gridview_item_image);
        if ("add".equals(images.get(position))) {
            ivRemove.setVisibility(View.GONE);
            GlideUtils.getGlideUtils().defaultImage(R.mipmap.add, image);
        } else {
            ivRemove.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(images.get(position), image);
        }
        // Listeners are attached again on every call, so a recycled cell reports the position it
        // now shows.
        if (onItemChildClickListener != null) {
            ivRemove.setOnClickListener(v -> {
                onItemChildClickListener.onItemChildClick(ivRemove, position);
            });
            image.setOnClickListener(v -> {
                onItemChildClickListener.onItemChildClick(image, position);
            });
        }

        return convertView;
    }

    public void addItemChildClick(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }
}
