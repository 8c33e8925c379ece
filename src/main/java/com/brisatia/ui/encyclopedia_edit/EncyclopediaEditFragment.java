/*
 * Shows an encyclopedia entry's HTML in a rich editor and turns editing on or off on request.
 * onViewCreated reads the baike_data argument as either a project entry or an organization entry
 * before initEditor styles the editor, loads that entry's content and locks input. The hosting
 * activity drives updateEditState: enabling opens the keyboard, and disabling sends the edited
 * HTML to the presenter as feedback for whichever entry was loaded.
 */
package com.brisatia.ui.encyclopedia_edit;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.bean.response.OrgInformResponseBean;
import com.brisatia.common.components.view.RichEditor;

public class EncyclopediaEditFragment extends BaseFragment implements EncyclopediaEditContract.View {

    @BindView(R.id.encyclopedia_edit)
    RichEditor mEditor;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mScrollView;
    private EncyclopediaEditContract.Presenter mPresenter;
    /**
     * At most one of the two entry fields is set, chosen in onViewCreated; the other stays null
     * and decides which feedback call updateEditState makes.
     */
    private DetailProductResponseBean.ProductBkBean mProductBkBean;
    private OrgInformResponseBean.AgencyBkBean mAgencyBkBean;

    public EncyclopediaEditFragment() {
    }

    public static EncyclopediaEditFragment newInstance(Bundle args) {
        EncyclopediaEditFragment fragment = new EncyclopediaEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_encyclopedia_edit, container, false);
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Anything that is not a ProductBkBean is cast to AgencyBkBean, so the caller must pass
        // one of the two types under this key.
        if (getArguments().getSerializable("baike_data") instanceof DetailProductResponseBean.ProductBkBean) {
            mProductBkBean = (DetailProductResponseBean.ProductBkBean) getArguments().getSerializable("baike_data");
        } else {
            mAgencyBkBean = (OrgInformResponseBean.AgencyBkBean) getArguments().getSerializable("baike_data");
        }
        initEditor();
    }

    /**
     * Runs only after the entry fields are set, so the content to load is known.
     */
    private void initEditor() {
        mEditor.setEditorFontSize(15);
        mEditor.setEditorFontColor(ContextCompat.getColor(mActivity, R.color.text_level_5));
        mEditor.setEditorBackgroundColor(Color.WHITE);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("请输入编辑内容");
        // The project entry takes precedence; if neither field is set, no HTML is loaded.
        if (mProductBkBean != null) {
            mEditor.setHtml(mProductBkBean.getContent());
        } else if (mAgencyBkBean != null) {
            mEditor.setHtml(mAgencyBkBean.getContent());
        }
        // Input starts disabled so the entry stays read-only until the activity switches to edit
        // mode.
        mEditor.setInputEnabled(false);
        // The listener only logs each HTML change; the content is read back with getHtml when
        // editing ends.
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                Log.d("mEditor", "html文本：" + text);
            }
        });
    }

    @Override
    public void setPresenter(EncyclopediaEditContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * true unlocks input, focuses the editor and asks the activity to show the keyboard; false
     * locks input and submits the current HTML through the presenter, so mPresenter must be set by
     * then.
     */
    public void updateEditState(boolean editEd) {
        if (editEd) {
            mEditor.setInputEnabled(true);
            mEditor.requestFocus();
            mActivity.showInput();
        } else {
            mEditor.setInputEnabled(false);
            if (mProductBkBean != null) {
                // getHtml is read before the setHtml below, so the edited text is what gets
                // submitted.
                mPresenter.editFeedback(mProductBkBean.getCompany(), mProductBkBean.getProduct(), mEditor.getHtml());
                // After submitting, the project editor shows the stored content again instead of
                // the edit; the organization branch leaves the edited HTML in place.
                mEditor.setHtml(mProductBkBean.getContent());
            } else {
                // Reached whenever no project entry was loaded, so this branch expects the
                // organization entry to be set.
                mPresenter.editFeedback(mAgencyBkBean.getJgName(), mEditor.getHtml());
            }
        }
    }

}
