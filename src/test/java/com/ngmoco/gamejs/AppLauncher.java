package com.ngmoco.gamejs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrivik.multimode_billing_vac.ui.MainActivity;
import com.meizu.interfaces.IMStorePurchaseService;
import com.meizu.mstore.MStorePurchaseServiceStandIn;
import com.sydelix.mstore.MstorePayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, playing Android's part: not part of the plain test run.
 * -Dlaunch.activity names the activity (MainActivity by default); -Dlaunch.extras gives its
 * extras as key=value pairs split by commas, a value typed with key:int=4 or key:boolean=true.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * Prints each TextView's class and text depth-first; buttons are TextViews, so their labels
     * print too.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println("screen: " + view.getClass().getSimpleName() + " \""
                    + ((TextView) view).getText() + "\"");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Application application = RuntimeEnvironment.getApplication();
        // asSubclass throws ClassCastException when the named class is not an Activity, and an
        // unknown name throws ClassNotFoundException.
        Class<? extends Activity> activityClass = Class.forName(System.getProperty(
                "launch.activity", MainActivity.class.getName())).asSubclass(Activity.class);
        Intent intent = new Intent(application, activityClass);
        for (String extra : System.getProperty("launch.extras", "").split(",")) {
            // An unset property splits into one empty string, which is skipped here, so no extras
            // are added.
            if (extra.isEmpty()) {
                continue;
            }
            // Splits at the first '=', so a value may itself contain '='; an entry without '='
            // throws StringIndexOutOfBoundsException.
            String key = extra.substring(0, extra.indexOf('='));
            String value = extra.substring(extra.indexOf('=') + 1);
            // For count:int=4 the 4-character suffix is cut, giving an int extra count = 4;
            // parseInt throws on a non-number.
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":boolean")) {
                // Cuts the 8-character :boolean suffix; any value but true, in any letter case,
                // becomes false.
                intent.putExtra(key.substring(0, key.length() - 8), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        if (activityClass == MstorePayActivity.class) {
            // A phone with the Meizu store installed binds its purchase service here.
            shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(IMStorePurchaseService.class.getName()).setPackage("com.meizu.mstore"),
                    new ComponentName("com.meizu.mstore", "PurchaseService"),
                    new MStorePurchaseServiceStandIn());
        }

        // Stops after create so that idling can deliver the service connection before start.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(activityClass, intent).create();
        // As on a phone, a service bound in onCreate connects before the screen is up.
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.start().postCreate(null).resume().visible().get();
        // Twenty rounds of 100 ms real sleep, each followed by a main-looper idle, give about two
        // seconds for posted work to run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        printTexts(activity.getWindow().getDecorView());
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("finished: " + activity.isFinishing());
    }
}
