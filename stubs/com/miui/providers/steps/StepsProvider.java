// Stand-in for the MIUI step app's provider com.miui.providers.steps: step rows in the table item.
package com.miui.providers.steps;

import standin.TableProvider;

public class StepsProvider extends TableProvider {
    public StepsProvider() {
        super("CREATE TABLE item (_id INTEGER PRIMARY KEY AUTOINCREMENT, _begin_time INTEGER, _end_time INTEGER, _steps INTEGER)");
    }
}
