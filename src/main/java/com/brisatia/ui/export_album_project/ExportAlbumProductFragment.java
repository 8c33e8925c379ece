/*
 * Shows the album list that the presenter fills, and lets the user create a new album from a
 * dialog. Once its view exists, it passes the tickets and tag id from its arguments to the
 * presenter and asks it for albums. The presenter then pulls the header and empty rows from here
 * and hands back the adapter to show. The activity's done button reaches the presenter through
 * addAlbumProduct, and a successful add closes the activity with a result.
 */
package com.brisatia.ui.export_album_project;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;

/**
 * 导出专辑 页面
 */

public class ExportAlbumProductFragment extends BaseFragment implements ExportAlbumProductContract.View {

    /**
     * Set through setPresenter by the presenter's constructor and null until then, so it has to be
     * set before initData runs.
     */
    private ExportAlbumProductContract.Presenter mPresenter;
    /**
     * The bundle is stored as arguments so that initData can read the tickets and tag id,
     * including after the fragment is recreated.
     */
    public static ExportAlbumProductFragment newInstance(Bundle args) {
        ExportAlbumProductFragment exportAlbumProductFragment = new ExportAlbumProductFragment();
        exportAlbumProductFragment.setArguments(args);
        return exportAlbumProductFragment;
    }

    private String selectedTagId;


    @BindView(R.id.export_album_product_recycler)
    RecyclerView mRecyclerView;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_export_album_product, container, false);
        // The binding is kept in mUnbinder so the view fields can be released later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before initData, because initData leads the presenter to build
        // and attach its adapter.
        initView();
        initData();
    }

    private void initData() {
        // A missing key gives null, and the presenter stores both values as they are.
        String ticket = getArguments().getString("export_album_product_tickets");
        String tagId = getArguments().getString("export_album_product_tag_id");
        mPresenter.setTickets(ticket);
        mPresenter.setTagId(tagId);
        mPresenter.getAlbum();
    }


    public void addAlbumProduct(){
        mPresenter.addAlbumProduct();
    }





    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL,false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

    }


    @Override
    public void setPresenter(ExportAlbumProductContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public android.view.View getHeaderView() {
        // Inflated against the RecyclerView to get its layout parameters, but not attached. The
        // adapter places it as the list header, and tapping it opens the new-album dialog.
        android.view.View view = LayoutInflater.from(mActivity).inflate(R.layout.export_album_product_header,mRecyclerView,false);
        LinearLayout albumListView = view.findViewById(R.id.album_export_header);
        albumListView.setOnClickListener(v -> showAlbumDialog());
        return view;
    }



    //展示新建专辑弹框
    public void showAlbumDialog() {

        new MaterialDialog.Builder(mActivity)
                .content("新建专辑")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("", null, (dialog, input) -> {

                })
                .alwaysCallInputCallback()
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {
                    // The text is sent as typed, so an empty name still reaches the presenter. On
                    // success the presenter reloads the list.
                    String albumName = dialog.getInputEditText().getText().toString();
                    dialog.dismiss();
                    mPresenter.addPersonalAlbum(albumName);
                }).negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();

    }

    @Override
    public android.view.View getEmptyView() {
        // The adapter shows this view when there are no albums. Like the header, its text opens
        // the new-album dialog.
        android.view.View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value_change_word,mRecyclerView,false);
        TextView mTxt = view.findViewById(R.id.no_result_txt);
        mTxt.setText("暂无专辑， 点击添加");
        mTxt.setOnClickListener((v) -> {
            showAlbumDialog();
        });
        return view;
    }

    @Override
    public void updateAdapter(ExportAlbumProductAdapter adapter) {
        // The presenter calls this once, when it first builds the adapter. Later reloads change
        // the adapter's data instead.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void addAlbumProductSuccess() {
        Toast.makeText(mActivity, "导入成功", Toast.LENGTH_SHORT).show();
        // Result code 1212 is set before finish so the caller can tell that the add succeeded.
        mActivity.setResult(1212);
        mActivity.finish();
    }
}
