/*
 * Shows one resume file passed in through the Intent, choosing a renderer from the extension of
 * its display name: images through Glide, Word files in a WebView, PDFs in a PDFView, and an error
 * text for anything else. Images and PDFs are cached under the resume id. On a cache miss,
 * DownloadManager downloads them into a temporary file, which is copied into the cache and then
 * shown. The temporary file is deleted in onDestroy. The header's more button offers rename and
 * delete, which the presenter carries out. The presenter then calls changeSuccess or
 * deleteSuccess, and both set RESULT_OK for the starting fragment.
 */
package com.brisatia.ui.recruit_detail.resume.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.dialog.OperationDialog;
import com.brisatia.common.components.download.DownLoadObserver;
import com.brisatia.common.components.download.DownloadInfo;
import com.brisatia.common.components.download.DownloadManager;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.FilesUtils;
import com.brisatia.ui.recruit_detail.ResumeListBean;
import com.brisatia.ui.recruit_detail.resume.utils.MimeTypeUtils;

import java.io.File;
import java.util.Locale;

public class ResumeDetailActivity extends BaseAppCompatActivity implements ResumeDetailContract.V {

    /**
     * Also assigned through setPresenter, which the presenter's constructor calls on this view.
     */
    ResumeDetailContract.P presenter;

    /**
     * Read from the "data" extra in initData; its name and show name are rewritten after a
     * successful rename.
     */
    ResumeListBean.ResumeDetail data;

    /**
     * Lower-cased extension taken from the show name; changeSuccess appends it again to the new
     * name.
     */
    String fileType;

    PDFView pdf_view_ubf;
    WebView web_view_ubf;
    ImageView img_ubf;
    ProgressBar progress_ubf;
    TextView error_view_ubf;

    CustomTextView include_header_title;
    ImageView include_header_last_image;

    /**
     * The last name confirmed in the rename dialog; changeSuccess reads it once the presenter
     * reports success.
     */
    String newName = "";

    /**
     * The item travels under the "data" key and is read back with getSerializableExtra; the result
     * becomes RESULT_OK after a rename or delete.
     */
    public static void toMe(Fragment fragment, ResumeListBean.ResumeDetail item, int request_code_detail){
        Intent intent = new Intent(fragment.getActivity(), ResumeDetailActivity.class);
        intent.putExtra("data", item);
        fragment.startActivityForResult(intent, request_code_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_by_file);
        setImmerseLayout();

        // The constructor calls setPresenter on this activity, so the field ends up set twice to
        // the same object.
        presenter = new ResumeDetailPresenter(this);

        // Views must be bound first, because initData writes to the title, the progress bar and
        // the error view.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.start();

        presenter.startReceiveDataEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the download started for this resume's URL, if one is still running.
        DownloadManager.getInstance().cancel(data.getUrl());
        // tempFilePath stays null when no download progress event arrived, for example on a cache
        // hit, so there is nothing to delete.
        if (!TextUtils.isEmpty(tempFilePath)) {
            File tempFile = new File(tempFilePath);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }

        presenter.stop();

        presenter.stopReceiveDataEvent();
    }

