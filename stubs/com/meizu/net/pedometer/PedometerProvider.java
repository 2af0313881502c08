// Stand-in for the Meizu pedometer app's provider com.meizu.net.pedometer: the user's settings in
// settinginfo and hourly step counts in stepcount, keyed by time yyyyMMddHH00 (month as Calendar.MONTH gives it).
package com.meizu.net.pedometer;

import standin.TableProvider;

public class PedometerProvider extends TableProvider {
    public PedometerProvider() {
        super("CREATE TABLE settinginfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, addshutcat INTEGER, uid TEXT)",
                "CREATE TABLE stepcount (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, count INTEGER, uid TEXT)");
    }
}
