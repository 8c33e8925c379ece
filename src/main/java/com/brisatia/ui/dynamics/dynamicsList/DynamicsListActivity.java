/*
 * Screen that hosts DynamicsListFragment under a navigation bar. It sets the title from the
 * "dynamic_list_type" extra and hands all of its extras to the fragment.
 */
package com.brisatia.ui.dynamics.dynamicsList;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class DynamicsListActivity extends BaseAppCompatActivity {

    @BindView(R.id.detail_navbar_title)
    TextView title;
    @OnClick(R.id.detail_navbar_back)
    void back(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_base);
        // Binding must come before initView, which writes to the bound title view.
        ButterKnife.bind(this);

        setImmerseLayout();

        Bundle bundle = getIntent().getExtras();

        initView();

        // The fragment receives the same extras bundle, possibly null, and reads the list type
        // from it itself.
        loadRootFragment(R.id.content, DynamicsListFragment.newInstance(bundle));
    }

    private void initView() {
        // 初始化标题
        String type = getIntent().getStringExtra("dynamic_list_type");
        // With no type the title keeps whatever the layout gives it.
        if (TextUtils.isEmpty(type)) return;
        switch (type) {
            case "dynamic_list_type_comment":
                title.setText("全部评价");
                break;
            case "dynamic_list_type_publish":
            default:
                title.setText("全部观点");
                break;
        }
    }
}
