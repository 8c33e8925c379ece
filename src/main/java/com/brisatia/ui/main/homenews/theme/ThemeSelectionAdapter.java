/*
 * Binds theme beans into grid cells and shows each name. When showClear is on, every theme except
 * the three pinned names also gets a clear icon and a long-press drag trigger. The activity
 * switches showClear and supplies the ItemTouchHelper that startDrag uses; with no helper, a long
 * press starts nothing.
 */
package com.brisatia.ui.main.homenews.theme;

import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ThemeListResponseBean;

import java.util.List;

/**
 * @Description: 主题列表适配器
 */
public class ThemeSelectionAdapter extends CommonBaseAdapter<ThemeListResponseBean> {

    private boolean showClear;
    private ItemTouchHelper mItemTouchHelper;

    /**
     * showClear sets the initial mode; the activity passes null for mDatas and supplies data later
     * through setNewData.
     */
    public ThemeSelectionAdapter(Context mContext, List<ThemeListResponseBean> mDatas, boolean openLoadAnimation, boolean showClear) {
        super(mContext, mDatas, openLoadAnimation);
        this.showClear = showClear;
    }

    public boolean isShowClear() {
        return showClear;
    }

    /**
     * Rebinds every row so that clear icons and long-click listeners follow the new value.
     */
    public void setShowClear(boolean showClear) {
        this.showClear = showClear;
        notifyDataSetChanged();
    }

    public ItemTouchHelper getItemTouchHelper() {
        return mItemTouchHelper;
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        mItemTouchHelper = itemTouchHelper;
    }

    @Override
    protected void convert(ViewHolder holder, ThemeListResponseBean themeChildList, int position) {
        String clickText = themeChildList.getName();
        ((TextView)holder.getView(R.id.theme_item_text)).setText(clickText);
        // Pinned names never get a clear icon, so the activity's tap-to-remove skips them.
        if (showClear && !clickText.equals("推荐") && !clickText.equals("电报") && !clickText.equals("订阅")) {
            holder.getView(R.id.theme_item_clear).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.theme_item_clear).setVisibility(View.GONE);
        }
        // The long-click listener is attached only while showClear is on.
        if (showClear){
            //长按开始拖拽，固定的分类不可拖拽
            holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (TextUtils.equals(clickText,"电报") ||
                            TextUtils.equals(clickText,"推荐") ||
                            TextUtils.equals(clickText,"订阅")){
                        // Returning true consumes the long press on a pinned name, so no drag
                        // begins.
                        return true;
                    }
                    if (mItemTouchHelper != null) {
                        //开始拖拽
                        mItemTouchHelper.startDrag(holder);
                        //触发震动
                        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                        // Needs the system vibrator service, which this casts without a null
                        // check.
                        vibrator.vibrate(70);//震动70毫秒
                    }
                    return false;
                }
            });
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.edit_theme_item;
    }
}
