// Stand-in for the app framework's method interception: the original body of an intercepted Runnable.run.
package com.alipay.dexaop.stub.java.lang;

public interface Runnable_run__stub {
    void __run_stub();
}
