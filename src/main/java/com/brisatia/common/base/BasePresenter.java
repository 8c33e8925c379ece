/*
 * Extends the presenter lifecycle with switching data-event subscription on and off.
 */
package com.brisatia.common.base;

public interface BasePresenter extends BaseContract.Presenter {

    void startReceiveDataEvent();

    void stopReceiveDataEvent();

}
