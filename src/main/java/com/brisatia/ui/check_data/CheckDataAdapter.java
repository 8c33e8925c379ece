/*
 * Renders CheckDataBean items into check_data_item rows: an icon, a title, an add or remove mark
 * based on selection, and at most one VIP badge chosen by type. A title of -1 marks an untitled
 * row whose text and edit mark are hidden but still take up space. setEdit controls whether titled
 * rows show the edit mark. When built with shock true, a long press starts a drag through the
 * ItemTouchHelper and vibrates.
 */
package com.brisatia.ui.check_data;

import android.app.Service;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

import java.util.List;

public class CheckDataAdapter extends BaseQuickAdapter<CheckDataBean, CommonViewHolder> {
    /**
     * isShock enables long-press dragging; isEdit starts false and changes only through setEdit.
     */
    private boolean isEdit, isShock;
    /**
     * Set only by the three-argument constructor and used only when isShock is true.
     */
    private ItemTouchHelper mItemTouchHelper;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public CheckDataAdapter(@Nullable List<CheckDataBean> data) {
        super(R.layout.check_data_item, data);
    }

    public CheckDataAdapter(@Nullable List<CheckDataBean> data, boolean shock) {
        super(R.layout.check_data_item, data);
        isShock = shock;
    }

    public CheckDataAdapter(@Nullable List<CheckDataBean> data, boolean shock, ItemTouchHelper helper) {
        super(R.layout.check_data_item, data);
        isShock = shock;
        mItemTouchHelper = helper;
    }

    @Override
    protected void convert(final CommonViewHolder helper, CheckDataBean item) {
        if (item == null) {
            return;
        }

        // Copied into a final local so the long-click lambda can test it.
        final int title = item.getTitle();
        ImageView imgEdit = helper.getView(R.id.check_data_item_edit);
        imgEdit.setImageResource(item.isSelected()?R.drawable.check_data_reduce:R.drawable.check_data_add);
        // INVISIBLE rather than GONE keeps the untitled row the same size as the others.
        if (title == -1){
            imgEdit.setVisibility(View.INVISIBLE);
            helper.getView(R.id.check_data_item_text).setVisibility(View.INVISIBLE);
        } else {
            // Outside edit mode the mark is GONE, so it takes no space.
            imgEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);

            helper.getView(R.id.check_data_item_text).setVisibility(View.VISIBLE);
            TextView textView = (TextView) helper.getView(R.id.check_data_item_text);
            textView.setText(title);
        }
        ImageView icon = (ImageView) helper.getView(R.id.check_data_item_icon);
        icon.setImageResource(item.getImgId());
        // All three badges are hidden first because view holders are reused; otherwise a badge
        // from an earlier item could stay visible.
        helper.getView(R.id.check_data_item_vip).setVisibility(View.GONE);
        helper.getView(R.id.check_data_item_cvip).setVisibility(View.GONE);
        helper.getView(R.id.check_data_item_svip).setVisibility(View.GONE);
        // CHECK_TOOL_TYPE_NONE, any other type, and a null type all show no badge.
        if (item.getType() != null) {
            switch (item.getType()) {
                case CHECK_TOOL_TYPE_C_VIP:
                    helper.getView(R.id.check_data_item_cvip).setVisibility(View.VISIBLE);
                    break;
                case CHECK_TOOL_TYPE_S_VIP:
                    helper.getView(R.id.check_data_item_svip).setVisibility(View.VISIBLE);
                    break;
                case CHECK_TOOL_TYPE_VIP:
                    helper.getView(R.id.check_data_item_vip).setVisibility(View.VISIBLE);
                    break;
            }
        }

        if (isShock) {
            // A new listener is set on every bind, replacing the one left on a reused view.
            helper.itemView.setOnLongClickListener((v) -> {
                if (title == -1){//无标题的项不可拖动
                    // Returning true consumes the long press, so nothing else reacts to it.
                    return true;
                }
                //开始拖动该Item
                mItemTouchHelper.startDrag(helper);
                //获取系统震动服务
                Vibrator vib = (Vibrator) mContext.getSystemService(Service.VIBRATOR_SERVICE);
                if(vib!=null){//震动70毫秒
                    vib.vibrate(70);
                }
                // Returning false leaves the long press unconsumed after the drag has started.
                return false;
            });
        }
    }
}
