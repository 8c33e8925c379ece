/*
 * Shows one document in one of three ways, chosen from the fragment arguments. A PDF URL is
 * downloaded once to app storage and drawn with PDFView. Any other URL loads in a WebView. With no
 * URL, a file handed over through the launch intent is resolved to a local path and opened. Header
 * updates go to PdfActivity, whose clicks return through onRightClick, onShareClick and
 * onFavoriteClick. Upload and favorite work goes to mPresenter, and destinationPath is the local
 * file shared by opening, downloading and uploading.
 */
package com.brisatia.ui.pdf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.download.DownLoadObserver;
import com.brisatia.common.components.download.DownloadInfo;
import com.brisatia.common.components.download.DownloadManager;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.utils.FilesUtils;
import com.brisatia.common.utils.LogUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Objects;

public class PdfFragment extends BaseFragment implements PdfContract.View{

    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.bp_pdf_progress)
    ProgressBar progressBar;
    @BindView(R.id.no_wifi_view)
    TextView noWifiView;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.no_support)
    TextView no_support;

    private PdfContract.Presenter mPresenter;
    private PdfActivity mPdfActivity;
    private Bundle mBundle;
    /**
     * Captured in initView from the host activity. reduceOther reads its extras, action and data.
     */
    private Intent mIntent;

    private String url;
    private String title;
    private String id;
    private String detail;

    /**
     * The local file that is drawn, downloaded into and uploaded. It is filled by initData or
     * reduceOther.
     */
    private String destinationPath;
    /**
     * Built on the first progress event from the observer's file name, then reused for the copy in
     * onComplete.
     */
    private String tempFilePath;

    public static PdfFragment newInstance(Bundle bundle) {
        PdfFragment fragment = new PdfFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pdf, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void setPresenter(PdfContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick(R.id.no_wifi_view)
    void onWifiViewClick() {
        // Retry from the offline notice. The notice is hidden and getPdf started only when the
        // network is back; otherwise the notice stays.
        if (BaseAppCompatActivity.isNetworkAvailable(mActivity)) {
            noWifiView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getPdf();
        } else {
            noWifiView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Throws if the fragment has no arguments. PdfActivity always supplies at least an empty
        // bundle.
        mBundle = Objects.requireNonNull(getArguments());
        mIntent = mActivity.getIntent();
        // Header updates in this class go through mPdfActivity, which is assigned only when the
        // host is a PdfActivity.
        if (mActivity instanceof PdfActivity) {
            mPdfActivity = (PdfActivity) mActivity;
        }
        url = mBundle.getString("pdf_url");
        id = mBundle.getString("pdf_id");
        title = mBundle.getString("pdf_title");
        if (!TextUtils.isEmpty(title)) {
            mPdfActivity.updateTitle(title);
        }
        if (!TextUtils.isEmpty(url)) {
            // The check is case-exact: only a URL ending in pdf or PDF goes to initData, so a URL
            // ending in .Pdf takes the web branch.
            if (!url.endsWith("pdf") && !url.endsWith("PDF")) {
                if (isPicture(url)) {
                    initWebSetting();
                } else {
                    // Names ending in an Office extension are not loaded directly. They become the
                    // src parameter of an online viewer address, with each slash escaped as %2F.
                    url = "https://view.officeapps.live.com/op/view.aspx?src=" + url.replaceAll("/", "%2F");
                    initWebSetting();
                }
            } else {
                initData();
            }
        } else {
            // With no URL, the document must come from another app's intent.
            initOtherApp();
        }
    }

    /**
     * True for any name that does not end in one of the six Office extensions, so both a .png and
     * an .html URL count.
     */
    private boolean isPicture(String url) {
        return !url.endsWith("doc") &&
                !url.endsWith("docx") &&
                !url.endsWith("xls") &&
                !url.endsWith("xlsx") &&
                !url.endsWith("ppt") &&
                !url.endsWith("pptx");
    }

    private void initWebSetting() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);  //支持页面缩放
        webSettings.setBlockNetworkImage(false);//允许加载网络图片
        webSettings.setUseWideViewPort(true);//支持viewport
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        String ua = webSettings.getUserAgentString();
        ua += "; qmp_android";
        webSettings.setUserAgentString(ua);
        mWebView.loadUrl(url);
        // When a page finishes, a non-empty page title replaces the header title and also the
        // title field used for sharing.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!TextUtils.isEmpty(view.getTitle())) {
                    title = view.getTitle();
                    mPdfActivity.updateTitle(view.getTitle());
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden and the WebView shown. The null checks matter because
                // unbind clears these fields while the page may still report progress.
                if (newProgress == 100) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    if (mWebView != null) {
                        mWebView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                        progressBar.setProgress(newProgress);//设置进度值
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    public void initOtherApp() {
        // A user who is not logged in is sent to login, and the file is not opened in this pass.
        // It is opened only on a later call, for example from PdfActivity.onNewIntent.
        if (!BaseApplication.getApplication().iLogin.isLogin(BaseApplication.getApplication())) {
            BaseApplication.getApplication().iLogin.login(BaseApplication.getApplication());
        } else {
            reduceOther();
        }
    }

    public void reduceOther() {
        // Does nothing unless the intent carries a path extra or is a VIEW action.
        if (mIntent.hasExtra("path") || TextUtils.equals(mIntent.getAction(), "android.intent.action.VIEW")) {
            if (mIntent.hasExtra("path")) {
                // The path extra is URL-decoded, so an encoded %20 becomes a space.
                destinationPath = URLDecoder.decode(mIntent.getStringExtra("path"));
            } else {
                Uri uri = mIntent.getData();
                try {
                    // A VIEW URI's content is copied into the cache directory. Any failure shows a
                    // toast and closes the activity.
                    destinationPath = getPathFromUri(mActivity, uri);
                } catch (Exception e) {
                    LogUtils.e("initPath", e);
                    Toast.makeText(mActivity, "文件读取失败", Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                    return;
                }
            }
            // The unsupported notice shows for a non-empty path that does not end in pdf or PDF.
            // An empty path leaves the notice hidden and is handled by the check below.
            if ((!TextUtils.isEmpty(destinationPath) && !destinationPath.endsWith("pdf")) && !destinationPath.endsWith("PDF")) {
                no_support.setVisibility(View.VISIBLE);
            } else {
                no_support.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(destinationPath)) {
                Toast.makeText(mActivity, "文件获取失败", Toast.LENGTH_SHORT).show();
                getActivity().finish();
                return;
            }
            // The header title is the last path segment, so /sdcard/Download/plan.pdf gives
            // plan.pdf.
            mPdfActivity.updateTitle(destinationPath.substring(destinationPath.lastIndexOf('/') + 1));
            mPdfActivity.updateRightTv(true);
            openFile(destinationPath);
            // Opens the upload dialog at once, so a file handed over from outside leads straight
            // to the upload choice.
            onRightClick();
        }
    }

    @Override
    public void uploadSuccess() {
        Toast.makeText(mActivity, "上传成功", Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    private void initData() {
        title = mBundle.getString("pdf_title");
        mPdfActivity.updateTitle(title);
        String type = mBundle.getString("pdf_type");
        if (TextUtils.equals(type, "pdf_type_local")) {
            destinationPath = mBundle.getString("pdf_url");
        } else {
            // Remote PDFs are cached under the app files directory as id + pdf_id + title, with
            // .pdf added if it is missing. For example, id 42 and title Deck give
            // .../42pdf_idDeck.pdf, which getPdf then finds on later visits.
            destinationPath = new File(FilesUtils.getFileUtils()
                    .getFileFilesDir(mActivity),
                    mBundle.getString("pdf_id") + "pdf_id" + title).getAbsolutePath();
            destinationPath += destinationPath.endsWith(".pdf") ? "" : ".pdf";
        }
        mPdfActivity.updateShareView(true);
        detail = mBundle.getString("pdf_detail");
        // Favorites are offered only for items with an id. The icon starts unfilled until
        // showIsCollect reports the real state through updateFavorite.
        if (!TextUtils.isEmpty(id)) {
            mPdfActivity.updateFavoriteView(true, false);
            mPresenter.setExtra(id, getArguments().getString("pdf_type"));
            mPresenter.showIsCollect();
        }
        if (BaseAppCompatActivity.isNetworkAvailable(mActivity)) {
            noWifiView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getPdf();
        } else {
            noWifiView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            pdfView.setVisibility(View.GONE);
        }
    }

    public void onRightClick() {
        new MaterialDialog.Builder(mActivity).items(
                new String[]{"上传到BP", "取消"}
        ).itemsGravity(GravityEnum.CENTER)
                .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .itemsCallback((dialog, itemView, position, text) -> {
                    // Only the first item uploads; choosing the second does nothing in the
                    // callback.
                    if (position == 0) {
                        mPresenter.uploadBp(destinationPath);
                        return;
                    }
                })
                .canceledOnTouchOutside(true).show();
    }

    void onShareClick() {
        ShareView.getInstance().inActivity(mActivity)
                .showCopyView(true)
                .locationView(pdfView)
                .setShareListener(new ShareView.ShareListener() {
                    @Override
                    public void onShareWeChatListener() {
                        sharePdf(0);
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        sharePdf(1);
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        sharePdf(2);
                    }

                    @Override
                    public void onCopyListener() {
                        // Copies url, which for Office files is the viewer address built in
                        // initView.
                        SocialUtils.getSocialUtils().copyText(url, getString(R.string.copy_url_tip));
                    }
                }).show();
    }

    public void onFavoriteClick() {
        mPresenter.collectPdf();
    }

    void getPdf() {
        // A file already at destinationPath opens without any network use. Otherwise the download
        // runs, and the file opens when it completes.
        if (!FilesUtils.getFileUtils().fileIsExists(destinationPath)) {
            DownloadManager.getInstance().download(url, new DownLoadObserver() {
                @Override
                public void onNext(DownloadInfo value) {
                    super.onNext(value);
                    if (tempFilePath == null) {
                        tempFilePath = BaseApplication.getApplication().getFilesDir() + "/" + downloadInfo.getFileName();
                    }
                    // Total and progress are cast to int for the bar.
                    progressBar.setMax((int) value.getTotal());
                    progressBar.setProgress((int) value.getProgress());
                }

                @Override
                public void onComplete() {
                    // The finished download is copied from tempFilePath to destinationPath, which
                    // then serves as the cache on later visits.
                    FilesUtils.getFileUtils().copyFile(tempFilePath, destinationPath);
                    openFile(destinationPath);
                }
            });
        } else {
            openFile(destinationPath);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any download still running for this url when the fragment is destroyed.
        DownloadManager.getInstance().cancel(url);
    }

    private void sharePdf(int type) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        msg.description = detail;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        msg.mediaObject = webpage;
        // type is passed through unchanged: 0 from the chat listener, 1 from the timeline
        // listener, 2 from the favorite listener.
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, type);
    }

    private void openFile(String fileUrl) {
        progressBar.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);
        // Draws from page 0 with vertical scrolling, annotations shown and 10 dp between pages.
        // The page-change listener does nothing.
        pdfView.fromFile(new File(fileUrl))
                .defaultPage(0)
                .onPageChange((page, pageCount) -> {

                })
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .spacing(10) // in dp
                .load();
    }

    public String getPathFromUri(Context context, Uri uri) throws UnsupportedEncodingException {
        String decoded = URLDecoder.decode(uri.toString(), "utf-8");
        LogUtils.e("uri = " + decoded, null);
        String[] strings = decoded.split("\\/");
        String s = strings[strings.length - 1];
        File file = new File(FilesUtils.getFileUtils().getCacheFilesDir(getContext()), s);
        FilesUtils.writeUriToFile(uri, file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    @Override
    public void updateFavorite(boolean isFavotite) {
        mPdfActivity.updateFavoriteView(isFavotite);
    }

}
