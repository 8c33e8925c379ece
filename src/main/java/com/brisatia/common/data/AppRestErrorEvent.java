/*
 * Holds a REST error's payload and code together with the dialog button callback to run for it.
 * All three fields are final and set once in the constructor.
 */
package com.brisatia.common.data;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.common.bean.response.ErrorData;

public class AppRestErrorEvent {
    public final int errorCode;
    public final ErrorData errorMessage;
    public final MaterialDialog.SingleButtonCallback callback;

    public AppRestErrorEvent(ErrorData errorMessage, int errorCode, MaterialDialog.SingleButtonCallback callback) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.callback = callback;
    }

}
