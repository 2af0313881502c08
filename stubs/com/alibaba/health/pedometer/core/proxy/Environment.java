// Stand-in for the host app's environment: the application context and a background executor.
package com.alibaba.health.pedometer.core.proxy;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Environment {
    private final Context context;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public Environment(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
