// Stand-in for the InMobi SDK's common settings, which no registry serves. It takes the call.
package com.inmobi.commons;

public class IMCommonUtil {

    public enum LOG_LEVEL {
        DEBUG
    }

    public static void setLogLevel(LOG_LEVEL level) {
    }
}
