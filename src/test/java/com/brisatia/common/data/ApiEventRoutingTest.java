/*
 * Calls BasePresenterImpl.onApiEvent directly with DataNotifyEvent objects and records what the
 * Presenter's annotated handlers receive. The test registers itself on AppEventBus between setUp
 * and tearDown to collect each AppRestErrorEvent sent. A success event goes to the handler naming
 * its type in value or alternate. A failure carrying ErrorData is routed by status: a plain status
 * goes only to the handler, 1 goes to the bus and the handler, 5002 goes to the bus with a
 * callback that runs the handler later, and 70003 goes to the bus with no callback.
 */
package com.brisatia.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How BasePresenterImpl routes a DataNotifyEvent to the presenter's annotated handlers and to the
 * app-wide error bus.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiEventRoutingTest {

    /**
     * The handlers are package-private and take the event data, an ErrorData or nothing; routing
     * follows the annotations, not the method names.
     */
    static class Presenter extends BasePresenterImpl {
        final List<String> calls = new ArrayList<>();

        Presenter() {
            super(DataRepository.getInstance());
        }

        /**
         * alternate lets one handler serve a second type; the third, US type has no handler, so
         * its event is dropped.
         */
        @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_GET_CASH_FLOW_PIC,
                alternate = {DataNotifyEvent.ApiEventType.API_GET_HK_CASH_FLOW_PIC})
        void cashFlow(String data) {
            calls.add("cashFlow " + data);
        }

        @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_CASH_FLOW_PIC)
        void cashFlowFailed(ErrorData error) {
            calls.add("cashFlowFailed " + error.getStatus());
        }

        /**
         * Takes no argument, so routing must call a handler that does without the ErrorData.
         */
        @OnApiFailed({DataNotifyEvent.ApiEventType.API_PHONE_LOGIN})
        void loginFailed() {
            calls.add("loginFailed");
        }
    }

    /**
     * JUnit builds a fresh test instance for each test, so the presenter and the error list start
     * empty every time.
     */
    private final Presenter presenter = new Presenter();
    private final List<AppRestErrorEvent> appErrors = new ArrayList<>();

    /**
     * Public and annotated so that AppEventBus can deliver app-wide error events to the test while
     * it is registered.
     */
    @Subscribe
    public void onAppError(AppRestErrorEvent event) {
        appErrors.add(event);
    }

    /**
     * Registration must come before any event is routed, or the bus events would not reach
     * appErrors.
     */
    @Before
    public void setUp() {
        AppEventBus.getInstance().register(this);
    }

    @After
    public void tearDown() {
        AppEventBus.getInstance().unregister(this);
    }

    /**
     * Builds a failure payload in which only the status matters to the routing.
     */
    private static ErrorData error(int status) {
        ErrorData error = new ErrorData();
        error.setStatus(status);
        return error;
    }

    @Test
    public void successGoesToTheHandlerNamingTheTypeOrAnAlternate() {
        presenter.onApiEvent(new DataNotifyEvent(presenter, DataNotifyEvent.ApiEventType.API_GET_CASH_FLOW_PIC, "a"));
        presenter.onApiEvent(new DataNotifyEvent(presenter, DataNotifyEvent.ApiEventType.API_GET_HK_CASH_FLOW_PIC, "b"));
        presenter.onApiEvent(new DataNotifyEvent(presenter, DataNotifyEvent.ApiEventType.API_GET_US_CASH_FLOW_PIC, "c"));
        assertEquals(List.of("cashFlow a", "cashFlow b"), presenter.calls);
    }

    @Test
    public void eventsOfAnotherCallerAreIgnored() {
        // The first constructor argument is the caller, and an event from another object is not
        // meant for this presenter.
        presenter.onApiEvent(new DataNotifyEvent(new Object(), DataNotifyEvent.ApiEventType.API_GET_CASH_FLOW_PIC, "a"));
        assertEquals(List.of(), presenter.calls);
    }

    @Test
    public void failureRoutingFollowsTheStatus() {
        // plain failure: only the handler, which may take the ErrorData
        presenter.onApiEvent(new DataNotifyEvent(presenter, DataNotifyEvent.ApiEventType.API_GET_CASH_FLOW_PIC, error(7)));
        assertEquals(List.of("cashFlowFailed 7"), presenter.calls);
        assertEquals(0, appErrors.size());

        // status 1: shown app-wide and handled at once
        presenter.onApiEvent(new DataNotifyEvent(presenter, DataNotifyEvent.ApiEventType.API_PHONE_LOGIN, error(1)));
        assertEquals(List.of("cashFlowFailed 7", "loginFailed"), presenter.calls);
        assertEquals(1, appErrors.size());

        // session ended (5002): shown app-wide; the handler runs only when the dialog is answered
        presenter.onApiEvent(new DataNotifyEvent(presenter, DataNotifyEvent.ApiEventType.API_PHONE_LOGIN, error(5002)));
        assertEquals(2, presenter.calls.size());
        assertEquals(5002, appErrors.get(1).errorCode);
        // The 5002 event added no call at once; invoking its callback as a dialog click, with a
        // built MaterialDialog and a null action, runs the handler only then.
        appErrors.get(1).callback.onClick(new com.afollestad.materialdialogs.MaterialDialog.Builder(
                org.robolectric.RuntimeEnvironment.getApplication()).build(), null);
        assertEquals("loginFailed", presenter.calls.get(2));

        // permission statuses (70003): shown app-wide with no callback, never handled here
        presenter.onApiEvent(new DataNotifyEvent(presenter, DataNotifyEvent.ApiEventType.API_PHONE_LOGIN, error(70003)));
        assertEquals(3, presenter.calls.size());
        assertNull(appErrors.get(2).callback);
        assertEquals(70003, appErrors.get(2).errorCode);
    }
}
