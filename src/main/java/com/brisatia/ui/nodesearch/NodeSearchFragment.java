/*
 * Node search screen fragment: a search box header triggers presenter queries, results are shown
 * through NodeSearchAdapter, and tapping a result packs it into a NodeBean and returns it to the
 * calling activity. Clicking a section's bottom row flips that section's open flag and asks the
 * presenter to rebuild the list with all three flags. The presenter arrives through setPresenter
 * and the header hint depends on the node_publish_relation argument.
 */
package com.brisatia.ui.nodesearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.search.PersonResultItem;
import com.brisatia.common.bean.search.SearchBottomItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.components.view.CreateHeadSearchView;

import java.util.List;

public class NodeSearchFragment extends BaseFragment implements NodeSearchContract.View {

    @BindView(R.id.node_search_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.search_no_value)
    View noValueView;

    /**
     * The three open flags mirror which result sections are expanded; they are sent together on
     * every toggle and cleared by initOpenState.
     */
    private NodeSearchAdapter mAdapter;
    private NodeSearchContract.Presenter mPresenter;
    private boolean isProjectOpen;
    private boolean isPersonOpen;
    private boolean isAgencyOpen;
    View headerView;

    /**
     * The bundle is the launching activity's extras, so createHeaderView can read
     * node_publish_relation from the fragment arguments.
     */
    public static NodeSearchFragment newInstance(Bundle bundle) {
        NodeSearchFragment fragment = new NodeSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_node_search, container, false);
        // The unbinder is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh is switched off; the layout is only a container for the list.
        mRefreshLayout.setEnabled(false);
        // The adapter starts with no data and no footer; results arrive later through setNewData.
        mAdapter = new NodeSearchAdapter(mActivity, null, false);
        headerView = createHeaderView();
        // The search box is added as an adapter header, so it scrolls with the list.
        mAdapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnMultiItemClickListener((holder, item, position, viewType) -> {
            // A bottom row toggles only its own section: the new flag is the inverse of the row's
            // current open state, and the other two flags keep their stored values.
            if (item.isBottom()) {
                SearchBottomItem bottomItem = (SearchBottomItem) item;
                switch (item.getType()) {
                    case SEARCH_PROJECT:
                        isProjectOpen = !bottomItem.isOpen();
                        break;
                    case SEARCH_AGENCY:
                        isAgencyOpen = !bottomItem.isOpen();
                        break;
                    case SEARCH_PERSON:
                        isPersonOpen = !bottomItem.isOpen();
                        break;
                }
                mPresenter.updateOpenOrCloseView(isProjectOpen, isPersonOpen, isAgencyOpen);
            } else {
                // The result reuses the activity's launch intent, so its original extras travel
                // back along with the selected node.
                Intent intent = mActivity.getIntent();
                NodeBean nodeBean = new NodeBean();
                // Only project, agency and person rows set a node type and text. Projects and
                // agencies use the title and detail, while persons use the name and their id as
                // detail.
                switch (item.getType()) {
                    case SEARCH_PROJECT:
                        nodeBean.setNodeType(NodeBean.NodeType.NODE_TYPE_PROJECT);
                        nodeBean.setText(item.getTitle());
                        nodeBean.setDetail(item.getDetail());
                        break;
                    case SEARCH_AGENCY:
                        nodeBean.setNodeType(NodeBean.NodeType.NODE_TYPE_AGENCY);
                        nodeBean.setText(item.getTitle());
                        nodeBean.setDetail(item.getDetail());
                        break;
                    case SEARCH_PERSON:
                        nodeBean.setNodeType(NodeBean.NodeType.NODE_TYPE_PERSON);
                        nodeBean.setText(item.getName());
                        nodeBean.setDetail(((PersonResultItem) item).getId());
                        break;
                }
                nodeBean.setIcon(item.getIcon());
                nodeBean.setTicket(item.getMticketId());
                nodeBean.setSelected(true);
                intent.putExtra("intent_node_data", nodeBean);
                // 112 is the result code the caller receives with intent_node_data before the
                // activity closes.
                mActivity.setResult(112, intent);
                mActivity.finish();
            }
        });
    }

    /**
     * 顶部搜索框
     */
    private View createHeaderView() {
        // The hint follows the same node_publish_relation flag that sets the activity title.
        Bundle bundle = getArguments();
        String hint;
        if (bundle != null && bundle.containsKey("node_publish_relation")
                && bundle.getBoolean("node_publish_relation")) {
            hint = "输入关键词搜索";
        } else {
            hint = "搜索项目、人物与机构";
        }
        return new CreateHeadSearchView(mActivity)
                .setHint(hint)
                .setOnCancelListener(() -> {
                    // Cancel and cleared text both hide the empty view and reset the adapter. The
                    // null check covers callbacks fired before mAdapter is assigned in initView.
                    if (mAdapter != null) {
                        recycleReset();
                        mAdapter.reset();
                    }
                })
                .setOnSearchClickListener(value -> {
                    // Each search submit goes straight to the presenter, which answers through
                    // showSearchDataSuccess or showNoValueView.
                    mPresenter.getSearchData(value);
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        // The keyboard is hidden only when the list is visible and the search box
                        // loses focus.
                        if (mRecyclerView != null && mRecyclerView.getVisibility() == View.VISIBLE) {
                            hideInput(mRecyclerView);
                        }
                    }
                })
                .setOnAfterTextChangeListener(value -> {
                    if (value.isEmpty() && mAdapter != null) {
                        recycleReset();
                        mAdapter.reset();
                    }
                })
                .show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refocusing the search edit on every resume puts the cursor back in the box when the user
        // returns to the screen.
        if (headerView != null) {
            headerView.findViewById(R.id.search_edit).requestFocus();
        }
    }

    @Override
    public void setPresenter(NodeSearchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showNoValueView() {
        noValueView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> data) {
        // The empty view is hidden before the new data is shown, so a former no-result state does
        // not overlap the results.
        recycleReset();
        mAdapter.setNewData(data);
    }

    @Override
    public void initOpenState() {
        // All three sections go back to collapsed, so the next toggle starts from a closed state.
        isPersonOpen = false;
        isAgencyOpen = false;
        isProjectOpen = false;
    }

    private void recycleReset() {
        noValueView.setVisibility(View.GONE);
    }
}
