package com.brisatia.db;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brisatia.TestApp;
import com.brisatia.common.utils.AppDotUtil;
import com.brisatia.common.utils.PrivateUtils;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data points a screen records go into the app's SQLite table (greenDAO) and are sent in one batch, then wiped. */
@RunWith(RobolectricTestRunner.class)
public class AppDotTest {
    @Rule
    public final TestApp app = new TestApp();

    @Test
    public void pointsAreStoredAndTheHundredthSendsThemAllOnceThePrivacyTermsAreAgreed() throws Exception {
        AppDotUtil dots = AppDotUtil.getInstance();
        dots.deleteAll();
        for (int i = 0; i < 100; i++) dots.insertData("300052", "visit-" + i);
        settle(300);
        app.quiet();
        // read back from the table, in the order stored; without consent nothing leaves the phone
        List<AppDot> stored = dots.queryAll();
        assertEquals(100, stored.size());
        assertEquals("visit-0", stored.get(0).getObjectId());
        assertEquals("300052", stored.get(99).getEventId());
        assertNull(app.last("writeAppDot"));

        PrivateUtils.agreePrivateAlready(app());
        dots.insertData("300052", "visit-100");
        settle(300);
        app.quiet();
        String sent = app.last("writeAppDot");
        assertTrue(sent, sent.contains("\"event_id\":\"300052\"") && sent.contains("visit-0") && sent.contains("visit-100"));
        // each point names the app's channel
        assertTrue(sent, sent.contains("\"channel\":\"brisatia\""));
        assertEquals(1, app.sent("writeAppDot").size());
        // once the batch is taken, the points sent leave the table
        assertEquals(0, dots.queryAll().size());
    }
}
