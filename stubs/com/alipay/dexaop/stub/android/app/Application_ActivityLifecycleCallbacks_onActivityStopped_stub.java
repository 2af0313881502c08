// Stand-in for the app framework's method interception: the original body of an intercepted onActivityStopped.
package com.alipay.dexaop.stub.android.app;

import android.app.Activity;

public interface Application_ActivityLifecycleCallbacks_onActivityStopped_stub {
    void __onActivityStopped_stub(Activity activity);
}
