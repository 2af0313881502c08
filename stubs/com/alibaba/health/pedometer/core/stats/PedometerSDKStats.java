// Stand-in for the host app's pedometer statistics: built like the app's, sent to android.util.Log.
package com.alibaba.health.pedometer.core.stats;

import android.util.Log;

import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;

import java.util.Arrays;

public class PedometerSDKStats {
    public final String kind;
    public final String tag;

    PedometerSDKStats(Builder builder) {
        this.kind = builder.kind;
        this.tag = builder.tag;
    }

    public static Builder createBuilder(PedometerSDKError error) {
        return new Builder(String.valueOf(error));
    }

    public static Builder ok() {
        return new Builder("ok");
    }

    public static Builder error(int vendorCode) {
        return new Builder("vendor error " + vendorCode);
    }

    public static Builder timeout() {
        return new Builder("timeout");
    }

    public static Builder exception(Throwable t) {
        return new Builder("exception " + t);
    }

    public static Builder unknown(HealthSDKStats stats) {
        return new Builder("bridge " + stats);
    }

    public static Builder parse(HealthSDKStats stats, String code, String subCode) {
        return new Builder("bridge " + code + "/" + subCode + " " + stats);
    }

    public void send(Object... args) {
        Log.i("PedometerSDKStats", this + (args.length == 0 ? "" : " " + Arrays.toString(args)));
    }

    @Override
    public String toString() {
        return tag + ": " + kind;
    }

    public static class Builder {
        private final String kind;
        private String tag;

        Builder(String kind) {
            this.kind = kind;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder appendTag(String tag) {
            this.tag = this.tag == null ? tag : this.tag + "_" + tag;
            return this;
        }

        public PedometerSDKStats build() {
            return new PedometerSDKStats(this);
        }
    }
}
