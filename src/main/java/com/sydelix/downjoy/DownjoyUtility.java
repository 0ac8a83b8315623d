/*
 * Keeps one shared instance that reads Downjoy credentials from the alliance XML config, builds
 * the Downjoy SDK object and opens its login dialog. It then turns the login result into a map
 * passed to the alliance login listener. The downjoy field is set only in initial, and getDownjoy,
 * onResume, onPause and onDestory all read it, so initial must run first.
 */
package com.sydelix.downjoy;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;

import com.sydelix.alliance.MobageAllianceLoginCompleteListener;
import com.sydelix.alliance.utils.MLog;
import com.sydelix.alliance.utils.MobageResource;
import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.DownjoyError;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

public class DownjoyUtility {
    private static final String TAG = "DownjoyUtility";
    /**
     * These four config values come from attributes of the first downjoy tag in the alliance XML;
     * each stays null when its attribute is absent.
     */
    private String mAppID = null;
    private String mAppKey = null;
    private String mMerchantId = null;
    private String mServerSeqNum = null;
    private MobageAllianceLoginCompleteListener mListener = null;
    private String mRedirectUrl = null;
    private Activity act = null;
    private Downjoy downjoy = null;

    private DownjoyUtility() {
    }

    public Downjoy getDownjoy() {
        return downjoy;
    }

    private static DownjoyUtility downjoyUtil = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so the SDK
     * object built by initial is shared with DownjoyPayActivity.
     */
    public static DownjoyUtility getInstance() {
        if (downjoyUtil == null) {
            downjoyUtil = new DownjoyUtility();
        }

        return downjoyUtil;
    }

    public void initial(Activity activity, String redirectUrl,
            MobageAllianceLoginCompleteListener listener) {
        // A null activity or listener makes initial return without any callback, leaving downjoy
        // null.
        if (activity == null) {
            MLog.e(TAG, "activity is null!");
            return;
        } else if (listener == null) {
            MLog.e(TAG, "listener is null!");
            return;
        }

        mListener = listener;
        mRedirectUrl = redirectUrl;

        act = activity;
        MobageResource.getInstance().initialize(activity);
        XmlResourceParser xrp = MobageResource.getInstance().getAllianceParser();

        try {
            // Walks parser events until END_DOCUMENT and stops at the first start tag named
            // downjoy, so later downjoy tags are ignored; next is skipped on the break, which
            // leaves the parser on the matched tag.
            while (xrp.getEventType() != XmlResourceParser.END_DOCUMENT) {
                if (xrp.getEventType() == XmlResourceParser.START_TAG) {
                    String s = xrp.getName();
                    if (s.equals("downjoy")) {
                        mAppID = xrp.getAttributeValue(null, "appid");
                        mAppKey = xrp.getAttributeValue(null, "appkey");
                        mMerchantId = xrp.getAttributeValue(null, "merchantId");
                        mServerSeqNum = xrp
                                .getAttributeValue(null, "serverSeqNum");
                        break;
                    }
                }
                xrp.next();
            }
        } catch (XmlPullParserException e) {
            MLog.i(TAG, e.getMessage());
            // A parse failure is reported to the listener as a failed login with no data.
            listener.onLoginComplete(false, null);
            return;
        } catch (IOException e) {
            MLog.i(TAG, e.getMessage());
            listener.onLoginComplete(false, null);
            return;
        }
        MLog.i(TAG, "@appid:" + mAppID);
        // The app key is logged as "***" when present, so only whether it exists shows in the log.
        MLog.i(TAG, "@appkey:" + (mAppKey != null ? "***" : null));
        MLog.i(TAG, "@merchantId:" + mMerchantId);
        MLog.i(TAG, "@serverSeqNum:" + mServerSeqNum);

        // 判断必要参数
        if (mAppID == null || mAppID.equals("") || mAppKey == null
                || mAppKey.equals("") || mMerchantId == null
                || mMerchantId.equals("") || mServerSeqNum == null
                || mServerSeqNum.equals("")) {
            // If any of the four values is null or empty, initial returns with no listener call,
            // getDownjoy keeps returning null and the lifecycle methods do nothing.
            return;
        } else {
            // 此步骤来初始化SDK信息
            downjoy = Downjoy.getInstance(act, mMerchantId, mAppID,
                    mServerSeqNum, mAppKey);

            // 登錄驗證
            Log.w(TAG, "doLogin!");
            downjoy.openLoginDialog(act, new CallbackListener() {
                @Override
                public void onLoginSuccess(Bundle loginData) {
                    String dj_mid = loginData.getString("dj_mid"); // 用户ID，也就是uin
                    String dj_username = loginData.getString("dj_username"); //用户名
                    String dj_nickname = loginData.getString("dj_nickname"); // 用户昵称
                    String dj_token = loginData.getString("dj_token");
                    // redirectUrl is always put, even when null; uin, username, nickname and token
                    // are added only when non-empty, so a login with no nickname yields a map
                    // without that key.
                    HashMap<String, String> hashMap = new HashMap<String, String>();

                    // 將資訊加至hashMap裡
                    hashMap.put("redirectUrl", mRedirectUrl);
                    if (dj_mid != null && !dj_mid.equals("")) {
                        hashMap.put("uin", dj_mid);
                    }

                    if (dj_username != null && !dj_username.equals("")) {
                        hashMap.put("username", dj_username);
                    }

                    if (dj_nickname != null && !dj_nickname.equals("")) {
                        hashMap.put("nickname", dj_nickname);
                    }

                    if (dj_token != null && !dj_token.equals("")) {
                        hashMap.put("token", dj_token);
                    }

                    // 標示第三方資料取得方式的欄位
                    hashMap.put("from", "weak");

                    mListener.onLoginComplete(true, hashMap);
                }

                // A login error reads the code and message and reports a failed login.
                @Override
                public void onLoginError(DownjoyError error) {
                    error.getMErrorCode(); // 错误代码
                    error.getMErrorMessage(); // 错误详细信息
                    mListener.onLoginComplete(false, null);
                }

                @Override
                public void onError(Error error) {
                    error.getMessage();
                    mListener.onLoginComplete(false, null);
                }
            });

        }

    }

    /**
     * Each lifecycle method forwards to the SDK only after initial has created downjoy; before
     * that the call is ignored.
     */
    public void onResume(Activity activity) {
        if (downjoy != null) {
            downjoy.resume(activity);
        }
    }

    public void onPause(Activity activity) {
        if (downjoy != null) {
            downjoy.pause();
        }
    }

    public void onDestory(Activity activity) {
        if (downjoy != null) {
            downjoy.destroy();
        }
    }

}
