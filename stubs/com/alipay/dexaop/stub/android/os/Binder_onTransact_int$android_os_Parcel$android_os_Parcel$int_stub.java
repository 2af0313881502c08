// Stand-in for the app framework's method interception: the original body of an intercepted Binder.onTransact.
package com.alipay.dexaop.stub.android.os;

import android.os.Parcel;

public interface Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub {
    boolean __onTransact_stub(int code, Parcel data, Parcel reply, int flags);
}
