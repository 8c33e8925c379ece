/*
 * Search screen view: the user types a keyword and submits it from the keyboard, and the fragment
 * forwards it to the presenter, which fills the list this fragment exposes. The arguments carry
 * the album tag id and the already-added tickets, which go to the presenter in onViewCreated, so
 * the presenter must be attached before the view is created. The header title view exists only
 * after getHeaderView has run.
 */
package com.brisatia.ui.add_album_project;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.LastInputEditText;

public class AddAlbumProjectFragment extends BaseFragment implements AddAlbumProjectContract.View {

    @BindView(R.id.search_cancel)
    TextView cancel;

    @BindView(R.id.search_edit)
    LastInputEditText edit;

    @BindView(R.id.search_clear)
    ImageView clear;

    @BindView(R.id.add_album_recycler)
    RecyclerView mRecyclerView;

    private AddAlbumProjectContract.Presenter mPresenter;
    private TextView mTitleView;

    public AddAlbumProjectFragment() {

    }

    /**
     * The arguments are the activity's intent extras; initData reads the tag id and tickets keys
     * from them.
     */
    public static AddAlbumProjectFragment newInstance(Bundle data) {
        AddAlbumProjectFragment fragment = new AddAlbumProjectFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_add_album_project, container, false);
        // The unbinder is stored in the base class field so the bindings can be released together
        // with the view.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        initView();

        initData();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // Results stay hidden until a non-empty search is submitted, and are hidden again when the
        // query is cleared.
        mRecyclerView.setVisibility(android.view.View.GONE);

        edit.setHint("添加项目");
    }

    private void initData() {
        // This dereferences mPresenter, so setPresenter must have been called before
        // onViewCreated. A missing argument key passes null through.
        mPresenter.setTagId(getArguments().getString("add_album_product_tag_id"));
        mPresenter.setTickets(getArguments().getString("add_album_product_tickets"));
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
        hideSoftInput();
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        edit.setText("");
        mRecyclerView.setVisibility(android.view.View.GONE);
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(android.view.View.GONE);
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles the IME done, search and send actions, and a hardware Enter key on ACTION_DOWN
        // only, so one key press does not search twice.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && KeyEvent.ACTION_DOWN == event.getAction())) {
            // Returning true consumes the action. A query longer than 50 characters (51, for
            // example) shows a toast and is consumed without searching. Empty input shows a toast
            // and returns false, so the editor's default handling still runs.
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                if (edit.getEditableText().toString().length() > 50) {
                    Toast.makeText(mActivity, "最多输入50个字符", Toast.LENGTH_SHORT).show();
                    return true;
                }
                edit.clearFocus();
                hideSoftInput();
                mRecyclerView.setVisibility(android.view.View.VISIBLE);
                searchData();
                return true;
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }

            return false;
        }
        return false;
    }

    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable text) {
        if (text.length() > 0) {
            clear.setVisibility(android.view.View.VISIBLE);
        } else {
            clear.setVisibility(android.view.View.GONE);
        }
    }

    private void searchData() {
        mPresenter.searchData(edit.getText().toString());
    }

    @Override
    public void setPresenter(AddAlbumProjectContract.Presenter presenter) {
        mPresenter = presenter;

    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateTitle(String title) {
        SpannableString string = new SpannableString(title);
        // Colours the text from the second character up to the last three, which matches the 共N个结果
        // title from onSearchDataSuccess: for 共20个结果 (length 6) the span covers indices 1 to 3,
        // the digits 20. mTitleView stays null until getHeaderView has run.
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 1, title.length() - 3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mTitleView.setText(string);
    }

    @Override
    public android.view.View getHeaderView() {
        // The header is inflated against the RecyclerView for its layout params but not attached.
        // Each call creates a new header and points mTitleView at it.
        android.view.View header = LayoutInflater.from(mActivity).inflate(R.layout.add_album_project_header, mRecyclerView, false);

        mTitleView = header.findViewById(R.id.add_album_project_header_title);
        return header;
    }

    @Override
    public void updateAdapter(AddAlbumProjectAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateResult() {
        // Sets result code 1211 on the hosting activity. The presenter calls this after each
        // successful add.
        mActivity.setResult(1211);
    }
}
