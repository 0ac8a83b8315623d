/*
 * Process-wide singleton that keeps the activity passed to initialize and opens that activity's
 * alliance XML resource on request.
 */
package com.sydelix.alliance.utils;

import android.app.Activity;
import android.content.res.XmlResourceParser;

import com.ngmoco.gamejs.R;

/** Reads the alliance settings (res/xml/alliance.xml) of the activity it is initialized with. */
public class MobageResource {
    private static MobageResource instance = null;
    private Activity activity = null;

    private MobageResource() {
    }

    public static MobageResource getInstance() {
        if (instance == null) {
            instance = new MobageResource();
        }
        return instance;
    }

    public void initialize(Activity activity) {
        this.activity = activity;
    }

    /**
     * initialize must run first, because until then activity is null and this call throws; each
     * call opens a new parser.
     */
    public XmlResourceParser getAllianceParser() {
        return activity.getResources().getXml(R.xml.alliance);
    }
}
