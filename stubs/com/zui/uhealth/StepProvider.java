// Stand-in for the Lenovo ZUI health app's provider com.zui.uhealth: hourly step rows in the table step,
// dated yyyy-MM-dd.
package com.zui.uhealth;

import standin.TableProvider;

public class StepProvider extends TableProvider {
    public StepProvider() {
        super("CREATE TABLE step (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, hour INTEGER, currentHourStepCount INTEGER)");
    }
}
