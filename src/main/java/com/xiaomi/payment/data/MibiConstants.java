/*
 * Adds nothing, and exposes the inherited common constants in this package.
 */
package com.xiaomi.payment.data;

import com.norlatix.common.data.CommonConstants;

public class MibiConstants extends CommonConstants {
}
