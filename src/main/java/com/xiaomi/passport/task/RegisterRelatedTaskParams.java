/*
 * An immutable set of inputs made through Builder. It holds either the step list with the account,
 * device and service-login parameters those steps use, or an empty step list with a result code.
 * Fields never set stay null, and failedToGetPhoneNumberResult stays 0.
 */
package com.xiaomi.passport.task;

import com.xiaomi.accountsdk.activate.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of an up-link registration that the SIM activation service runs for a slot, with what
 * each step needs; or, when the slot's number is not known, no steps and the activation
 * service's result code.
 */
public class RegisterRelatedTaskParams {
    /**
     * The list is stored as given, not copied, so a caller that keeps it and changes it also
     * changes these params.
     */
    public final List<Task> task;
    public final int failedToGetPhoneNumberResult;
    public final RegisterRelatedTask.AccountDetailsParams accountDetailsParams;
    public final RegisterRelatedTask.DeviceInfoParams deviceInfoParams;
    public final RegisterRelatedTask.ServiceLoginParams serviceLoginParams;

    /**
     * Package-private, so instances come only from Builder.build.
     */
    RegisterRelatedTaskParams(Builder builder) {
        task = builder.task;
        failedToGetPhoneNumberResult = builder.failedToGetPhoneNumberResult;
        accountDetailsParams = builder.accountDetailsParams;
        deviceInfoParams = builder.deviceInfoParams;
        serviceLoginParams = builder.serviceLoginParams;
    }

    public static class Builder {
        /**
         * Starts as an empty ArrayList, so a builder that never calls task yields an empty list,
         * not null; task(null) would replace it with null.
         */
        List<Task> task = new ArrayList<Task>();
        int failedToGetPhoneNumberResult;
        RegisterRelatedTask.AccountDetailsParams accountDetailsParams;
        RegisterRelatedTask.DeviceInfoParams deviceInfoParams;
        RegisterRelatedTask.ServiceLoginParams serviceLoginParams;

        public Builder task(List<Task> task) {
            this.task = task;
            return this;
        }

        /**
         * The default of 0 stands when this setter is never called.
         */
        public Builder failedToGetPhoneNumberResult(int result) {
            this.failedToGetPhoneNumberResult = result;
            return this;
        }

        public Builder accountDetailsParams(RegisterRelatedTask.AccountDetailsParams params) {
            this.accountDetailsParams = params;
            return this;
        }

        public Builder deviceInfoParams(RegisterRelatedTask.DeviceInfoParams params) {
            this.deviceInfoParams = params;
            return this;
        }

        public Builder serviceLoginParams(RegisterRelatedTask.ServiceLoginParams params) {
            this.serviceLoginParams = params;
            return this;
        }

        public RegisterRelatedTaskParams build() {
            return new RegisterRelatedTaskParams(this);
        }
    }
}
