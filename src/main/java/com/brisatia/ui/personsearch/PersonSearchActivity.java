/*
 * Person search screen: the "type" intent extra selects between two searches ("author" or "tzr").
 * The header search box sets searchText and runs doSearch, which resets the adapter and calls the
 * presenter method for the current type. The presenter answers through updateSearchResult and
 * loadEnd. Row clicks open the person detail. Clicks on a row's child view either open a feedback
 * dialog for claimed persons or build a PersonIdentityBean from the row's JSON. The presenter is
 * started and listens for data events between onResume and onStop.
 */
package com.brisatia.ui.personsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.response.ShowTzrPersonsResponseBean;
import com.brisatia.common.components.view.CreateHeadSearchSureView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.person_identity.PersonIdentityBean;
import com.brisatia.ui.search.beans.PersonResult;
import com.brisatia.ui.search.beans.SearchResult;
import com.brisatia.ui.search.details.SearchRecycleAdapter;

import java.util.List;

public class PersonSearchActivity extends BaseAppCompatActivity implements PersonSearchContract.View {
    @BindView(R.id.person_serach_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.include_header_title)
    TextView title;


    @BindView(R.id.not_find)
    ConstraintLayout notFind;
    @BindView(R.id.not_find_touch)
    TextView notFindText;

    @BindView(R.id.not_result)
    ConstraintLayout notResult;
    @BindView(R.id.not_result_touch)
    TextView notResultText;
    /**
     * These two fields are not bound by ButterKnife; createHeadView2 assigns them. That means
     * updateSearchResult relies on initView having added that header first.
     */
    TextView resultTotal;
    LinearLayout resultTotalContent;



    @OnClick(R.id.include_header_back)
    void back() {
        // The keyboard is hidden against recyclerView's window after finish is requested.
        finish();
        hideInput(recyclerView);
    }

    private PersonSearchContract.Presenter mPresenter;
    private SearchRecycleAdapter recycleAdapter;

    /**
     * 搜索类型
     */
    private String type;

    /**
     * 用于搜索的字符串
     */
    private String searchText;

