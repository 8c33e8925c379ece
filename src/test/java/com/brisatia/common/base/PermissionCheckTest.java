/*
 * Checks that a logged-in but unpaid user who taps a gated entry on MainActivity's first tab gets
 * the SVIP offer dialog and no new screen. Once a VIP type id is saved through SPrefUtils, the
 * same tap on the same screen starts WorkPlaceActivity. The stored VIP type is therefore read at
 * the moment of the tap, which lets the test change it without restarting main.
 */
package com.brisatia.common.base;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.loggedIn;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.work_place.WorkPlaceActivity;

import com.brisatia.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The paid-member check (checkPermission 70003) that gates features for a user who has not paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckTest {
    /**
     * No login comes from the rule; the test calls loggedIn itself before launching main.
     */
    @Rule
    public final TestApp app = new TestApp();

    @Test
    public void anUnpaidUserGetsTheSvipOfferInsteadOfTheFeatureAndAPaidOneGetsIn() throws Exception {
        loggedIn();
        MainActivity main = app.launch(MainActivity.class, null);
        settle(1000);
        assertFalse(SPrefUtils.isPayedUser(app()));
        // Drains the intents main started at launch, so the later assertNull sees only what the
        // tap started.
        while (nextStarted() != null) {
            // the activities main started on its own
        }

        // "all people" on the first tab
        view(main, "find_group_person_all").performClick();
        settle(100);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // The dialog's views are looked up by resource name with getIdentifier against the app's
        // package.
        assertEquals("开通SVIP即可解锁限制", ((TextView) offer.findViewById(
                app().getResources().getIdentifier("vip_dialog_info", "id", app().getPackageName()))).getText().toString());
        assertNull(nextStarted());

        offer.findViewById(app().getResources().getIdentifier("vip_dialog_close", "id", app().getPackageName())).performClick();
        // The offer is closed before the second tap. A saved VIP type id of 3 is enough for the
        // gated entry to open.
        SPrefUtils.saveVipTypeId(app(), 3);
        view(main, "find_group_person_all").performClick();
        settle(100);
        assertEquals(WorkPlaceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
