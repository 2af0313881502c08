// Stand-in for the host app's pedometer core: a step source bound to phone brands.
package com.alibaba.health.pedometer.core.datasource.feature;

import android.content.Context;

public interface SpecifiedBrandAbility {
    boolean isSupported(Context context);

    String getDataSource();

    String[] getSpecifiedBrands();
}
