/*
 * Previews a file picked for upload and lets the user upload it as a resume. Name, path, MIME type
 * and size arrive as intent extras, and initData picks a preview by type: images go into an
 * ImageView, PDFs into a PDF viewer, and Word files are first uploaded through the presenter so
 * the returned URL can be shown in a WebView through an online document viewer. Any other type
 * shows an error and hides the upload button. Tapping upload passes the path, the name without its
 * last extension and the size to the presenter, which calls addResumeSuccess once the resume is
 * saved.
 */
package com.brisatia.ui.recruit_detail.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.ui.recruit_detail.resume.utils.MimeTypeUtils;

import java.io.File;

public class UploadByFileActivity extends BaseAppCompatActivity implements UploadByFileContract.V {

    UploadByFileContract.P presenter;
    PDFView pdf_view_ubf;
    WebView web_view_ubf;
    ImageView img_ubf;

    ProgressBar progress_ubf;
    TextView error_view_ubf;
    CustomTextView include_header_title;
    TextView include_header_right_text;

    /**
     * Filled from intent extras in initData; the upload click listener set up in initView reads
     * them only later, when tapped.
     */
    private String fileName;
    private String filePath;
    private String fileType;
    private long fileSize;

    /**
     * These extra keys must match the ones read in initData, where fileSize falls back to 0 if it
     * is absent.
     */
    public static void toMe(Context context, String fileName, String filePath, String fileType, long fileSize) {
        Intent intent = new Intent(context, UploadByFileActivity.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileType", fileType);
        intent.putExtra("fileSize", fileSize);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_by_file);
        setImmerseLayout();
        presenter = new UploadByFilePresenter(this);
        // initView must run before initData, because initData writes to the header and error views
        // that initView looks up.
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
        include_header_right_text = findViewById(R.id.include_header_right_text);
        findViewById(R.id.include_header_back).setOnClickListener(v -> finish());
        include_header_right_text.setTextColor(ContextCompat.getColor(this, R.color.blue_theme));
        include_header_right_text.setVisibility(View.VISIBLE);
        include_header_right_text.setText("上传简历");
        include_header_right_text.setOnClickListener(v -> {
            // A name needs at least one dot to have a format. "cv.final.pdf" splits into three
            // parts and sends "cv.final", everything before the last dot, while "resume" gives one
            // part and shows the toast.
            String[] fileNames = fileName.split("\\.");
            if (fileNames == null || fileNames.length <= 1) {
                Toast.makeText(this, "获取文件格式失败", Toast.LENGTH_SHORT).show();
            } else {
                presenter.uploadResume(filePath, fileName.substring(0, fileName.lastIndexOf(".")), fileSize);
            }
        });
    }

    private void initData() {
        fileName = getIntent().getStringExtra("fileName");
        filePath = getIntent().getStringExtra("filePath");
        fileType = getIntent().getStringExtra("fileType");
        fileSize = getIntent().getLongExtra("fileSize", 0);
        include_header_title.setText(fileName);
        // The type string is compared with the values from MimeTypeUtils; a fileType matching none
        // of them falls through to the error branch.
        if (TextUtils.equals(fileType, MimeTypeUtils.PNG.getType())
                || TextUtils.equals(fileType, MimeTypeUtils.JPEG.getType())
                || TextUtils.equals(fileType, MimeTypeUtils.JPG.getType())) {
            showImg();
        } else if (TextUtils.equals(fileType, MimeTypeUtils.DOC.getType())
                || TextUtils.equals(fileType, MimeTypeUtils.DOCX.getType())) {
            showDoc();
        } else if (TextUtils.equals(fileType, MimeTypeUtils.PDF.getType())) {
            showPdf();
        } else {
            error_view_ubf.setVisibility(View.VISIBLE);
            error_view_ubf.setText("文件格式不支持预览及上传");
            // Hiding the button means the upload listener can't be reached for unsupported types.
            include_header_right_text.setVisibility(View.GONE);
        }
    }

    private void showImg() {
        img_ubf.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(filePath)
                .into(img_ubf);
    }

    /**
     * Word files get no local preview; the file is uploaded first, and uploadFileSuccess shows it
     * once the presenter returns its URL.
     */
    private void showDoc() {
        presenter.uploadFile(filePath);
    }

    private void showPdf() {
        pdf_view_ubf.setVisibility(View.VISIBLE);
        // Opens on page 0 with vertical scrolling, a spacing of 10 between pages and annotations
        // drawn; the page change callback is left empty.
        pdf_view_ubf.fromFile(new File(filePath))
                .defaultPage(0)
                .onPageChange((page, pageCount) -> {
                })
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .spacing(10)
                .load();
    }

    @Override
    public void setPresenter(UploadByFileContract.P presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void uploadFileSuccess(String url) {
        // Each slash in the returned URL is percent-encoded so the URL can sit in the viewer's src
        // query parameter: "a/b.doc" becomes "a%2Fb.doc". Other characters, including the scheme's
        // colon, are left as they are.
        String realPdfURL = "https://view.officeapps.live.com/op/view.aspx?src=" + url.replaceAll("/", "%2F");
        initWebSetting(realPdfURL);
    }

    private void initWebSetting(String url) {
        web_view_ubf.setVisibility(View.VISIBLE);
        WebSettings webSettings = web_view_ubf.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; qmp_android");
        web_view_ubf.loadUrl(url);
        web_view_ubf.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
            }
        });
        web_view_ubf.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides only at exactly 100 and reappears for any lower value, so a new
                // load shows it again.
                progress_ubf.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progress_ubf.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    public void addResumeSuccess() {
        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
