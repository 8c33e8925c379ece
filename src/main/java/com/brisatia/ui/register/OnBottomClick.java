/*
 * Callback the dialogs run when their bottom button is clicked, before they dismiss.
 */
package com.brisatia.ui.register;

public interface OnBottomClick {
    void onBottomClick();
}
