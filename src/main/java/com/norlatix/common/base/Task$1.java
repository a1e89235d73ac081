package com.norlatix.common.base;

/* package */
class Task$1 {
}
