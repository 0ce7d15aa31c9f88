/*
 * Stand-in for the Alibaba OpenIM SDK's EnvManager (com.alibaba.tcms, IM service not available
 * here): the IM environment in use. This stand-in has only its local one, which takes the
 * place of the production environment.
 */
package com.alibaba.tcms.env;

import android.content.Context;

public class EnvManager {

    private static final EnvManager INSTANCE = new EnvManager();

    public static EnvManager getInstance() {
        return INSTANCE;
    }

    public TcmsEnvType getCurrentEnvType(Context context) {
        return TcmsEnvType.ONLINE;
    }
}
