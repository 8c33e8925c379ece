/*
 * Renders each note as a row in the note list, binding the avatar, nickname, time, expandable
 * comment text and an optional linked-project row. The presenter passes in the data. Rows are laid
 * out from note_list_item_view, and the expand state lives on each note bean so it survives
 * rebinding.
 */
package com.brisatia.ui.notes;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.NoteDataResponseBean;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.dynamics.utils.DynamicsViewUtils;

import java.util.List;

public class NoteListAdapter extends CommonBaseAdapter {

    private DynamicsViewUtils dynamicsViewUtils;

    public NoteListAdapter(Context context, List datas, boolean isMultiItem) {
        super(context, datas, isMultiItem);
        dynamicsViewUtils = new DynamicsViewUtils(mContext);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        // Every item is cast to NoteDataResponseBean.ListBean, so the data list must hold only
        // that type.
        NoteDataResponseBean.ListBean bean = (NoteDataResponseBean.ListBean) o;
        // The avatar comes from the stored user avatar, not from the note, so every row shows the
        // same picture.
        GlideUtils.getGlideUtils().circleTransformation(
                SPrefUtils.loadUserAvatar(mContext), (ImageView) holder.getView(R.id.note_item_icon));
        ((TextView) holder.getView(R.id.note_item_title)).setText(bean.getNickname());
        ((TextView) holder.getView(R.id.note_item_time)).setText(DateUtils.formatHourOrYesterdayOrDate(bean.getCreateTime()));
        // Toggling stores the new state on the bean and rebinds only this row, so the text is
        // redrawn expanded or collapsed.
        dynamicsViewUtils.setText((TextView) holder.getView(R.id.note_item_text), new SpannableStringBuilder(bean.getComment()), bean.isExpand(), (v) -> {
            bean.setExpand(v);
            notifyItemChanged(position);
        });
        // The relation row is shown, and tapping it opens the project detail, only when the note
        // names a project. Otherwise it is hidden, which a reused row needs.
        if (!TextUtils.isEmpty(bean.getProduct())) {
            holder.getView(R.id.note_item_relation).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.relation_icon)).setImageResource(R.drawable.dynamics_item_project);
            ((TextView) holder.getView(R.id.relation_text)).setText(bean.getProduct());
            holder.getView(R.id.note_item_relation).setOnClickListener((v) -> DetailUtils.getDetailUtils().toDetail(mContext, bean.getProductDetail()));
        } else {
            holder.getView(R.id.note_item_relation).setVisibility(View.GONE);
        }
        ConstraintLayout layout = (ConstraintLayout) holder.getView(R.id.note_item);
        // The margin is set on every bind, 10dp on top for the first row and 0 otherwise, so a
        // recycled first-row view doesn't carry its gap further down the list.
        if (holder.getConvertView() != null) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layout.getLayoutParams();
            params.setMargins(0, position == 0 ? BasicUtils.getBasicUtils().convertDpToPixel(10) : 0, 0, 0);
            layout.setLayoutParams(params);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.note_list_item_view;
    }
}
