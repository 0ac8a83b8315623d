// Stand-in for the Downjoy sign-in and billing SDK, which no registry serves. It reaches no
// server: sign-in answers "not signed in" and payment answers unpaid, unless a test's own call
// has set the sign-in data or a paid answer.
package com.downjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Downjoy {

    public static final int ERROR_NOT_SIGNED_IN = 1;
    public static final int ERROR_UNPAID = 2;

    private static Bundle loginData = null;
    private static boolean paid = false;

    private Downjoy() {
    }

    /** For tests only: the data of a signed-in user, or null for none. */
    public static void setLoginDataForTest(Bundle data) {
        loginData = data;
    }

    /** For tests only: whether payments are answered as paid. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    public static Downjoy getInstance(Context context, String merchantId, String appId,
            String serverSeqNum, String appKey) {
        return new Downjoy();
    }

    public void openLoginDialog(Activity activity, CallbackListener listener) {
        if (loginData == null) {
            listener.onLoginError(new DownjoyError(ERROR_NOT_SIGNED_IN, "not signed in"));
        } else {
            listener.onLoginSuccess(new Bundle(loginData));
        }
    }

    public void openPaymentDialog(Activity activity, float money, String productName,
            String orderId, CallbackListener listener) {
        if (paid) {
            listener.onPaymentSuccess(orderId);
        } else {
            listener.onPaymentError(new DownjoyError(ERROR_UNPAID, "unpaid"), orderId);
        }
    }

    public void resume(Context context) {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
