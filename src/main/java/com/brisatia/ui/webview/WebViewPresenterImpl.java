/*
 * Loads product detail for the page and tracks whether it is collected (favourited), sending
 * requests through the shared DataSource and receiving each result in a method marked with
 * @OnApiSuccess or @OnApiFailed for that event type. collectId is the shared state:
 * getCollectionStatus fills it from the server, collection() either adds or removes the collection
 * depending on it, and every success handler updates it and then tells the view through
 * updateCollection. Feedback is sent separately and only shows a toast on success.
 */
package com.brisatia.ui.webview;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CollectClipboardRequestBean;
import com.brisatia.common.bean.request.DetailInformRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.GetCollectNewsStateRequestBean;
import com.brisatia.common.bean.request.UnCollectNewsRequestBean;
import com.brisatia.common.bean.response.CollectClipboardResponseBean;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.GetCollectNewsStateResponseBean;
import com.brisatia.common.bean.response.UnCollectNewsResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;

public class WebViewPresenterImpl extends BasePresenterImpl implements WebViewContract.Presenter {
    private WebViewContract.View mView;
    /**
     * Server id of this page's collection record; null or empty means not collected. It is set
     * from the status and collect responses and reset to "" after un-collecting.
     */
    private String collectId;

    public WebViewPresenterImpl(DataSource dataSource, WebViewContract.View mView) {
        super(dataSource);

        this.mView = mView;
        // Hands itself to the view so the view's calls reach this presenter.
        mView.setPresenter(this);
    }

    @Override
    public void getProductDetail(String url) {
        // Needs '?', '&' and '=' all present, so a URL with a single query parameter such as
        // "p?ticket=T9" sends no request.
        if(url.contains("?") && url.contains("&") && url.contains("=")){
            // Keeps the text between the first and any second '?'; for "h/p?a=1&ticket=T9" this
            // gives "a=1&ticket=T9", split into "a=1" and "ticket=T9".
            String conUrl = url.split("[?]")[1];
            String[] pa = conUrl.split("[&]");
            DetailInformRequestBean bean = new DetailInformRequestBean();
            for(String p : pa){
                String[] pc = p.split("[=]");
                // The first "ticket" parameter wins; "ticket=T9" sets T9, while a bare "ticket" or
                // "ticket=" sets an empty ticket.
                if("ticket".equals(pc[0])) {
                    bean.setTicket(pc.length > 1 ? pc[1] : "");
                    break;
                }
            }
            // Sent even when no ticket parameter was found, leaving the bean's ticket unset.
            mDataSource.detailProduct(this, bean);
        }
    }

    @Override
    public void collection(String url) {
        // Acts as a toggle: no known record means add, a known id means remove that record.
        if(TextUtils.isEmpty(collectId)){
            CollectClipboardRequestBean collectClipboardRequestBean = new CollectClipboardRequestBean();
            collectClipboardRequestBean.setUrl(url);
            mDataSource.collectClipboard(this, collectClipboardRequestBean);
        }else {
            UnCollectNewsRequestBean unCollectNewsRequestBean = new UnCollectNewsRequestBean();
            unCollectNewsRequestBean.setCollectId(collectId);
            mDataSource.unCollectNews(this, unCollectNewsRequestBean);
        }
    }

    @Override
    public void getCollectionStatus(String url) {
        // Without a stored access token nothing is requested, so collectId and the view's
        // collected state stay as they were.
        if(TextUtils.isEmpty(SPrefUtils.loadAccessToken(mView.getContext()))) return;
        GetCollectNewsStateRequestBean getCollectNewsStateRequestBean = new GetCollectNewsStateRequestBean();
        getCollectNewsStateRequestBean.setUrl(url);
        mDataSource.getCollectNewsState(this, getCollectNewsStateRequestBean);
    }

    @Override
    public void editFeedBack(String feedback, String c1, String c2) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        // The type is a fixed label; only the description and the two extra fields come from the
        // caller.
        bean.setType("新闻资讯");
        bean.setDesc(feedback);
        bean.setC1(c1);
        bean.setC2(c2);
        mDataSource.editFeedBack(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackSuccess(EditFeedBackResponseBean bean) {
        // A toast is the only effect of success; the failure handler below does nothing.
        Toast.makeText(mView.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackFailec() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COLLECTION_CLIPBOARD)
    void onCollectionSuccess(CollectClipboardResponseBean mResponseBean) {
        // Storing the new id makes the next collection() call remove this record.
        collectId = mResponseBean.getId();
        Toast.makeText(mView.getContext(), "已收藏", Toast.LENGTH_SHORT).show();
        mView.updateCollection(true);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UN_COLLECT_NEWS)
    void onUnCollectNewsSuccess(UnCollectNewsResponseBean mResponseBean) {
        // Clearing the id makes the next collection() call add again.
        collectId = "";
        Toast.makeText(mView.getContext(), "取消收藏", Toast.LENGTH_SHORT).show();
        mView.updateCollection(false);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_COLLECT_NEWS_STATE)
    void returnClipboardSuccess(GetCollectNewsStateResponseBean getCollectNewsStateResponseBean) {
        collectId = getCollectNewsStateResponseBean.getCollectId();
        // The view state is derived from the same id just stored, so an empty id shows not
        // collected and collection() will add.
        mView.updateCollection(!TextUtils.isEmpty(getCollectNewsStateResponseBean.getCollectId()));
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DETAIL_PRODUCT)
    public void onDetailProduceSuccess(DetailProductResponseBean responseBean) {
        // Only the company basic section is used; its lunci and yewu values are passed to the view
        // in that order.
        DetailProductResponseBean.CompanyBasicBean basic = responseBean.getCompanyBasic();
        mView.setProductView(basic.getLunci(), basic.getYewu());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DETAIL_PRODUCT)
    public void onDetailProduceFail() {

    }
}
