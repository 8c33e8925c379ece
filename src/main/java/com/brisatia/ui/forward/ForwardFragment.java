/*
 * Shows the item being forwarded, with its description, image grid, link card and relation tags,
 * above an edit box for the user's comment. setPresenter injects the presenter before the view
 * exists. In onViewCreated the fragment passes its arguments to it, and the presenter fills the
 * sections through the update methods. Publishing starts from the activity's header button and
 * sends the current edit text to the presenter.
 */
package com.brisatia.ui.forward;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.List;

public class ForwardFragment extends BaseFragment implements ForwardContract.View {
    @BindView(R.id.forward_edit)
    EditText mEditText;

    @BindView(R.id.dynamics_center)
    LinearLayout centerRoot;

    @BindView(R.id.dynamics_center_desc)
    TextView descTextView;

    @BindView(R.id.dynamics_center_image)
    RecyclerView imageRecycler;

    @BindView(R.id.dynamics_center_node)
    FlexboxLayout nodeGroup;

    @BindView(R.id.link_ll)
    LinearLayout linkLl;

    /**
     * Target of the link-card tap; taps are ignored until updateLinkView stores a value.
     */
    private String linkUrl;

    private ForwardContract.Presenter mPresenter;

    public static ForwardFragment newInstance(Bundle args) {
        ForwardFragment fragment = new ForwardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_forward, container, false);
        // mUnbinder is a field from BaseFragment and holds this binding.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must already be set here; the activity creates it right after adding the
        // fragment.
        mPresenter.setArgs(getArguments());
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(ForwardContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateDescView(String content) {
        descTextView.setText(content);
        descTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateLinkView(String linkImage, String title, String linkUrl) {
        linkLl.setVisibility(View.VISIBLE);
        DynamicsViewUtils.setLinkView(linkLl, linkImage, title);
        // Stored so onLinkClick can open it in WebViewActivity.
        this.linkUrl = linkUrl;
    }

    @Override
    public void updateImageView(StaggeredGridLayoutManager layoutManager, DynamicsImageAdapter adapter) {
        imageRecycler.setLayoutManager(layoutManager);
        imageRecycler.setAdapter(adapter);
        imageRecycler.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.link_ll)
    void onLinkClick() {
        if (linkUrl != null) {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            intent.putExtra("url", linkUrl);
            startActivity(intent);
        }
    }

    public void publishData() {
        // Reads the text at the moment publish is pressed; empty text is sent as it is.
        mPresenter.publishData(mEditText.getText().toString());
    }

    @Override
    public void updateNodeView(List<RelationBean> relationBeans) {
        // An empty list hides the tag group.
        if (relationBeans.size() > 0) {
            nodeGroup.setVisibility(View.VISIBLE);
            // Tags are added only while the group is empty, so a later call neither duplicates nor
            // replaces the first set.
            if (nodeGroup.getChildCount() == 0) {
                for (RelationBean bean : relationBeans) {
                    nodeGroup.addView(DynamicsViewUtils.getRelationView(mActivity, bean));
                }
            }
        } else {
            nodeGroup.setVisibility(View.GONE);
        }
    }
}
