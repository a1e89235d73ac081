package com.norlatix.common.component;
