package com.melvarel.sdk;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * SMMessagingService is an implementation of FirebaseMessagingService. Its role is to receive
 * information from Firebase (notably the registration token).
 */
public class SMMessagingService extends FirebaseMessagingService
{

    @Override
    public void onNewToken(String newToken)
    {
        // The token is ignored when fetching is disabled or Huawei push is in use.
        if (!AccountRepository.tokenFetchDisabled && !AccountRepository.useHuaweiPush)
        {
            Logger.info("SM_SDK", "Token retrieved by FirebaseMessagingService");
            createTokenHandler().registerToken(this, newToken);
        }
    }

    PushTokenHandler createTokenHandler()
    {
        return new PushTokenHandler();
    }
}
