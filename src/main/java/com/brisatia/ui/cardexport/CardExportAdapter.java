/*
 * Renders card rows in one of two layouts chosen by the show type given at construction, so every
 * row of one adapter uses the same layout, and each bean's selected flag drives its radio button.
 * getViewType picks the type, getItemLayoutId maps it to a layout, and convert fills that layout's
 * views.
 */
package com.brisatia.ui.cardexport;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.MultiBaseAdapter;
import com.brisatia.R;

import java.util.List;

/**
 * 导出到手机通讯录适配器
 */
public class CardExportAdapter extends MultiBaseAdapter<CardExportBean> {

    /**
     * The "delete" show type maps to 1 and the "export" show type to 2, so each constant names the
     * layout it selects, not the show type.
     */
    private static final int CARD_EXPORT_TYPE = 1;
    private static final int CARD_DELETE_TYPE = 2;

    private String mShowType;

    public CardExportAdapter(Context context, List<CardExportBean> list, boolean hasLoadMore, String showType) {
        super(context, list, hasLoadMore);
        mShowType = showType;
    }

    @Override
    protected int getViewType(int position, CardExportBean item) {
        // The result depends only on mShowType, never on the item or position; any other show type
        // gives 0, which maps to layout 0 and is skipped by convert.
        if (TextUtils.equals(mShowType,"intent_card_export_type_delete")) {
            return CARD_EXPORT_TYPE;
        }else if (TextUtils.equals(mShowType,"intent_card_export_type_export")) {
            return CARD_DELETE_TYPE;
        }else{
            return 0;
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        if (viewType == CARD_EXPORT_TYPE) {
            return R.layout.card_export_item;
        } else if (viewType == CARD_DELETE_TYPE) {
            return R.layout.card_delete_item;
        } else {
            return 0;
        }
    }

    @Override
    protected void convert(ViewHolder holder, CardExportBean item, int position, int viewType) {
        if (viewType == CARD_EXPORT_TYPE){
            TextView title = (TextView) holder.getView(R.id.card_export_item_text);
            RadioButton radioButton = (RadioButton) holder.getView(R.id.card_export_item_radio);
            // An empty or null product shows the name alone; otherwise name "Ann" with product
            // "Pro" renders "Ann@Pro".
            if (TextUtils.isEmpty(item.getProduct())){
                title.setText(item.getName());
            }else{
                title.setText(item.getName() + "@" + item.getProduct());
            }
            radioButton.setChecked(item.isSelected());
        } else if (viewType == CARD_DELETE_TYPE) {
            TextView name = (TextView) holder.getView(R.id.card_delete_item_name);
            RadioButton radioButton = (RadioButton) holder.getView(R.id.card_delete_item_radio);
            TextView positionView = (TextView) holder.getView(R.id.card_delete_item_position);
            TextView company = (TextView) holder.getView(R.id.card_delete_item_company);
            // The radio mirrors isSelected on every bind, so recycled rows always show the bean's
            // current state.
            positionView.setText(item.getPosition());
            company.setText(item.getCompany());
            name.setText(item.getName());
            radioButton.setChecked(item.isSelected());
        }
    }
}
