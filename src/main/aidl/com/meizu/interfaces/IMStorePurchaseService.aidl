package com.meizu.interfaces;

import com.meizu.interfaces.IMStorePurchaseServiceCallback;

interface IMStorePurchaseService {
    void addPurchaseListener(String packageName, IMStorePurchaseServiceCallback callback);
    void removePurchaseListener(String packageName, IMStorePurchaseServiceCallback callback);
    void removeBusiness(String orderNum);
    void purchaseProductOwnService(String productId, int count, String packageName, String orderId);
}
