/*
 * Checks each ad helper's initialization by the log lines it writes under its own tag: InMobi
 * needs a non-empty app id, Tapjoy needs both appID and appSecret, and Millennial needs neither.
 */
package com.sydelix.advertise;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sydelix.advertise.inmobi.MobageInmobiUtility;
import com.sydelix.advertise.millennial.MobageMillennialUtility;
import com.sydelix.advertise.tapjoy.MobageTapjoyUtility;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdvertiseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns one tag's messages in order, then clears every captured log so that each check sees
     * only lines written since the last one.
     */
    private static List<String> logsOf(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        ShadowLog.clear();
        return messages;
    }

    @Test
    public void inmobiStartsOnlyWithAnAppId() {
        // The helper is a shared singleton, so its app id carries over from earlier calls.
        MobageInmobiUtility inmobi = MobageInmobiUtility.getInstance();
        inmobi.setAppId("im-1");
        inmobi.doInmobiInit(context);
        assertEquals(List.of("appid = im-1", "Inmobi is set!"), logsOf("MobageInmobiUtility"));

        // After clear, neither a missing nor an empty app id writes any line.
        inmobi.clear();
        inmobi.doInmobiInit(context);
        inmobi.setAppId("");
        inmobi.doInmobiInit(context);
        assertEquals(List.of(), logsOf("MobageInmobiUtility"));
    }

    @Test
    public void tapjoyConnectsOnlyWithASecret() throws Exception {
        MobageTapjoyUtility tapjoy = MobageTapjoyUtility.getInstance();
        tapjoy.setAppObject(new JSONObject().put("appID", "tj-1").put("appSecret", "s"));
        tapjoy.doTapjoyInit(context);
        assertEquals(List.of("appid = tj-1", "Tapjoy is set!"), logsOf("MobageTapjoyUtility"));

        // Without appSecret, init must write nothing, even when appID is present.
        tapjoy.setAppObject(new JSONObject().put("appID", "tj-1"));
        tapjoy.doTapjoyInit(context);
        assertEquals(List.of(), logsOf("MobageTapjoyUtility"));
    }

    @Test
    public void millennialInitialises() {
        // Millennial needs no settings and logs its single line.
        MobageMillennialUtility.getInstance().doMillennial(context);
        assertEquals(List.of("Millennial is set!"), logsOf("MobageMillennialUtility"));
    }
}