    /**
     * 最后一次输入的字符串
     */
    private String afterText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_search);
        setImmerseLayout();
        // Views must be bound before initView runs, because initView uses recyclerView, title and
        // the empty-state texts.
        ButterKnife.bind(this);
        mPresenter = new PersonSearchPresenterImpl(DataRepository.getInstance(), this);
        type = getIntent().getStringExtra("type");
        // An optional "authorName" extra pre-fills the search text, and initData then searches
        // with it right away.
        if (getIntent().hasExtra("authorName")) {
            searchText = getIntent().getStringExtra("authorName");
        }
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start and startReceiveDataEvent are paired with stop and stopReceiveDataEvent in onStop,
        // so results arriving while the screen is stopped are not delivered here.
        mPresenter.start();
        mPresenter.startReceiveDataEvent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }
    private void initView() {
        title.setText("认证官方人物");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with null data; rows arrive later through setNewData in
        // updateSearchResult.
        recycleAdapter = new SearchRecycleAdapter(PersonSearchActivity.this, null,true);
        recycleAdapter.setOnItemClickListener((holder, o, position) -> {
            Intent intent = new Intent(PersonSearchActivity.this, PersonDetailActivity.class);
            intent.putExtra("detail",((PersonResult)o).getId());
            startActivity(intent);
        });

        // Claimed persons get a feedback dialog whose submitted text is sent with the person's
        // name and id. Otherwise the row's raw JSON (getSelf) is parsed again into the bean type
        // that matches the search type.
        recycleAdapter.setOnItemChildClickListener(R.id.search_author, (holder, o, position) -> {
            PersonResult personlist = (PersonResult) o;
            if (personlist.isClaim()) {
                new FeedDialog.Builder(this)
                        .setTitle("人物认证冲突反馈")
                        .setHint("若该人物认证有误\n请提供您的联系方式或添加客服微信support0001\n我们的客服人员会在第一时间和您取得联系，感谢您的支持和配合！")
                        .setOnBottomClick(content -> {
                            PersonResult bean = (PersonResult) o;
                            mPresenter.editFeedBack(bean.getName(), bean.getId(), content);
                        })
                        .create().show();
            } else {
                PersonIdentityBean requestBean = new PersonIdentityBean();
                // Any type other than "author" or "tzr" leaves the request bean empty.
                switch (type) {
                    case "author":
                        SearchResponseBean.PersonBean.ListBeanXX authorListBean = GsonUtils.jsonToBean(personlist.getSelf(), SearchResponseBean.PersonBean.ListBeanXX.class);
                        requestBean.setPersonId(authorListBean.getPersonId());
                        requestBean.setNickName(authorListBean.getName());
                        requestBean.setTicket(authorListBean.getTicket());
                        requestBean.setIcon(authorListBean.getIcon());
                        // Only the first role is used; a null or empty role list gives "".
                        String role = "";
                        if (authorListBean.getRole() != null && authorListBean.getRole().size() > 0) {
                            role = authorListBean.getRole().get(0);
                        }
                        requestBean.setRole(role);

                        requestBean.setIntroduction(authorListBean.getJieshao());
                        String zhiwu = "";
                        if (authorListBean.getZhiwei() != null && authorListBean.getZhiwei().size() > 0) {
                            // Likewise only the first zhiwei entry's zhiwu is taken, with "" when
                            // there is none.
                            zhiwu = authorListBean.getZhiwei().get(0).getZhiwu();
                        }
                        requestBean.setPosition(zhiwu);
                        break;
                    case "tzr":
                        ShowTzrPersonsResponseBean.ListBean tzrListBean = GsonUtils.jsonToBean(personlist.getSelf(), ShowTzrPersonsResponseBean.ListBean.class);
                        requestBean.setPersonId(tzrListBean.getId());
                        // The tzr row has no ticket field of its own, so the ticket is pulled from
                        // its detail value by DetailUtils.
                        requestBean.setTicket(DetailUtils.getDetailUtils().getTicket(tzrListBean.getDetail()));
                        requestBean.setIcon(tzrListBean.getIcon());
                        requestBean.setPosition(tzrListBean.getZhiwu());
                        // For "tzr" the role is the type string itself rather than a value from
                        // the row.
                        requestBean.setRole(type);
                        break;
                }
                toIndetity(requestBean);
            }
        });

        // Paging follows the same type switch, and the presenter's getMore methods take no query,
        // so they continue the last search the presenter was given.
        recycleAdapter.setOnLoadMoreListener(loader -> {
            switch (type) {
                case "author":
                    mPresenter.getMorePersonSearch();
                    break;
                case "tzr":
                    mPresenter.getMoreTzrSearch();
                    break;
            }
        });
        recycleAdapter.setLoadingView(R.layout.layout_footview_loading);
        recycleAdapter.setLoadEndView(R.layout.layout_footview_end);
        // Header order matters: the search box comes first, then the result-count row from
        // createHeadView2.
        recycleAdapter.addHeaderView(createHeadView());
        recycleAdapter.addHeaderView(createHeadView2());
        recyclerView.setAdapter(recycleAdapter);
        // Both empty-state links open the identity flow with an empty PersonIdentityBean.
        notFindText.setOnClickListener(view -> createUserData());
        notResultText.setOnClickListener(view -> createUserData());
    }

    private View createHeadView() {
        return new CreateHeadSearchSureView(this)
                .setHint("请输入您的姓名")
                .setText(searchText)
                .setOnSureListener(textStr -> {
                    searchText = textStr;
                    hideInput(recyclerView);
                    doSearch();
                })
                .setOnSearchClickListener(textStr -> {
                    searchText = textStr;
                    hideInput(recyclerView);
                    doSearch();
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus)
                        hideInput(recyclerView);
                })
                .setOnAfterTextChangeListener(editable -> {
                    // Input over 20 characters is cut back to the first 20, e.g. 23 characters
                    // lose positions 20 to 22, and a toast explains the limit.
                    if (editable.getText().toString().length() > 20) {
                        editable.setText(editable.getText().delete(20, editable.getText().length()));
                        Toast.makeText(PersonSearchActivity.this, "输入内容不能超过20个字符", Toast.LENGTH_SHORT).show();
                    }
                    afterText = editable.getText().toString();
                }).show();
    }
    private View createHeadView2(){
        // The header reuses the search result item layout, hiding its content, bottom and divider
        // parts so only the title row with the total count is left.
        View view =LayoutInflater.from(this).inflate(R.layout.search_result_item,null );
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        resultTotalContent = view.findViewById(R.id.search_item_title);
        view.findViewById(R.id.search_content).setVisibility(View.GONE);
        view.findViewById(R.id.search_bottom).setVisibility(View.GONE);
        view.findViewById(R.id.search_other_line).setVisibility(View.GONE);
        resultTotal  = view.findViewById(R.id.search_item_total);
        resultTotal.setTextSize(12);
        return view;

    }
    private void initData() {
        // Without pre-filled text nothing is searched on open, so no empty-query toast appears on
        // launch.
        if (!TextUtils.isEmpty(searchText)) {
            doSearch();
        }
    }

    private void doSearch() {
        if (!TextUtils.isEmpty(searchText)) {
            // The reset happens before the request, so results of a new query replace the old list
            // and paging starts over.
            recycleAdapter.reset();
            switch (type) {
                case "author":
                    requestApiWdp();
                    break;
                case "tzr":
                    requestApiTzr();
                    break;
            }
        } else {
            Toast.makeText(PersonSearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestApiWdp() {
        mPresenter.getPersonSearch(type, searchText, "3");
    }

    private void requestApiTzr() {
        mPresenter.getTzrSearch(type, searchText);
    }

    private void createUserData() {
        PersonIdentityBean requestBean = new PersonIdentityBean();
        toIndetity(requestBean);
    }

    @Override
    public void setPresenter(PersonSearchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateSearchResult(int total,List<SearchResult> resultBeans) {
        // The count text is built from total, e.g. 5 gives "共(5)条搜索结果".
        resultTotal.setText("共("+total+")条搜索结果");
        // Non-empty results fill the list and show the count header and the not-find link.
        // Otherwise setNewData is not called and only the no-result view is shown.
        if (resultBeans != null && resultBeans.size() > 0) {
            recycleAdapter.setNewData(resultBeans);
            resultTotalContent.setVisibility(View.VISIBLE);
            notFind.setVisibility(View.VISIBLE);
            notResult.setVisibility(View.GONE);
        } else {
            resultTotalContent.setVisibility(View.GONE);
            notFind.setVisibility(View.GONE);
            notResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadEnd() {
        // Called by the presenter when there are no more pages; the adapter then shows the
        // load-end footer set in initView.
        recycleAdapter.loadEnd();
    }

    private void toIndetity(PersonIdentityBean event) {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
