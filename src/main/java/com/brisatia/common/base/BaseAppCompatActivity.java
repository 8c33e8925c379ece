/*
 * Abstract base activity that forwards the Fragmentation library's ISupportActivity contract to a
 * SupportActivityDelegate, and at creation removes the title bar and by default locks portrait. It
 * registers with the app event bus in onStart and unregisters in onStop, so REST error events and
 * progress start/stop strings are handled on the main thread only while the activity is started.
 * Error events are routed by numeric code to toasts, blocking dialogs, forced re-login or
 * membership and identity prompts. Several of these dialogs are cached in fields, so later
 * triggers reuse or suppress them instead of stacking new ones. The class also offers soft
 * keyboard, WebView, popup menu, loading view and immersive status bar helpers, and on each resume
 * it may offer to publish copied clipboard text.
 */
package com.brisatia.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.noober.background.BackgroundLibrary;
import com.brisatia.R;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.net.LifeObservable;
import com.brisatia.common.data.AppRestErrorEvent;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.data.UserImportFieldsUtils;
import com.brisatia.common.data.UserNetworkMgr;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.common.utils.LogUtils;
import com.brisatia.common.utils.QMPFlutterUtil;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.common.utils.SystemUtil;
import com.brisatia.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.member_center.MemberCenterActivity;
import com.brisatia.ui.person_identity.PersonIdentityActivity;
import com.brisatia.ui.phone_login.PhoneLoginActivity;
import com.brisatia.ui.register.OnBottomClick;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAppCompatActivity extends AppCompatActivity implements ISupportActivity {

    /**
     * Created with the activity and never replaced. The fragment navigation and back handling
     * methods below forward to it, and it also receives onCreate, onDestroy and every touch event
     * from this class.
     */
    SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    /**
     * Read only inside onCreate. A subclass that needs another orientation must call
     * unableSetOrientation before it calls super.onCreate; clearing it later leaves the portrait
     * request already made.
     */
    public boolean isSetOrientation = true;

    public void unableSetOrientation() {
        isSetOrientation = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate so the library's inflater hook is installed before any view
        // of this activity is inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);

        // requestWindowFeature has to come before content is set. Subclasses call setContentView
        // after super.onCreate returns, so this ordering holds for them.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (isSetOrientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        LogUtils.trace(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The isRegistered guard keeps a second register call from being made if onStart runs
        // again while already registered. Together with the unregister in onStop, this limits
        // onApiError and onProgress to the started period.
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }

        LogUtils.trace(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.trace(this);
        // setPopMenu is an empty hook here. Subclasses override it to fill the popup menu, and it
        // runs on every resume before the clipboard check.
        setPopMenu();
        checkClipData();
    }

    @Override
    protected void onPause() {
        LogUtils.trace(this);
        super.onPause();
    }

    // 不保存界面状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();

        LogUtils.trace(this);

        // Dismisses and clears the progress dialog so none is left attached to a stopped window.
        // The next showProgress builds a fresh one.
        hideProgress();

        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Dismisses the progress dialog without clearing the field. hideProgress is the method
        // that resets mProgressDialog to null.
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.trace(this);
        mDelegate.onDestroy();
        // Keyed by toString(). With Object's default implementation that string combines the class
        // name and the identity hash, so two live instances of one activity class get different
        // keys unless a subclass overrides toString.
        LifeObservable.getInstance().fadeUi(toString());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // HOME starts the launcher through a MAIN/HOME intent in a new task. Any
        // NullPointerException from that start is swallowed, and the key is reported as consumed
        // either way.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            try {
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addCategory(Intent.CATEGORY_HOME);
                startActivity(i);
            } catch (NullPointerException e) {

            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // BACK is consumed here and sent through onBackPressed, and therefore to the delegate,
            // instead of taking the framework's default key path.
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //
    // ISupportActivity
    //

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    /**
     * 返回事件交给 SupportActivityDelegate 处理
     */
    @Override
    public void onBackPressed() {
        // The delegate offers the back press to the fragment stack before anything else happens,
        // so subclasses that want custom behaviour should override onBackPressedSupport rather
        // than this method.
        mDelegate.onBackPressed();
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        // Use this only for the first fragment placed into containerId. Later screens go through
        // start or replaceFragment so they join the delegate's stack.
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack,
                                 boolean allowAnimation) {
        // The two flags decide whether the root fragment is put on the back stack and whether its
        // enter animation plays.
        mDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnimation);
    }

    /**
     * 加载多个同级根Fragment
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        // Adds every fragment in toFragments to the same container and shows only the one at
        // showPosition, for example index 0 of a tab set of four.
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    /**
     * show一个Fragment,hide其他同栈所有Fragment
     *
     * @param showFragment 需要show的Fragment
     */
    public void showHideFragment(ISupportFragment showFragment) {
        // Hides every other fragment in the same stack and shows showFragment. The two-argument
        // form below hides only the one fragment it is given.
        mDelegate.showHideFragment(showFragment);
    }

    /**
     * show一个Fragment,hide一个Fragment
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    /**
     * @param launchMode Similar to Activity's LaunchMode.
     */
    public void start(ISupportFragment toFragment, @ISupportFragment.LaunchMode int launchMode) {
        // launchMode takes the delegate's LaunchMode constants, such as single-top, and decides
        // whether an existing instance is reused.
        mDelegate.start(toFragment, launchMode);
    }

    /**
     * Launch an fragment for which you would like a result when it poped.
     */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // The requestCode is handed back to the launching fragment when toFragment is popped.
        mDelegate.startForResult(toFragment, requestCode);
    }

    /**
     * Start the target Fragment and pop itself
     */
    public void startWithPop(ISupportFragment toFragment) {
        // Opens toFragment and removes the current top fragment in one step, so back does not
        // return to that fragment.
        mDelegate.startWithPop(toFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        mDelegate.replaceFragment(toFragment, addToBackStack);
    }

    /**
     * Pop the last fragment transition from the manager's fragment
     * back stack.
     * 出栈
     */
    public void pop() {
        mDelegate.pop();
    }

    /**
     * 出栈到目标fragment
     *
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该fragment
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // With includeTargetFragment true, the fragment of targetFragmentClass is popped as well.
        // With false, the stack stops with it on top.
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    /**
     * If you want to begin another FragmentTransaction immediately after popTo(), use this method.
     * 如果你想在出栈后, 立刻进行FragmentTransaction操作，请使用该方法
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        // The runnable runs after the pop completes, so a transaction started in it does not
        // interleave with the pop.
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    /**
     * 获取位于栈顶的Fragment
     */
    public ISupportFragment getTopFragment() {
        // Looks only at the activity's support fragment manager, so fragments nested inside child
        // fragment managers are not considered.
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    /**
     * 获取栈内的fragment对象
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Returns null when no fragment of fragmentClass is in the activity-level manager, so
        // callers must check the result.
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    //沉浸式
    private ImmersionBar mImmersionBar;

    /**
     * Not called from onCreate; a subclass calls it, normally after setting its content view.
     * keyboardEnable with ADJUST_RESIZE lets the library resize the content when the soft keyboard
     * opens, and the keyboard listener passed in does nothing.
     */
    protected void setImmerseLayout() {
        mImmersionBar = ImmersionBar.with(this);
        // 白色状态栏，深色字体
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarWithKitkatEnable(true)  //是否可以修改4.4设备底部导航栏
                .navigationBarWithEMUI3Enable(true) //是否可以修改EMUI3设备底部导航栏
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyBoardHeight) {

                    }
                }).init();
    }

    //webView通用设置
    public void initWebSetting(WebView webView) {
        // Shared WebView setup. It enables DOM storage and JavaScript, turns on zoom, allows
        // network images, and lays pages out in a single column.
        WebSettings webSetting = webView.getSettings();

        // 支持本地存储 使用html5的localStorage
        webSetting.setDomStorageEnabled(true);
        // 支持JS
        webSetting.setJavaScriptEnabled(true);
        // 支持手势缩放
        webSetting.setSupportZoom(true);
        // 支持图片
        webSetting.setBlockNetworkImage(false);

        // In compatibility mode a secure page may load some insecure subresources instead of
        // having all of them blocked.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 设置支持布局算法 使用一个单一的布局
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Together with single-column layout, this makes a wide page start zoomed out to fit the
        // screen width.
        webSetting.setLoadWithOverviewMode(true);

        // Appends a fixed token to the default user agent so pages can tell that they are loaded
        // inside this app's WebView.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + "; qmp_android");
    }

    /**
     * 点击空白位置 隐藏软键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies strictly
        // outside its window bounds. For example, a field at (100,200) sized 300x80 spans x
        // 100–400 and y 200–280, so (50,250) gives true and (150,250) gives false. A point on the
        // border counts as outside, and a null view gives false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {//按down事件才去处理,
        // The keyboard check runs only on ACTION_DOWN, so a drag or lift outside the field does
        // not close the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // getCurrentFocus may return null. isShouldHideInput returns false for null, so
            // v.getWindowToken is reached only when v is non-null.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // DOWN events go through the delegate and then the normal Activity dispatch, and
            // return here.
            return mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        // The delegate sees each event first and may block it during a fragment transition.
        return mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    //显示软件盘
    protected void showInput(final View vew) {
        InputMethodManager manager = ((InputMethodManager) this
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (manager != null) {
            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly. The target view
            // should already hold focus for the request to take effect.
            manager.showSoftInput(vew, InputMethodManager.SHOW_FORCED);
        }
    }

    //显示软件盘
    public void showInput() {
        InputMethodManager manager = ((InputMethodManager) this
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (manager != null) {
            // toggleSoftInput flips the current keyboard state, so calling this while the keyboard
            // is visible hides it.
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }

    }

    public void hideInput(View view) {
        // A null view returns at once, because a window token is needed to hide the keyboard.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Static, so it also works for callers that have only a Context. It returns false when there
     * is no ConnectivityManager or active network, and true only when the active network reports
     * itself connected and its state is CONNECTED.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isConnect = false;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
                isConnect = true;
            }
        }
        return isConnect;
    }

    private LoadingView mLoadingView;

    public void showLoading() {
        // Created once on first use and reused by later calls; dismissLoading only hides it and
        // keeps the instance.
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(this);
        }
        mLoadingView.show();
    }

    public void dismissLoading() {
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
    }

    private PopupWindow popmenu;

    /**
     * Empty hook run from onResume. Overrides typically call getPopMenu and then setPopMenuItem
     * for the entries they need.
     */
    protected void setPopMenu() {
    }

    public PopupWindow getPopMenu() {
        // Inflated once. Later calls return the same window with its items as they were last
        // configured.
        if (popmenu == null) {
            LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(
                    R.layout.ll_pop_menu, null);
            popmenu = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Being focusable lets the popup take key events such as back. With a background
            // drawable set, a touch outside the popup dismisses it.
            popmenu.setFocusable(true);
            popmenu.setBackgroundDrawable(new BitmapDrawable());
            // Dismissing the popup restores full window opacity, undoing any dimming done through
            // backgroundAlpha.
            popmenu.setOnDismissListener(() -> backgroundAlpha(1));
        }
        return popmenu;
    }

    protected View setPopMenuItem(int id, View.OnClickListener l) {
        // Reads popmenu directly, so getPopMenu must have run first. The item id must exist in the
        // popup's inflated layout.
        View item = popmenu.getContentView().findViewById(id);
        item.setVisibility(View.VISIBLE);
        // menu_cut_large is hidden again right after being made visible, so it never shows through
        // this method, although its listener is still attached.
        if (id == R.id.menu_cut_large) {
            item.setVisibility(View.GONE);
        }
        item.setOnClickListener(l);
        return item;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Valid range is 0.0 to 1.0, and 1 means fully opaque. The dim-behind flag below is added
        // on every call and never cleared here.
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void showPopMenu(View view) {
        if (popmenu == null) {
            getPopMenu();
        }
        // If the popup is already open it is left as is, and a repeated tap does not reposition
        // it.
        if (popmenu.isShowing()) {
            return;
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        backgroundAlpha(1f);
        // showAsDropDown puts the popup below the anchor with its left edge moved by the x offset.
        // Passing the anchor's width aligns the popup's left edge with the anchor's right edge;
        // for a 48px anchor that is a 48px shift.
        popmenu.showAsDropDown(view,view.getWidth(), 0);
    }

    protected void dismissPopMenu() {
        if (popmenu != null) {
            popmenu.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiError(AppRestErrorEvent errorEvent) {
        // Branches on the server error code. Every branch that reads errorMessage expects it to be
        // non-null, and codes with no case of their own fall to a plain toast of the message.
        switch (errorEvent.errorCode) {
            case 1:
                showCommonErrorToast(errorEvent.errorMessage.getMessage());
                break;

            // These codes mean the session is no longer valid. removeAllData picks the matching
            // prompt, and the prompt sends the user to login.
            case 5002:
            case 10001:
            case 20002:
            case 5004:
            case 5005:
            case 5006:
            case 5007:
                removeAllData(errorEvent.errorCode, errorEvent.errorMessage.getMessage());
                break;

            case 70000:
            case 70001:
            case 70002:
            case 70003:
            case 70004:
            case 70005:
                // checkPermission returns true at once for every code except 70003, so of this
                // group only 70003 leads to a dialog, the SVIP prompt.
                checkPermission(errorEvent.errorCode, errorEvent.errorMessage.getMessage(), null);
                break;

            // Codes 3, 5, 13, 27 and 99 share the single mErrorDialog slot, so only one of these
            // dialogs can be open at a time.
            case 3: // ip开始限制
                showIpLockoutDialog(errorEvent.errorMessage, errorEvent.callback);
                break;
            case 400:
                showNetErrorToast();
                break;
            case 5: // user开始限制
                showUserLockoutDialog(errorEvent.errorMessage, errorEvent.callback);
                break;
            case 70006: // 统一提示错误信息
                showCommonDialog(errorEvent.errorMessage);
                break;
            case 27: //合作接口繁忙
                showOftenDialog(errorEvent.errorMessage, errorEvent.callback);
                break;
            case 13: //禁止访问
                showUnAccessDialog(errorEvent.errorMessage, errorEvent.callback);
                break;
            case 99: //需要您重新登录
                showReLoginDialog(errorEvent.errorMessage, errorEvent.callback);
                break;
            // 60013 is deliberately consumed with no UI, so it does not reach the default toast.
            case 60013:
                break;
            default:
                Toast.makeText(this, errorEvent.errorMessage.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void showCommonDialog(ErrorData errorData) {
        // A new dialog is built on each call. It is not cancelable by back or an outside touch, so
        // only the confirm button closes it.
        new MaterialDialog.Builder(this)
                .content(errorData.getMessage())
                .positiveText(R.string.sure)
                .onPositive((dialog, which) -> dialog.dismiss())
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build().show();
    }

    void showCommonErrorToast(String message){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // 确认后清除所有 通用
    void removeAllData(int errorCode, String errorMessage) {
        // The error code picks the prompt, and the stored user data is cleared only when the user
        // confirms, through toLogin. A code outside these three groups does nothing here.
        switch (errorCode) {
            case 5004:
            case 5005:
            case 5006:
            case 5007:
                showStatusDialog(false, errorMessage);
                break;
            case 10001:
                showExpiredDialog(false);
                break;
            case 5002: // 账号异地登录
            case 20002:
                showOffSiteDialog(false);
                break;
        }
    }

    //进入首页并携带错误码
    public void toMainAndRefresh(int errorCode) {
        // 新建 一个MainActivity
        Intent intent = new Intent(this, MainActivity.class);
        // 设置标记
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, and the new MainActivity
        // receives the code under this extra key.
        intent.putExtra("common_error_code", errorCode);
        startActivity(intent);
    }

    public void showNetErrorToast(){
        Toast toast = Toast.makeText(this, "网络请求失败，请检查网络后重试", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Built only on the first call, and its confirm action captures that call's isRefresh. If the
     * first call passed false and a later one passes true, confirming still uses false.
     */
    private MaterialDialog mExpiredDialog;

    public void showExpiredDialog(boolean isRefresh) {
        if (mExpiredDialog == null) {
            mExpiredDialog = new MaterialDialog.Builder(this)
                    .content("登录已过期，请重新登录")
                    .positiveText(R.string.sure)
                    .onPositive((dialog, which) -> toLogin(isRefresh))
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .build();
        }
        // Shown only when this activity's window has focus. If a progress dialog or another window
        // holds focus, the prompt is skipped for this event and not retried.
        if (hasWindowFocus()) {
            mExpiredDialog.show();
        }
    }

    /**
     * Cached like mExpiredDialog, so its isRefresh is also fixed by the first call.
     */
    private MaterialDialog mOffSiteDialog;

    public void showOffSiteDialog(boolean isRefresh) {
        if (mOffSiteDialog == null) {
            mOffSiteDialog = new MaterialDialog.Builder(this)
                    .content("检测到您的账号在另一台设备登录")
                    .positiveText(R.string.sure)
                    .onPositive((dialog, which) -> {
                        toLogin(isRefresh);
                    })
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .build();
        }
        // The same focus rule as the expired dialog applies: without window focus nothing is
        // shown.
        if (hasWindowFocus()) {
            mOffSiteDialog.show();
        }
    }

    public void showStatusDialog(boolean isRefresh, String errorMessage) {
        // This builds its own dialog and leaves the cached off-site dialog untouched.
        MaterialDialog statusDialog = new MaterialDialog.Builder(this)
                .content(errorMessage)
                .positiveText(R.string.sure)
                .onPositive((dialog, which) -> {
                    toLogin(false);
                })
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();
        if (hasWindowFocus()) {
            statusDialog.show();
        }
    }

    private MaterialDialog mShowEnterPermissionDialog;

    /**
     * Shared guard for the five lockout-style dialogs. A non-null value means one is open; its
     * dismiss listener resets the field. For example, code 3 followed by code 5 while the first
     * dialog is open drops the second event.
     */
    private MaterialDialog mErrorDialog;

    /**
     * Returns early when the activity is finishing or another lockout dialog is already open.
     */
    void showReLoginDialog(ErrorData errorData, MaterialDialog.SingleButtonCallback callback) {
        if (isFinishing()) {
            return;
        }
        if (mErrorDialog != null) {
            return;
        }

        // The arguments must stay in the order of the placeholders in error_data_lockout_message:
        // status, reason text, client IP, app label, platform, OS version, saved nickname and
        // request URL. errorData.getData() must be non-null for the IP.
        String message = String.format(getString(R.string.error_data_lockout_message),
                errorData.getStatus(),
                "需要您重新登录",
                errorData.getData().getIp(),
                (getString(R.string.app_name) + " 6.2.4"),
                "Android",
                ("Android " + SystemUtil.getSystemVersion()),
                SPrefUtils.loadUserNickName(BaseAppCompatActivity.this),
                errorData.getUrl());

        // The positive button opens the customer service chat, and the negative button runs the
        // caller's callback. Outside touches are ignored, but back can still cancel, which also
        // clears mErrorDialog through the dismiss listener.
        mErrorDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.error_lockout_alert_title))
                .content(message)
                .positiveText(R.string.error_contract)
                .onPositive((dialog, which) ->
                        QMPFlutterUtil.openCustomerServiceChatPage(BaseAppCompatActivity.this))
                .negativeText(getString(R.string.error_ok))
                .onNegative(callback)
                .dismissListener(dialog -> mErrorDialog = null)
                .canceledOnTouchOutside(false)
                .build();

        mErrorDialog.show();
    }

    /**
     * Handles code 27 with the same guard, message layout and buttons as showReLoginDialog; only
     * the reason text differs.
     */
    void showOftenDialog(ErrorData errorData, MaterialDialog.SingleButtonCallback callback) {
        if (isFinishing()) {
            return;
        }
        if (mErrorDialog != null) {
            return;
        }

        String message = String.format(getString(R.string.error_data_lockout_message),
                errorData.getStatus(),
                "合作接口繁忙",
                errorData.getData().getIp(),
                (getString(R.string.app_name) + " 6.2.4"),
                "Android",
                ("Android " + SystemUtil.getSystemVersion()),
                SPrefUtils.loadUserNickName(BaseAppCompatActivity.this),
                errorData.getUrl());

        mErrorDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.error_lockout_alert_title))
                .content(message)
                .positiveText(R.string.error_contract)
                .onPositive((dialog, which) ->
                        QMPFlutterUtil.openCustomerServiceChatPage(BaseAppCompatActivity.this))
                .negativeText(getString(R.string.error_ok))
                .onNegative(callback)
                .dismissListener(dialog -> mErrorDialog = null)
                .canceledOnTouchOutside(false)
                .build();

        mErrorDialog.show();
    }

    /**
     * Handles code 13 with the same structure; only the reason text differs.
     */
    void showUnAccessDialog(ErrorData errorData, MaterialDialog.SingleButtonCallback callback) {
        if (isFinishing()) {
            return;
        }
        if (mErrorDialog != null) {
            return;
        }

        String message = String.format(getString(R.string.error_data_lockout_message),
                errorData.getStatus(),
                "禁止访问",
                errorData.getData().getIp(),
                (getString(R.string.app_name) + " 6.2.4"),
                "Android",
                ("Android " + SystemUtil.getSystemVersion()),
                SPrefUtils.loadUserNickName(BaseAppCompatActivity.this),
                errorData.getUrl());

        mErrorDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.error_lockout_alert_title))
                .content(message)
                .positiveText(R.string.error_contract)
                .onPositive((dialog, which) ->
                        QMPFlutterUtil.openCustomerServiceChatPage(BaseAppCompatActivity.this))
                .negativeText(getString(R.string.error_ok))
                .onNegative(callback)
                .dismissListener(dialog -> mErrorDialog = null)
                .canceledOnTouchOutside(false)
                .build();

        mErrorDialog.show();
    }

    /**
     * Handles code 5 with the same structure. The negative label is passed as a resource id here
     * instead of a resolved string, which shows the same text.
     */
    void showUserLockoutDialog(ErrorData errorData, MaterialDialog.SingleButtonCallback callback) {

        if (isFinishing()) {
            return;
        }
        if (mErrorDialog != null) {
            return;
        }

        String message = String.format(getString(R.string.error_data_lockout_message),
                errorData.getStatus(),
                "用户被封",
                errorData.getData().getIp(),
                (getString(R.string.app_name) + " 6.2.4"),
                "Android",
                ("Android " + SystemUtil.getSystemVersion()),
                SPrefUtils.loadUserNickName(BaseAppCompatActivity.this),
                errorData.getUrl());

        mErrorDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.error_lockout_alert_title))
                .content(message)
                .positiveText(R.string.error_contract)
                .onPositive((dialog, which) ->
                        QMPFlutterUtil.openCustomerServiceChatPage(BaseAppCompatActivity.this))
                .negativeText(R.string.error_ok)
                .onNegative(callback)
                .dismissListener(dialog -> mErrorDialog = null)
                .canceledOnTouchOutside(false)
                .build();

        mErrorDialog.show();
    }

    /**
     * Handles code 3 with the same structure and the ip reason text.
     */
    void showIpLockoutDialog(ErrorData errorData, MaterialDialog.SingleButtonCallback callback) {
        if (isFinishing()) {
            return;
        }
        if (mErrorDialog != null) {
            return;
        }

        String message = String.format(getString(R.string.error_data_lockout_message),
                errorData.getStatus(),
                "ip被封",
                errorData.getData().getIp(),
                (getString(R.string.app_name) + " 6.2.4"),
                "Android",
                ("Android " + SystemUtil.getSystemVersion()),
                SPrefUtils.loadUserNickName(BaseAppCompatActivity.this),
                errorData.getUrl());

        mErrorDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.error_lockout_alert_title))
                .content(message)
                .positiveText(getString(R.string.error_contract))
                .onPositive((dialog, which) ->
                        QMPFlutterUtil.openCustomerServiceChatPage(BaseAppCompatActivity.this))
                .negativeText(getString(R.string.error_ok))
                .onNegative(callback)
                .dismissListener(dialog -> mErrorDialog = null)
                .canceledOnTouchOutside(false)
                .build();

        mErrorDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(String s) {
        // Any String posted to the bus reaches this handler, and only these two exact values act;
        // every other string is ignored.
        if (s.equals("KEY_PROGRESS_START")) {
            showProgress();
        } else if (s.equals("KEY_PROGRESS_STOP")) {
            hideProgress();
        }
    }

    private Dialog mProgressDialog;

    public void showProgress() {
        if (isFinishing()) {
            return;
        }
        // A dialog is built and shown only when none exists. A second start request while one
        // exists changes nothing.
        if (null == mProgressDialog) {
            mProgressDialog = new Dialog(this, R.style.ContentTransparent);
            mProgressDialog.setContentView(R.layout.layout_progress_view);
            ContentLoadingProgressBar mProgressBar = mProgressDialog.findViewById(R.id.item_progressbar);
            if (mProgressBar != null) {
                // SRC_IN tints the spinner's indeterminate drawable with progress_color while
                // keeping its shape.
                mProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.progress_color),
                        PorterDuff.Mode.SRC_IN);
            }
            // Back can cancel the dialog, but the field stays set after that. Until hideProgress
            // clears it, later showProgress calls do not show a new spinner.
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }
    }

    public void hideProgress() {
        if (mProgressDialog != null) {
            // Clearing the field after dismiss lets the next showProgress build a new dialog.
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }


    //跳转到用户名片
    public void toUserChat(String uuid) {
        // An empty or null IM id stops here with a toast, before any permission or network check
        // is made.
        if (uuid == null || uuid.isEmpty()) {
            showCommonErrorToast("用户未注册IM");
            return;
        }

        if (!SPrefUtils.isPayedUser(getApplicationContext())) {
            // A user who has not paid is routed through code 70003, which opens the SVIP prompt.
            checkPermission(70003);
            return;
        }

        // When the user is already in the network card, the card opens directly and the status
        // check is skipped.
        if (UserNetworkMgr.getInstance().isInNetworkCard() ) {
            QMPFlutterUtil.openUserCardByImID(this, uuid);
            return;
        }

        // The context is captured here because inside the anonymous listener this refers to the
        // listener, not the activity. A failed check does nothing.
        Context curContext = this;
        UserNetworkMgr.getInstance()
                .checkNetworkStatusView(this, true, false,
                        false, true, false, new UserImportFieldsUtils.ResponseListener() {
                    @Override
                    public void onSuccess(Object value) {
                        QMPFlutterUtil.openUserCardByImID(curContext, uuid);
                    }

                    @Override
                    public void onFailed(String reason) {
                    }
                });
    }

    //权限判断
    public boolean checkPermission(int code) {
        // Passes an empty message, so the dialog helpers fall back to their default texts, and no
        // dismiss listener.
        return checkPermission(code, "", null);
    }

    //权限判断，只有svip的提示会弹出，其余一律放行
    public boolean checkPermission(int code, String message, DialogInterface.OnDismissListener listener) {
        // Any code other than 70003 returns true at once, meaning allowed. For 70003 the SVIP
        // dialog is shown and false is returned, so callers should stop the gated action.
        if (code != 70003) {
            return true;
        }
        switch (code) {
            case 70002:
                showVipDialog(message, listener);
                break;
            case 70004://企名片的vip
                showCVipDialog(message, listener);
                break;
            case 70003://svip
                //未开通svip
                showSVipDialog(message, listener);
                break;

            case 70005:
                final int VIP_TYPE_ID = SPrefUtils.loadVipTypeId(this);
                if (VIP_TYPE_ID != -1 && VIP_TYPE_ID != 0) {
                    boolean isTrial = VIP_TYPE_ID == 1 || VIP_TYPE_ID == 2 || VIP_TYPE_ID == 3;
                    if (isTrial) {
                        if (SPrefUtils.loadClaimType(this) == 1)
                            showInRegisterDialog(message, listener);
                        else
                            showUnRegisterDialog(message, listener);
                    }
                } else if (SPrefUtils.loadClaimType(this) != 2)
                    showVipAndRegisterDialog(message, listener);
                else
                    showVipDialog(message, listener);
                break;
            default:
                return true;
        }
        return false;
    }

    public void showVipDialog(String message, DialogInterface.OnDismissListener listener) {
        // An empty message is replaced with a default text. The button opens the member center on
        // the VIP tab.
        showVipDialog(TextUtils.isEmpty(message) ? "开通SVIP即可解锁限制" : message,
                "立即开通", this::toMemberVip, listener);
    }

    public void showVipAndRegisterDialog(String message, DialogInterface.OnDismissListener listener) {
        // Uses the same cached dialog as the other VIP prompts, with its own default text and the
        // VIP tab action.
        showVipDialog(TextUtils.isEmpty(message) ? "开通SVIP且认证即可解锁限制" : message,
                "立即开通", this::toMemberVip, listener);
    }

    public void showSVipDialog(String message, DialogInterface.OnDismissListener listener) {
        // The button leads to the member center's SVIP tab.
        showVipDialog(TextUtils.isEmpty(message) ? "开通SVIP即可解锁限制" : message,
                "立即开通", this::toMemberSvip, listener);
    }

    public void showCVipDialog(String message, DialogInterface.OnDismissListener listener) {
        // The button opens the purchase contact dialog instead of the member center.
        showVipDialog(TextUtils.isEmpty(message) ? "购买企名片Pro即可解锁限制" : message,
                "立即开通", this::toMemberCvip, listener);
    }

    private void showVipDialog(String message, String buttonTitle, OnBottomClick onBottomClick, DialogInterface.OnDismissListener listener) {
        View view;
        // The dialog is built once, and its text, button title, action and dismiss listener all
        // come from the first call. If showSVipDialog runs first and showCVipDialog later, the
        // later call re-shows the SVIP text and action.
        if (mVipDialog == null) {
            view = LayoutInflater.from(this).inflate(R.layout.vip_dialog, null);
            mVipDialog = new AlertDialog.Builder(this, R.style.custom_dialog2)
                    .setView(view)
                    .setCancelable(false)
                    .create();

            TextView infoText = view.findViewById(R.id.vip_dialog_info);
            TextView actionText = view.findViewById(R.id.vip_dialog_update);
            ImageView closeView = view.findViewById(R.id.vip_dialog_close);

            infoText.setText(message);
            actionText.setText(buttonTitle);
            // The action runs before the dismiss, so the dismiss listener fires after the new
            // screen or dialog has been started.
            actionText.setOnClickListener(v -> {//点击底部按钮
                onBottomClick.onBottomClick();
                mVipDialog.dismiss();
            });
            closeView.setOnClickListener(v -> mVipDialog.dismiss());
            mVipDialog.setOnDismissListener(listener);
        }
        if (!mVipDialog.isShowing()) {
            // Sized after show() to 257x441 dp converted to pixels for this screen, and centered.
            mVipDialog.show();
            mVipDialog.getWindow().setLayout(DensityUtils.dip2px(this, 257),
                    DensityUtils.dip2px(this, 441));
            mVipDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }


    /**
     * Both dialogs are built lazily and then kept. mRegisterDialog is shared by
     * showNotInvestorDialog and showRegisterDialog, so whichever builds it first fixes its
     * content.
     */
    private AlertDialog mRegisterDialog, mVipDialog;

    public void showInRegisterDialog(String message, DialogInterface.OnDismissListener listener) {
        // With onlyDismiss true, the button only closes the dialog.
        showRegisterDialog(TextUtils.isEmpty(message) ? "认证后即可解锁限制" : message,
                "我知道了", true, listener);
    }

    public void showUnRegisterDialog(String message, DialogInterface.OnDismissListener listener) {
        // With onlyDismiss false, the button opens identity verification.
        showRegisterDialog(TextUtils.isEmpty(message) ? "认证后即可解锁限制" : message,
                "去认证", false, listener);
    }

    public void showInInvestorDialog(String message, DialogInterface.OnDismissListener listener) {
        showRegisterDialog(TextUtils.isEmpty(message) ? "认证投资人即可解锁限制" : message,
                "我知道了", true, listener);
    }

    public void showUnInvestorDialog(String message, DialogInterface.OnDismissListener listener) {
        showRegisterDialog(TextUtils.isEmpty(message) ? "认证投资人即可解锁限制" : message,
                "去认证", false, listener);
    }

    /**
     * Shares mRegisterDialog with showRegisterDialog. For example, if this runs first, a later
     * showUnRegisterDialog re-shows the investor text and customer service button.
     */
    public void showNotInvestorDialog(DialogInterface.OnDismissListener listener) {
        View view;
        if (mRegisterDialog == null) {
            view = LayoutInflater.from(this).inflate(R.layout.register_dialog, null);
            mRegisterDialog = new AlertDialog.Builder(this, R.style.custom_dialog2)
                    .setView(view)
                    .setCancelable(false)
                    .create();

            TextView infoText = view.findViewById(R.id.register_dialog_info);
            TextView actionText = view.findViewById(R.id.register_dialog_update);
            ImageView closeView = view.findViewById(R.id.register_dialog_close);

            infoText.setText("仅认证投资人拥有此权限");
            actionText.setText("联系客服");
            // Opens customer service without dismissing the dialog, so it is still showing when
            // the user returns.
            actionText.setOnClickListener(v -> {//点击底部按钮
                QMPFlutterUtil.openCustomerServiceChatPage(BaseAppCompatActivity.this);
            });
            closeView.setOnClickListener(v -> mRegisterDialog.dismiss());
            mRegisterDialog.setOnDismissListener(listener);
        }
        if (!mRegisterDialog.isShowing()) {
            mRegisterDialog.show();
            mRegisterDialog.getWindow().setLayout(DensityUtils.dip2px(this, 257),
                    DensityUtils.dip2px(this, 441));
            mRegisterDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }


    private void showRegisterDialog(String message, String buttonTitle, boolean onlyDismiss,
                                    DialogInterface.OnDismissListener listener) {
        View view;
        if (mRegisterDialog == null) {
            view = LayoutInflater.from(this).inflate(R.layout.register_dialog, null);
            mRegisterDialog = new AlertDialog.Builder(this, R.style.custom_dialog2)
                    .setView(view)
                    .setCancelable(false)
                    .create();

            TextView infoText = view.findViewById(R.id.register_dialog_info);
            TextView actionText = view.findViewById(R.id.register_dialog_update);
            ImageView closeView = view.findViewById(R.id.register_dialog_close);

            infoText.setText(message);
            actionText.setText(buttonTitle);
            // onlyDismiss is fixed by the first call that builds the dialog. When it is false, the
            // identity screen opens and the dialog stays up behind it.
            actionText.setOnClickListener(v -> {//点击底部按钮
                if (onlyDismiss) {
                    mRegisterDialog.dismiss();
                    return;
                }
                startActivity(new Intent(this, PersonIdentityActivity.class));
            });
            closeView.setOnClickListener(v -> mRegisterDialog.dismiss());
            mRegisterDialog.setOnDismissListener(listener);
        }
        if (!mRegisterDialog.isShowing()) {
            mRegisterDialog.show();
            mRegisterDialog.getWindow().setLayout(DensityUtils.dip2px(this, 257),
                    DensityUtils.dip2px(this, 441));
            mRegisterDialog.getWindow().setGravity(Gravity.CENTER);
        }

    }


    public void toLogin(boolean isRefresh) {
        // Clears all stored user preferences before opening login. The current activity is not
        // finished, so it stays in the back stack.
        SPrefUtils.removeAll(this);
        Intent loginIntent = new Intent(this, PhoneLoginActivity.class);
        // Tells the login screen whether the home screen should refresh after a successful login.
        loginIntent.putExtra("wechat_login_is_refresh_home", isRefresh);
        startActivity(loginIntent);
    }

    public void toMemberSvip() {
        Intent memberVipIntent = new Intent(this, MemberCenterActivity.class);
        // The extra tells the member center which tab to select first; toMemberVip passes the VIP
        // tab value instead.
        memberVipIntent.putExtra("member_center_show",
                "member_center_selected_svip");
        startActivity(memberVipIntent);

    }

    public void toMemberCvip() {
        // Shows a contact dialog. Its positive button places a call through SocialUtils to the
        // number shown in the content and then dismisses.
        new MaterialDialog.Builder(BaseAppCompatActivity.this)
                .title("金融数据库(企名片Pro)")
                .content("联系商务，进一步了解与采购\n12300000000")
                .titleColor(ContextCompat.getColor(BaseAppCompatActivity.this, R.color.text_level_1))
                .titleGravity(GravityEnum.CENTER)
                .contentColor(ContextCompat.getColor(BaseAppCompatActivity.this, R.color.text_level_1))
                .contentGravity(GravityEnum.CENTER)
                .positiveText("拨打")
                .positiveColor(ContextCompat.getColor(BaseAppCompatActivity.this, R.color.text_color))
                .onPositive((dialog, which) -> {
                    SocialUtils.getSocialUtils().call(BaseAppCompatActivity.this, "12300000000");
                    dialog.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(BaseAppCompatActivity.this, R.color.text_level_3))
                .onNegative((dialog, which) -> dialog.dismiss())
                .canceledOnTouchOutside(false)
                .show();
    }

    public void toMemberVip() {
        Intent memberVipIntent = new Intent(this, MemberCenterActivity.class);
        memberVipIntent.putExtra("member_center_show",
                "member_center_selected_vip");
        startActivity(memberVipIntent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent() returns the newest one when the activity
        // is delivered a new intent instead of being recreated.
        setIntent(intent);
    }

    public void checkClipData() {
        String currentName = this.getClass().getSimpleName();
        // Runs only for a logged-in user, outside the splash and login screens, and when the
        // check_clipdata flag is true. Screens are matched by simple class name, so renaming those
        // classes changes which screens are excluded.
        if (!TextUtils.isEmpty(SPrefUtils.loadAccessToken(BaseAppCompatActivity.this)) &&
                !TextUtils.equals("SplashActivity", currentName) &&
                !TextUtils.equals("PhoneLoginActivity", currentName) &&
                (boolean) SharedPreferencesData.getSharedPreferencesData().getData("check_clipdata", false)) {
            // The flag is removed before the prompt, so each time it is set the prompt appears at
            // most once, even if the dialog is cancelled.
            SharedPreferencesData.getSharedPreferencesData().removeData("check_clipdata");
            String clipStr = (String) SharedPreferencesData.getSharedPreferencesData().getData("last_clipdata", "");
            // The cast depends on the simple-name match, and that screen shows its own in-page tip
            // instead of a dialog.
            if (TextUtils.equals("PublishingDynamicsActivity", currentName)) {
                ((PublishingDynamicsActivity) this).showClipTip();
            } else {
                MaterialDialog mDialog = new MaterialDialog.Builder(BaseAppCompatActivity.this)
                        .customView(R.layout.material_dialog_content_text, false)
                        .positiveText("去发布动态")
                        .positiveColor(ContextCompat.getColor(BaseAppCompatActivity.this, R.color.text_color))
                        .onPositive((dialog, which) -> {
                            // Opens the publish screen with the copied text passed in as the last
                            // argument, and then applies a slide-up transition.
                            PublishingDynamicsActivity.toMe(BaseAppCompatActivity.this, null,
                                    PublishingDynamicsActivity.show.SHOW_REAL_NAME, "1", 1100, null, clipStr);
                            overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
                        })
                        .negativeColor(ContextCompat.getColor(BaseAppCompatActivity.this, R.color.text_level_2))
                        .negativeText("取消")
                        .build();
                // The root of material_dialog_content_text must be a TextView for this cast, and
                // the copied text is added below the fixed notice line.
                TextView littleTv = (TextView) mDialog.getCustomView();
                littleTv.setText("检测到您的剪切板中包含链接\n" + clipStr);
                mDialog.show();
            }
        }
    }
}
