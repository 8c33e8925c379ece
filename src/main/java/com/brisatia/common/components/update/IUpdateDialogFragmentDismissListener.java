/*
 * Callback that receives the update data whenever the update dialog is dismissed.
 */
package com.brisatia.common.components.update;

/**
 * 更新弹窗dismiss监听
 *
 */
public interface IUpdateDialogFragmentDismissListener {

    /**
     * Receives the fragment's UpdateAppBean, which may be null if the dialog closes before
     * initData reads its arguments.
     */
    void onUpdateDialogDismiss(UpdateAppBean updateApp);
}
