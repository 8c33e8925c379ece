/*
 * Builds the local document list by scanning the app's BP directory on each refresh. getFirstData
 * creates the adapter once and asks the media scanner to index two directories. It then collects
 * office and PDF files recursively into beans holding a display name, path, modification time and
 * readable size, replaces the adapter data and ends the view's refresh. Tapping a row opens
 * PdfActivity in local mode with that file's path and name.
 */
package com.brisatia.ui.bp.child.local_bp;

import android.content.Intent;
import android.media.MediaScannerConnection;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.utils.FilesUtils;
import com.brisatia.ui.bp.bean.BpLocalBean;
import com.brisatia.ui.pdf.PdfActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class LocalBpPresenterImpl extends BasePresenterImpl implements LocalBpContract.Presenter {

    private LocalBpContract.View mView;

    private LocalBpAdapter mAdapter;

    public LocalBpPresenterImpl(DataSource mDataSource, LocalBpContract.View mView) {
        super(mDataSource);
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // The adapter is built lazily on the first refresh and then reused, so its listeners and
        // empty view are set up only once.
        if (mAdapter == null) {
            initAdapter();
        }
        // 让媒体库更新本地文件
        MediaScannerConnection.scanFile(mView.getContext(), new String[]{
                FilesUtils.getFileUtils().getFileBpsDir(mView.getContext()),
                FilesUtils.getFileUtils().getFileFilesDir(mView.getContext())
        }, null, null);
        // scanFile returns without waiting for the scan, so the listing below reads the directory
        // as it is at this moment.
        File file = new File(FilesUtils.getFileUtils().getFileBpsDir(mView.getContext()));
        String[] extensions = {"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx"};
        Collection<File> files = FileUtils.listFiles(file, extensions, true);
        List<BpLocalBean> beans = new ArrayList<>();
        for (File f : files) {
            BpLocalBean bean = new BpLocalBean();
            String name = f.getName();
            // Only the text after the marker is shown; for example, "12pdf_idReport.pdf" splits
            // into "12" and "Report.pdf", and "Report.pdf" is kept.
            if (name.contains("pdf_id")) {
                name = name.split("pdf_id")[1];
            }
            bean.setName(name);
            bean.setPath(f.getPath());
            bean.setTime(f.lastModified());
            bean.setSize(circleSize(f.length()));
            beans.add(bean);
        }
        mAdapter.setNewData(beans);
        // Every matching file is listed in one pass, so load-more is ended straight away.
        mAdapter.loadMoreEnd();
        mView.stopRefresh(true);
    }

    private void initAdapter() {
        mAdapter = new LocalBpAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BpLocalBean item = (BpLocalBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
            intent.putExtra("pdf_type", "pdf_type_local");
            intent.putExtra("pdf_url", item.getPath());
            intent.putExtra("pdf_title", item.getName());
            mView.getContext().startActivity(intent);
        });

        mView.updateAdapter(mAdapter);
    }

    /**
     * Each step effectively divides by 1024 and keeps the last label, stopping when the value
     * falls to 1 or below or after GB. For 2048: "2048.0B", then 2.0 gives "2.0KB", then 0.00195
     * stops the loop, so the result is "2.0KB". Exactly 1024 returns "1024.0B", because 1.0
     * already stops the loop.
     */
    private String circleSize(double size) {
        int i = 0;
        String s = "";
        while (i <= 3) {
            switch (i) {
                case 0:
                    s = size + "B";
                    break;
                case 1:
                    s = size + "KB";
                    break;
                case 2:
                    s = size + "MB";
                    break;
                case 3:
                    s = size + "GB";
                    break;

                default:
                    break;
            }
            i++;
            size = size * 100 / 1024d /100;
            if (size <= 1) {
                break;
            }
        }
        return s;
    }

}
