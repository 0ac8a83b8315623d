package com.sydelix.mstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.meizu.interfaces.IMStorePurchaseService;
import com.meizu.interfaces.IMStorePurchaseServiceCallback;
import com.meizu.mstore.MStorePurchaseServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MstorePayActivityTest {

    /**
     * The bind action is the service interface's full class name.
     */
    private static final String STORE_ACTION = IMStorePurchaseService.class.getName();
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Package names passed to removePurchaseListener, in call order.
     */
    private final List<String> removedListeners = new ArrayList<>();
    private final MStorePurchaseServiceStandIn store = new MStorePurchaseServiceStandIn() {
        @Override
        public void removePurchaseListener(String packageName,
                IMStorePurchaseServiceCallback callback) {
            removedListeners.add(packageName);
            super.removePurchaseListener(packageName, callback);
        }
    };

    private final Intent intent = new Intent(application, MstorePayActivity.class)
            .putExtra("orderId", "M7").putExtra("product", "gem.pack").putExtra("price", "6");

    /**
     * Clears toasts so that null means no answer yet, delivers the queued connection after create,
     * then waits up to 50 rounds of 100 ms for the first toast.
     */
    private ActivityController<MstorePayActivity> buy() throws InterruptedException {
        ShadowToast.reset();
        ActivityController<MstorePayActivity> controller =
                Robolectric.buildActivity(MstorePayActivity.class, intent).create();
        // As on a phone, the store connects before the screen is up.
        shadowOf(Looper.getMainLooper()).idle();
        controller.start().postCreate(null).resume().visible();
        // The screen asks the store about a second after it starts.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    private void bindStore() {
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(STORE_ACTION).setPackage("com.meizu.mstore"),
                new ComponentName("com.meizu.mstore", "PurchaseService"), store);
    }

    private String purchaseAnswer() throws InterruptedException {
        ActivityController<MstorePayActivity> controller = buy();
        // Each answered purchase must close the screen.
        assertTrue(controller.get().isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void purchaseShowsTheStoreAnswerAndClosesThenCleansUp() throws Exception {
        bindStore();

        assertEquals("购买失败", purchaseAnswer());
        // The paid answer stays set, so each later buy in this test uses the most recent setting.
        store.setPaidForTest(MStorePurchaseServiceStandIn.RESULT_SUCCESS, "license");
        assertEquals("购买成功", purchaseAnswer());
        store.setPaidForTest(MStorePurchaseServiceStandIn.RESULT_RESTORED, "license");
        ActivityController<MstorePayActivity> restored = buy();
        assertEquals("重复购买", ShadowToast.getTextOfLatestToast());

        // Only the restored screen is destroyed, so one removal with this app's package and one
        // unbound connection are expected.
        restored.destroy();
        assertEquals(List.of(application.getPackageName()), removedListeners);
        assertEquals(1, shadowOf(application).getUnboundServiceConnections().size());
    }

    @Test
    public void aStoreThatConnectsAfterTheCheckStillGetsThePurchase() throws Exception {
        bindStore();
        ShadowToast.reset();
        ActivityController<MstorePayActivity> controller =
                Robolectric.buildActivity(MstorePayActivity.class, intent).create();
        // The connection is still queued when the screen checks for it.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void withoutTheStoreItSaysSoAndStays() throws Exception {
        // Makes bindService fail for the store action.
        shadowOf(application).declareActionUnbindable(STORE_ACTION);

        ActivityController<MstorePayActivity> controller = buy();

        assertEquals("绑定服务失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());
    }
}
