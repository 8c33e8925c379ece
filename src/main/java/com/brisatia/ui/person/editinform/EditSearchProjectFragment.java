/*
 * Shows a search screen for a project name and returns the chosen or typed text to the calling
 * activity. On the first resume it sets up a vertical RecyclerView and hands the launch arguments
 * to the presenter, which supplies a SearchRecycleAdapter through setAdapter. That adapter gets
 * two headers: the search box, and a "not found" row whose click goes back to the presenter. The
 * results come back through setResultData or, after a second screen, through onActivityResult.
 */
package com.brisatia.ui.person.editinform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CreateHeadSearchSureView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.person.Constants;
import com.brisatia.ui.search.details.SearchRecycleAdapter;

public class EditSearchProjectFragment extends BaseFragment implements EditInformContract.EditSearchProjectView {
    @BindView(R.id.edit_inform_search)
    LinearLayout searchContent;
    @BindView(R.id.edit_inform_search_recycler)
    RecyclerView searchRecycle;

    /**
     * Not bound from the layout; it is assigned only in createHeadView2, so setNoResultSubmit and
     * noResult need setAdapter to have run first.
     */
    TextView searchNoResult;


    private EditInformContract.EditSearchProjectPresenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The last submitted query, used when the search header is built.
     */
    private String searchText = "";

    public static EditSearchProjectFragment newInstance(Bundle bundle) {
        EditSearchProjectFragment fragment = new EditSearchProjectFragment();
        fragment.setArguments(bundle);
        // The presenter instance is not stored here; mPresenter is filled in only through
        // setPresenter.
        new EditSerachProjectPresenter(DataRepository.getInstance(), fragment);
        return fragment;
    }

    private Context context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_edit_inform, container, false);
        mUnbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void setPresenter(EditInformContract.EditSearchProjectPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // context is null until the first onResume, so the list set-up and setExtras run once per
        // fragment instance.
        if (context == null) {
            context = getContext();

            searchContent.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            searchRecycle.setLayoutManager(layoutManager);

            mPresenter.setExtras(getArguments());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setAdapter(SearchRecycleAdapter adapter) {
        // The search box is added first and the no-result row second, which fixes their order
        // above the results.
        View headView = createHeadView();
        adapter.addHeaderView(headView);
        View headView2 = createHeadView2();
        adapter.addHeaderView(headView2);
        searchRecycle.setAdapter(adapter);
    }

    @Override
    public void setNoResultSubmit() {
        searchNoResult.setOnClickListener(v -> {
            mPresenter.touchNoResult();
        });
    }

    @Override
    public void noResult(String str) {
        if (!TextUtils.isEmpty(str)) {
            // For "abc", the text becomes 未找到，填入"abc". The span starts at index 6, just past the
            // six-character prefix, so only the quoted query is coloured. An empty or null query
            // hides the row.
            str = "\"" + str + "\"";
            SpannableStringBuilder spannable = new SpannableStringBuilder("未找到，填入" + str);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)),
                    6, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            searchNoResult.setText(spannable);
            searchNoResult.setVisibility(View.VISIBLE);
        } else {
            searchNoResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void setResultData(Intent newIntent) {
        // Always finishes with EDIT_INFORM_RESULT_CODE, whatever the intent holds.
        mActivity.setResult(Constants.EDIT_INFORM_RESULT_CODE, newIntent);
        mActivity.finish();
    }

    @Override
    public void newStartActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 填入 opens 投资轮次 with 1001; its rounds come back with 101 and the typed case goes to the caller.
        if (requestCode == Constants.EDIT_INFORM_TZTYPE_CODE && resultCode == Constants.EDIT_INFORM_RESULT_CODE) {
            mPresenter.setTzcaseResult(data.getStringExtra("value"));
        }
    }

    private View createHeadView() {
        return new CreateHeadSearchSureView(mActivity)
                .setHint("请输入项目")
                .setText(searchText)
                .setOnSureListener(str -> {
                    // Both the confirm action and the search action store the text, hide the
                    // keyboard and run the same search.
                    searchText = str;
                    hideInput(searchRecycle);
                    mPresenter.searchData(searchText);
                }).setOnSearchClickListener(str -> {
                    searchText = str;
                    hideInput(searchRecycle);
                    mPresenter.searchData(searchText);
                }).setOnFocusChangeListener(hasFocus -> {
                    // Losing focus only hides the keyboard and does not start a search.
                    if (!hasFocus) {
                        hideInput(searchRecycle);
                    }
                }).setOnAfterTextChangeListener(text -> {
                })
                .show();
    }

    private View createHeadView2() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the layout params are set by hand to fill the width and wrap
        // the height.
        View root = inflater.inflate(R.layout.header_edit_inform, null);
        root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        searchNoResult = root.findViewById(R.id.edit_inform_search_no_result);
        // Hidden until noResult receives a non-empty query.
        searchNoResult.setVisibility(View.GONE);
        return root;
    }
}
