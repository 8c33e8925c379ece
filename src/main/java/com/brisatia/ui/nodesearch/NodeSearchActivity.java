/*
 * Hosts the node search screen: it inflates the layout, binds the header views, attaches a
 * NodeSearchFragment to the content frame and pairs it with a presenter built on DataRepository.
 * The header title switches on the node_publish_relation boolean extra.
 */
package com.brisatia.ui.nodesearch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class NodeSearchActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_search);
        ButterKnife.bind(this);
        setImmerseLayout();
        NodeSearchFragment fragment = (NodeSearchFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // The fragment is created only when none is attached yet, so after recreation the restored
        // fragment is reused instead of stacking a second one. The presenter is still constructed
        // on every onCreate.
        if (fragment == null) {
            fragment = NodeSearchFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }
        initView();
        // The presenter is not stored here; it is only constructed, with the fragment as its view.
        new NodeSearchPresenterImpl(fragment,
                DataRepository.getInstance());
    }

    private void initView() {
        // A missing intent, missing extras, an absent key or a false value all fall through to the
        // plain search title.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("node_publish_relation")
                && getIntent().getExtras().getBoolean("node_publish_relation")) {
            titleView.setText("请选择关联对象");
        } else {
            titleView.setText("请搜索节点");
        }
        titleView.setVisibility(View.VISIBLE);
    }
}
