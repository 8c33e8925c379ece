/*
 * Callback that receives the update data when the user taps the dialog's close button.
 */
package com.brisatia.common.components.update;

/**
 * 更新弹窗监听
 *
 */
public interface IUpdateDialogFragmentListener {

    /**
     * Called before the dialog dismisses itself, so the bean is still available here.
     */
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
