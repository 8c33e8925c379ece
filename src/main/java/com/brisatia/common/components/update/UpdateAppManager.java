/*
 * Collects update settings through a fluent Builder and shows them in an UpdateDialogFragment on
 * the given activity. Builder setters only store values. build() checks the activity and update
 * URL, picks a download directory when none was set, and then constructs the manager. The
 * constructor copies every Builder value into an UpdateAppBean and shows the dialog at once. The
 * bean reaches the fragment as a Serializable argument under INTENT_KEY, while the two listeners
 * are handed to the fragment directly.
 */
package com.brisatia.common.components.update;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * UpdateApp 管理
 *
 */
public class UpdateAppManager {

    /**
     * Argument key that UpdateDialogFragment.initData uses to read the bean back, so both sides
     * must use this constant.
     */
    public static final String INTENT_KEY = "update_dialog_values";//传递数据的key值
    /**
     * Built once in the constructor and reused by every showDialogFragment call.
     */
    private UpdateAppBean mUpdateApp;
    private AppCompatActivity mActivity;
    private IUpdateDialogFragmentListener mUpdateDialogFragmentListener;
    private IUpdateDialogFragmentDismissListener mUpdateDialogFragmentDismissListener;

    /**
     * 初始化参数
     *
     */
    private UpdateAppManager(Builder builder) {
        // Every field must be assigned before showDialogFragment runs at the end of this
        // constructor, because the dialog reads them immediately.
        mActivity = builder.getActivity();// 当前的activity
        mUpdateDialogFragmentListener = builder.getUpdateDialogFragmentListener();

        mUpdateDialogFragmentDismissListener=builder.getUpdateDialogFragmentDismissListener();

        mUpdateApp = new UpdateAppBean();
        mUpdateApp.setApkFileUrl(builder.getUpdateUrl());//更新地址
        mUpdateApp.setConstraint(builder.isConstraint());//是否强制更新
        mUpdateApp.setNewVersion(builder.getNewVersion());//新版本名字
        mUpdateApp.setContent(builder.getContent());//更新内容
        mUpdateApp.setTargetPath(builder.getTargetPath());//下载保存目录
        // The MD5 is stored as given, and this code does not check it against the downloaded file.
        mUpdateApp.setNewMd5(builder.getMd5());
        // 显示对话框
        showDialogFragment();
    }


    /**
     * 显示对话框
     */
    public void showDialogFragment() {
        // 如果activity 不存在或已经finish 不进行下面操作
        if (mActivity == null || mActivity.isFinishing()) {
            // Showing a fragment on a finishing activity would attach it to a dying
            // FragmentManager, so the call silently does nothing instead.
            return;
        }
        Bundle bundle = new Bundle();
        // Putting the bean in the arguments lets the fragment read it again if it is recreated,
        // unlike the listeners, which are only held in fields.
        bundle.putSerializable(INTENT_KEY, mUpdateApp);
        UpdateDialogFragment dialogFragment = UpdateDialogFragment.newInstance(bundle)
                .setUpdateDialogFragmentListener(mUpdateDialogFragmentListener).setUpdateDialogFragmentDismissListener(mUpdateDialogFragmentDismissListener);
        // Each call creates and shows a new fragment instance under the tag "dialog", so calling
        // this twice can stack two dialogs.
        dialogFragment.show(mActivity.getSupportFragmentManager(), "dialog");
    }

    /**
     * Fluent holder for the manager's inputs; only the activity and update URL are required, and
     * build() fills in the target path.
     */
    public static class Builder {
        private AppCompatActivity mActivity;// 获得上下文
        private String md5;
        private String content;
        private boolean constraint;//强制更新
        private String newVersion;
        private IUpdateDialogFragmentListener mUpdateDialogFragmentListener;// 对话框取消事件监听
        private IUpdateDialogFragmentDismissListener mUpdateDialogFragmentDismissListener;// 对话框dismiss事件监听
        private String mTargetPath;
        public boolean isConstraint() {
            return constraint;
        }

        public Builder setConstraint(boolean constraint) {
            this.constraint = constraint;
            return this;
        }

        public String getTargetPath() {
            return mTargetPath;
        }

        public Builder setTargetPath(String targetPath) {
            this.mTargetPath = targetPath;
            return this;
        }



        //==更新的 url
        private String mUpdateUrl;

        /**
         * The Builder's getters are what the UpdateAppManager constructor reads from.
         */
        public IUpdateDialogFragmentDismissListener getUpdateDialogFragmentDismissListener() {
            return mUpdateDialogFragmentDismissListener;
        }

        public Builder setUpdateDialogFragmentDismissListener(IUpdateDialogFragmentDismissListener updateDialogFragmentDismissListener) {
            mUpdateDialogFragmentDismissListener = updateDialogFragmentDismissListener;
            return this;
        }

        public AppCompatActivity getActivity() {
            return mActivity;
        }

        public Builder setActivity(AppCompatActivity activity) {
            mActivity = activity;
            return this;
        }

        public String getUpdateUrl() {
            return mUpdateUrl;
        }

        public Builder setUpdateUrl(String updateUrl) {
            mUpdateUrl = updateUrl;
            return this;
        }

        public IUpdateDialogFragmentListener getUpdateDialogFragmentListener() {
            return mUpdateDialogFragmentListener;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener updateDialogFragmentListener) {
            mUpdateDialogFragmentListener = updateDialogFragmentListener;
            return this;
        }

        public String getNewVersion() {
            return newVersion;
        }

        public Builder setNewVersion(String newVersion) {
            this.newVersion = newVersion;
            return this;
        }

        public String getMd5() {
            return md5;
        }

        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }
        public String getContent() {
            return content;
        }
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }
        /**
         * Validates the inputs, fills a default target path, and returns a manager whose
         * construction has already shown the dialog.
         */
        public UpdateAppManager build() {
            // A missing activity or a null or empty URL both throw NullPointerException before any
            // dialog is created.
            if (getActivity() == null || TextUtils.isEmpty(getUpdateUrl())) {
                throw new NullPointerException("必要参数不能为空");
            }
            // A path given by the caller is kept as is; only a null or empty path falls through to
            // the defaults below.
            if(TextUtils.isEmpty(getTargetPath())){
                String targetPath="";


                // External locations are tried when external storage is mounted, or when it is
                // built in rather than removable.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                        || !Environment.isExternalStorageRemovable()) {
                    //路径1：应用外部缓存目录
                    try {
                        // getExternalCacheDir can return null; requireNonNull turns that into an
                        // exception, which is caught, leaving targetPath empty so the Downloads
                        // fallback is used.
                        targetPath = Objects.requireNonNull(getActivity().getExternalCacheDir())
                                .getAbsolutePath();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    //路径2：公共下载目录
                    if (TextUtils.isEmpty(targetPath)) {
                        // Reached only when the external cache lookup produced nothing, for
                        // example after the null case above.
                        targetPath = Environment.getExternalStoragePublicDirectory(Environment
                                .DIRECTORY_DOWNLOADS).getAbsolutePath();
                    }
                } else {

                    //   路径3 ：应用内部缓存目录
                    targetPath = getActivity().getCacheDir().getAbsolutePath();
                }
                // Stored back on the Builder so the constructor reads the chosen path through
                // getTargetPath.
                setTargetPath(targetPath);
            }

            // The constructor shows the dialog, so build() has that visible side effect.
            return new UpdateAppManager(this);
        }
    }

}
