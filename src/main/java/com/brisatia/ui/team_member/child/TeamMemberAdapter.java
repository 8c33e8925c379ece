/*
 * Binds each team member entry to a list row. A row holds the name, the zhiwu text, the jieshao
 * text, a marker view controlled by getIsDimission and a feedback view whose taps go to the
 * item-child listener. It also shows either an avatar loaded from the icon URL or a coloured oval
 * holding the first character of the name.
 */
package com.brisatia.ui.team_member.child;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

public class TeamMemberAdapter extends BaseQuickAdapter<ShowCompanyTeamResponseBean.ListBean, CommonViewHolder> {

    public TeamMemberAdapter() {
        super(R.layout.detail_manager_item_team);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowCompanyTeamResponseBean.ListBean item) {

        // setGone's flag means visible. The feedback view is always shown, the description only
        // when non-empty, and manager_team_old only when getIsDimission equals "1".
        // addOnClickListener sends feedback-view taps to the adapter's item-child listener.
        helper.setGone(R.id.manager_team_feed, true)
                .setText(R.id.manager_team_name, item.getName())
                .setText(R.id.manager_team_job, item.getZhiwu())
                .setText(R.id.manager_team_desc, item.getJieshao())
                .setGone(R.id.manager_team_desc, !TextUtils.isEmpty(item.getJieshao()))
                .setGone(R.id.manager_team_old, TextUtils.equals("1", item.getIsDimission()))
                .addOnClickListener(R.id.manager_team_feed);

        String showName = item.getName();

        ImageView imageView = helper.getView(R.id.manager_team_icon);
        TextView textView = helper.getView(R.id.manager_team_text);

        // With an icon URL the image view is shown and loaded through GlideUtils'
        // circleTransformation; without one the text placeholder takes its place, since rows are
        // recycled and both branches must set both views.
        if (!TextUtils.isEmpty(item.getIcon())) {
            textView.setVisibility(View.GONE);
            GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            // Only the first char is used, so the name "Alice" shows "A"; an empty or null name
            // leaves the text blank instead of throwing from substring.
            textView.setText(TextUtils.isEmpty(showName) ? "" : showName.substring(0, 1));
            textView.setVisibility(View.VISIBLE);
            // The background drawable id is fetched from TextColorUtils on every bind of a row
            // without an icon.
            textView.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getOvalColor()));
        }
    }
}
