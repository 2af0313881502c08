/*
 * Gives subclasses an activity-lifecycle callback whose only open hook is onActivityPaused, since
 * the created, started, resumed, save-state and destroyed hooks are overridden here with empty
 * bodies. Both constructors hand an id and the flag true to BaseScheduleActivityCallBackWrapper,
 * using a fixed id when none is given. Stopped events end in the same private empty method,
 * whether they arrive through onActivityStopped or the stub-interface method.
 */
package com.alibaba.health.pedometer.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.dexaop.DexAOPEntry;
import com.alipay.dexaop.stub.android.app.Application_ActivityLifecycleCallbacks_onActivityStopped_stub;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.schedule.BaseScheduleActivityCallBackWrapper;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public abstract class ActivityOnPauseCallback extends BaseScheduleActivityCallBackWrapper  implements  Application_ActivityLifecycleCallbacks_onActivityStopped_stub{
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    	
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

    /**
     * The stub-interface entry reaches the same private no-op as onActivityStopped, so a stopped
     * event does nothing on either path.
     */
    public void __onActivityStopped_stub(Activity activity) {
        __onActivityStopped_stub_private(activity);
    }

    public ActivityOnPauseCallback() {
    	// The no-argument form delegates with a fixed default id, so subclasses need not supply
    	// one.
    	this("job_feature_2000726.0002");
    }
    
    public ActivityOnPauseCallback(String id) {
        super(id, true);
    }

	@Override
    public void onActivityStopped(Activity activity) {
    	// An instance of a subclass calls the private no-op directly; only an instance whose exact
    	// class is ActivityOnPauseCallback would be routed to the DexAOPEntry proxy with the
    	// class, this instance and the activity.
    	if(getClass() != ActivityOnPauseCallback.class){
    		this.__onActivityStopped_stub_private(activity);
    	} else {
    		DexAOPEntry.android_app_Application_ActivityLifecycleCallbacks_onActivityStopped_proxy(ActivityOnPauseCallback.class,this,activity);
    	}
	}

	/**
	 * Empty body: stopping an activity triggers no work here.
	 */
	private void __onActivityStopped_stub_private(Activity activity) {
	}
}
