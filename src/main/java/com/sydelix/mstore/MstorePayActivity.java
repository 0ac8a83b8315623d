/*
 * Runs one in-app purchase through a bound store purchase service. The order id, product id and
 * price arrive as intent extras. The activity binds the service, waits about a second, then asks
 * it to buy the product. Results come back on a binder callback that posts messages to a Handler,
 * which shows a toast and finishes the activity. mPurchaseService and mServiceLate are shared
 * under the activity's lock by the connection callback and the timer thread, so the purchase
 * request is sent once, by whichever of the two runs second.
 */
package com.sydelix.mstore;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.widget.Toast;

import com.meizu.interfaces.IMStorePurchaseService;
import com.meizu.interfaces.IMStorePurchaseServiceCallback;
import com.mobage.android.utils.MLog;

public class MstorePayActivity extends Activity {
	private IMStorePurchaseService mPurchaseService = null;
	String PACKAGE_NAME;
	private String orderId;
	private String productId;
	private String price;
	private static final String TAG = "MstorePayActivity";
	private static final int RESULT_CODE_SUCCESS = 1; 
	private static final int RESULT_CODE_FAIL = -1;
	private static final int RESULT_CODE_RESTORED = -2;
	private static final int MSG_GET_PRODUCT_ERROR = -1;
	private static final int MSG_GET_PRODUCT_FINISH = 1;
	private static final int MSG_PURCHASE_RESTORE = 2;
	private static final int MSG_PURCHASE_SUCCESS = 5;
	private static final int MSG_PURCHASE_FAIL = 6;
	/**
	 * Set by the timer thread when the service is not bound yet, so that onServiceConnected knows
	 * it must start the purchase itself.
	 */
	private boolean mServiceLate = false;
	
	private ServiceConnection mPurchaseConnection = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Cleared so that onDestroy skips removing the listener from a service that is gone.
			mPurchaseService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			
			synchronized (MstorePayActivity.this) {
				mPurchaseService = IMStorePurchaseService.Stub.asInterface(service);
				// A service that connects after the one-second check still starts the purchase.
				if (mServiceLate) {
					mServiceLate = false;
					sendMessage(MSG_GET_PRODUCT_FINISH, null);
				}
			}
            // Registers mPurchaseCallback under this app's package name so transaction results
            // reach it.
            try {
                mPurchaseService.addPurchaseListener(PACKAGE_NAME, mPurchaseCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
		}
		
	};
	
	/**
	 * Runs on a binder thread, so each result is passed to mHandler rather than touching the UI
	 * here. Every outcome also removes the order from the service by its order number.
	 */
	private IMStorePurchaseServiceCallback mPurchaseCallback =
		        new IMStorePurchaseServiceCallback.Stub() {

		            @Override
		            public void transactionFail(int errorCode, String errorMsg, String packageName,
		                    String productIdentify, String orderNum) throws RemoteException {
		                sendMessage(MSG_PURCHASE_FAIL,errorMsg);
		                mPurchaseService.removeBusiness(orderNum);
		            }

		            @Override
		            public void transactionSuccess(int result, String license,
		                    String packageName, String productIdentify, String orderNum)
		                    throws RemoteException {
		            	
		               // Only RESULT_CODE_RESTORED is handled apart; any other result code,
		               // RESULT_CODE_SUCCESS included, is reported as a success.
		               if (result == RESULT_CODE_RESTORED) {//重复购买
		            		sendMessage(MSG_PURCHASE_RESTORE,license);
		                } else {
		                	sendMessage(MSG_PURCHASE_SUCCESS,license);
		                }
		               
		               mPurchaseService.removeBusiness(orderNum);
		              
		            }
		        };
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
        if (mPurchaseService != null) {
            try {
                mPurchaseService.removePurchaseListener(PACKAGE_NAME, mPurchaseCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // The listener is removed above while the service is still bound, then the binding made in
        // onCreate is released.
        unbindService(mPurchaseConnection);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The package name must be set before the connection callback runs, because that callback
		// registers the listener with it.
		PACKAGE_NAME = getApplication().getPackageName();
        if(mPurchaseService==null){
            Intent purchaseService = new Intent();
            purchaseService.setAction(IMStorePurchaseService.class.getName());
            // Setting the package restricts the bind intent to that one app's service.
            purchaseService.setPackage("com.meizu.mstore");
            bindService(purchaseService, mPurchaseConnection, Context.BIND_AUTO_CREATE);
        }
        
        initInfo();
	}
	
	private void initInfo(){
		Intent intent = getIntent();  
        orderId = intent.getStringExtra("orderId");  
        productId = intent.getStringExtra("product");
        price = intent.getStringExtra("price");
        MLog.i(TAG, "orderId:" + orderId);
        MLog.i(TAG, "productId:" + productId);
        MLog.i(TAG, "price:" + price);
        MLog.i(TAG, "PACKAGE_NAME:" + PACKAGE_NAME);
        
		// After one second the bound state decides the path. If bound, the purchase starts now; if
		// not, an error toast shows and the late flag lets a later connection start the purchase.
		new Thread(new Runnable() {			
			@Override
			public void run() {
				try {
					Thread.sleep(1000l);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				synchronized (MstorePayActivity.this) {
					if(mPurchaseService==null){
						mServiceLate = true;
						sendMessage(MSG_GET_PRODUCT_ERROR,"绑定服务失败!");
					} else {
						sendMessage(MSG_GET_PRODUCT_FINISH,null);
					}
				}
			}
		}).start();
	}
	
	/**
	 * Routes everything through mHandler, so the service call and UI work run on the thread that
	 * created it, the activity's main thread.
	 */
	private void sendMessage(int what, Object obj){
		 Message msg = mHandler.obtainMessage(what, obj);
		 mHandler.sendMessage(msg);
	}
	
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) { 
			switch (msg.what) {
				case MSG_GET_PRODUCT_FINISH:
					 try{
						 // Buys a quantity of 1 of productId, tagged with orderId from the intent.
						 mPurchaseService.purchaseProductOwnService(productId, 1, PACKAGE_NAME, orderId);
					     MLog.i(TAG, "MSG_GET_PRODUCT_FINISH");
		            } catch(RemoteException remoteException) {
		                remoteException.printStackTrace();
		            }
					break;
				case MSG_GET_PRODUCT_ERROR:
					MLog.i(TAG, "MSG_GET_PRODUCT_ERROR");
					// msg.obj is always the text set by the timer thread for this message.
					Toast.makeText(MstorePayActivity.this, msg.obj.toString(), Toast.LENGTH_LONG).show();
					break;
				case MSG_PURCHASE_RESTORE:
					Toast.makeText(MstorePayActivity.this, "重复购买", Toast.LENGTH_SHORT).show();
					finish();
					break;
				case MSG_PURCHASE_SUCCESS:
					Toast.makeText(MstorePayActivity.this, "购买成功", Toast.LENGTH_SHORT).show();
					finish();
					break;
				case MSG_PURCHASE_FAIL:
					Toast.makeText(MstorePayActivity.this, "购买失败", Toast.LENGTH_SHORT).show();
					// msg.obj here is the error message the service passed to transactionFail.
					MLog.i(TAG, "购买失败:" + msg.obj);
					finish();
					break;
				default:
					 break; 
			} super.handleMessage(msg); 
		}
	};
	
}
