/*
 * View contract pairing a presenter of type T with an Android context.
 */
package com.brisatia.common.base;

import android.content.Context;

public interface BaseView<T> extends BaseContract.View {

    void setPresenter(T presenter);

    Context getContext();


}
