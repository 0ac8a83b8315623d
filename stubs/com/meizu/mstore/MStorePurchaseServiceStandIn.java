// Stand-in for the Meizu store's purchase service, an app-store billing service. It keeps each
// package's callback and answers every purchase unpaid, unless a test's own call has set a paid
// or restored answer.
package com.meizu.mstore;

import android.os.RemoteException;

import com.meizu.interfaces.IMStorePurchaseService;
import com.meizu.interfaces.IMStorePurchaseServiceCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MStorePurchaseServiceStandIn extends IMStorePurchaseService.Stub {

    public static final int ERROR_UNPAID = 1;
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_RESTORED = -2;

    private final Map<String, IMStorePurchaseServiceCallback> listeners = new HashMap<>();
    private final Set<String> openOrders = new HashSet<>();
    private Integer paidResult = null;
    private String license = null;

    /** For tests only: answer purchases with transactionSuccess(result, license). */
    public void setPaidForTest(int result, String license) {
        this.paidResult = result;
        this.license = license;
    }

    @Override
    public void addPurchaseListener(String packageName, IMStorePurchaseServiceCallback callback) {
        listeners.put(packageName, callback);
    }

    @Override
    public void removePurchaseListener(String packageName, IMStorePurchaseServiceCallback callback) {
        listeners.remove(packageName, callback);
    }

    @Override
    public void removeBusiness(String orderNum) {
        openOrders.remove(orderNum);
    }

    @Override
    public void purchaseProductOwnService(String productId, int count, String packageName,
            String orderId) throws RemoteException {
        IMStorePurchaseServiceCallback callback = listeners.get(packageName);
        if (callback == null) {
            return;
        }
        openOrders.add(orderId);
        if (paidResult == null) {
            callback.transactionFail(ERROR_UNPAID, "unpaid", packageName, productId, orderId);
        } else {
            callback.transactionSuccess(paidResult, license, packageName, productId, orderId);
        }
    }
}
