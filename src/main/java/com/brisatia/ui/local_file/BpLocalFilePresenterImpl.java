/*
 * Lists document files (pdf, doc, docx, xls, xlsx, ppt, pptx) found in the device's MediaStore,
 * lets the user pick one and uploads it through the DataSource. getFirstData builds the adapter
 * once and starts a background thread that queries and fills mBpDatas, then posts message 0 so the
 * handler hands the list to the adapter. Tapping a row stores it in mBpLocalBean, and uploadFile
 * checks that selection against a 64 MB cap before uploading. The upload-success callback then
 * calls saveBp or uploadCloud according to the type given to setType, and the progress shown
 * before the upload stays up until that second call succeeds or a call fails.
 */
package com.brisatia.ui.local_file;

import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SaveBpRequestBean;
import com.brisatia.common.bean.request.UploadCloudRequestBean;
import com.brisatia.common.bean.request.UploadFileRequestBean;
import com.brisatia.common.bean.response.SaveBpResponseBean;
import com.brisatia.common.bean.response.UploadCloudResponseBean;
import com.brisatia.common.bean.response.UploadFileResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.bp.bean.BpLocalBean;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BpLocalFilePresenterImpl extends BasePresenterImpl implements BPLocalFileContract.Presenter {
    public static final String UPLOAD_TYPE_BP = "upload_type_bp";
    public static final String UPLOAD_TYPE_CLOUD = "upload_type_cloud";

    private BPLocalFileContract.View mView;

    /**
     * Holds UPLOAD_TYPE_BP or UPLOAD_TYPE_CLOUD; uploadFileSuccess switches on it, so setType must
     * be called before an upload finishes, because a switch on a null String throws
     * NullPointerException.
     */
    private String type;
    /**
     * Written by the background query thread and read by the handler when message 0 arrives.
     */
    private List<BpLocalBean> mBpDatas;
    /**
     * The selected row, null until the user taps one; uploadFile refuses to upload while it is
     * null.
     */
    private BpLocalBean mBpLocalBean;
    private BpLocalFileAdapter mAdapter;


    public BpLocalFilePresenterImpl(DataSource dataSource, BPLocalFileContract.View view) {
        super(dataSource);
        this.mView = view;
        // Registers this presenter with the view before any other call can reach it.
        mView.setPresenter(this);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 0 is the only code handled; run sends it once the query list is complete.
            if (msg.what == 0) {
                mAdapter.setNewData(mBpDatas);
            }
        }
    };

    @Override
    public void getFirstData() {
        // Builds and attaches the adapter only on the first call, so later refreshes reuse it.
        if (mAdapter == null) {
            initAdapter();
        }
        // The MediaStore query runs off the calling thread, and its results come back through
        // mHandler.
        new Thread(this::run).start();
    }

    private void run() {
        List<BpLocalBean> datas = new ArrayList<>();
        // Each LIKE pattern matches paths ending in that text, so "%doc" does not match a .docx
        // path; the array fills the seven placeholders of the selection in order.
        String[] filter = new String[]{"%pdf", "%doc", "%docx", "%xls", "%xlsx", "%ppt", "%pptx"};
        String[] columns = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE
        };
        // Seven "like ?" clauses joined by "or", one per entry of filter; adding an extension
        // needs both a pattern and a clause.
        String selection = MediaStore.Files.FileColumns.DATA + " like" + " ?" + " or " + MediaStore.Files.FileColumns.DATA + " like" + " ?" + " or " + MediaStore.Files.FileColumns.DATA + " like" + " ?" + " or " + MediaStore.Files.FileColumns.DATA + " like" + " ?" + " or " + MediaStore.Files.FileColumns.DATA + " like" + " ?" + " or " + MediaStore.Files.FileColumns.DATA + " like" + " ?" + " or " + MediaStore.Files.FileColumns.DATA + " like" + " ?";
        Cursor cursor = mView.getContext().getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                columns,
                selection,
                filter,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        );  // 指定按照最近修改排序
        // A null cursor skips the whole update, so the list and refresh state stay unchanged.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                BpLocalBean bpLocalBean = new BpLocalBean();
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                String path = cursor.getString(dataIndex);
                // Keeps the text after the last slash; a path without a slash gives lastIndexOf
                // -1, so the whole path is used.
                String name = path.substring(path.lastIndexOf("/") + 1);
                if (name.contains("pdf_id")) {
                    // For example "abcpdf_idreport.pdf" splits into "abc" and "report.pdf", and
                    // the second part becomes the display name.
                    String[] split = name.split("pdf_id");
                    name = split[1];
                }
                bpLocalBean.setName(name);
                bpLocalBean.setPath(path);
                File file = new File(path);
                try {
                    bpLocalBean.setSize(BpLocalFilePresenterImpl.formatFileSize(getFileSize(file)));
                    // Files reporting size 0, including ones that no longer exist, are left out;
                    // an exception from either size read also drops the row, because the add comes
                    // after both.
                    if (getFileSize(file) != 0) {
                        datas.add(bpLocalBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cursor.close();
            mBpDatas = datas;
            Message msg = Message.obtain();
            msg.what = 0;
            mHandler.sendEmptyMessage(msg.what);
            // Ends the refresh indicator after the list has been handed over.
            mView.stopRefresh(true);
        }
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void uploadFile() {
        UploadFileRequestBean requestBean = new UploadFileRequestBean();
        if (mBpLocalBean == null) {
            Toast.makeText(mView.getContext(), "请选择BP", Toast.LENGTH_SHORT).show();
        } else {
            File file = new File(mBpLocalBean.getPath());
            try {
                long fileSize = getFileSize(file);
                // 67108864 bytes is 64 × 1024 × 1024, a 64 MB limit; larger files are rejected
                // with a toast before any progress is shown.
                if (fileSize > 67108864) {
                    Toast.makeText(mView.getContext(), "文件过大", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed size read also aborts the upload, with its own toast.
                Toast.makeText(mView.getContext(), "获取文件大小失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // Progress stays visible across both the file upload and the follow-up saveBp or
            // uploadCloud call; the handlers below hide it.
            AppEventBus.showProgress();
            requestBean.setFile(mBpLocalBean.getPath());
            mDataSource.uploadFile(this, requestBean);
        }
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_FILE)
    void uploadFileSuccess(UploadFileResponseBean uploadFileResponse) {
        // Turns the uploaded file's metadata into a second request: the BP case sends ext, md5,
        // name, savename, size and link, and the cloud case adds the upload path.
        switch (type) {
            case UPLOAD_TYPE_BP: {
                SaveBpRequestBean requestBean = new SaveBpRequestBean();
                requestBean.setExt(uploadFileResponse.getList().getExt());
                requestBean.setMd5(uploadFileResponse.getList().getMd5());
                requestBean.setName(uploadFileResponse.getList().getName());
                requestBean.setSavename(uploadFileResponse.getList().getSavename());
                // The request takes the size as a String, so the numeric value is converted here.
                requestBean.setSize(String.valueOf(uploadFileResponse.getList().getSize()));
                requestBean.setUrl(uploadFileResponse.getList().getLink());
                mDataSource.saveBp(this, requestBean);
                break;
            }
            case UPLOAD_TYPE_CLOUD: {
                UploadCloudRequestBean requestBean = new UploadCloudRequestBean();
                requestBean.setExt(uploadFileResponse.getList().getExt());
                requestBean.setMd5(uploadFileResponse.getList().getMd5());
                requestBean.setName(uploadFileResponse.getList().getName());
                requestBean.setSavename(uploadFileResponse.getList().getSavename());
                requestBean.setSize(String.valueOf(uploadFileResponse.getList().getSize()));
                requestBean.setUrl(uploadFileResponse.getList().getLink());
                requestBean.setUploadPath(uploadFileResponse.getList().getUploadPath());
                mDataSource.uploadCloud(this, requestBean);
                break;
            }
            default:
                break;
        }

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPLOAD_FILE)
    void uploadFileFailed() {
        // Hiding progress here ends the flow, since no follow-up request is made.
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_CLOUD)
    void uploadCloudSuccess(UploadCloudResponseBean uploadCloudResponse) {
        // Same as saveBpSuccess: either final step reports success to the view and then hides
        // progress.
        mView.uploadSuccess();
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPLOAD_CLOUD)
    void uploadCloudFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SAVE_BP)
    void saveBpSuccess(SaveBpResponseBean saveBpResponse) {
        mView.uploadSuccess();
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SAVE_BP)
    void saveBpFailed() {
        AppEventBus.hideProgress();
    }

    private void initAdapter() {
        mAdapter = new BpLocalFileAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        // Tapping a row clears every selected flag and marks only the tapped bean, keeping at most
        // one row selected; the refresh redraws all rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (BpLocalBean bean : mAdapter.getData()) {
                bean.setSelected(false);
            }

            mBpLocalBean = (BpLocalBean) adapter.getItem(position);
            mBpLocalBean.setSelected(true);
            mAdapter.notifyDataSetChanged();
        });
        // A tap on a child view inside a row selects the same way as a tap on the row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (BpLocalBean bean : mAdapter.getData()) {
                bean.setSelected(false);
            }

            mBpLocalBean = (BpLocalBean) adapter.getItem(position);
            mBpLocalBean.setSelected(true);
            mAdapter.notifyDataSetChanged();
        });
        mView.updateAdapter(mAdapter);
    }

    /**
     * Picks the largest unit the size reaches and prints two decimals with "#.00": 1536 gives 1.5
     * in the KB branch, printed "1.50KB"; 512 gives "512.00B"; 0 is special-cased as "0B".
     */
    private static String formatFileSize(long size) {
        String fileSizeString = "";
        DecimalFormat df = new DecimalFormat("#.00");
        if (size == 0) {
            fileSizeString = "0B";
        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * The size comes from available() on a fresh stream, which is an int. A missing file is
     * left as it is, and the method returns 0 for it.
     */
    public static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            // try-with-resources closes the stream even if available throws.
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.available();
            }
        } else {
            size = 0;
        }
        return size;
    }
}
