/*
 * Hosts a WebViewFragment in the content frame and sets up the shared header from the intent
 * extras: title, menu icons, the optional right-hand text, and the "url" used by the browser menu
 * item. Header clicks and popup-menu items are forwarded to the fragment, which calls back through
 * updateTitle and updateCollection. The public jumpToCreateMessage flag is shared state. It is set
 * here after the create-message page is opened, and the fragment reads and clears it in onResume
 * to reload the message list.
 */
package com.brisatia.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.SPrefUtils;

/**
 * WebView相关功能Activity
 */
public class WebViewActivity extends BaseAppCompatActivity {

    /**
     * Intent extra key. When absent it defaults to true; false hides both header icons and stops
     * setPopMenu from attaching item listeners.
     */
    public static final String SHOW_MENU = "showMenu";
    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.include_header_last_image)
    ImageView lastIv;

    @BindView(R.id.include_header_last_two_image)
    ImageView lastTwoIv;

    @BindView(R.id.include_header_right_text)
    TextView rightTextView;

    /**
     * Acts only when the intent carries isStartContact=true. A user who is not paid goes to
     * checkPermission with a code and nothing opens. Otherwise a new WebViewActivity opens on the
     * create-message page, with the stored IM id appended, as a contact page (isContact true) with
     * its menu hidden.
     */
    @OnClick(R.id.include_header_right_text)
    void rightTextClick() {
        //跳转填写留言信息页面
        if (getIntent().getBooleanExtra("isStartContact", false)) {
            if (!SPrefUtils.isPayedUser(getApplicationContext())) {
                checkPermission(70003);
                return;
            }
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "https://message.app.example/createMessage?im_id=" + SPrefUtils.loadImId(this));
            intent.putExtra("title", "发起合作留言");
            intent.putExtra("isContact", true);
            intent.putExtra("showMenu", false);
            startActivity(intent);
            // Set only after startActivity. When this activity returns to the front, the
            // fragment's onResume sees the flag, reloads the list and resets it.
            jumpToCreateMessage = true;
        }
    }

    /**
     * Either restored by the fragment manager after recreation or created in onCreate. Every menu
     * and share action goes through it.
     */
    private WebViewFragment mFragment;
    private String url;

    public boolean jumpToCreateMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // Looking the fragment up first keeps the instance the system restored instead of adding a
        // second one. The intent extras become the fragment's arguments.
        mFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = WebViewFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // No reference is kept here. The fragment gets its presenter only through setPresenter,
        // and it uses it from onViewCreated on.
        new WebViewPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    @Override
    protected void setPopMenu() {
        super.setPopMenu();
        // When menus are hidden, super.setPopMenu still runs, but none of the items get listeners.
        if (!getIntent().getBooleanExtra(SHOW_MENU, true)) {
            return;
        }
        getPopMenu();
        setPopMenuItem(R.id.menu_web, v -> {
            dismissPopMenu();
            // A null url makes Uri.parse throw, and a missing handler makes startActivity throw;
            // both cases end in the toast.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "没有找到可分享的软件", Toast.LENGTH_SHORT).show();
            }
        });
        setPopMenuItem(R.id.collection, v -> {
            dismissPopMenu();
            mFragment.collection();
        });
        setPopMenuItem(R.id.menu_feed, v -> {
            dismissPopMenu();
            // The header text is passed as the name. For non-contact pages it follows the page
            // title through updateTitle.
            mFragment.showFeedView(titleView.getText().toString());
        });
    }

    private void initView() {
        titleView.setText(getIntent().getStringExtra("title"));
        lastIv.setImageResource(R.mipmap.menu_more);
        lastTwoIv.setImageResource(R.mipmap.web_share);
        lastTwoIv.setVisibility(getIntent().getBooleanExtra(SHOW_MENU, true) ? View.VISIBLE : View.GONE);
        lastIv.setVisibility(getIntent().getBooleanExtra(SHOW_MENU, true) ? View.VISIBLE : View.GONE);
        url = getIntent().getStringExtra("url");
        //设置界面右上角显示的文字
        if (getIntent().getBooleanExtra("isStartContact", false)) {
            // The right text is shown only on a message-list URL opened with isStartContact;
            // otherwise it stays as the layout leaves it.
            if (url != null && url.contains("messageList")) {
                rightTextView.setText("发起合作留言");
                rightTextView.setVisibility(View.VISIBLE);
                rightTextView.setTextColor(ContextCompat.getColor(this, R.color.text_blue_1));
            }
        }
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        this.finish();
    }

    @OnClick(R.id.include_header_last_image)
    void onLastClick() {
        // The popup is anchored under the "more" icon.
        showPopMenu(lastIv);
    }

    @OnClick(R.id.include_header_last_two_image)
    void onLastTwoClick() {
        mFragment.showShareView();
    }

    // 更新收藏
    public void updateCollection(boolean isCollected) {
        // Reads the icon and text from the popup's content view, so the popup is built here even
        // when menus are hidden.
        ImageView imageView = getPopMenu().getContentView().findViewById(R.id.collection_icon);
        TextView textView = getPopMenu().getContentView().findViewById(R.id.collection_text);
        imageView.setImageResource(
                isCollected ? R.drawable.dynamics_menu_collectioned : R.drawable.dynamics_menu_collection);
        textView.setText(isCollected ? "已收藏" : "收藏");
    }

    // 更新标题
    public void updateTitle(String title) {
        titleView.setText(title);
    }
}
