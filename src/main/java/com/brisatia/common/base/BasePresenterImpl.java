/*
 * Base presenter that holds a DataSource and listens on DataNotifyEventBus for API results
 * addressed to itself, with registration toggled by startReceiveDataEvent and
 * stopReceiveDataEvent. Each matching event goes to ApiEventDispatchUtils as a success or a
 * failure. Some failure statuses also post an AppRestErrorEvent on AppEventBus, and some of these
 * carry a dialog callback that dispatches the failure on click.
 */
package com.brisatia.common.base;

import com.brisatia.common.data.ApiEventDispatchUtils;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.AppRestErrorEvent;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataNotifyEventBus;
import com.brisatia.common.data.DataSource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasePresenterImpl implements BasePresenter{
    public DataSource mDataSource;


    public BasePresenterImpl(DataSource dataSource){
        mDataSource = dataSource;
    }



    /**
     * Empty lifecycle defaults for subclasses to override.
     */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }


    @Override
    public void startReceiveDataEvent(){
        // The isRegistered check makes repeated calls, such as one per onResume, register this
        // presenter only once.
        if(!DataNotifyEventBus.getInstance().isRegistered(this)){
            DataNotifyEventBus.getInstance().register(this);
        }
    }

    @Override
    public void stopReceiveDataEvent(){
        if(DataNotifyEventBus.getInstance().isRegistered(this)){
            DataNotifyEventBus.getInstance().unregister(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onApiEvent(final DataNotifyEvent event){
        // Only events whose caller matches this presenter are handled; all others are ignored.
        if (!event.isSameCaller(this)) return;
        if(event.isSucceed()){
            ApiEventDispatchUtils.dispatchSuccessEvent(this, event);
        }else{
            // Status 1 posts an error event with a click callback and also dispatches the failure
            // right away, so a click dispatches it a second time.
            switch (event.getErrorData().getStatus()){
                case 1:
                    AppEventBus.getInstance().post(new AppRestErrorEvent(event.getErrorData(),
                            event.getErrorData().getStatus(),
                            (dialog, which) -> {
                                ApiEventDispatchUtils.dispatchFailedEvent(this, event);
                                dialog.dismiss();
                            }));
                    ApiEventDispatchUtils.dispatchFailedEvent(this, event);
                    break;
                case 13:
                case 5:
                case 99:
                case 3:
                case 27:
                case 5002:
                case 10001:
                case 20002:
                case 5007:
                case 5005:
                case 5004:
                case 5006:
                    // For these codes the failure reaches the subclass only through the dialog
                    // callback, when the user clicks.
                    AppEventBus.getInstance().post(new AppRestErrorEvent(event.getErrorData(),
                            event.getErrorData().getStatus(),
                            (dialog, which) -> {
                                ApiEventDispatchUtils.dispatchFailedEvent(this, event);
                                dialog.dismiss();
                            }));

                    break;
                case 70000:
                case 70001:
                case 70002:
                case 70003:
                case 70004:
                case 70005:
                case 70006:
                    // Codes 70000 to 70006 post the error event with no callback and dispatch no
                    // failure.
                    AppEventBus.getInstance().post(new AppRestErrorEvent(event.getErrorData(), event.getErrorData().getStatus(), null));
                    //无需结果
                    break;
                case 400:
                    // 400 posts the error event without a callback and dispatches the failure
                    // immediately.
                    AppEventBus.getInstance().post(new AppRestErrorEvent(event.getErrorData(), event.getErrorData().getStatus(), null));
                    ApiEventDispatchUtils.dispatchFailedEvent(this, event);
                    break;
                default:
                    // Any other status skips AppEventBus and only dispatches the failure.
                    ApiEventDispatchUtils.dispatchFailedEvent(this, event);
                    break;


            }
        }
    }

}
