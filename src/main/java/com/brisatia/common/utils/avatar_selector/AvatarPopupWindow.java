/*
 * Shows a full-width popup grid of eight fixed avatar image URLs and reports the one the user
 * taps. The constructor fills the URL list before init builds the adapter, because the adapter
 * reads that list for its count and items. Tapping a cell marks it selected in the adapter, passes
 * its URL to the listener if one is set, and closes the popup. Each cell is a 200 by 200 pixel
 * ImageView loaded through GlideUtils with a circle transform.
 */
package com.brisatia.common.utils.avatar_selector;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.brisatia.R;
import com.brisatia.common.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 作用: 头像选取弹窗
 */
public class AvatarPopupWindow extends PopupWindow {
    /**
     * Read directly by the inner adapter; entry order is grid position order.
     */
    List<String> avatarList = new ArrayList<>();

    private Context context;
    private View contentView;
    private GridView gridView;
    private AvatarAdapter avatarAdapter;
    private OnAvatarSelectedListener onAvatarSelectedListener;

    public AvatarPopupWindow(Context context) {
        super(context);
        this.context = context;
        initAvatarList();
        init();
    }
    
    /**
     * 初始化头像列表
     */
    private void initAvatarList() {
        avatarList.add("https://static.example/register_avatar/avatar_person_1.png");
        avatarList.add("https://static.example/register_avatar/avatar_person_2.png");
        avatarList.add("https://static.example/register_avatar/avatar_person_3.png");
        avatarList.add("https://static.example/register_avatar/avatar_person_4.png");
        avatarList.add("https://static.example/register_avatar/avatar_person_5.png");
        avatarList.add("https://static.example/register_avatar/avatar_person_6.png");
        avatarList.add("https://static.example/register_avatar/avatar_person_7.png");
        avatarList.add("https://static.example/register_avatar/avatar_person_8.png");
    }

    /**
     * Can be set any time after construction, because the click handler reads the field when a tap
     * happens.
     */
    public void setOnAvatarSelectedListener(OnAvatarSelectedListener listener) {
        this.onAvatarSelectedListener = listener;
    }
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.popupwindow_avatar, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // With a background drawable set, a tap outside the popup dismisses it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //初始化GridView
        gridView = contentView.findViewById(R.id.gridView);
        avatarAdapter = new AvatarAdapter(context);
        gridView.setAdapter(avatarAdapter);
        // position is the list index, since getItem and getItemId map positions straight onto
        // avatarList.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            avatarAdapter.setSelectedPosition(position);
            avatarAdapter.notifyDataSetChanged();
            if (onAvatarSelectedListener != null) {
                onAvatarSelectedListener.onAvatarSelected(avatarList.get(position));
            }
            // Runs whether or not a listener is set, so every tap closes the popup.
            dismiss();
        });
    }
    /**
     * 适配器
     */
    private class AvatarAdapter extends BaseAdapter {
        private Context context;
        /**
         * -1 means no cell has been chosen yet.
         */
        private int selectedPosition = -1;

        public AvatarAdapter(Context context) {
            this.context = context;
        }

        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
        }

        @Override
        public int getCount() {
            return avatarList.size();
        }

        @Override
        public Object getItem(int position) {
            return avatarList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView avatarImageView;
            // Only newly created cells get the scale type and the 200 by 200 pixel size; recycled
            // cells keep theirs.
            if (convertView == null) {
                avatarImageView = new ImageView(context);
                avatarImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                avatarImageView.setLayoutParams(new AbsListView.LayoutParams(200, 200));
            } else {
                avatarImageView = (ImageView) convertView;
            }
            // Runs on every bind, so a recycled view is loaded with the URL for its new position.
            GlideUtils.getGlideUtils().circleTransformation(avatarList.get(position), avatarImageView);
            return avatarImageView;
        }
    }
}
