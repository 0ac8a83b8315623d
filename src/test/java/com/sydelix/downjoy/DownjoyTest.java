/*
 * Tests the Downjoy helper against the stub SDK. Sign-in must turn the stub's user bundle into the
 * listener's map, and payment must show a toast and close the pay screen. Missing arguments must
 * be logged and ignored.
 */
package com.sydelix.downjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.downjoy.Downjoy;
import com.ixrivik.multimode_billing_vac.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownjoyTest {

    /**
     * Each listener call appends success and then data, so one call adds two entries.
     */
    private final List<Object> answers = new ArrayList<>();
    private Activity game;

    /**
     * The stub keeps sign-in data and the paid flag in static fields, so each test resets them to
     * not signed in and unpaid.
     */
    @Before
    public void setUp() {
        Downjoy.setLoginDataForTest(null);
        Downjoy.setPaidForTest(false);
        // MainActivity is used as the host activity passed to initial.
        game = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void signIn() {
        DownjoyUtility.getInstance().initial(game, "http://game.example/back",
                (success, data) -> {
                    answers.add(success);
                    answers.add(data);
                });
    }

    private DownjoyPayActivity pay() {
        Intent intent = new Intent().putExtra("orderId", "A100").putExtra("money", "12.50")
                .putExtra("productName", "Gems");
        return Robolectric.buildActivity(DownjoyPayActivity.class, intent).setup().get();
    }

    @Test
    public void signInReportsTheUserWithEmptyValuesLeftOut() {
        Bundle user = new Bundle();
        user.putString("dj_mid", "42");
        user.putString("dj_username", "player");
        user.putString("dj_nickname", "");
        user.putString("dj_token", "tok");
        Downjoy.setLoginDataForTest(user);

        signIn();

        // Expected map: dj_mid as uin, dj_username as username and dj_token as token, plus the
        // redirect URL given to initial and from set to weak; the empty nickname is left out.
        HashMap<String, String> expected = new HashMap<>();
        expected.put("redirectUrl", "http://game.example/back");
        expected.put("uin", "42");
        expected.put("username", "player");
        expected.put("token", "tok");
        expected.put("from", "weak");
        assertEquals(List.of(true, expected), answers);
    }

    @Test
    public void paymentAnswersUnpaidThenPaid() {
        // With no login data the stub reports an error, so the listener gets false and null, yet
        // the SDK handle still exists.
        signIn();
        assertNotNull(DownjoyUtility.getInstance().getDownjoy());
        assertEquals(Arrays.asList(false, null), answers);

        DownjoyPayActivity unpaid = pay();
        // The failure text joins the stub's code 2 and its message with a bar, then puts the order
        // number on a new line.
        assertEquals("支付失败:" + Downjoy.ERROR_UNPAID + "|unpaid\n orderNo:A100",
                ShadowToast.getTextOfLatestToast());
        assertTrue(unpaid.isFinishing());

        Downjoy.setPaidForTest(true);
        DownjoyPayActivity paid = pay();
        assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(paid.isFinishing());
    }

    @Test
    public void initialWithoutActivityOrListenerReturnsAtOnce() {
        // A null activity or a null listener makes initial log its reason and return without
        // calling back.
        DownjoyUtility.getInstance().initial(null, "url", (success, data) -> answers.add(success));
        DownjoyUtility.getInstance().initial(game, "url", null);

        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DownjoyUtility")) {
            messages.add(item.msg);
        }
        assertEquals(List.of("activity is null!", "listener is null!"), messages);
        assertTrue(answers.isEmpty());
    }
}
