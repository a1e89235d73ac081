/*
 * Logs in with a user name and password through the registered login provider and stores the STS
 * URL it returns. run first requires a network connection. It then maps each account failure to a
 * result code. Every failure except OperationCanceledException is rethrown as an AccountException
 * for the error-handling base task.
 */
package com.xiaomi.payment.task;

import android.accounts.AccountsException;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;

import com.norlatix.common.account.AccountRegistry;
import com.norlatix.common.account.ILoginProvider;
import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.AccountException;
import com.norlatix.common.exception.ConnectionException;
import com.norlatix.common.exception.NotConnectedException;
import com.xiaomi.payment.data.MibiConstants;

import java.io.IOException;

public class LoginTask extends BaseErrorHandleTask<LoginTask$Result> {
    private Context mContext;

    public LoginTask(Context context) {
        super(LoginTask$Result.class);
        mContext = context;
    }

    protected void run(SortedParameter args, LoginTask$Result result)
            throws NotConnectedException, AccountException {
        // Connectivity is checked first, so an offline device fails with NotConnectedException
        // before the provider is called.
        if (!Utils.isConnected(mContext)) {
            throw new NotConnectedException();
        }

        final String userName = args.getString("userName");
        final String password = args.getString("password");

        ILoginProvider loginProvider = AccountRegistry.getLoginProvider();
        String url;
        try {
            // The context is cast to Activity, so the task must be built with an Activity or this
            // throws ClassCastException.
            url = loginProvider.getStsUrl((Activity)mContext, userName, password,
                    MibiConstants.SERVICE_ID);
            result.mStsUrl = url;
            result.mResultCode = LoginTask$Result.SUCCESS;
        } catch (OperationCanceledException e) {
            result.mResultCode = LoginTask$Result.CANCEL;
        } catch (AuthenticatorException e) {
            result.mResultCode = LoginTask$Result.ERROR;
            throw new AccountException(e);
        } catch (IOException e) {
            result.mResultCode = LoginTask$Result.CANCEL;
            throw new AccountException(new ConnectionException(e));
        } catch (AccountsException e) {
            result.mResultCode = LoginTask$Result.ERROR;
            throw new AccountException(e);
        }
    }
}
