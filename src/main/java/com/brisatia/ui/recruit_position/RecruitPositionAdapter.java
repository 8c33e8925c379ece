/*
 * Binds each RecruitDetailBean to a recruit_position_item row: title, salary or stopped label, a
 * one-line tag list, project icon and project name. A tap on the row or on its tags opens the
 * position detail when the user is logged in, and otherwise starts login.
 */
package com.brisatia.ui.recruit_position;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.OneLineManager;
import com.brisatia.common.utils.RecyclerClickHelper;
import com.brisatia.common.utils.StringUtils;
import com.brisatia.ui.recruit_detail.RecruitDetailActivity;

public class RecruitPositionAdapter extends BaseQuickAdapter<RecruitDetailBean,CommonViewHolder> {
    RecruitTagAdapter tagAdapter;

    public RecruitPositionAdapter() {
        super(R.layout.recruit_position_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, RecruitDetailBean item) {

        // Recomputes showSalary, showTagList and showArea on every bind, so changed raw fields
        // appear at the next bind.
        item.initShowStr();

        //职位标题
        AppCompatTextView positionView = holder.getView(R.id.tv_position_recruit_list_render);
        //薪资
        AppCompatTextView moneyView = holder.getView(R.id.tv_money_recruit_list_render);
        RecyclerView tagRecyclerView = holder.getView(R.id.recycler_tag_recruit_list_render);
        AppCompatImageView iconView = holder.getView(R.id.head_recruit_list_render);
        AppCompatTextView projectView = holder.getView(R.id.p_name_recruit_list_render);

        positionView.setText(item.getPosition_name());
        // A stopped position shows the stop label in grey in place of the salary; otherwise the
        // salary appears in the theme colour.
        if(item.isStop()){
            moneyView.setText(StringUtils.getString(R.string.personDetail_recruit_stop));
            moneyView.setTextColor(ContextCompat.getColor(BaseApplication.getApplication(),R.color.gray_999999));
        }else{
            moneyView.setText(item.getShowSalary());
            moneyView.setTextColor(ContextCompat.getColor(BaseApplication.getApplication(),R.color.blue_theme));
        }

                // A new tag adapter is made on every bind and stored in the shared field, which
                // therefore holds the last bound row's adapter.
                tagAdapter = new RecruitTagAdapter();
                // Taps on the nested tag list are forwarded to the row's own click, so they go
                // through the same login check.
                RecyclerClickHelper.setClick(tagRecyclerView, ()->{
                    holder.itemView.performClick();
                });
                // With no item animator, tags replaced on rebind appear without animation.
                tagRecyclerView.setItemAnimator(null);
                tagRecyclerView.setLayoutManager(new OneLineManager());
                tagRecyclerView.setAdapter(tagAdapter);
                tagAdapter.setNewData(item.getShowTagList());

                GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), iconView);
                projectView.setText(item.getProject());

        // Login is checked when the row is tapped, not when it is bound; record_id tells
        // RecruitDetailActivity which position to open.
        holder.itemView.setOnClickListener(v->{
            if(BaseApplication.getApplication().iLogin.isLogin(BaseApplication.getApplication())){
                RecruitDetailActivity.toMe(holder.itemView.getContext(),item.getRecord_id());
            }else{
                BaseApplication.getApplication().iLogin.login(BaseApplication.getApplication());
            }
        });
    }


}
