/*
 * Defines the possible outcomes of a permission check. The outcomes are a pending online fetch,
 * two fetch errors, allow, and three kinds of denial. Each outcome is paired with a
 * CountDownLatch. A shared constant exists for every result type, and each constant is built with
 * a latch of count zero.
 */
package com.xiaomi.passport.appwhitelist;

import java.util.concurrent.CountDownLatch;

public class AppWhiteListManager {
    public static class CheckPermissionResult {
        public enum ResultType {
            /**
             * 等待在线拉取白名单
             */
            PENDING_ONLINE_WHITE_LIST_FETCHING,
            /**
             * 拉取在线白名单IO异常
             */
            FETCH_ERROR_IO_EXCEPTION,
            /**
             * 拉取在线白名单出现错误
             */
            FETCH_ERROR_OTHER_EXCEPTION,
            /**
             * 权限校验成功
             */
            ALLOW,
            /**
             * 权限校验失败，没有在白名单内
             */
            DENIED_NO_PERMISSION,
            /**
             * 权限校验失败，包名签名校验失败
             */
            DENIED_INVALID_SIGNATURE,
            /**
             * 权限校验失败，查询过于频繁
             */
            DENIED_QUERY_TOO_FREQUENTLY,
        }

        public final ResultType type;
        /**
         * Set only in the constructors. The two-argument constructor lets code inside this class
         * supply a latch with a nonzero count; the constants never do.
         */
        private final CountDownLatch latch;

        private CheckPermissionResult(ResultType type) {
            // A count of zero means the latch is already open, so await on it returns at once.
            this(type, new CountDownLatch(0));
        }

        private CheckPermissionResult(ResultType type, CountDownLatch latch) {
            this.type = type;
            this.latch = latch;
        }

        /**
         * Each shared constant has its own distinct type, so a result can be matched by either its
         * reference or its type.
         */
        public final static CheckPermissionResult RESULT_OF_NO_PERMISSION = new CheckPermissionResult(ResultType.DENIED_NO_PERMISSION);
        public final static CheckPermissionResult RESULT_OF_INVALID_SIGNATURE = new CheckPermissionResult(ResultType.DENIED_INVALID_SIGNATURE);
        public final static CheckPermissionResult RESULT_OF_PENDING_ONLINE_FETCHING = new CheckPermissionResult(ResultType.PENDING_ONLINE_WHITE_LIST_FETCHING);

        public final static CheckPermissionResult RESULT_OF_IO_EXCEPTION = new CheckPermissionResult(ResultType.FETCH_ERROR_IO_EXCEPTION);
        public final static CheckPermissionResult RESULT_OF_OTHER_EXCEPTION = new CheckPermissionResult(ResultType.FETCH_ERROR_OTHER_EXCEPTION);

        public final static CheckPermissionResult RESULT_OF_ALLOW = new CheckPermissionResult(ResultType.ALLOW);

        public final static CheckPermissionResult RESULT_OF_QUERY_TOO_FREQUENTLY = new CheckPermissionResult(ResultType.DENIED_QUERY_TOO_FREQUENTLY);
    }
}
