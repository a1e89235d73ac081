/*
 * An empty package-private class; it declares no members and does nothing.
 */
package com.xiaomi.passport.task;

class VerifyRegisterPhoneTask$1 {
}
