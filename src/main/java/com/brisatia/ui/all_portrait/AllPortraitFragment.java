/*
 * Shows the tags passed in the fragment arguments as clickable chips in a flexbox layout, and
 * tapping a chip opens the detail list for that tag. Views are bound in onCreateView and filled in
 * onViewCreated, so the flexbox exists before any tag is added.
 */
package com.brisatia.ui.all_portrait;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreActivity;

/**
 * AllPortraitFragment，负责处理数据初始化
 */
public class AllPortraitFragment extends BaseFragment implements AllPortraitContract.View {

    private AllPortraitContract.Presenter mPresenter;

    @BindView(R.id.all_portrait_flex)
    FlexboxLayout mFlexboxLayout;

    public AllPortraitFragment() {
    }

    /**
     * The bundle becomes the arguments read by initData, which looks for the tag array under the
     * key "all_portrait_data".
     */
    public static AllPortraitFragment newInstance(Bundle bundle) {
        AllPortraitFragment fragment = new AllPortraitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_portrait, container, false);

        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
        initView();
    }

    private void initView() {

    }

    private void initData() {
        // Arguments must be set before the view is created. If the key is absent, getStringArray
        // yields null and the layout stays empty.
        String[] tagStr = getArguments().getStringArray("all_portrait_data");

        if (tagStr == null)
            return;

        // Chips are added in array order, and duplicate tags produce separate chips.
        for (String tag : tagStr) {
            mFlexboxLayout.addView(createTextView(tag));
        }
    }

    private android.view.View createTextView(String text) {
        // Inflated with the flexbox as parent so that its layout params suit it, but not attached;
        // the addView call in initData attaches it.
        TextView view1 = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.tags_text,mFlexboxLayout,false);
        view1.setText(text);
        view1.setOnClickListener(tagView -> {
                Intent intent = new Intent(mActivity, DetailMoreActivity.class);
                // The tag text is passed both as the screen title and as the tag, with
                // "type_value_tag" as the detail type.
                intent.putExtra("detail_more_type", "type_value_tag");
                intent.putExtra("detail_more_title", text);
                intent.putExtra("detail_more_tag", text);
                startActivity(intent);
        });
        return view1;
    }

    @Override
    public void setPresenter(AllPortraitContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
