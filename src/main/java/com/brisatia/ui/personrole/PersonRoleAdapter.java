/*
 * List adapter that draws each role record as a row showing the company name, an initial badge, a
 * short status, the investment percent, the start date and the registered capital. Every item must
 * be a RoleBaseBean. The type string passed in at construction lets PersonRoleActivity send the
 * adapter to the matching tab through getType. All types use the same row layout.
 */
package com.brisatia.ui.personrole;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.TextColorUtils;
import com.brisatia.ui.personrole.bean.RoleBaseBean;

import java.util.List;

public class PersonRoleAdapter extends CommonBaseAdapter {
    /**
     * Type keys that PersonRoleActivity switches on to choose a tab; PERSON_ROLE_BUSINESS has no
     * tab there.
     */
    public static final String PERSON_ROLE_LEGAL = "person_role_legal";
    public static final String PERSON_ROLE_HOLDER = "person_role_holder";
    public static final String PERSON_ROLE_OFFICE = "person_role_office";
    public static final String PERSON_ROLE_BUSINESS = "person_role_business";

    private String type;

    /**
     * The type must not be null, because getItemLayoutId switches on it and a switch on a null
     * String throws.
     */
    public PersonRoleAdapter(Context context, List list, boolean isMultiSelect, String type) {
        super(context, list, isMultiSelect);
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object o, int position) {
        // Every list item must be a RoleBaseBean; any other type throws ClassCastException here.
        RoleBaseBean data = (RoleBaseBean) o;
        TextView roleIcon = (TextView) viewHolder.getView(R.id.business_relation_tv_icon);
        String name = data.getCompany();
        ((CustomTextView)viewHolder.getView(R.id.business_relation_name)).setText(name);
        viewHolder.getView(R.id.business_relation_iv_icon).setVisibility(View.GONE);
        // The badge shows the first character of the company name, for example "Acme" shows "A",
        // and it is blank when the name is empty.
        roleIcon.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
        // The badge background is chosen by row position, so it follows the row's index rather
        // than the company.
        roleIcon.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(position)));
        roleIcon.setVisibility(View.VISIBLE);

        String state;
        if (TextUtils.isEmpty(data.getQyStatus())) {
            state = "";
        } else {
            // The status is cut to at most two characters: a five-character status shows its first
            // two, and a two-character status shows unchanged.
            state = (data.getQyStatus().length() <= 2) ? data.getQyStatus() : data.getQyStatus().substring(0, 2);
        }
        ((TextView)viewHolder.getView(R.id.business_relation_state)).setText(state);

        TextView percent = ((TextView)viewHolder.getView(R.id.business_relation_percent));
        // The percent and capital rows are hidden when their values are empty, so rows with
        // missing data get no blank labels.
        if (!TextUtils.isEmpty(data.getPercent())) {
            percent.setText("投资比例 " + data.getPercent());
            percent.setVisibility(View.VISIBLE);
        } else {
            percent.setVisibility(View.GONE);
        }

        ((TextView)viewHolder.getView(R.id.business_relation_date)).setText(data.getQyStartDate().replace("-", "."));

        TextView capital = ((TextView)viewHolder.getView(R.id.business_relation_capital));
        if (!TextUtils.isEmpty(data.getQyZiben())) {
            capital.setText("注册资本 " + data.getQyZiben());
            capital.setVisibility(View.VISIBLE);
        } else {
            capital.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemLayoutId() {
        int res = R.layout.detail_business_relationship;
        // Every branch leaves res unchanged, so each type uses detail_business_relationship.
        switch (type) {
            case PERSON_ROLE_LEGAL:break;
            case PERSON_ROLE_HOLDER:break;
            case PERSON_ROLE_OFFICE:break;
        }
        return res;
    }
}
