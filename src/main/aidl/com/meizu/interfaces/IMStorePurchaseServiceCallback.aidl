package com.meizu.interfaces;

interface IMStorePurchaseServiceCallback {
    void transactionFail(int errorCode, String errorMsg, String packageName, String productIdentify, String orderNum);
    void transactionSuccess(int result, String license, String packageName, String productIdentify, String orderNum);
}
