// Stand-in for the Downjoy SDK's callback, which no registry serves.
package com.downjoy;

import android.os.Bundle;

/** Each answer does nothing unless overridden. */
public abstract class CallbackListener {

    public void onLoginSuccess(Bundle loginData) {
    }

    public void onLoginError(DownjoyError error) {
    }

    public void onPaymentSuccess(String orderNo) {
    }

    public void onPaymentError(DownjoyError error, String orderNo) {
    }

    public void onError(Error error) {
    }
}
