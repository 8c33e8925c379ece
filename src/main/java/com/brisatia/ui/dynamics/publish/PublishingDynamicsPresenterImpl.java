/*
 * Presenter for a screen that composes a post from text, up to nine picked images, an optional
 * link preview and up to five related nodes, then publishes it. Link candidates come from extras
 * or the clipboard, and startReadUrl fetches the page with Jsoup on a one-thread executor, passing
 * title and first image to dealReadUrl, which updates the view on the UI thread. Publishing first
 * uploads each selected image, and every upload callback counts down uploadImageCount and
 * re-enters toPublishing, which sends the request only once the count reaches zero with no
 * failure. refreshPublish recomputes whether the publish control is enabled, and an unfinished
 * link read blocks both link editing and publishing.
 */
package com.brisatia.ui.dynamics.publish;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.PublishingDynamiscRequestBean;
import com.brisatia.common.bean.request.UploadImageRequestBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.UploadImageResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.RegexUtils;
import com.brisatia.ui.image_preview.ImagePreviewActivity;
import com.brisatia.ui.nodesearch.NodeBean;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Registers itself with the view on construction and receives data-source results through the
 * annotated callback methods below.
 */
public class PublishingDynamicsPresenterImpl extends BasePresenterImpl implements PublishingDynamicsContract.Presenter {
    private PublishingDynamicsContract.View mView;
    private Context context;

    private Bundle extras;
    private List<NodeBean> relationed;

    /**
     * hasText mirrors whether the content text is non-empty, while hasValue is recomputed by
     * refreshPublish from the link and images, and either one enables publishing.
     */
    private boolean hasText = false;
    private boolean hasValue = false;
    /**
     * Sent unchanged with every publish request unless the extras supply another value.
     */
    private String releasePosition = "1";

    private String contentText;
    private String linkTitle, linkIcon, linkUrl;
    private List<String> selected;
    private DynamicsPublishImageAdapter imageAdapter, iconAdapter;
    /**
     * 1 sends anonymous with degree 1, and any other value sends anonymous 0.
     */
    private int anonymous = 1;

    /**
     * Built fresh by each startReadUrl, and while it exists and is not shut down a link read
     * counts as in progress.
     */
    private ExecutorService singleThreadPool;
    /**
     * Number of image uploads sent but not yet answered, whether by success or failure.
     */
    private int uploadImageCount = 0;
    private boolean uploadImageFailed = false;
    /**
     * Server image URLs appended in the order upload results arrive.
     */
    private List<String> uploadImages;

    public PublishingDynamicsPresenterImpl(PublishingDynamicsContract.View view, DataSource source) {
        super(source);
        mView = view;
        mView.setPresenter(this);
        // This context is later cast to PublishingDynamicsActivity for runOnUiThread, so the view
        // must supply that activity.
        context = mView.getContext();
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
        if (extras != null) {
            if (extras.containsKey("publish_dynamics_relation_node")) {
                NodeBean nodeBean = (NodeBean) extras.getSerializable("publish_dynamics_relation_node");
                if (null != nodeBean) {
                    refreshRelationData(nodeBean, true);
                }
            }
            // An explicit link skips the clipboard check, and an empty link string neither starts
            // a read nor checks the clipboard.
            if (extras.containsKey("publish_dynamics_link")) {
                String link = extras.getString("publish_dynamics_link");
                if (!TextUtils.isEmpty(link)) {
                    touchLinkToast(link);
                }
            } else {
                checkClip();
            }
            //设置发布位置
            if (extras.containsKey("release_position")) {
                this.releasePosition = extras
                        .getString("release_position");
            }
        }
    }

