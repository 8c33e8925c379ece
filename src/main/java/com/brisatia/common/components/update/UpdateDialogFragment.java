/*
 * A dialog that shows an app update's version and notes and lets the user download or install the
 * APK. UpdateAppManager passes the UpdateAppBean in the arguments. initData reads it once the
 * activity is created and fills the views that ButterKnife binds. The update button either opens
 * the app market, asks for storage permission below Android Q, or calls installApp. installApp
 * installs an already downloaded file, or binds DownloadService and starts the download through
 * its binder. In constraint mode the dialog stays open, shows progress and then the install label,
 * and reopens installation if the install screen is cancelled.
 */
package com.brisatia.common.components.update;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.components.update.service.DownloadService;
import com.brisatia.common.utils.AppMarketUtils;
import com.brisatia.common.utils.AppUpdateUtils;
import com.brisatia.common.utils.DeviceUtils;

import java.io.File;
import java.util.Objects;

/**
 * Views and strings are assigned by UpdateDialogFragment_ViewBinding and stay null until
 * onCreateView binds them.
 */
public class UpdateDialogFragment extends DialogFragment {

    //更新Textview 下一步Textview
    @BindView(R.id.update_dialog_update)
    TextView mUpdateView;
    //约束性控件
    @BindView(R.id.update_dialog_bottom)
    LinearLayout mBottomView;
    //关闭按钮
    @BindView(R.id.update_dialog_close)
    ImageView mIvClose;
    //版本号更新内容
    @BindView(R.id.update_dialog_version)
    TextView mVersionView;
    //更新内容
    @BindView(R.id.update_dialog_info)
    TextView mContentTextView;

    /**
     * Label for a file that is not downloaded yet; installString labels a file that is already on
     * disk.
     */
    @BindString(R.string.update_app_update)
    String updateString;
    @BindString(R.string.update_app_install)
    String installString;

    /**
     * Null until initData runs, and the back-key handler only intercepts once this is set.
     */
    private UpdateAppBean mUpdateApp;

    private Unbinder mUnbinder;
    /**
     * Captured in onCreate and used for permission checks and toasts.
     */
    private Activity mActivity;

    private IUpdateDialogFragmentListener mUpdateDialogFragmentListener;
    private IUpdateDialogFragmentDismissListener mUpdateDialogFragmentDismissListener;
    /**
     * Saved when the download starts so cancelDownloadService can stop it; stays null if no
     * download was started.
     */
    private DownloadService.DownloadBinder mDownloadBinder;
    /**
     * Shown when storage permission is refused, and when the rationale check is true, before
     * the permission is requested again.
     */
    public static final String TIPS = "请授权访问存储空间权限，否则App无法更新";

    /**
     * Returns this so it can be chained after newInstance, as UpdateAppManager does.
     */
    public UpdateDialogFragment setUpdateDialogFragmentListener(IUpdateDialogFragmentListener updateDialogFragmentListener) {
        mUpdateDialogFragmentListener = updateDialogFragmentListener;
        return this;
    }
    public UpdateDialogFragment setUpdateDialogFragmentDismissListener(IUpdateDialogFragmentDismissListener updateDialogFragmentDismissListener) {
        mUpdateDialogFragmentDismissListener= updateDialogFragmentDismissListener;
        return this;
    }

    /**
     * A null bundle leaves the arguments unset, and initData's requireNonNull would then throw.
     */
    public static UpdateDialogFragment newInstance( Bundle bundle) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the module's dialog theme; it must be set in onCreate, before the
        // dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.UpdateAppDialog);
        mActivity = getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        //按空白处不能取消动画
        getDialog().setCanceledOnTouchOutside(false);

