/*
 * Drives the business-card screens under Robolectric through the TestApp rule. Each test starts
 * from the workbench, a push or a direct Intent, then follows the Intent that each tap started and
 * opens that activity with it. It checks views by resource name, toasts, and the request lines
 * that TestApp logs. Replies come from the rule, and app.reply swaps in a body for one endpoint.
 * nextStarted hands out started intents one at a time, so a test reads the one its tap caused
 * before it opens the next screen.
 */
package com.brisatia.card;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.TestApp;
import com.brisatia.common.utils.UmengInitUtils;
import com.brisatia.ui.card_detail.CardDetailActivity;
import com.brisatia.ui.cardexport.CardExportActivity;
import com.brisatia.ui.minecard.contact.CardContactActivity;
import com.brisatia.ui.minecard.upload.CardUploadActivity;
import com.brisatia.ui.more.MoreActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My business cards, reached from the workbench: the uploaded card list, a card's detail and its
 * edits, uploading a card photo, and deleting cards in bulk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class BusinessCardTest {

    /**
     * JUnit builds a fresh rule for each test, and it starts with a logged-in user, so the card
     * screens open without a detour to login.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * Reaches the card list the way a user does, from the workbench entry. It checks that the tap
     * started CardUploadActivity and then opens the list with that same Intent, so any extras it
     * carries reach the list.
     */
    private CardUploadActivity openCardList() throws Exception {
        MoreActivity workbench = app.open(MoreActivity.class, new Intent());
        tap(workbench, "名片上传");
        Intent started = nextStarted();
        assertEquals(CardUploadActivity.class.getName(), started.getComponent().getClassName());
        return app.open(CardUploadActivity.class, started);
    }

    @Test
    public void aCardFromTheListIsShownAndItsEditIsSaved() throws Exception {
        CardUploadActivity list = openCardList();
        // The list loads asynchronously, so waiting for a known row text makes sure rows are bound
        // before one is tapped.
        waitFor(() -> text(list.getWindow().getDecorView(), "陈静") != null);
        assertNotNull(text(list.getWindow().getDecorView(), "陈静"));
        tap(list, "王磊");
        Intent started = nextStarted();
        assertEquals(CardDetailActivity.class.getName(), started.getComponent().getClassName());

        // A controller, rather than app.open, keeps the lifecycle in the test's hands for the
        // pause, stop and resume below.
        ActivityController<CardDetailActivity> screen = app.controller(CardDetailActivity.class, started);
        app.quiet();
        CardDetailActivity detail = screen.get();
        assertEquals("13900001111", text(detail, "card_detail_phone_view"));
        assertEquals("编辑", text(detail, "include_header_right_text"));
        // Tapping the header's right text puts the card into edit mode, which is why the position
        // field can then be cast to an EditText.
        view(detail, "include_header_right_text").performClick();
        settle(100);
        ((EditText) view(detail, "card_detail_position_value")).setText("董事长");
        // the user looks at another app and comes back: the change being typed stays
        screen.pause().stop().restart().resume();
        // After the round trip, the typed position must survive and the header must still offer
        // the finish label, so restarting did not reset edit mode.
        app.quiet();
        assertEquals("董事长", text(detail, "card_detail_position_value"));
        assertEquals("完成", text(detail, "include_header_right_text"));
        // A second tap saves the card; the header returning to the edit label marks that the
        // save's reply was handled.
        view(detail, "include_header_right_text").performClick();
        waitFor(() -> "编辑".equals(text(detail, "include_header_right_text")));

        // Both checks match fixed form-encoded fragments of one logged request. The card id, the
        // unchanged fields and the edited position must therefore appear in this order, with
        // web_url left empty for an existing card.
        assertTrue(app.log().contains("updateUploadImg version=6.2.4&ptype=qmp_android&card_id=card5001&web_url="
                + "&name=%E7%8E%8B%E7%A3%8A&phone=13900001111"));
        assertTrue(app.log().contains("&zhiwu=%E8%91%A3%E4%BA%8B%E9%95%BF&email=wanglei%40xhzn.example&wechat=wanglei_xh"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("编辑", text(detail, "include_header_right_text"));
        assertEquals("董事长", text(detail, "card_detail_position_value"));
    }

    @Test
    public void aCardPhotoIsReadUploadedAndSavedAsANewCard() throws Exception {
        // Both permissions are granted first, so the header image goes straight to the picker
        // without the prompt that the next test covers.
        File photo = TestApp.photo("card.png");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);

        CardUploadActivity list = openCardList();
        view(list, "include_header_last_image").performClick();
        // The picker is started for a result, so it is read from the shadow rather than from
        // nextStarted, and the user's choice is delivered back with receiveResult.
        ShadowActivity.IntentForResult picker = shadowOf(list).getNextStartedActivityForResult();
        assertNotNull(picker);
        // the user picks the photo in the system picker
        shadowOf(list).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent started = nextStarted();
        assertEquals(CardDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail screen gets the picked file's absolute path as a string extra, not the Uri.
        assertEquals(photo.getAbsolutePath(), started.getStringExtra("intent_card_detail_image"));

        CardDetailActivity detail = app.open(CardDetailActivity.class, started);
        // the fields come from reading the card, and the photo was uploaded
        waitFor(() -> "赵晓峰".equals(text(detail, "card_detail_name_value")) && app.log().contains("uploadImageTool "));
        // The card read sends the picture itself as the image parameter; only its fixed leading
        // fragment is matched.
        assertTrue(app.log().contains("getCardList version=6.2.4&ptype=qmp_android&uid=203.0.113.26&lang=auto&color=color&image=%2F9j"));
        assertTrue(app.log().contains("uploadImageTool "));
        assertEquals("赵晓峰", text(detail, "card_detail_name_value"));
        assertEquals("13611112222", text(detail, "card_detail_phone_value"));
        // A new card opens already in edit mode, so the header offers the finish label at once.
        assertEquals("完成", text(detail, "include_header_right_text"));
        // each field says what it takes, for one the reading leaves empty
        assertEquals("微信", ((EditText) view(detail, "card_detail_wechat_value")).getHint().toString());

        // Saving a new card logs commintUpload rather than updateUploadImg, and its web_url is
        // filled, where the edit of an existing card left it empty.
        view(detail, "include_header_right_text").performClick();
        waitFor(() -> "编辑".equals(text(detail, "include_header_right_text")));
        assertTrue(app.log().contains("commintUpload version=6.2.4&ptype=qmp_android"
                + "&web_url=https%3A%2F%2Fimg.example%2Fcard%2Fupload%2F20240315%2Fc8f1.jpg"
                + "&name=%E8%B5%B5%E6%99%93%E5%B3%B0&phone=13611112222"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("编辑", text(detail, "include_header_right_text"));
    }

    @Test
    public void grantingThePhotoPermissionsInThePromptOpensThePicker() throws Exception {
        // With both permissions denied, tapping the header image first shows an explaining
        // MaterialDialog, and only its positive button leads to the system request.
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        CardUploadActivity list = openCardList();
        view(list, "include_header_last_image").performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Robolectric records the request instead of showing a prompt; its requestCode and
        // permission list are replayed below as the system's answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        assertNotNull(asked);
        // the system's prompt opens, and nothing else yet
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        // Only the permission prompt was started, so the picker must wait for the answer.
        assertNull(nextStarted());
        // the user allows both in the system prompt
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        // The grant is recorded in the shadow and the result is delivered by hand, as the system
        // would do after its prompt; the next started intent is then the picker.
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNotNull(nextStarted());
    }

    @Test
    public void chosenCardsAreDeletedTogether() throws Exception {
        CardUploadActivity list = openCardList();
        // Bulk delete is a mode of CardExportActivity, told apart by its title.
        view(list, "card_upload_delete").performClick();
        Intent started = nextStarted();
        assertEquals(CardExportActivity.class.getName(), started.getComponent().getClassName());

        CardExportActivity export = app.open(CardExportActivity.class, started);
        assertEquals("批量删除", text(export, "include_header_title"));
        waitFor(() -> view(export, "card_delete_item_radio") != null);
        view(export, "card_delete_item_radio").performClick();
        settle(100);
        // Choosing one row updates the count on the bottom button, here to one.
        assertEquals("删除(1)", text(export, "card_export_bottom"));
        // The delete asks for confirmation in a MaterialDialog, and only its positive button sends
        // the request.
        view(export, "card_export_bottom").performClick();
        settle(100);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "删除完成".equals(ShadowToast.getTextOfLatestToast()));

        // Even a single chosen id is followed by the encoded separator, so the check matches that
        // trailing fragment.
        assertTrue(app.log().contains("delComImg version=6.2.4&ptype=qmp_android&id=card5001%7C"));
        assertEquals("删除完成", ShadowToast.getTextOfLatestToast());
        app.quiet();

        // a search from the keyboard that finds no card says so
        app.reply("cardList", body -> body.contains("keywords=nobody") ? "{\"status\":0,\"data\":{\"count\":\"0\",\"list\":[]}}" : null);
        EditText search = TestApp.find(export.getWindow().getDecorView(), EditText.class);
        search.setText("nobody");
        // The search is fired from the keyboard action on the field, not from a button.
        search.onEditorAction(TestApp.keyboardKey(search));
        app.quiet();
        // A zero-count reply must show the empty-state text.
        assertNotNull(text(export.getWindow().getDecorView(), "暂无数据"));
    }

    @Test
    public void theChoiceListShowsEachCardOnceAndStopsAfterTheLastPage() throws Exception {
        CardUploadActivity list = openCardList();
        view(list, "card_upload_export").performClick();
        // The export entry opens the same CardExportActivity as bulk delete.
        CardExportActivity export = app.open(CardExportActivity.class, nextStarted());
        waitFor(() -> view(export, "card_delete_item_radio") != null);
        // The extra wait gives any further page request time to be sent, so its absence in the log
        // means something.
        settle(1000);
        // The first page is short, so no page=2 request may be sent; the whole log is the failure
        // message.
        assertTrue(app.log(), app.sent("cardList").stream().noneMatch(sent -> sent.contains("page=2")));
        // the two cards of the one short page, and the end row
        assertEquals(3, ((RecyclerView) view(export, "card_export_rv")).getAdapter().getItemCount());
    }

    @Test
    public void aCardPushOpensTheContactsWhoseCardsAreReadOnly() throws Exception {
        // custom holds JSON as a string, hence the double escaping; the values in it decide which
        // screen the push opens, here CardContactActivity.
        UmengInitUtils.reducePush(app(), "{\"body\":{\"title\":\"名片\",\"text\":\"王磊与您交换了名片\","
                + "\"custom\":\"{\\\"type\\\":\\\"5\\\",\\\"content_type\\\":\\\"4\\\"}\"}}");
        Intent started = nextStarted();
        assertEquals(CardContactActivity.class.getName(), started.getComponent().getClassName());
        CardContactActivity contacts = app.open(CardContactActivity.class, started);
        waitFor(() -> text(contacts.getWindow().getDecorView(), "陈静") != null);
        // The contacts list is loaded from entrustList, not from the card list endpoint.
        assertTrue(app.log().contains("entrustList "));
        assertNotNull(text(contacts.getWindow().getDecorView(), "陈静"));

        // A contact's card opens read-only, so its values appear in the unedit views instead of in
        // editable fields.
        tap(contacts, "王磊");
        Intent card = nextStarted();
        assertEquals(CardDetailActivity.class.getName(), card.getComponent().getClassName());
        CardDetailActivity detail = app.open(CardDetailActivity.class, card);
        assertEquals("王磊", text(detail, "card_detail_unedit_name_value"));
        assertEquals("13900001111", text(detail, "card_detail_unedit_phone_value"));
    }

    @Test
    public void contactsStayWhenTheNextPageFails() throws Exception {
        // A failing second page must leave the first page's rows in place, which the helper itself
        // asserts.
        openAFullFirstPageOfContactsThen("{\"status\":1,\"msg\":\"服务繁忙\"}");
    }

    @Test
    public void aFullPageOfContactsKeepsItsRowsWhenTheNextPageIsEmptyAndNoContactSaysSo() throws Exception {
        // a full first page, then an empty one
        CardContactActivity contacts = openAFullFirstPageOfContactsThen("{\"status\":0,\"data\":{\"list\":[]}}");

        // After an empty next page, a search with no match must clear the old rows and show the
        // empty-state text.
        EditText search = TestApp.find(contacts.getWindow().getDecorView(), EditText.class);
        search.setText("nobody");
        search.onEditorAction(TestApp.keyboardKey(search));
        app.quiet();
        assertNull(text(contacts.getWindow().getDecorView(), "联系人1"));
        assertNotNull(text(contacts.getWindow().getDecorView(), "暂无数据"));
    }

    /**
     * Opens the contacts list on a full first page (the list asks for three contacts a page), with nextPage as the reply to
     * the second page and to a search for "nobody", and checks that the list asked for that page and still shows its rows.
     */
    private CardContactActivity openAFullFirstPageOfContactsThen(String nextPage) throws Exception {
        // Builds three contact rows by hand; three fills a page, so the list asks for page 2.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            rows.append(i > 1 ? "," : "").append("{\"entrust_id\":\"e90").append(i).append("\",\"contacts\":\"联系人").append(i)
                    .append("\",\"entrust_project\":\"项目").append(i).append("\",\"is_state\":\"1\"}");
        }
        // Both the second page and the search for nobody get nextPage, and every other body, the
        // first page among them, gets the three rows.
        app.reply("entrustList", body -> body.contains("keywords=nobody") || body.contains("page=2") ? nextPage
                : "{\"status\":0,\"data\":{\"list\":[" + rows + "]}}");
        CardContactActivity contacts = app.open(CardContactActivity.class, new Intent(app(), CardContactActivity.class));
        app.quiet();
        // The page=2 request shows that the full page triggered loading more; the log is printed
        // if it was never sent.
        assertTrue(app.log(), app.sent("entrustList").stream().anyMatch(sent -> sent.contains("page=2")));
        assertNotNull(text(contacts.getWindow().getDecorView(), "联系人3"));
        // The empty-state text must stay hidden while rows remain.
        assertNull(text(contacts.getWindow().getDecorView(), "暂无数据"));
        return contacts;
    }
}
