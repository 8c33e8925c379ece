/*
 * Hosts the position list fragment under a header whose right-hand text opens a position-type
 * filter. onCreate reuses a fragment already in content_frame or creates one with
 * newInstance(false). Choosing a type in the RecruitListFilterView updates the header text and
 * calls refreshWithFilter on the fragment. The fragment passes filter options back through
 * setFilterData. isOpen, open and close keep the header arrow in step with whether the filter view
 * is showing.
 */
package com.brisatia.ui.recruit_position;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.response.RecruitFilterResponseBean;
import com.brisatia.common.components.filterview.recruit.RecruitListFilterView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecruitPositionActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.include_header_right_text)
    TextView include_header_right_text;

    Drawable close;
    Drawable open;
    private boolean isOpen = false;

    private RecruitPositionFragment mFragment;
    RecruitListFilterView filterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_position);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // A fragment restored after recreation is found by container id and reused, so a second
        // one is not added.
        mFragment = (RecruitPositionFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (null == mFragment) {
            mFragment = RecruitPositionFragment.newInstance(false);
            loadRootFragment(R.id.content_frame, mFragment);
        }
    }

    @OnClick(R.id.include_header_back)
    void onBackClick(){
        finish();
    }

    private void initView() {
        // Arrow size is 8×5 dp converted to pixels; setCompoundDrawables draws with each
        // drawable's own bounds, so both arrows get these bounds.
        int width = AutoSizeUtils.dp2px(this,8);
        int height = AutoSizeUtils.dp2px(this,5);

        close = ContextCompat.getDrawable(this, R.mipmap.filter_view_arrow_up);
        close.setBounds(0,0,width,height);
        open = ContextCompat.getDrawable(this,R.mipmap.filter_view_arrow_down);
        // Only the down arrow, used while the filter is showing, is tinted with the theme colour.
        open.setColorFilter(ContextCompat.getColor(this,R.color.blue_theme), PorterDuff.Mode.SRC_IN);

        open.setBounds(0,0,width,height);

        filterView = new RecruitListFilterView(this);
        // When the filter view reports a dismissal, the arrow and isOpen are reset.
        filterView.setDismissListener(() -> close());
        // The chosen type's name replaces the header text and its id reloads the fragment's list;
        // mFragment is read when a type is chosen, after onCreate has set it.
        filterView.setOnChooseListener((RecruitListFilterView.OnChooseListener<RecruitFilterResponseBean.PositionTypeBean>) bean -> {
            include_header_right_text.setText(bean.getName());
            include_header_right_text.setTextColor(getResources().getColor(R.color.blue_theme));
            mFragment.refreshWithFilter(bean.getPosition_type_id());
        });

        titleView.setText("热招职位");
        include_header_right_text.setVisibility(View.VISIBLE);
        include_header_right_text.setTextColor(getResources().getColor(R.color.text_level_1));
        include_header_right_text.setText("全部职位");
        include_header_right_text.setTextSize(12);
        include_header_right_text.setCompoundDrawablePadding(4);
        include_header_right_text.setCompoundDrawables(null, null, close, null);
        // Toggles on isOpen: showing places the filter view over content_frame and switches to the
        // tinted down arrow.
        include_header_right_text.setOnClickListener(v -> {
            if (isOpen) {
                filterView.dismiss();
                close();
            } else {
                ViewGroup frameLayout = findViewById(R.id.content_frame);
                filterView.show(frameLayout);
                open();
            }
        });
    }

    /**
     * Passes only the position-type options to the filter view; the fragment calls this when the
     * presenter supplies filter data.
     */
    public void setFilterData(RecruitFilterResponseBean data){
        filterView.setData(data.getPosition_type());
    }

    private void open(){
        include_header_right_text.setCompoundDrawables(null, null, open, null);
        isOpen = true;
    }

    private void close(){
        include_header_right_text.setCompoundDrawables(null, null, close, null);
        isOpen = false;
    }

}
