/*
 * Runs the app's main screen, which switches between six bottom-tab fragments, talks to a
 * MainContract presenter and answers calls coming from embedded Flutter pages. onCreate binds the
 * views and starts the presenter. If there is no access token but a user UUID is stored, it asks
 * the presenter to refresh the token; otherwise it calls initMainActivity straight away.
 * initMainActivity builds the tabs, installs a FlutterChannel as the QMPFlutterUtil listener,
 * chains the user ID requests and handles ad and push extras from the launch intent. The presenter
 * calls back into the view methods to show update dialogs, the track-reminder popup and the
 * two-step allow-contact dialogs.
 */
package com.brisatia.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.bean.request.AddUeLogRequestBean;
import com.brisatia.common.bean.response.ShowAllowContractTipsBean;
import com.brisatia.common.bean.response.TrackRemindResponseBean;
import com.brisatia.common.bean.response.User3YaoSuResponseBean;
import com.brisatia.common.bean.response.UserIDsResponseBean;
import com.brisatia.common.components.dialog.OperationDialog;
import com.brisatia.common.components.update.UpdateAppManager;
import com.brisatia.common.components.view.CommonBottomNavigation;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.UserImportFieldsUtils;
import com.brisatia.common.data.UserNetworkMgr;
import com.brisatia.common.utils.QMPFlutterUtil;
import com.brisatia.common.utils.QMPFlutterUtilListener;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.UmengInitUtils;
import com.brisatia.common.utils.SpUtil;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.main.discover.DiscoverFragment;
import com.brisatia.ui.main.find.FindFragment;
import com.brisatia.ui.main.homenews.HomeNewsFragment;
import com.brisatia.ui.main.message.Create3YaoSuDialog;
import com.brisatia.ui.main.message.MessageFragment;
import com.brisatia.ui.main.mine.MineRootFragment;
import com.brisatia.ui.main.venture.VentureFragment;
import com.brisatia.ui.mine_data.MineDataActivity;
import com.brisatia.ui.search.SearchActivity;
import com.brisatia.ui.social.SocialFragment;
import com.brisatia.ui.track_pop.TrackPopFragment;
import com.brisatia.ui.webview.WebViewActivity;
import com.brisatia.wxapi.utils.WeChatUtils;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Implements MainContract.View, so the presenter drives the dialogs and initialisation through the
 * overridden view methods below. mFragments and the bottom bar share one index space: a bar
 * position is used directly as an array index.
 */
public class MainActivity extends BaseAppCompatActivity implements MainContract.View {

    /**
     * Tab indices 0 to 5 serve both as bottom bar positions and as mFragments slots;
     * BOTTOM_TAB_FIFTH is 4 and BOTTOM_TAB_FIVE is 5.
     */
    private static final int BOTTOM_TAB_FIRST = 0;
    public final static int BOTTOM_TAB_SECOND = 1;
    private static final int BOTTOM_TAB_THIRD = 2;
    private static final int BOTTOM_TAB_FOURTH = 3;
    private static final int BOTTOM_TAB_FIFTH = 4;
    private static final int BOTTOM_TAB_FIVE = 5;

    /**
     * Injected by ButterKnife.bind in onCreate, so it is null until that call has run.
     */
    @BindView(R.id.bottom_navigation) CommonBottomNavigation mBottomBar;
    private MainContract.Presenter mPresenter;
    /**
     * Six slots, filled by initView either with new instances or with fragments the fragment
     * manager restored. The tab listener indexes this array with position and lastPosition, so
     * every slot must be filled before the user can tap a tab.
     */
    private BaseFragment[] mFragments = new BaseFragment[6];

    /**
     * Assigned only in initMainActivity; onDestroy treats a non-null value as proof that the
     * Flutter listener was installed.
     */
    FlutterChannel channel;

