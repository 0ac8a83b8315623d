/*
 * Callback that receives a login's outcome and its data as string pairs.
 */
package com.sydelix.alliance;

import java.util.HashMap;

public interface MobageAllianceLoginCompleteListener {

    void onLoginComplete(boolean success, HashMap<String, String> loginData);
}
