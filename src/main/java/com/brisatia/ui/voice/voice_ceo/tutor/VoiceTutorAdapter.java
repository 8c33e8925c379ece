/*
 * Binds each tutor entry to a voice_tutor_item row: a circular avatar, the name, a company and
 * zhiwu line, the description, a role label and a chat button whose clicks go to the adapter's
 * child-click listener.
 */
package com.brisatia.ui.voice.voice_ceo.tutor;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.TutorMemberResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class VoiceTutorAdapter extends BaseQuickAdapter<TutorMemberResponseBean.ListBean, CommonViewHolder> {

    public VoiceTutorAdapter() {
        super(R.layout.voice_tutor_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, TutorMemberResponseBean.ListBean item) {

        ((CustomIconView) helper.getView(R.id.tutor_icon))
                .setIconType(CustomIconView.IconType.ICON_TYPE_CIRCLE)
                .setIconIv(item.getIcon())
                .setText(item.getName())
                .show();

        // formatRole ends every label with "|", so the last character is cut: "investor,FA" gives
        // "投资人|FA|" and then "投资人|FA". An empty result is skipped, so substring never runs on
        // length zero.
        String role = formatRole(item.getRole());
        if (!TextUtils.isEmpty(role)) {
            role = role.substring(0, role.length() - 1);
        }

        helper.setText(R.id.tutor_title, item.getName())
                .setText(R.id.tutor_company, item.getCompany() + " | " + item.getZhiwu())
                .setText(R.id.tutor_desc, item.getJieshao())
                .setGone(R.id.tutor_chat, !TextUtils.isEmpty(item.getUsercode()))
                .setText(R.id.tutor_role, role)
                .setGone(R.id.tutor_role, !TextUtils.isEmpty(role))
                .addOnClickListener(R.id.tutor_chat);
    }

    /**
     * Uses substring matches, so the label order follows these checks rather than the input. A
     * null or empty role, or one with no known code, yields an empty string.
     */
    private String formatRole(String role) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(role)) {
            if (role.contains("investor")) {
                sb.append("投资人").append("|");
            }
            if (role.contains("cyz")) {
                sb.append("创业者").append("|");
            }
            if (role.contains("FA")) {
                sb.append("FA").append("|");
            }
            if (role.contains("other")) {
                sb.append("其他").append("|");
            }
        }

        return sb.toString();
    }
}
