/*
 * Base fragment that forwards Android lifecycle callbacks and navigation calls to a Fragmentation
 * SupportFragmentDelegate, traces each lifecycle step through LogUtils, and ties a
 * subclass-supplied presenter to the resumed state. The host must be a BaseAppCompatActivity:
 * onAttach casts the context and keeps it in mActivity, which the web, keyboard, permission,
 * dialog and preference helpers then use. In onResume the presenter is started and subscribed to
 * data events after the delegate resumes. In onDestroyView it is stopped and unsubscribed before
 * the view is torn down. Navigation methods such as start, pop and loadRootFragment pass straight
 * through to the delegate.
 */
package com.brisatia.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.brisatia.common.utils.LogUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.register.NewCommerDialogFragment;
import com.brisatia.ui.register.OnBottomClick;
import com.brisatia.ui.register.PanicBuyDialogFragment;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseFragment extends Fragment implements ISupportFragment, BaseContract.View {

    /**
     * Created with this fragment and never replaced; the ISupportFragment callbacks and navigation
     * methods below forward to it so Fragmentation can track visibility, animations and the back
     * stack.
     */
    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);
    /**
     * Host activity, assigned in onAttach; it is null before attach, and the helpers below that
     * use it expect the fragment to be attached.
     */
    protected BaseAppCompatActivity mActivity;
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * Never assigned in this class; subclasses that bind views with ButterKnife keep their
     * Unbinder here.
     */
    protected Unbinder mUnbinder;

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override

    public ExtraTransaction extraTransaction() {

        return mDelegate.extraTransaction();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDelegate.onActivityCreated(savedInstanceState);
        LogUtils.trace(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.trace(this);
        // The cast throws ClassCastException if the host is not a BaseAppCompatActivity, so such a
        // host fails at attach rather than later.
        mDelegate.onAttach((BaseAppCompatActivity) context);
        mActivity = (BaseAppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
        LogUtils.trace(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mDelegate.onSaveInstanceState(outState);
        // The hidden flag is written after the delegate's own state, so both end up in the same
        // Bundle.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.trace(this);
        // Only traces; the view comes from the platform default, so subclasses override this to
        // supply their layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDelegate.onDestroy();
        LogUtils.trace(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.trace(this);
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped and unsubscribed before super and the delegate tear down the
        // view, so it stops getting data events while the view still exists; a subclass returning
        // null skips both calls.
        if (null != getPresenter()) {
            getPresenter().stop();
            getPresenter().stopReceiveDataEvent();
        }

        super.onDestroyView();
        mDelegate.onDestroyView();
        LogUtils.trace(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtils.trace(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
        LogUtils.trace(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
        LogUtils.trace(this);
        // Runs after the delegate resumes and on every resume, so start and startReceiveDataEvent
        // may run several times per view: resume, pause, resume calls start twice, while
        // BasePresenterImpl's isRegistered check keeps a single subscription.
        if (null != getPresenter()) {
            getPresenter().start();
            getPresenter().startReceiveDataEvent();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.trace(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.trace(this);
        // Closes the soft keyboard whenever the fragment stops, so it does not stay open over the
        // next screen.
        hideSoftInput();

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The delegate picks the animation from its FragmentAnimator settings, given the transit
        // and nextAnim values.
        return mDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mDelegate.onHiddenChanged(hidden);
    }

    /**
     * Causes the Runnable r to be added to the action queue.
     * <p>
     * <p>The runnable will be run after all the previous action has been run.
     * <p>
     * <p>前一个事务执行完后执行传入的 Runnable
     */
    @Override
    public void enqueueAction(Runnable runnable) {
        mDelegate.enqueueAction(runnable);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded so the delegate's visibility tracking also reflects hint changes.
        mDelegate.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 获取设置的全局动画 copy
     *
     * @return FragmentAnimator
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    /**
     * 获取 Fragment 动画
     *
     * @return FragmentAnimator
     */
    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    /**
     * 设置 Fragment 动画
     *
     * @param fragmentAnimator FragmentAnimator
     */
    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public boolean onBackPressedSupport() {
        return mDelegate.onBackPressedSupport();
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnim) {
        // Overload that lets the caller choose whether the root goes on the back stack and whether
        // it animates.
        mDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnim);
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mDelegate.setFragmentResult(resultCode, bundle);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        mDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewBundle(Bundle args) {
        mDelegate.onNewBundle(args);
    }

    @Override
    public void putNewBundle(Bundle newBundle) {
        mDelegate.putNewBundle(newBundle);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput() {
        mDelegate.hideSoftInput();
    }

    protected void showSoftInput(final View view) {
        mDelegate.showSoftInput(view);
    }

    /**
     * replaceFragment   移除之前所有的Fragment, 再replace新的Fragment
     *
     * @param toFragment          目标Fragment
     * @param allowAnimation      是否允许有动画
     */
    public void replaceFragment(ISupportFragment toFragment, boolean allowAnimation) {
        mDelegate.replaceFragment(toFragment, allowAnimation);
    }

    /**
     * 进栈
     *
     * @param toFragment 目标Fragment
     */
    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    /**
     * @param toFragment 目标Fragment
     * @param launchMode 具体查看{@link ISupportFragment#STANDARD},
     *                   {@link ISupportFragment#SINGLETOP},
     *                   {@link ISupportFragment#SINGLETASK}
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        mDelegate.start(toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // The started fragment reports back through setFragmentResult, and the result arrives in
        // onFragmentResult here with the same requestCode.
        mDelegate.startForResult(toFragment, requestCode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        mDelegate.startWithPop(toFragment);
    }

    public void pop() {
        mDelegate.pop();
    }

    public void popChild() {
        mDelegate.popChild();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // With includeTargetFragment true the target itself is popped too; with false, popping
        // stops just above it.
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // Like popTo, but acts on this fragment's child stack.
        mDelegate.popToChild(targetFragmentClass, includeTargetFragment);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        mDelegate.popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mDelegate.popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        // Searches the child fragment manager only, so fragments owned by the activity or by a
        // parent are not found.
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        // showPosition is an index into toFragments: with three fragments and showPosition 1, the
        // second is shown and the others are added hidden.
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public ISupportFragment getTopFragment() {
        // Top of this fragment's child stack, not the activity's.
        return SupportHelper.getTopFragment(getChildFragmentManager());
    }

    public void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        // Names the fragment to hide explicitly.
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    /**
     * Hooks for subclasses; nothing in this class calls them.
     */
    public void willShow() {
        //空实现
    }


    public void willDismiss() {
        //空实现
    }

    public void initWebSetting(WebView webView) {
        // Needs the fragment attached, since mActivity is dereferenced without a check.
        mActivity.initWebSetting(webView);
    }


    public void hideInput(View view) {
        // A null view is ignored, but mActivity is used unchecked, so call this only while
        // attached; the view's window token identifies which window's keyboard to hide.
        if (view == null)
            return;
        InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public void showInput(View view){
        // Unlike hideInput, a missing host and a null view both return quietly before the input
        // manager is fetched.
        if(mActivity==null||view==null){
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);

        }
    }



    public void showPanicBuyDialog(String title, String details, String btTxtOne, String btTxtTwo, OnBottomClick onBottomClick) {

        // The four strings go to the dialog's factory, the click callback is attached before show,
        // and the dialog is shown in the child fragment manager under the tag "dialog".
        PanicBuyDialogFragment panicBuyDialogFragment = PanicBuyDialogFragment.newInstance(title, details, btTxtOne, btTxtTwo);
        panicBuyDialogFragment.setBottomClick(onBottomClick);
        panicBuyDialogFragment.show(getChildFragmentManager(), "dialog");
    }

    public void showNewCommerDialog() {
        // The dialog is shown only when the stored VIP flag equals 1, and dismissing it removes
        // that flag through SPrefUtils; for example, flag 1 shows it and any other value shows
        // nothing.
        if (SPrefUtils.loadVipFlag(mActivity) == 1) {
            NewCommerDialogFragment newCommerDialogFragment = NewCommerDialogFragment.newInstance();

            newCommerDialogFragment.setRegisterDismissClick(() -> SPrefUtils.removeVipFlag(mActivity));
            newCommerDialogFragment.show(getChildFragmentManager(), "dialog");
        }

    }


    public boolean isShowMore() {
        // Reads the stored VIP type id up to three times and returns true for any value other than
        // 0, -1 and -2: an id of 5 gives true, and -1 gives false.
        if (SPrefUtils.loadVipTypeId(mActivity) != 0 && SPrefUtils.loadVipTypeId(mActivity) != -1 && SPrefUtils.loadVipTypeId(mActivity) != -2) {
            return true;

        }
        return false;
    }

    public boolean checkPermission(int requestCode, String permission, DialogInterface.OnDismissListener listener) {
        // All three overloads defer to the host activity; the shorter ones pass a null dismiss
        // listener, and the one-argument form also passes an empty permission name. They need the
        // fragment attached.
        return mActivity.checkPermission(requestCode, permission, listener);
    }

    public boolean checkPermission(int requestCode, String permission) {

        return mActivity.checkPermission(requestCode, permission, null);
    }

    public boolean checkPermission(int requestCode) {

        return mActivity.checkPermission(requestCode, "", null);
    }




    @Override
    public void post(final Runnable runnable) {

    }

    @Override
    public boolean isDestroyed() {
        // True whenever the fragment is not resumed, so a paused or stopped fragment also reports
        // itself destroyed.
        return !isResumed();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        mDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        mDelegate.onLazyInitView(savedInstanceState);
    }

    /**
     * 类似 Activity#onResume()
     */
    @Override
    public void onSupportVisible() {
        mDelegate.onSupportVisible();
    }

    /**
     * 类似 Activity#onPause()
     */
    @Override
    public void onSupportInvisible() {
        mDelegate.onSupportInvisible();
    }

    /**
     * 当前 Fragment 是否可见
     */
    @Override
    public final boolean isSupportVisible() {
        return mDelegate.isSupportVisible();
    }

    /**
     * 获取 Presenter
     */
    protected abstract BasePresenter getPresenter();

}
