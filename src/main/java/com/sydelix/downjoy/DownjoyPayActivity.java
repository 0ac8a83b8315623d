/*
 * Runs one Downjoy payment as soon as the activity is created: onCreate reads the order fields
 * from the launching intent's extras, then opens the SDK payment dialog. Each of the three
 * callbacks shows an alert and finishes the activity. It relies on DownjoyUtility.initial having
 * already built the shared Downjoy instance.
 */
package com.sydelix.downjoy;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.DownjoyError;
import com.downjoy.util.Util;

public class DownjoyPayActivity extends Activity {

    private static final String TAG = "DownjoyPayActivity";
    private String money; // 金额
    private String orderId; // 订单号
    private String productName; // 订单信息
    private Activity act = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPayInfo must run first, because doPayment parses money and passes orderId and
        // productName from the fields it fills.
        initPayInfo();
        doPayment();
    }

    private void initPayInfo() {
        // The intent must carry extras, and money must be a decimal string; for example "6.00"
        // becomes 6.0f in doPayment.
        Bundle map = getIntent().getExtras();
        orderId = map.getString("orderId");
        money = map.getString("money");
        productName = map.getString("productName");
        Log.i(TAG, "orderId :" + orderId);
        Log.i(TAG, "money :" + money);
        Log.i(TAG, "subject :" + productName);
    }

    private void doPayment() {
        float fm = Float.valueOf(money);
        // getDownjoy returns null until initial has read a complete downjoy config entry.
        Downjoy dj = DownjoyUtility.getInstance().getDownjoy();
        dj.openPaymentDialog(act, fm, productName, orderId, new CallbackListener() {
            @Override
            public void onPaymentSuccess(String orderNo) {
                Util.alert(act, "支付成功!");
                finish();
            }

            @Override
            public void onPaymentError(DownjoyError error, String orderNo) {
                int errorCode = error.getMErrorCode();
                String errorMsg = error.getMErrorMessage();
                Util.alert(act, "支付失败:" + errorCode + "|" + errorMsg + "\n orderNo:" + orderNo);
                finish();
            }

            @Override
            public void onError(Error error) {
                Util.alert(act, "支付错误:" + error.getMessage());
                finish();
            }
        });
    }

}
