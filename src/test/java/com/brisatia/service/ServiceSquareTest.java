/*
 * Drives the paid-service screens under Robolectric with a logged-in user: the square list and its
 * own-releases tab, a service's detail page with the publisher's answer feedback, and the publish
 * screen's empty-content check. Each test opens an activity through the rule, waits until canned
 * replies have rendered, taps views by text or id, and then checks both the screen and the request
 * bodies the rule recorded under each endpoint name. A reply can be replaced per endpoint before
 * the activity opens, either with a fixed body or with a function of the request. The paging test
 * uses this to make one page fail and the following one come back empty.
 */
package com.brisatia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.TestApp;
import com.brisatia.ui.service_detail.ServiceDetailActivity;
import com.brisatia.ui.service_publish.ServicePublishActivity;
import com.brisatia.ui.service_square.ServiceSquareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The paid-service square: the hall and the user's own services, a service's page with its answers
 * and the publisher's verdict on one, and the publish screen's check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ServiceSquareTest {
    /**
     * A fresh rule with a logged-in user backs every test; screens, canned replies and recorded
     * requests are all reached through it.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * Opens service s401 with the same extra the square puts on its intent. It returns only once
     * text from the answer list has rendered, so callers see both the header and the answers
     * loaded.
     */
    private ServiceDetailActivity openService() throws Exception {
        Intent intent = new Intent(TestApp.app(), ServiceDetailActivity.class).putExtra("service_detail_service_id", "s401");
        ServiceDetailActivity detail = app.open(ServiceDetailActivity.class, intent);
        // The answer text comes from the answer-list reply, not the detail reply, so waiting on it
        // covers the later of the two loads.
        TestApp.waitFor(() -> TestApp.text(detail.getWindow().getDecorView(), "可以看看远山资本、启明医疗基金和青松创投。") != null);
        return detail;
    }

    /**
     * The hall lists services, a row opens its detail, the own-releases tab loads its own list,
     * and the publish button opens the publish screen.
     */
    @Test
    public void theHallAndMyServicesListAndOpenAService() throws Exception {
        ServiceSquareActivity square = app.open(ServiceSquareActivity.class, null);
        View root = square.getWindow().getDecorView();
        // A row's title is the money prefixed to the content, so this text only appears once the
        // first page has been bound.
        TestApp.waitFor(() -> TestApp.text(root, "￥2000 求推荐三家专注医疗器械的早期投资机构") != null);
        assertNotNull(TestApp.text(root, "距结束还剩：6天"));
        // The square asks for pages of twenty. The paging test below relies on this size, since
        // only a full page of twenty leads to a request for the next one.
        assertTrue(app.last("serviceSquare").contains("num=20"));

        // The row passes its service id on, and the detail page reads it back under the same extra
        // key that openService uses.
        TestApp.tap(root, "￥2000 求推荐三家专注医疗器械的早期投资机构");
        Intent next = TestApp.nextStarted();
        assertEquals(ServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s401", next.getStringExtra("service_detail_service_id"));

        // Switching tabs must send exactly one own-releases request; a second request here would
        // mean the tab loaded twice.
        TestApp.tap(root, "我的发布");
        app.quiet();
        assertEquals(1, app.sent("myServiceRelease").size());
        assertNotNull(TestApp.text(root, "￥2000 求介绍新能源方向的产业基金"));

        // The tap on the publish button is only checked by the activity it starts; nothing is
        // sent.
        TestApp.tap(root, "发布");
        assertEquals(ServicePublishActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNextPageOfTheHallThatFailedIsAskedForAgainFromTheListsEnd() throws Exception {
        // Twenty rows fill the first page, with ids s51 to s520. For example, i = 3 appends "s5"
        // then 3, giving s53. Every row but the first is preceded by a comma.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append("{\"service_id\":\"s5").append(i).append("\",\"content\":\"需求").append(i)
                    .append("\",\"create_time\":\"2024-04-12 09:15:00\",\"end_time\":\"2024-04-19 09:15:00\",\"money\":100,\"left_time\":\"6天\"}");
        }
        // a full first page; the next one fails once, then there is nothing more
        app.reply("serviceSquare", body -> app.sent("serviceSquare").size() == 1
                ? "{\"status\":0,\"data\":{\"min_create_time\":\"2024-04-01 09:00:00\",\"list\":[" + rows + "]}}"
                : app.sent("serviceSquare").size() == 2 ? "{\"status\":1,\"msg\":\"服务繁忙\"}" : "{\"status\":0,\"data\":{\"list\":[]}}");
        // The reply function reads the request count at the time of each call: the first request
        // gets the full page, the second gets status 1, and any later one gets an empty list.
        ServiceSquareActivity square = app.open(ServiceSquareActivity.class, null);
        RecyclerView list = TestApp.view(square, "service_child_recycler");
        // Scrolling to the last of the twenty rows is what makes the list ask for the next page,
        // which is the second request.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestApp.waitFor(() -> app.sent("serviceSquare").size() == 2);
        // The failed reply has to be handled before the retry row can be found by its text.
        app.quiet();
        // the list's end says the page failed, and a tap there asks for the same page again
        TestApp.tap(square.getWindow().getDecorView(), "加载失败，点击重试");
        app.quiet();
        // Only one further request follows the tap, so the retry neither loops nor reloads the
        // whole list.
        assertEquals(3, app.sent("serviceSquare").size());
        // The retried body equals the failed one, so the same page is asked for again rather than
        // the page after it or the first page.
        assertEquals(app.sent("serviceSquare").get(1), app.sent("serviceSquare").get(2));
    }

    @Test
    public void aServiceShowsItsQuestionAndAnswers() throws Exception {
        ServiceDetailActivity detail = openService();
        // Both the detail and the answer-list requests carry the id from the intent.
        assertTrue(app.last("serviceDetail").contains("service_id=s401"));
        assertTrue(app.last("serviceDetailAnswerList").contains("service_id=s401"));
        assertEquals("赵倩", TestApp.text(detail, "service_detail_header_name"));
        assertEquals("￥2000", TestApp.text(detail, "service_detail_header_money"));
        // The count label is built from the reply's answer count and shown as a number followed by
        // the answer word.
        assertEquals("1个回答", TestApp.text(detail, "service_detail_header_count"));
        assertNotNull(TestApp.text(detail.getWindow().getDecorView(), "孙浩"));
    }

    @Test
    public void thePublisherMarksAnAnswerAndTheAnswersReload() throws Exception {
        // is_own 1 marks the viewer as the publisher, which is what puts the feedback control on
        // each answer. correct_person_count 0 means no answer has been marked yet.
        app.reply("serviceDetail", "{\"status\":0,\"data\":{\"content\":\"求推荐三家专注医疗器械的早期投资机构\",\"create_time\":\"2024-04-12 09:15:00\","
                + "\"anonymous\":\"0\",\"nickname\":\"赵倩\",\"end_time\":\"2024-04-19 09:15:00\",\"money\":2000,\"is_end\":\"0\",\"is_own\":1,"
                + "\"correct_person_count\":\"0\",\"answer_count\":\"1\"}}");
        ServiceDetailActivity detail = openService();
        // Tapping the red-package view on the only answer row opens the feedback dialog.
        TestApp.tap(TestApp.view(detail, "service_detail_item_red_package"));
        MaterialDialog verdict = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("答案反馈", verdict.getTitleView().getText().toString());
        TestApp.tap(verdict.getWindow().getDecorView(), "正确");
        app.quiet();
        String sent = app.last("checkAnswer");
        // The sent body is passed as the assertion message, so a failure shows what was actually
        // sent.
        assertTrue(sent, sent.contains("answer_id=a501") && sent.contains("publisher_feedback=1"));
        // Two answer-list requests, the first on open and one after the verdict, show that the
        // answers reload once feedback has been given.
        assertEquals(2, app.sent("serviceDetailAnswerList").size());
    }

    @Test
    public void aServiceWithoutContentIsNotPublished() throws Exception {
        ServicePublishActivity publish = app.open(ServicePublishActivity.class, null);
        // Pay-and-publish with no content stops at a toast; the activity stays open, so the user
        // can type and try again.
        TestApp.tap(publish, "支付并发布");
        assertEquals("请输入需求内容", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
    }
}
