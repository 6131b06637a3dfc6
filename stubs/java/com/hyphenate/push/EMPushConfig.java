// Stand-in for Easemob chat (com.hyphenate): which vendor push channels the app enables for chat notifications.
package com.hyphenate.push;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public class EMPushConfig {
    private final Set<EMPushType> types;

    private EMPushConfig(Set<EMPushType> types) {
        this.types = types;
    }

    public Set<EMPushType> getEnabledPushTypes() {
        return types;
    }

    public static class Builder {
        private final Set<EMPushType> types = EnumSet.noneOf(EMPushType.class);

        public Builder(Context context) {
        }

        /**
         * appId and appKey are dropped here, while Easemob's config keeps them for Xiaomi push
         * registration.
         */
        public Builder enableMiPush(String appId, String appKey) {
            types.add(EMPushType.MIPUSH);
            return this;
        }

        public Builder enableVivoPush() {
            types.add(EMPushType.VIVOPUSH);
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(types);
        }
    }
}
