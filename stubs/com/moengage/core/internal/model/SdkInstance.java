// Stand-in for MoEngage's SdkInstance (the MoEngage SDK is served by no registry here): one SDK
// instance, known by its instance id (the app id it was started with).
package com.moengage.core.internal.model;

public class SdkInstance {
    private final InstanceMeta instanceMeta;

    public SdkInstance(InstanceMeta instanceMeta) {
        this.instanceMeta = instanceMeta;
    }

    public InstanceMeta getInstanceMeta() {
        return instanceMeta;
    }

    /** The instance's identity. */
    public static class InstanceMeta {
        private final String instanceId;

        public InstanceMeta(String instanceId) {
            this.instanceId = instanceId;
        }

        public String getInstanceId() {
            return instanceId;
        }
    }
}