    @Override
    public void checkClip() {
        // Only the first clip item is inspected.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (null != clipData) {
            if (clipData.getItemCount() > 0) {
                String clipText = clipData.getItemAt(0).coerceToText(context).toString().trim();
                // A scheme is prefixed when none appears anywhere in the text, so a bare host name
                // can still pass the exact URL check.
                if (!clipText.contains("http://") && !clipText.contains("https://")) {
                    clipText = "http://" + clipText;
                }
                // Only offers the link, and nothing is stored until the user accepts it through
                // touchLinkToast.
                if (RegexUtils.isUrlExact(clipText)) {
                    mView.showLinkToast(clipText);
                }
            }
        }
    }

    @Override
    public void setContentText(String content) {
        contentText = content;
        if (TextUtils.isEmpty(contentText)) {
            hasText = false;
        } else {
            hasText = true;
        }
        refreshPublish();
    }

    @Override
    public void startReadUrl(String url) {
        // Each call replaces the field with a new single-thread executor whose queue is bounded at
        // 1024 with an abort policy, and the task shuts its own executor down when done, so
        // isShutdown becoming true marks the read as finished.
        ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat("readurl").build();
        singleThreadPool = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024), threadFactory, new ThreadPoolExecutor.AbortPolicy());
        singleThreadPool.execute(() -> {
            try {
                // 5000 ms is the Jsoup timeout, and any IOException, including a timeout, falls to
                // the catch, which still records the URL with an empty title and icon.
                Document document = Jsoup.parse(new URL(url), 5000);
                String title = "";
                // For one specific host the article title element is preferred, and an empty
                // result falls back to the text of the title tag.
                if (url.contains("mp.weixin.qq.com")) {
                    title = document.getElementsByClass("rich_media_title").text();
                }
                if (TextUtils.isEmpty(title)) {
                    title = document.getElementsByTag("title").text();
                }
                Elements emts = document.getElementsByTag("img");
                if (emts.size() > 0) {
                    for (Element emt : emts) {
                        // "abs:src" resolves a relative src against the page base URL, and images
                        // without a src are skipped, so the first non-empty one becomes the icon.
                        String icon = emt.attr("abs:src");
                        if (!TextUtils.isEmpty(icon)) {
                            // 获取到第一个不为空的即返回
                            dealReadUrl(title, icon, url);
                            ((PublishingDynamicsActivity)context).runOnUiThread(()->{
                                mView.showToast("链接信息解析完成");
                            });
                            singleThreadPool.shutdownNow();
                            // Returning here skips the empty-icon fallback below, so dealReadUrl
                            // runs once per read.
                            return;
                        }
                    }
                    dealReadUrl(title, "", url);
                } else {
                    dealReadUrl(title, "", url);
                }
                ((PublishingDynamicsActivity)context).runOnUiThread(()->{
                    mView.showToast("链接信息解析完成");
                });
                singleThreadPool.shutdownNow();
            } catch (IOException e) {
                e.printStackTrace();
                dealReadUrl("", "", url);
                ((PublishingDynamicsActivity)context).runOnUiThread(()->{
                    mView.showToast("链接信息解析完成");
                });
                singleThreadPool.shutdownNow();
            }
        });
    }

    @Override
    public void stopReadUrl() {
        if (null != singleThreadPool) {
            singleThreadPool.shutdownNow();
        }
    }

    @Override
    public void touchImageButton() {
        // With 4 images already selected the picker is asked for 5 more, and at 9 it is not
        // opened.
        int count = null == selected ? 0 : selected.size();
        if (count == 9) {
            mView.showToast("最多只能选择9张图片");
        } else {
            mView.toPickPhoto(9 - count);
        }
    }

    @Override
    public void touchLinkButton() {
        // Ignored while a link read is still running.
        if (null != singleThreadPool) {
            if (!singleThreadPool.isShutdown()) {
                return;
            }
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        String clipText = "";
        if (null != clipData) {
            if (clipData.getItemCount() > 0) {
                clipText = clipData.getItemAt(0).coerceToText(context).toString().trim();
            }
        }
        // An empty clipboard prefills the edit box with just the scheme prefix.
        if (!clipText.contains("http://") && !clipText.contains("https://")) {
            clipText = "http://" + clipText;
        }
        mView.showEditLink(clipText);
    }

    @Override
    public void touchLinkToast(String pasteString) {
        hasValue = true;
        refreshPublish();
        // Shows the URL alone until the background read fills in title and icon through
        // dealReadUrl.
        mView.setLinkView("", "", pasteString);
        startReadUrl(pasteString);
    }

    @Override
    public void clearLinkView() {
        // Clearing linkUrl before refreshPublish makes the link no longer count toward enabling
        // publish.
        linkTitle = null;
        linkIcon = null;
        linkUrl = null;
        refreshPublish();
        mView.setLinkView();
    }

    @Override
    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public void touchPublishing() {
        // Progress is shown first and hidden right away when a read is busy, otherwise by the
        // publish callbacks or an upload failure.
        AppEventBus.showProgress();
        if (null != singleThreadPool && !singleThreadPool.isShutdown()) {
            mView.showToast("正在解析链接信息、请稍后发布");
            AppEventBus.hideProgress();
        } else {
            // The failure flag is reset per attempt, and updateImage raises uploadImageCount
            // before toPublishing runs, so that call returns early until uploads finish, while
            // with no images it sends immediately.
            uploadImageFailed = false;
            if (null != selected && selected.size() > 0) {
                updateImage();
            }
            toPublishing();
        }
    }

    @Override
    public void addRelationRequest() {
        // Caps related nodes at 5.
        if (null != relationed && relationed.size() >= 5) {
            mView.showToast("最多只能选择5个关联对象");
        } else {
            mView.addRelation();
        }
    }

    @Override
    public void refreshRelationData(NodeBean child, boolean add) {
        // Created lazily, and removal depends on NodeBean equality.
        if (null == relationed) {
            relationed = new ArrayList<>();
        }
        if (add) {
            relationed.add(child);
        } else {
            relationed.remove(child);
        }
        mView.setRelationView(relationed);
    }

    @Override
    public void refreshImagesData(List<String> tempSelected) {
        // The list and adapter are created once on the first call, and both listeners read the
        // selected field directly.
        if (null == this.selected) {
            selected = new ArrayList<>();
            imageAdapter = new DynamicsPublishImageAdapter(mView.getContext(), null, false, "publish_dynamics_image");
            imageAdapter.setOnItemChildClickListener(R.id.image_clear, (viewHolder, data, position) -> {
                // When the last image is removed the view switches to its empty image state.
                selected.remove(data);
                if (selected.size() == 0) {
                    refreshPublish();
                    mView.setImageView();
                } else {
                    imageAdapter.setNewData(selected);
                    mView.setImageView(imageAdapter);
                }
            });
            imageAdapter.setOnItemClickListener((viewHolder, data, position) -> {
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                intent.putExtra(ImagePreviewActivity.PAGE_INDEX, position);
                // The cast holds because selected is always created here as an ArrayList.
                intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, (ArrayList<String>) selected);
                context.startActivity(intent);
            });
        }
        // Paths already selected, compared as strings, are not added twice.
        for (String temp : tempSelected) {
            refreshPublish();
            if (!this.selected.contains(temp)) {
                this.selected.add(temp);
            }
        }
        imageAdapter.setNewData(this.selected);
        mView.setImageView(imageAdapter);
        refreshPublish();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    public void uploadImageSuccess(UploadImageResponseBean data) {
        // Counts down and re-enters toPublishing, which sends only when this was the last
        // outstanding upload.
        uploadImageCount--;
        uploadImages.add(data.getImgUrl());
        toPublishing();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    public void uploadImageFail() {
        // The flag makes the final toPublishing report failure instead of sending, even if other
        // uploads succeeded.
        uploadImageCount--;
        uploadImageFailed = true;
        toPublishing();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PUBLISHING_DYNAMICS)
    public void publishingSuccess(JustSuccessMessageResponseBean data) {
        AppEventBus.hideProgress();
        // A response message other than "success" is shown as a failure.
        if ("success".equals(data.getMessage())) {
            mView.showToast("发布成功");
            mView.publishingSuccess();
        } else {
            mView.showToast("发布失败, 请重试");
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PUBLISHING_DYNAMICS)
    public void publishingFail() {
        AppEventBus.hideProgress();
        mView.showToast("发布失败, 请重试");
    }

    private void refreshPublish() {
        // Publishing is enabled when there is text, a non-empty link URL or at least one selected
        // image.
        hasValue = !TextUtils.isEmpty(linkUrl) || (null != selected && selected.size() > 0);
        mView.setPublishView(hasText || hasValue);
    }

    /**
     * Runs on the read thread, so the fields are written there and the view is touched only inside
     * runOnUiThread.
     */
    private void dealReadUrl(String title, String icon, String url) {
        linkTitle = title;
        linkIcon = icon;
        linkUrl = url;
        ((PublishingDynamicsActivity)context).runOnUiThread(()->{
            refreshPublish();
            mView.setLinkView(linkTitle, linkIcon, linkUrl);
        });
    }

    private void updateImage() {
        if (null == this.uploadImages) {
            this.uploadImages = new ArrayList<String>();
        }
        // Cleared so a retried publish does not resend earlier URLs, then one upload request goes
        // out per selected path.
        uploadImages.clear();
        for (String select : selected) {
            UploadImageRequestBean bean = new UploadImageRequestBean();
            bean.setPic(select);
            uploadImageCount++;
            mDataSource.uploadImageTool(this, bean);
        }
    }

    private void toPublishing() {
        // While uploads are outstanding, this returns without sending. Each upload result
        // decrements the count and calls back here, so the result that brings the count to zero
        // sends the request, or reports failure if any upload failed.
        if (uploadImageCount > 0) {
            return;
        }
        if (uploadImageFailed) {
            AppEventBus.hideProgress();
            mView.showToast("发布失败, 请重试");
            return;
        }
        // Nothing is sent while the user is not logged in.
        if (!LoginUtils.isLogin(mView.getContext())) {
            return;
        }
        PublishingDynamiscRequestBean bean = new PublishingDynamiscRequestBean();
        bean.setReleasePosition(releasePosition);
        if (anonymous == 1) {
            bean.setAnonymous(1);
            bean.setAnonymousDegree(1);
        } else {
            bean.setAnonymous(0);
        }
        if (null != uploadImages && uploadImages.size() > 0) {
            bean.setImages(uploadImages);
            // Default content for an image post, replaced below by the user text when hasText is
            // set.
            bean.setContent("分享图片");
        }
        if (!TextUtils.isEmpty(linkUrl)) {
            bean.setLinkImg(linkIcon);
            bean.setLinkTitle(linkTitle);
            bean.setLinkUrl(linkUrl);
        }
        if (hasText) {
            bean.setContent(contentText);
        }
        // Related getTicket values are joined with "|" per node type, so two projects A and B give
        // "A|B", types outside the three cases are ignored, and a type with no nodes is sent as an
        // empty string.
        if (null != relationed && relationed.size() > 0) {
            StringBuffer projectBuffer = new StringBuffer();
            StringBuffer agencyBuffer = new StringBuffer();
            StringBuffer personBuffer = new StringBuffer();
            for (NodeBean data : relationed) {
                switch (data.getNodeType()) {
                    case NODE_TYPE_PROJECT:
                        projectBuffer.append(projectBuffer.length() > 0 ? "|" : "").append(data.getTicket());
                        break;
                    case NODE_TYPE_AGENCY:
                        agencyBuffer.append(agencyBuffer.length() > 0 ? "|" : "").append(data.getTicket());
                        break;
                    case NODE_TYPE_PERSON:
                        personBuffer.append(personBuffer.length() > 0 ? "|" : "").append(data.getTicket());
                        break;
                }
            }
            bean.setProduct(projectBuffer.toString());
            bean.setAgency(agencyBuffer.toString());
            bean.setPerson(personBuffer.toString());
        }
        mDataSource.publishingDynamics(this, bean);
    }
}