        // 设置Content前设定
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Returning true consumes the key, so the dialog is not dismissed by back.
            boolean onKey = false;
            // 监听返回键处理：拦截并回到桌面
            if (keyCode == KeyEvent.KEYCODE_BACK && mUpdateApp != null) {
                // Back sends the user to the launcher instead of closing the dialog, so the prompt
                // stays up when the app is resumed.
                onKey = true;//true为拦截，伪返回
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
            return onKey;
        });

        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            //按屏幕宽高的比例设置dialog的宽高
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            // Sizing is done in onStart because the dialog window exists by then.
            DisplayMetrics metrics = Objects.requireNonNull(getContext()).getResources().getDisplayMetrics();
            // For example, a 2000 by 1000 pixel screen gives a dialog 1280 pixels high and 720
            // pixels wide.
            layoutParams.height = (int) (metrics.heightPixels * 0.64f);
            layoutParams.width = (int) (metrics.widthPixels * 0.72f);
            window.setAttributes(layoutParams);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with the container lets the dialog host the layout; the ButterKnife bind
        // result is kept so onDestroyView can release the views.
        View rootView = inflater.inflate(R.layout.update_app_dialog, container);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData needs the views bound in onCreateView, so it runs after view creation.
        initData();
    }

    /**
     * getArguments must be non-null, otherwise requireNonNull throws here; any exception while
     * filling the views is swallowed.
     */
    private void initData() {
        //初始化数据
        mUpdateApp = (UpdateAppBean) Objects.requireNonNull(getArguments())
                .getSerializable(UpdateAppManager.INTENT_KEY);
        //bundle的数据是否为空
        if (mUpdateApp != null) {
            try {
                mContentTextView.setText(mUpdateApp.getContent());
                mVersionView.setText("V" + mUpdateApp.getNewVersion());
                // INVISIBLE hides the bottom area in constraint mode but keeps its space in the
                // layout.
                if (mUpdateApp.isConstraint()) {
                    mBottomView.setVisibility(View.INVISIBLE);
                } else {
                    mBottomView.setVisibility(View.VISIBLE);
                }
                // app已下载显示 立即安装，未下载显示 立即更新
                if (mUpdateApp.getApkFileUrl() != null) {
                    // The label depends on whether AppUpdateUtils finds the APK already saved for
                    // this bean.
                    mUpdateView.setText(AppUpdateUtils.appIsDownloaded(getContext(), mUpdateApp) ? installString : updateString);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * The dismiss listener fires on every dismissal, including close, deny and finish paths, not
     * only on user cancel.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // 监听dialog dismiss回复项

        if ( mUpdateDialogFragmentDismissListener!= null) {
            mUpdateDialogFragmentDismissListener.onUpdateDialogDismiss(mUpdateApp);
        }
    }

    /**
     * Three paths: the DeviceUtils device check opens the app market; below Android Q,
     * write-storage permission is checked first; otherwise installApp runs directly.
     */
    @OnClick(R.id.update_dialog_update)
    void onUpdateClick() {
        //华为设备跳转应用市场，其余设备下载或安装
        if (DeviceUtils.isHuawei()) {
            // The application context is passed, so the market launch does not depend on this
            // fragment's activity.
            AppMarketUtils.goToHuaweiAppMarket(BaseApplication.getApplication());
        } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            // Without the permission, a request is made with code 1, and
            // onRequestPermissionsResult continues from there.
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 没有读写空间获取权限
                if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest
                    .permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(getActivity(), TIPS, Toast.LENGTH_LONG).show();
                    // Both branches request the permission; the rationale branch also shows the
                    // TIPS toast first.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            } else {
                installApp();
            }
        } else {
            installApp();
        }
    }

    //点击关闭 关闭提示
    @OnClick(R.id.update_dialog_close)
    void onCloseClick() {
        // The cancel listener runs before dismiss, so it fires ahead of the dismiss listener.
        if (mUpdateDialogFragmentListener != null)
            mUpdateDialogFragmentListener.onUpdateNotifyDialogCancel(mUpdateApp);
        dismiss();
    }

    /**
     * 后台取消下载 （强制更新下 取消下载）
     */
    public void cancelDownloadService() {
        // Does nothing if no download was started from this fragment.
        if (mDownloadBinder != null) {
            mDownloadBinder.stop("取消下载");
        }
    }

    /**
     * 安装app
     */
    private void installApp() {
        // An already saved APK is installed straight away; otherwise a download starts through the
        // bound service.
        if (AppUpdateUtils.appIsDownloaded(getContext(), mUpdateApp)) {
            AppUpdateUtils.installApp(this, AppUpdateUtils.getAppFile(getContext(), mUpdateApp));
            // In constraint mode the dialog is kept, so the user cannot get past it without
            // updating.
            if (!mUpdateApp.isConstraint())
                dismiss();
        } else {
            downloadApp();
            if (!mUpdateApp.isConstraint())
                dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final @NonNull String[] permissions, final @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the storage request made in onUpdateClick, is handled here.
        if (requestCode == 1) {
            // An empty results array, which happens when the request is interrupted, counts as
            // denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //授予权限
                installApp();
            } else {
                //拒绝授予
                Toast.makeText(getActivity(), TIPS, Toast.LENGTH_LONG).show();
                // Denial dismisses the dialog even in constraint mode.
                dismiss();
            }
        }

    }

    //绑定ApplicationContext 防止内存泄漏
    private void downloadApp() {
        // Binding uses the application context so the connection is not tied to this fragment's
        // activity.
        DownloadService.bindService(BaseApplication.getApplication().getApplicationContext(), conn);
    }


    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes DownloadService returns its DownloadBinder; any other binder type
            // would throw ClassCastException.
            DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
            startDownloadApp(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private void startDownloadApp(DownloadService.DownloadBinder binder) {
        if (mUpdateApp != null) {
            // Kept so cancelDownloadService can stop this download later.
            mDownloadBinder = binder;
            binder.start(BaseApplication.getApplication().getApplicationContext(), mUpdateApp, new DownloadService.DownloadCallback() {
                @Override
                public void onStart() {
                    // Every callback checks isRemoving so it does not touch a fragment that is
                    // being removed.
                    if (!isRemoving()) {
                        if (!mUpdateApp.isConstraint())
                            Toast.makeText(mActivity, "后台下载中，请稍后...", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onProgress(float progress, long total) {
                    if (!isRemoving()) {
                        // Only constraint mode shows progress on the button. For example, progress
                        // 512 of total 1024 gives 50%. post moves the text change onto the view's
                        // thread.
                        if (mUpdateApp.isConstraint())
                            mUpdateView.post(() -> mUpdateView.setText((int) (progress * 100.0f / total) + "%"));
                    }
                }

                @Override
                public void setMax(long total) {

                }

                @Override
                public boolean onFinish(File file) {
                    //下载完成的动作
                    if (!isRemoving()) {
                        // When the download finishes, constraint mode relabels the button to
                        // install so the next click goes through installApp; otherwise the dialog
                        // closes.
                        if ( mUpdateApp.isConstraint()) {
                            mUpdateView.post(() -> mUpdateView.setText(installString));
                        } else {
                            // The state-loss variant allows dismissal even after the activity has
                            // saved its state.
                            dismissAllowingStateLoss();
                        }
                    }
                    return true;
                }

                @Override
                public boolean onInstallAppAndAppOnForeground(File file) {
                    // In constraint mode the dialog stays up after installation is launched.
                    if (!mUpdateApp.isConstraint())
                        dismiss();
                    return false;
                }


                @Override
                public void onError(String msg) {
                    // 如果下载中 有崩溃行为dismiss
                    if (!isRemoving()) {
                         // Any download error closes the dialog, regardless of constraint mode.
                         dismissAllowingStateLoss();
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles a cancelled result for AppUpdateUtils.REQ_CODE_INSTALL_APP. In constraint mode,
        // if the file is still present, installation is launched again, so the dialog keeps
        // prompting.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == AppUpdateUtils.REQ_CODE_INSTALL_APP) {
                if (mUpdateApp.isConstraint()) {
                    if (AppUpdateUtils.appIsDownloaded(getContext(), mUpdateApp)) {
                        AppUpdateUtils.installApp(this, AppUpdateUtils.getAppFile(getContext(), mUpdateApp));
                    }
                }
            }
        }
    }

    @Override
    public void show( FragmentManager manager,  String tag) {
        // On API levels above JELLY_BEAN, showing is skipped when the FragmentManager is already
        // destroyed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (manager.isDestroyed()) {
                return;
            }
        }
        super.show(manager, tag);
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the view fields and click listeners before the view is torn down; a
        // second unbind would throw.
        mUnbinder.unbind();
        super.onDestroyView();
    }

}
