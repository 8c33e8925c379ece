/*
 * Tests of the wallet screen and the VIP gift screen, each opened with a logged-in user. The
 * wallet loads its balance along with the first page of incomeExpenditure and of transfersList, 20
 * rows each. Withdrawing starts the transfer screen for a result, passing the whole balance as an
 * int. A RESULT_TRANSFER_SUCCESS result then sends both list requests again. The gift screen reads
 * getReceivedList and shows the number of friends and the days earned, while the saved paid-user
 * flag stays off.
 */
package com.brisatia.account;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.mine_wallet.MineWalletActivity;
import com.brisatia.ui.send_vip.SendVipActivity;
import com.brisatia.ui.wallet_transfer.TransferActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The wallet (balance, income and withdrawals, a withdrawal that refreshes both lists) and the VIP
 * gift page (friends who took the gift, days earned). Neither makes the user a member.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void theBalanceAndBothListsShowAndAWithdrawalReloadsThem() throws Exception {
        MineWalletActivity wallet = app.open(MineWalletActivity.class, new Intent());
        View page = wallet.getWindow().getDecorView();
        // The balance text arrives with the server's answer, so the test waits for it before
        // checking the requests.
        waitFor(() -> "￥120".equals(text(wallet, "wallet_money")));
        assertEquals("version=6.2.4&ptype=qmp_android&page=1&num=20&debug=-1", app.last("incomeExpenditure"));
        assertEquals("version=6.2.4&ptype=qmp_android&page=1&num=20&debug=-1", app.last("transfersList"));
        assertEquals("￥120", text(wallet, "wallet_money"));
        assertNotNull(text(page, "好友陈晨通过您的邀请注册"));
        assertNotNull(text(page, "+ ￥100"));

        view(wallet, "wallet_transfer").performClick();
        ShadowActivity.IntentForResult transfer = shadowOf(wallet).getNextStartedActivityForResult();
        assertEquals(TransferActivity.class.getName(), transfer.intent.getComponent().getClassName());
        // The displayed ￥120 is passed on as the int 120 under wallet_transfer_money.
        assertEquals(120, transfer.intent.getIntExtra("wallet_transfer_money", 0));

        // the withdrawal went through (1209): both lists are read again
        shadowOf(wallet).receiveResult(transfer.intent, TransferActivity.RESULT_TRANSFER_SUCCESS, null);
        // Waiting for the second transfersList and then counting both lists shows that each is
        // read exactly twice: once on opening and once after the withdrawal.
        waitFor(() -> app.sent("transfersList").size() == 2);
        assertEquals(2, app.sent("incomeExpenditure").size());
        assertEquals(2, app.sent("transfersList").size());
    }

    @Test
    public void theGiftPageShowsFriendsAndDaysButNoMembership() throws Exception {
        SendVipActivity gift = app.open(SendVipActivity.class, new Intent());
        waitFor(() -> "14天".equals(text(gift, "send_vip_day")));
        assertEquals("version=6.2.4&ptype=qmp_android&debug=-1", app.last("getReceivedList"));
        assertEquals("已送给 2 人[详情]", text(gift, "send_vip_person"));
        assertEquals("14天", text(gift, "send_vip_day"));
        // Earning gift days does not set the saved paid-user flag.
        assertFalse(SPrefUtils.isPayedUser(app()));
    }
}
