/*
 * Callback the dialogs run at the start of dismiss(), before the fragment is dismissed.
 */
package com.brisatia.ui.register;

public interface OnDismissClick {
    void onDismissClick();
}
