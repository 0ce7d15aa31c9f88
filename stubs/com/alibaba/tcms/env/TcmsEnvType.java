/*
 * Stand-in for the Alibaba OpenIM SDK's TcmsEnvType (com.alibaba.tcms, IM service not available
 * here): the IM environments the app tells apart.
 */
package com.alibaba.tcms.env;

public enum TcmsEnvType {
    ONLINE,
    PRE,
    TEST
}
