// Stand-in for the Samsung Health data SDK's resolver: aggregates the records the Samsung Health app holds.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HealthDataResolver {
    private final HealthDataStore store;

    /**
     * The handler is ignored in this stub, and aggregate works out its answer at once, while the
     * Samsung SDK's resolver answers asynchronously.
     */
    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.store = store;
    }

    /** Applies the function per group to the records whose local time (time plus offset) lies in [start, end). */
    public HealthResultHolder<AggregateResult> aggregate(AggregateRequest request) {
        if (!store.connected) {
            throw new IllegalStateException("not connected to Samsung Health");
        }
        HealthPermissionManager.PermissionKey read = new HealthPermissionManager.PermissionKey(request.dataType,
                HealthPermissionManager.PermissionType.READ);
        if (!HealthPermissionManager.isGranted(store.context, read)) {
            throw new SecurityException("no read permission for " + request.dataType);
        }
        Map<Object, Long> sums = new LinkedHashMap<>();
        for (HealthData record : HealthDataStore.records(store.context, request.dataType)) {
            long local = (Long) record.values.get(request.timeProperty) + (Long) record.values.get(request.offsetProperty);
            if (local >= request.start && local < request.end) {
                sums.merge(record.values.get(request.groupProperty), ((Number) record.values.get(request.property)).longValue(), Long::sum);
            }
        }
        List<HealthData> rows = new ArrayList<>();
        for (Map.Entry<Object, Long> sum : sums.entrySet()) {
            HealthData row = new HealthData();
            row.values.put(request.groupAlias, sum.getKey());
            row.values.put(request.alias, sum.getValue());
            rows.add(row);
        }
        if (request.sortAlias != null) {
            Comparator<HealthData> order = Comparator.comparing(row -> (Comparable) row.values.get(request.sortAlias));
            rows.sort(request.sortOrder == SortOrder.DESC ? order.reversed() : order);
        }
        return new HealthResultHolder<>(new AggregateResult(rows));
    }

    /**
     * Only DESC here, where the SDK also has ASC.
     */
    public enum SortOrder {
        DESC
    }

    public static class AggregateRequest {
        private String dataType;
        private String property;
        private String alias;
        private String groupProperty;
        private String groupAlias;
        private String timeProperty;
        private String offsetProperty;
        private long start;
        private long end;
        private String sortAlias;
        private SortOrder sortOrder;

        public enum AggregateFunction {
            SUM
        }

        public static class Builder {
            private final AggregateRequest request = new AggregateRequest();

            public Builder setDataType(String dataType) {
                request.dataType = dataType;
                return this;
            }

            /** Only SUM exists. */
            public Builder addFunction(AggregateFunction function, String property, String alias) {
                request.property = property;
                request.alias = alias;
                return this;
            }

            public Builder addGroup(String property, String alias) {
                request.groupProperty = property;
                request.groupAlias = alias;
                return this;
            }

            public Builder setLocalTimeRange(String timeProperty, String offsetProperty, long start, long end) {
                request.timeProperty = timeProperty;
                request.offsetProperty = offsetProperty;
                request.start = start;
                request.end = end;
                return this;
            }

            public Builder setSort(String alias, SortOrder order) {
                request.sortAlias = alias;
                request.sortOrder = order;
                return this;
            }

            public AggregateRequest build() {
                return request;
            }
        }
    }

    public static class AggregateResult extends HealthResultHolder.BaseResult implements Iterable<HealthData> {
        private final List<HealthData> rows;

        AggregateResult(List<HealthData> rows) {
            this.rows = rows;
        }

        @Override
        public Iterator<HealthData> iterator() {
            return rows.iterator();
        }

        /**
         * Does nothing in this stub, while the SDK's result closes its cursor.
         */
        public void close() {
        }
    }
}
