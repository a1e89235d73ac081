package com.norlatix.sdk;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Both callbacks throw RemoteException because the receiver may live in another process.
 */
public interface INorlatixResponse extends IInterface {

    /**
     * 成功回调
     *
     * @param result 成功取到的结果，由具体业务决定其内容
     */
    void onResult(Bundle result) throws RemoteException;

    /**
     * 失败回调
     *
     * @param error 错误码
     * @param errorMessage 对应error的具体错误文字描述
     * @param result 失败返回的参数
     */
    void onError(int error, String errorMessage, Bundle result) throws RemoteException;
}
