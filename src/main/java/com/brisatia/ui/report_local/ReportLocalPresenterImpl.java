/*
 * Loads the local document list for the history screen. getFirstData creates the adapter on its
 * first call, then starts a background thread. That thread asks the media scanner to index two app
 * directories, then recursively lists documents in the files directory and builds one bean per
 * file. The list comes back through a Handler, which stops the refresh, hands the data to the
 * adapter and updates the bottom bar. Tapping a row opens the file in PdfActivity.
 */
package com.brisatia.ui.report_local;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Message;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.utils.FilesUtils;
import com.brisatia.ui.pdf.PdfActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class ReportLocalPresenterImpl extends BasePresenterImpl implements ReportLocalContract.Presenter {
    private ReportLocalContract.View mView;

    private ReportLocalAdapter mAdapter;

    private List<ReportLocalBean> mLocalBeans;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter, here
     * the UI thread from onCreate, so handleMessage can touch views; what 0 carries the scanned
     * list.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0){
                mLocalBeans = (List<ReportLocalBean>) msg.obj;
                mView.stopRefresh(true);
                updateData();
            }
        }
    };

    public ReportLocalPresenterImpl(DataSource dataRepository, ReportLocalContract.View view) {
        super(dataRepository);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // The adapter is made once and reused; later refreshes only replace its data.
        if (mAdapter == null) {
            initAdapter();
        }
        getSDcardData();
    }

    private void initAdapter() {
        mAdapter = new ReportLocalAdapter();
        // The empty layout is shown when the list has no items, for example after clearing.
        mAdapter.setEmptyView(R.layout.layout_no_value,mView.getRecyclerView());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            ReportLocalBean reportLocalBean = (ReportLocalBean)adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
            intent.putExtra("pdf_type", "pdf_type_local");
            intent.putExtra("pdf_url", reportLocalBean.getPath());
            intent.putExtra("pdf_title", reportLocalBean.getName());
            mView.getContext().startActivity(intent);

        });

        mView.updateAdapter(mAdapter);
    }

    private void getSDcardData() {
        // Disk listing runs off the UI thread; results return only through mHandler.
        new Thread(this::run).start();
    }

    private void updateData(){
        mAdapter.setNewData(mLocalBeans);
        mAdapter.loadMoreEnd();
        // true only when at least one file was found.
        mView.updateBottom(mLocalBeans != null && mLocalBeans.size() != 0);
    }

    private void run() {

        List<ReportLocalBean> beans = new ArrayList<>();

        // The scan request is fire-and-forget; the listing below does not wait for it.
        MediaScannerConnection.scanFile(mView.getContext(),
                new String[]{FilesUtils.getFileUtils().getFileBpsDir(mView.getContext()),
                        FilesUtils.getFileUtils().getFileFilesDir(mView.getContext())},
                null, null);

        String[] ss=new String[]{"pdf","doc","docx","xls","xlsx","ppt","pptx"};

        // Recursive listing keeps only files whose extension matches one of the listed types.
        Collection<File> coll = FileUtils.listFiles(new
                        File(FilesUtils.getFileUtils().getFileFilesDir(mView.getContext())),
                ss, true);

        for (File file:coll) {
            ReportLocalBean bean = new ReportLocalBean();
            String name = file.getName();
            // Keeps the text after the first "pdf_id"; for example "12pdf_idreport.pdf" becomes
            // "report.pdf".
            if(name.contains("pdf_id")){
                name = name.split("pdf_id")[1];
            }
            bean.setName(name);
            bean.setPath(file.getPath());
            bean.setTime(file.lastModified());
            bean.setSize(formatFileSize(file.length()));
            beans.add(bean);
        }

        // Posts the list to the UI-thread handler, which calls stopRefresh and then updateData.
        mHandler.obtainMessage(0, beans).sendToTarget();
    }

    /**
     * Picks the largest unit the size reaches and formats it with two decimals; for example 1536
     * bytes gives 1536/1024 = 1.5, shown as "1.50KB", and 500 bytes gives "500.00B".
     */
    private static String formatFileSize(double size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (size == 0) {
            return "0B";
        } else if (size < KB) {
            fileSizeString = df.format(size) + "B";
        } else if (size < MB) {
            fileSizeString = df.format(size / KB) + "KB";
        } else if (size < GB) {
            fileSizeString = df.format(size / MB) + "MB";
        } else {
            fileSizeString = df.format(size / GB) + "GB";
        }
        return fileSizeString;
    }

    private static final int KB = 1024;
    private static final int MB = KB * 1024;
    /**
     * GB is 1073741824, which still fits in an int.
     */
    private static final int GB = MB * 1024;
}
