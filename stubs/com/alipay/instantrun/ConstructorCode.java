// Stand-in for the app framework's hot-patch hook: a patched constructor (none is ever installed).
package com.alipay.instantrun;

public class ConstructorCode {
    public void afterSuper(Object self) {
    }

    public Object getFieldValue(int index) {
        return null;
    }
}
