// Stand-in for the app framework's hot-patch hook: the type of a patch redirect (none is ever installed).
package com.alipay.instantrun;

public interface ChangeQuickRedirect {
}
