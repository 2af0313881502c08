// Stand-in for the app framework's method interception: no interception is switched on.
package com.alipay.dexaop;

public class DexAOPCenter {
    public static int sFlag = 0;
}
