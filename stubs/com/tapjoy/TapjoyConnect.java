// Stand-in for the Tapjoy ad SDK, which no registry serves. It sends nothing anywhere.
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect {

    public static void requestTapjoyConnect(Context context, String appId, String secret) {
    }
}
