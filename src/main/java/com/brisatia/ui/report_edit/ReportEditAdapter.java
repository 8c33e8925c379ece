/*
 * Shows each report category as a grid cell with its name. When showClear is set, every cell
 * except the one named "全部报告" shows a clear icon, and a long press on any cell vibrates for 70 ms.
 */
package com.brisatia.ui.report_edit;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowReportCategoryResponseBean;

import java.util.List;

public class ReportEditAdapter extends CommonBaseAdapter<ShowReportCategoryResponseBean.ListBean> {
    private boolean showClear;

    public ReportEditAdapter(Context context, List<ShowReportCategoryResponseBean.ListBean> mDatas, boolean showLong, boolean showClear) {
        super(context, mDatas, showLong);
        this.showClear = showClear;
    }

    @Override
    protected void convert(ViewHolder holder, ShowReportCategoryResponseBean.ListBean item, int position) {
        final String name = item.getName();
        TextView textView = holder.getView(R.id.theme_item_text);
        textView.setText(name);
        // Visibility is set in both branches because cell views are recycled and could keep a
        // previous item's state.
        if (showClear && !"全部报告".equals(name)) {
            holder.getView(R.id.theme_item_clear).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.theme_item_clear).setVisibility(View.GONE);
        }

        if (showClear) {
            holder.getConvertView().setOnLongClickListener(v -> {
                //获取系统震动服务
                Vibrator vib = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                // Returns false without vibrating when the vibrator service is unavailable.
                if (vib == null) return false;
                //震动70毫秒
                vib.vibrate(70);
                return false;
            });
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.edit_theme_item;
    }
}