    /**
     * Lets initMainActivity request the first screen and the track reminder only on its first run
     * for this activity instance.
     */
    boolean isFirst = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up
        // bottom_navigation in the content view.
        setContentView(R.layout.activity_main);
        setImmerseLayout();
        ButterKnife.bind(this);
        // The presenter gets this activity as its view and is started before any branch below uses
        // it.
        mPresenter = new MainPresenterImpl(DataRepository.getInstance(), this);
        mPresenter.start();
        mPresenter.startReceiveDataEvent();
        // Token refresh runs only when the access token is empty and a UUID is stored. Example:
        // empty token and stored UUID → refreshToken, and initMainActivity is not called here;
        // empty token and empty UUID → condition false → initMainActivity runs directly.
        if (TextUtils.isEmpty(SPrefUtils.loadAccessToken(this)) && !TextUtils.isEmpty(SPrefUtils.loadUserUUid(this))) {
            //刷新Token
            mPresenter.refreshToken();
        } else {
            //首页信息
            initMainActivity();
        }

        // Each flag is written back only when it currently reads as first install or first login.
        if (SPrefUtils.isFirstInstall(BaseApplication.getApplication())) {
            SPrefUtils.saveFirstInstall(BaseApplication.getApplication());
        }
        if (SPrefUtils.isLoginFirst(BaseApplication.getApplication())) {
            SPrefUtils.saveIsLoginFirst(BaseApplication.getApplication(), false);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // getCurrentItem is used as an index into mFragments. Permission results go to the Flutter
        // fragment inside MessageFragment only while that tab is current.
        if (mFragments[mBottomBar.getCurrentItem()] instanceof MessageFragment) {
            MessageFragment messageFragment = findFragment(MessageFragment.class);
            messageFragment.flutterFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed on the same way, only while the message tab is current.
        if (mFragments[mBottomBar.getCurrentItem()] instanceof MessageFragment) {
            MessageFragment messageFragment = findFragment(MessageFragment.class);
            messageFragment.flutterFragment.getFlutterEngine();
            messageFragment.flutterFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the presenter and the event subscription that onStop stopped; onRestart runs
        // only after onStop.
        mPresenter.start();
        mPresenter.startReceiveDataEvent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter and the data event subscription are stopped together. Both are started
        // in onCreate and again in onRestart.
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    private void initAd() {
        // The "splash_url" extra comes from the launch intent. URLs containing "detailcom",
        // "detailorg" or "detailperson" open a native detail page through DetailUtils, and any
        // exception there is swallowed. Any other non-empty URL opens WebViewActivity with an
        // empty title.
        String ad_url = getIntent().getStringExtra("splash_url");
        if (!TextUtils.isEmpty(ad_url)) {
            if (ad_url.contains("detailcom") || ad_url.contains("detailorg") || ad_url.contains("detailperson")) {
                try {
                    DetailUtils.getDetailUtils().toDetail(this, ad_url);
                } catch (Exception e) {
                }
            } else {
                Intent webIntent = new Intent(this, WebViewActivity.class);
                webIntent.putExtra("url", ad_url);
                webIntent.putExtra("title", "");
                startActivity(webIntent);
            }
        }
    }

    /**
     * 厂商通道推送点击经 MipushActivity 带来的推送内容
     */
    private void initPush() {
        // Called both from initMainActivity and from onNewIntent; an empty or missing extra does
        // nothing.
        String pushData = getIntent().getStringExtra("push_data");
        if (!TextUtils.isEmpty(pushData)) {
            UmengInitUtils.reducePush(this, pushData);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Rebuilds the tab references after state restore. findFragment then finds the restored
        // HomeNewsFragment, so initView takes its else branch and adds no duplicates.
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the message tab is handed to the Flutter fragment. On every other tab it sends
        // the user to the launcher instead of finishing this activity, and returning true consumes
        // the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFragments[mBottomBar.getCurrentItem()] instanceof MessageFragment) {
                MessageFragment messageFragment = findFragment(MessageFragment.class);
                messageFragment.flutterFragment.onBackPressed();
                return false;
            }
            try {
                // A CATEGORY_HOME intent with FLAG_ACTIVITY_NEW_TASK brings the home screen
                // forward and leaves this task in the background.
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            } catch (NullPointerException e) {
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initPush();
        // "main_show_page" picks the tab to show, and values other than the three handled ones are
        // ignored. The social case selects index 1 and refreshes the HomeNewsFragment held in that
        // slot.
        String content = intent.getStringExtra("main_show_page");
        if (!TextUtils.isEmpty(content)) {
            switch (content) {
                case "main_show_home":
                    mBottomBar.setCurrentItem(BOTTOM_TAB_FIRST);
                    break;
                case "main_show_social":
                    mBottomBar.setCurrentItem(BOTTOM_TAB_SECOND);
                    ((HomeNewsFragment) mFragments[BOTTOM_TAB_SECOND]).refresh();
                    break;
                case "main_show_my":
                    // "main_show_my" selects index 5, the MineRootFragment slot.
                    mBottomBar.setCurrentItem(BOTTOM_TAB_FIVE);
                    break;
            }

        }
    }
    /**
     * 初始化布局上的视图
     */
    public void initView() {
        //初始化各fragment
        BaseFragment homeFragment = findFragment(HomeNewsFragment.class);
        // HomeNewsFragment acts as the probe for a restored state. If it is null the fragment
        // manager holds no tab fragments, so all six are created here.
        if (homeFragment == null) {
            mFragments[BOTTOM_TAB_FIRST] = FindFragment.newInstance();
            mFragments[BOTTOM_TAB_SECOND] = HomeNewsFragment.newInstance();
            mFragments[BOTTOM_TAB_THIRD] = VentureFragment.newInstance("3416a75f4cea9109507cacd8e2f2aefc41", "企业新闻");
            mFragments[BOTTOM_TAB_FOURTH] = DiscoverFragment.newInstance();
            mFragments[BOTTOM_TAB_FIFTH] = MessageFragment.newInstance();
            mFragments[BOTTOM_TAB_FIVE] = MineRootFragment.newInstance();

            // Adds all six fragments to content_frame and shows the one at BOTTOM_TAB_FIRST; the
            // argument order must match the tab indices.
            loadMultipleRootFragment
                    (R.id.content_frame,
                            BOTTOM_TAB_FIRST,
                            mFragments[BOTTOM_TAB_FIRST],
                            mFragments[BOTTOM_TAB_SECOND],
                            mFragments[BOTTOM_TAB_THIRD],
                            mFragments[BOTTOM_TAB_FOURTH],
                            mFragments[BOTTOM_TAB_FIFTH],
                            mFragments[BOTTOM_TAB_FIVE]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题
            // 这里我们需要拿到mFragments的引用
            mFragments[BOTTOM_TAB_FIRST] = findFragment(FindFragment.class);
            // The probe result is reused here instead of being looked up a second time.
            mFragments[BOTTOM_TAB_SECOND] = homeFragment;
            mFragments[BOTTOM_TAB_THIRD] = findFragment(VentureFragment.class);
            mFragments[BOTTOM_TAB_FOURTH] = findFragment(DiscoverFragment.class);
            mFragments[BOTTOM_TAB_FIFTH] = findFragment(MessageFragment.class);
            mFragments[BOTTOM_TAB_FIVE] = findFragment(MineRootFragment.class);
        }
        // Logs the page view for tab 0, the tab shown when initView finishes.
        addUeLogForTabChange(0);
        //底部菜单监听
        mBottomBar.setOnBottomNavigationItemClickListener(new CommonBottomNavigation.OnBottomNavigationItemClickListener() {
            @Override
            public void onItemSelected(MenuItem item, int position, int lastPosition) {
                // Shows the selected fragment and hides the previous one, then calls willShow on
                // the new fragment and willDismiss on the old one, so each fragment can react to
                // becoming visible or hidden.
                showHideFragment(mFragments[position], mFragments[lastPosition]);
                mFragments[position].willShow();
                mFragments[lastPosition].willDismiss();
                addUeLogForTabChange(position);
            }

            @Override
            public void onItemUnselected(int position) {
            }

            @Override
            public void onItemReselected(int position) {
                // Reselecting tab 1 refreshes the news list; reselecting any other tab does
                // nothing.
                if (position == BOTTOM_TAB_SECOND) {
                    ((HomeNewsFragment) mFragments[BOTTOM_TAB_SECOND]).refresh();
                }
            }
        });
        //设置底部栏图片
        addClickChangeImage();
    }

    private void addUeLogForTabChange(int position) {
        // Builds one page-view log entry per tab change and passes it to the presenter. Example:
        // position 3 sets the page name "数据". A position outside 0 to 5 leaves the page name unset
        // but still sends the entry.
        AddUeLogRequestBean beans = new AddUeLogRequestBean();
        beans.setAction("页面展现");
        switch (position){
            case BOTTOM_TAB_FIRST:
                beans.setPageSn("首页");
                break;
            case BOTTOM_TAB_SECOND:
                beans.setPageSn("资讯");
                break;
            case BOTTOM_TAB_THIRD:
                beans.setPageSn("企业");
                break;
            case BOTTOM_TAB_FOURTH:
                beans.setPageSn("数据");
                break;
            case BOTTOM_TAB_FIFTH:
                beans.setPageSn("合作");
                break;
            case BOTTOM_TAB_FIVE:
                beans.setPageSn("我的");
                break;
        }
        mPresenter.addUeLogForTabChange(beans);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Error codes are checked whenever the window gains focus, so a dialog opens only once the
        // activity is actually visible.
        if (hasFocus) {
            initErrorCode();
        }
    }

    private void initErrorCode() {
        // The extra is removed right after it is read, so later focus changes do not reopen the
        // dialog. Code 10001 opens the expired dialog, 20002 and 5002 open the off-site dialog,
        // and 0 or any other value does nothing.
        if (getIntent().hasExtra("common_error_code")) {
            int errorCode = getIntent().getIntExtra("common_error_code", 0);
            getIntent().removeExtra("common_error_code");
            switch (errorCode) {
                case 0:
                    break;
                case 10001:
                    showExpiredDialog(false);
                    break;
                case 20002:
                case 5002:
                    showOffSiteDialog(false);
                    break;
            }
        }
    }


    /**
     * 点击底部时添加图片
     */
    private void addClickChangeImage() {
        // Two six-entry drawable arrays, selected icons first and normal icons second, each
        // ordered by tab index; their length must match the number of tabs.
        mBottomBar.addSelectImageList(
                new int[]{R.drawable.home_tabbar_sel, R.drawable.social_tabbar_sel, R.drawable.financing_tabbar_sel, R.drawable.discover_tabbar_sel, R.drawable.message_tabbar_sel, R.drawable.my_tabbar_sel},
                new int[]{R.drawable.home_tabbar_nor, R.drawable.social_tabbar_nor, R.drawable.financing_tabbar_nor, R.drawable.discover_tabbar_nor, R.drawable.message_tabbar_usel, R.drawable.my_tabbar_nor}
        );
        mBottomBar.setCurrentItem(BOTTOM_TAB_FIRST);
    }

    @Override
    public void showFocusUpdateDialog(String downloadUrl, String versionCode, String versionMsg, String md5) {
         // A forced update: setConstraint(true), unlike the variant below. Cancelling notifies the
         // presenter through cancelUpdate.
         UpdateAppManager.Builder builder = new UpdateAppManager.Builder()
                .setActivity(this)
                .setConstraint(true)
                .setNewVersion(versionCode)
                .setContent(versionMsg)
                .setUpdateUrl(downloadUrl)
                .setMd5(md5)
                .setUpdateDialogFragmentListener(updateAppBean -> mPresenter.cancelUpdate());
        builder.build();
    }

    @Override
    public void showUnFocusUpdateDialog(String downloadUrl, String versionCode, String versionMsg, String md5) {
        // The optional update uses setConstraint(false), and its dismiss listener is empty, so
        // dismissing the dialog triggers nothing.
        UpdateAppManager.Builder builder = new UpdateAppManager.Builder()
                .setActivity(this)
                .setConstraint(false)
                .setNewVersion(versionCode)
                .setContent(versionMsg)
                .setUpdateUrl(downloadUrl)
                .setMd5(md5)
                .setUpdateDialogFragmentListener(updateAppBean -> mPresenter.cancelUpdate())
                .setUpdateDialogFragmentDismissListener(updateAppBean -> {
                });
        builder.build();
    }

    @Override
    public void trackRemindSuccess(TrackRemindResponseBean trackRemindResponseBean) {
        // Throttles the popup against a saved time. The popup is shown only when the list is
        // non-empty, but the next allowed time is saved even when it is empty.
        if (System.currentTimeMillis() > SPrefUtils.loadTrackPopTime(this)) {
            if (trackRemindResponseBean.getList() != null && trackRemindResponseBean.getList().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("track_pop_message", trackRemindResponseBean);
                TrackPopFragment trackPopFragment = TrackPopFragment.newInstance(bundle);
                trackPopFragment.show(this.getSupportFragmentManager(), "dialog");
            }
            // The next allowed time is 21:00 today, or 21:00 tomorrow once the hour is 21 or
            // later. Example: at 20:59 the hour is 20, so today 21:00 is saved; at 21:05 the hour
            // is 21 > 20, so tomorrow 21:00 is saved.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int nowhour = calendar.get(Calendar.HOUR_OF_DAY);
            calendar.set(Calendar.HOUR_OF_DAY, 21);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            if (nowhour > 20) {
                // Calendar is lenient by default, so DATE + 1 on the last day of a month rolls
                // over into the next month.
                calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
            }
            SPrefUtils.saveTrackPopTime(this, calendar.getTimeInMillis());
        }
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        // Replaces the presenter that onCreate built; later lifecycle calls use whichever instance
        // was set last.
        this.mPresenter = presenter;
    }

    /**
     * Has an empty body, so the inherited back handling never runs; the back key is handled in
     * onKeyDown.
     */
    @Override
    public void onBackPressedSupport() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁flutter模块
        if (channel != null) {
            // QMPFlutterUtil is torn down only when initMainActivity installed the channel.
            QMPFlutterUtil.onDestroy();
        }
    }

    /**
     * initView runs first so that mFragments and the bottom bar are ready before any Flutter call
     * or presenter callback touches them. After that the Flutter listener is installed and the
     * engine cache cleared, and the user ID chain starts; its failures are ignored. Then come
     * WeChat registration, the ad and push extras and the presenter requests.
     */
    @Override
    public void initMainActivity() {
        //页面初始化
        initView();
        //初始化管道
        QMPFlutterUtil.setListener(channel = new FlutterChannel());
        //清理已有flutter引擎
        FlutterEngineCache.getInstance().clear();
        //用户三要素初始化
        UserImportFieldsUtils.getInstance().requestUser3ID(getContext(), new UserImportFieldsUtils.ResponseListener() {
            @Override
            public void onSuccess(Object t) {
                UserIDsResponseBean response = (UserIDsResponseBean) t;
                // The IM id is saved before the Flutter preload, and FlutterChannel's loginInfo
                // reads it from preferences on every call.
                SPrefUtils.saveImId(getContext(), response.getImId());

                UserImportFieldsUtils.getInstance().request3YaoSuData(getContext(), new UserImportFieldsUtils.ResponseListener<User3YaoSuResponseBean>() {
                    @Override
                    public void onSuccess(User3YaoSuResponseBean userIDsResponseBean) {
                        if (userIDsResponseBean.getIsInitComplete() == 0) {
                            //初始化未完成
                            Create3YaoSuDialog create3YaoSuDialog = Create3YaoSuDialog.getInstance();
                            // Shown only when getIsInitComplete() returns 0.
                            create3YaoSuDialog.showCreateCard(getContext());
                        }
                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });

                //flutter预加载
                QMPFlutterUtil.preInitializationFlutterEngineForCardInfo(getContext());

                //网络状态
                UserNetworkMgr.getInstance().getUserNetWorkStatus(getContext(), new UserImportFieldsUtils.ResponseListener() {
                    @Override
                    public void onSuccess(Object t) {

                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });
            }

            @Override
            public void onFailed(String error) {
            }
        });

        //初始化微信sdk
        WeChatUtils.getWechatUtils().registerApp(this, WeChatUtils.APP_ID);

        //处理广告跳转
        initAd();
        initPush();
        mPresenter.initSomeOldLogic();
        mPresenter.getVersionJudge();
        mPresenter.getHotFix();
        // getFirstScreen and trackRemind run only on the first call of initMainActivity for this
        // activity instance.
        if(isFirst){
            isFirst = false;
            mPresenter.getFirstScreen();
            // The track reminder is requested only for VIP type id 2 or 3.
            if (SPrefUtils.loadVipTypeId(this) == 3 || SPrefUtils.loadVipTypeId(this) == 2) {
                mPresenter.trackRemind();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Dispatches Flutter method calls by name. Some branches reply at once, some reply later from
     * a network callback and some only change the UI. The IM id is read from preferences at the
     * start of each call.
     */
    private class FlutterChannel implements QMPFlutterUtilListener {
        @Override
        public void onCallChannel(MethodCall call, MethodChannel.Result result) {
            String imId = SPrefUtils.loadImId(getContext());

            if (call.method.equals("loginInfo")) {//flutter 获取登录相关参数
                // Replies with a map of five string keys, and "imId" comes from preferences.
                Map<String, String> userInfo = new HashMap<>();
                userInfo.put("token", "");
                userInfo.put("imId", imId);
                userInfo.put("phone", SPrefUtils.loadUserPhone(getContext()));
                userInfo.put("title", "示例应用");
                userInfo.put("source", "red_android");
                result.success(userInfo);
            } else if (call.method.equals("hiddenTabBar")) {//隐藏底部Tab
                mBottomBar.setVisibility(View.GONE);
            } else if (call.method.equals("showTabBar")) {//显示底部Tab
                mBottomBar.setVisibility(View.VISIBLE);
            } else if (call.method.equals("refreshBadgeNum")) {//消息数量
                Map<String, Object> args = ((Map<String, Object>) call.arguments());
                // The argument is turned into text and then parsed, so it can arrive as a number
                // or as a string. A missing "num" becomes "null" and makes Integer.valueOf throw
                // NumberFormatException. The count is shown on tab index 4.
                int num = Integer.valueOf(args.get("num") + "");
                mBottomBar.addUnreadNum(BOTTOM_TAB_FIFTH, num);
            } else if (call.method.equals("isSvip")) {//判断是否是付费用户
                Map<String, String> userInfo = new HashMap<>();
                // The flag is sent as the text "true" or "false". For an unpaid user,
                // checkPermission(70003) runs after the reply.
                userInfo.put("isSvip", String.valueOf(SPrefUtils.isPayedUser(getContext())));
                result.success(userInfo);
                if (SPrefUtils.isPayedUser(getContext()) == false) {
                    checkPermission(70003);
                }
            } else if (call.method.equals("getUserInfo")) {//获取本机用户名片信息

                // Company, position and nickname are filled in at once; wechat and phone are added
                // in the callback just before the reply. If getUserAttributeV2 fails, result is
                // never answered.
                Map<String, String> userInfo = new HashMap<>();
                userInfo.put("icon", "");
                userInfo.put("card", "");
                userInfo.put("labelCompany", SPrefUtils.loadUserCompany(getContext()));
                userInfo.put("labelZhiwu", SPrefUtils.loadUserPosition(getContext()));
                userInfo.put("name", SPrefUtils.loadUserNickName(getContext()));

                UserImportFieldsUtils.getInstance().getUserAttributeV2(getContext(), new UserImportFieldsUtils.ResponseListener() {
                    @Override
                    public void onSuccess(Object t) {
                        UserNetworkMgr.NetworkAttributeBeanV2 attributeBeanV2 = (UserNetworkMgr.NetworkAttributeBeanV2)t;
                        userInfo.put("wechat", attributeBeanV2.getAttribute().getContactWechat());
                        userInfo.put("phone", attributeBeanV2.getAttribute().getContactPhone());

                        result.success(userInfo);
                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });

            } else if (call.method.equals("gotoMinePage") || call.method.equals("loginExpired")) {
                //无需处理
            } else if (call.method.equals("gotoSearch")) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                getContext().startActivity(intent);
            } else if (call.method.equals("messageWillPop")) {//退到后台
                moveTaskToBack(true);
            } else if (call.method.equals("userCardInfo")) {//获取名片信息
                // A non-empty usercode takes priority over imid, and FindFragment answers result.
                // If both are empty, no branch replies.
                Map<String, Object> info = (Map) call.arguments();
                String usercode = (String)info.get("usercode");
                if (TextUtils.isEmpty(usercode) == false) {
                    findFragment(FindFragment.class).getCardInfo(usercode, result);
                    return;
                }
                String imid = (String)info.get("imid");
                if (TextUtils.isEmpty(imid) == false) {
                    findFragment(FindFragment.class).getCardInfoByImId(imid, result);
                    return;
                }
            } else if (call.method.equals("wechatSendClick")) {//微信发送按钮点击

                // Reads the cached attribute bean instead of making a request. When the WeChat
                // contact is empty, a non-cancellable-by-touch dialog offers to open
                // MineDataActivity; otherwise this branch does nothing.
                UserNetworkMgr.NetworkAttributeBeanV2 attributeBeanV2 = UserImportFieldsUtils.getInstance().getNetworkAttributeBeanV2();
                if (TextUtils.isEmpty(attributeBeanV2.getAttribute().getContactWechat())) {
                    new MaterialDialog.Builder(getContext())
                            .content("您尚未填写微信号补充完整后方可进行")
                            .contentColor(getResources().getColor(R.color.text_level_1))
                            .positiveText("去填写")
                            .positiveColor(getResources().getColor(R.color.text_color))
                            .onPositive((dialog, which) -> {
                                Intent intent = new Intent(getContext(), MineDataActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            })
                            .negativeText("取消")
                            .negativeColor(getResources().getColor(R.color.text_level_2))
                            .canceledOnTouchOutside(false)
                            .show();
                    return;
                }
            } else if (call.method.equals("phoneSendClick")) {//手机发送按钮点击
                // Same check as the WeChat branch, but for the contact phone. This variant passes
                // the person id as the "detail" extra.
                UserNetworkMgr.NetworkAttributeBeanV2 attributeBeanV2 = UserImportFieldsUtils.getInstance().getNetworkAttributeBeanV2();
                if (TextUtils.isEmpty(attributeBeanV2.getAttribute().getContactPhone())) {
                    new MaterialDialog.Builder(getContext())
                            .content("您尚未填写手机号补充完整后方可进行")
                            .contentColor(getResources().getColor(R.color.text_level_1))
                            .positiveText("去填写")
                            .positiveColor(getResources().getColor(R.color.text_color))
                            .onPositive((dialog, which) -> {
                                Intent intent = new Intent(getContext(), MineDataActivity.class);
                                intent.putExtra("detail", SPrefUtils.loadPersonId(getContext()));
                                startActivity(intent);
                                dialog.dismiss();
                            })
                            .negativeText("取消")
                            .negativeColor(getResources().getColor(R.color.text_level_2))
                            .canceledOnTouchOutside(false)
                            .show();
                    return;
                }
            }
        }
    }

    @Override
    public void showAllowContact(ShowAllowContractTipsBean showAllowContractBean) {
        // Returns early when the stored preference turns the prompt off, or when either
        // allow-contact dialog is already attached under its tag, so the prompts never stack.
        SpUtil spUtil = new SpUtil(this);
        if (!spUtil.showAllowContact()) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("showAllowContact") != null) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("showAllowContactAgain") != null) {
            return;
        }
        OperationDialog dialog = new OperationDialog();
        dialog.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCantBackDismiss(true);
        dialog.setBackgroundDrawableResource(R.drawable.bg_dialog_allocation_pd);
        dialog.setMarginLeft(AutoSizeUtils.dp2px(this, 30));
        dialog.setMarginRight(AutoSizeUtils.dp2px(this, 30));
        dialog.setLayoutId(R.layout.dialog_allow_contact);
        dialog.setRender((dialog1, v) -> {
            AppCompatTextView title = v.findViewById(R.id.title_dac);
            AppCompatTextView content = v.findViewById(R.id.content_dac);
            AppCompatTextView left = v.findViewById(R.id.no_dac);
            AppCompatTextView right = v.findViewById(R.id.yes_dac);
            AppCompatTextView tips = v.findViewById(R.id.tips_dac);
            AppCompatTextView never = v.findViewById(R.id.never_show_dac);

            // Uses the first template, so the bean must hold at least one.
            ShowAllowContractTipsBean.Template template = showAllowContractBean.getTemplate().get(0);

            title.setText(template.getTitle());
            content.setText(template.getContent());
            left.setText(template.getLeft_button());
            right.setText(template.getRight_button());
            tips.setText(template.getSmall_content());
            tips.setVisibility(TextUtils.isEmpty(template.getSmall_content()) ? View.GONE : View.VISIBLE);
            // Whether the never-show button appears is read from SpUtil each time the dialog
            // renders.
            never.setVisibility(spUtil.isShowNeverBtn() ? View.VISIBLE : View.GONE);

            never.setOnClickListener(v1 -> {
                // Stores the opt-out, so the check at the top of this method returns early from
                // then on.
                spUtil.neverShowAllowContact();
                dialog1.dismiss();
            });
            v.findViewById(R.id.no_dac).setOnClickListener(v12 -> dialog1.dismiss());
            v.findViewById(R.id.yes_dac).setOnClickListener(v13 -> {
                dialog1.dismiss();
                // Two-step flow: with more than one template, the yes button opens a second dialog
                // built from template 1. With only one, yes calls agreeAllowContact directly.
                if (showAllowContractBean.getTemplate().size() > 1) {
                    showAllowContactAgain(showAllowContractBean.getTemplate().get(1));
                } else {
                    mPresenter.agreeAllowContact();
                }
            });
        });
        dialog.show(getSupportFragmentManager(), "showAllowContact");
    }

    private void showAllowContactAgain(ShowAllowContractTipsBean.Template template) {
        // Same layout, styling and buttons as the first dialog but under its own tag, which
        // showAllowContact also checks. Its yes button always calls agreeAllowContact.
        OperationDialog dialog = new OperationDialog();
        dialog.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCantBackDismiss(true);
        dialog.setBackgroundDrawableResource(R.drawable.bg_dialog_allocation_pd);
        dialog.setMarginLeft(AutoSizeUtils.dp2px(this, 30));
        dialog.setMarginRight(AutoSizeUtils.dp2px(this, 30));
        dialog.setLayoutId(R.layout.dialog_allow_contact);
        dialog.setRender((dialog1, v) -> {
            AppCompatTextView title = v.findViewById(R.id.title_dac);
            AppCompatTextView content = v.findViewById(R.id.content_dac);
            AppCompatTextView left = v.findViewById(R.id.no_dac);
            AppCompatTextView right = v.findViewById(R.id.yes_dac);
            AppCompatTextView tips = v.findViewById(R.id.tips_dac);
            AppCompatTextView never = v.findViewById(R.id.never_show_dac);
            // Here "this" is the activity, because a lambda does not introduce its own "this".
            SpUtil spUtil = new SpUtil(this);

            title.setText(template.getTitle());
            content.setText(template.getContent());
            left.setText(template.getLeft_button());
            right.setText(template.getRight_button());
            tips.setText(template.getSmall_content());
            tips.setVisibility(TextUtils.isEmpty(template.getSmall_content()) ? View.GONE : View.VISIBLE);
            never.setVisibility(spUtil.isShowNeverBtn() ? View.VISIBLE : View.GONE);

            never.setOnClickListener(v1 -> {
                spUtil.neverShowAllowContact();
                dialog1.dismiss();
            });
            v.findViewById(R.id.no_dac).setOnClickListener(v12 -> dialog1.dismiss());
            v.findViewById(R.id.yes_dac).setOnClickListener(v13 -> {
                dialog1.dismiss();
                mPresenter.agreeAllowContact();
            });
        });
        // The tag "showAllowContactAgain" is what showAllowContact looks for to block a new prompt
        // while this one is shown.
        dialog.show(getSupportFragmentManager(), "showAllowContactAgain");
    }

}
