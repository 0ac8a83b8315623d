package com.mobage.android.utils;

/** The same log as the advertise helpers write to. */
public class MLog extends com.sydelix.advertise.utils.MLog {
}
