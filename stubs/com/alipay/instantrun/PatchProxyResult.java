// Stand-in for the app framework's hot-patch hook: the answer of a patch proxy.
package com.alipay.instantrun;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