    private void initView() {
        pdf_view_ubf = findViewById(R.id.pdf_view_ubf);
        web_view_ubf = findViewById(R.id.web_view_ubf);
        img_ubf = findViewById(R.id.img_ubf);
        progress_ubf = findViewById(R.id.progress_ubf);
        error_view_ubf = findViewById(R.id.error_view_ubf);

        include_header_title = findViewById(R.id.include_header_title);
        include_header_last_image = findViewById(R.id.include_header_last_image);

        findViewById(R.id.include_header_back).setOnClickListener(v -> finish());
        include_header_last_image.setVisibility(View.VISIBLE);
        include_header_last_image.setImageResource(R.mipmap.more);
        // Opens a bottom operation dialog whose three entries are wired inside the render
        // callback.
        include_header_last_image.setOnClickListener(v -> new OperationDialog()
                .setLayoutId(R.layout.dialog_resume_operate)
                .setRender((dialog, view) -> {
                    AppCompatTextView rename = view.findViewById(R.id.rename_resume_operate_dialog);
                    AppCompatTextView delete = view.findViewById(R.id.del_resume_operate_dialog);
                    AppCompatTextView cancel = view.findViewById(R.id.cancel_resume_operate_dialog);

                    rename.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        // The input callback is empty; the text is read from the edit field in
                        // onPositive, and inputRange limits it to 1 to 20 characters.
                        new MaterialDialog.Builder(ResumeDetailActivity.this)
                                .input("请输入简历名称", data.getName(), (dialog12, input) -> {
                                })
                                .inputType(InputType.TYPE_CLASS_TEXT)
                                .inputRange(1, 20)
                                .title("简历重命名")
                                .negativeText("取消")
                                .positiveText("确定")
                                .onNegative((dialog1, which) -> dialog1.dismiss())
                                .onPositive((dialog1, which) -> {
                                    newName = dialog1.getInputEditText().getText().toString();
                                    if (TextUtils.isEmpty(newName)) {
                                        Toast.makeText(ResumeDetailActivity.this, "请输入简历名称", Toast.LENGTH_SHORT).show();
                                    } else {
                                        dialog1.dismiss();
                                        // newName is kept in the field so changeSuccess can apply
                                        // it once the request succeeds.
                                        presenter.changeName(newName, data.getResume_id());
                                    }
                                })
                                .show();
                    });
                    delete.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        // The presenter shows its own confirmation dialog before sending the
                        // request.
                        presenter.delete(data.getResume_id());
                    });
                    cancel.setOnClickListener(v1 -> dialog.dismiss());
                }).show(getSupportFragmentManager(), "cooperate"));
    }

    private void initData() {
        data = (ResumeListBean.ResumeDetail) getIntent().getSerializableExtra("data");
        // Example: "cv.v2.PDF" splits into ["cv","v2","PDF"], giving fileType "pdf"; "cv." splits
        // into ["cv"] because split drops trailing empty strings, so it hits the length check
        // below.
        if (!TextUtils.isEmpty(data.getShow_name()) && data.getShow_name().contains(".")) {
            String[] strings = data.getShow_name().split("\\.");
            if (strings.length < 2) {
                Toast.makeText(this, "解析文件类型失败", Toast.LENGTH_SHORT).show();
                // Returns without setting a title or showing any viewer.
                return;
            }
            // the extension is the part after the last dot
            fileType = strings[strings.length - 1].toLowerCase(Locale.getDefault());

            initTitle();

            // PNG, JPEG and JPG share the image path; comparisons use the lower-cased extension.
            if (TextUtils.equals(fileType, MimeTypeUtils.PNG.getName()) || TextUtils.equals(fileType, MimeTypeUtils.JPEG.getName()) || TextUtils.equals(fileType, MimeTypeUtils.JPG.getName())) {
                showImg();
            } else if (TextUtils.equals(fileType, MimeTypeUtils.DOC.getName()) || TextUtils.equals(fileType, MimeTypeUtils.DOCX.getName())) {
                showDoc();
            } else if (TextUtils.equals(fileType, MimeTypeUtils.PDF.getName())) {
                showPdf();
            } else {
                // Unsupported types show only the error text, and nothing is downloaded.
                error_view_ubf.setVisibility(View.VISIBLE);
                error_view_ubf.setText("文件格式不支持预览");
            }
        } else {
            Toast.makeText(this, "获取文件类型失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void showImg() {
        // The cache file is named by resume id alone, without an extension, so a later open of the
        // same resume reuses it.
        File targetFile = new File(FilesUtils.getFileUtils().getCacheFilesDir(this), data.getResume_id());
        if (targetFile.exists()) {
            realShowImg(targetFile);
        } else {
            progress_ubf.setVisibility(View.VISIBLE);
            DownloadManager.getInstance().download(data.getUrl(), new DownLoadObserver() {
                @Override
                public void onNext(DownloadInfo downloadInfo) {
                    super.onNext(downloadInfo);
                    // The path comes from the first progress event's file name in the app files
                    // directory, and later events keep it.
                    if (tempFilePath == null) {
                        tempFilePath = new File(BaseApplication.getApplication().getFilesDir(), downloadInfo.getFileName()).getAbsolutePath();
                    }
                    // Total and progress are narrowed from long to int before being used as the
                    // bar's range.
                    progress_ubf.setMax((int) downloadInfo.getTotal());
                    progress_ubf.setProgress((int) downloadInfo.getProgress());
                }

                @Override
                public void onComplete() {
                    progress_ubf.setVisibility(View.GONE);
                    // The downloaded temporary file is copied into the cache, and the image is
                    // always shown from the cached copy.
                    FilesUtils.getFileUtils().copyFile(tempFilePath, targetFile.getAbsolutePath());
                    realShowImg(targetFile);
                }
            });
        }
    }

    private void realShowImg(File file) {
        img_ubf.setVisibility(View.VISIBLE);
        Glide.with(this).load(file).into(img_ubf);
    }

    private void showDoc() {
        // The file URL becomes the src query parameter of the online Office viewer, with all
        // reserved characters percent-encoded, e.g. "a/b.doc" becomes "a%2Fb.doc".
        initWebSetting("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(data.getUrl()));
    }

    /**
     * Loads the page with JavaScript, DOM storage, zoom and a wide viewport enabled; the progress
     * bar follows the page load.
     */
    private void initWebSetting(String url) {
        web_view_ubf.setVisibility(View.VISIBLE);

        WebSettings settings = web_view_ubf.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true); //开启js // 支持javascript
        settings.setSupportZoom(true);//支持缩放
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // Appends "; qmp_android" to the WebView's default user agent.
        settings.setUserAgentString(settings.getUserAgentString() + "; qmp_android");

        web_view_ubf.loadUrl(url);

        web_view_ubf.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        web_view_ubf.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // WebView progress runs from 0 to 100, so the bar is hidden exactly when loading
                // reports completion.
                progress_ubf.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progress_ubf.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    /**
     * Shared by the image and PDF downloads and by onDestroy; only one of the two downloads runs
     * per activity.
     */
    String tempFilePath;

    private void showPdf() {
        // Same cache-or-download flow as showImg, but ends in the PDF renderer.
        File targetFile = new File(FilesUtils.getFileUtils().getCacheFilesDir(this), data.getResume_id());
        if (targetFile.exists()) {
            realShowPdf(targetFile);
        } else {
            progress_ubf.setVisibility(View.VISIBLE);
            DownloadManager.getInstance().download(data.getUrl(), new DownLoadObserver() {
                @Override
                public void onNext(DownloadInfo downloadInfo) {
                    super.onNext(downloadInfo);
                    if (tempFilePath == null) {
                        tempFilePath = new File(BaseApplication.getApplication().getFilesDir(), downloadInfo.getFileName()).getAbsolutePath();
                    }
                    progress_ubf.setMax((int) downloadInfo.getTotal());
                    progress_ubf.setProgress((int) downloadInfo.getProgress());
                }

                @Override
                public void onComplete() {
                    progress_ubf.setVisibility(View.GONE);
                    FilesUtils.getFileUtils().copyFile(tempFilePath, targetFile.getAbsolutePath());
                    realShowPdf(targetFile);
                }
            });
        }
    }

    private void realShowPdf(File file) {
        pdf_view_ubf.setVisibility(View.VISIBLE);
        // Opens on the first page with annotations drawn, scrolls vertically, and puts 10 units of
        // spacing between pages.
        pdf_view_ubf.fromFile(file)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .spacing(10)
                .load();
    }

    private void initTitle() {
        include_header_title.setText(data.getShow_name());
    }

    @Override
    public void setPresenter(ResumeDetailContract.P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void changeSuccess() {
        // Example: newName "cv" with fileType "pdf" gives show name "cv.pdf"; the cache key is the
        // resume id, so the cached file stays valid.
        data.setName(newName);
        data.setShow_name(newName + "." + fileType);
        setResult(RESULT_OK);
        initTitle();
    }

    @Override
    public void deleteSuccess() {
        // Finishes immediately after the result is set, so the starting fragment receives
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
