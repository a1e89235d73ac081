package com.norlatix.sdk;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

/**
 * The two pay overloads let the host start payment from either an Activity or a framework
 * Fragment.
 */
public interface INorlatix {
    /**
     * pay sdk 暴露出来的接口，用于跟宿主打交道
     *
     * @param activity 宿主环境
     * @param token 宿主环境当前用户的token
     * @param request 请求参数
     */
    public void pay(Activity activity, String token, Bundle request);

    /**
     * pay sdk 暴露出来的接口，用于跟宿主打交道
     *
     * @param fragment 宿主环境
     * @param token 宿主环境当前用户的token
     * @param request 请求参数
     */
    public void pay(Fragment fragment, String token, Bundle request);
}
