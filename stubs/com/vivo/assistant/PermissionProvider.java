// Stand-in for the vivo assistant's permission provider com.vivo.assistant.PermissionProvider: the apps'
// sport permissions in the table sport_permission (status 1 granted, 0 denied, 2 forbidden).
package com.vivo.assistant;

import standin.TableProvider;

public class PermissionProvider extends TableProvider {
    public PermissionProvider() {
        super("CREATE TABLE sport_permission (_id INTEGER PRIMARY KEY AUTOINCREMENT, permission_app_icon TEXT,"
                + " permission_app_display_name TEXT, permission_description TEXT, permission_status INTEGER,"
                + " permission_name TEXT, permission_group INTEGER, app_type INTEGER, app_id TEXT,"
                + " permission_key TEXT, request_time INTEGER)");
    }
}
