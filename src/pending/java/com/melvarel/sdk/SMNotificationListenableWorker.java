package com.melvarel.sdk;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public class SMNotificationListenableWorker extends ListenableWorker
{
    public SMNotificationListenableWorker(Context context, WorkerParameters params)
    {
        super(context, params);
    }

    /**
     * Wraps the work in a future that is completed through the completer once the notification is
     * shown or the work fails.
     */
    @Override
    public z3.a_2<ListenableWorker.a_2> o()
    {
        return androidx.concurrent.futures.c_2.a(new androidx.concurrent.futures.c_2.c_3<ListenableWorker.a_2>()
        {
            @Override
            public Object a(final androidx.concurrent.futures.c_2.a_2<ListenableWorker.a_2> completer)
            {
                Logger.debug("SM_SDK", "The worker scheduled to display the notification started");

                final androidx.work.Data data = SMNotificationListenableWorker.this.g();

                // Encrypted messages wait for the security key; the worker ends only when the key
                // callback completes the future.
                if (data.h("NeedsDecryption", false))
                {
                    final SendCallback keyCallback = new SendCallback()
                    {
                        @Override
                        public void onSuccess(String key)
                        {
                            Message2 message = new Message2(data);
                            createStore().processMessage(SMNotificationListenableWorker.this.a(), message);

                            String messageId = message.id;
                            // A message with no id, or with no pending image load, completes
                            // successfully right away. Otherwise the bitmap callback completes it
                            // later.
                            if (messageId == null || messageId.isEmpty() ||
                                createNotificationProcessor().displayNotification(SMNotificationListenableWorker.this.a(), message, Message2.toBundle(data), completer) == null)
                            {
                                completer.b(ListenableWorker.a_2.c());
                            }
                        }

                        @Override
                        public void onFailure(int code, Exception e)
                        {
                            Logger.error("SM_SDK", "An error occured while fetching the encryption key", e);
                            completer.d(e);
                        }
                    };

                    getCore().fetchSecurityKey(keyCallback);

                    // The value returned only labels the future for debugging; completion happens
                    // in the callback.
                    return keyCallback;
                }

                Message2 message = new Message2(data);
                String messageId = message.id;

                // A message with no id returns without ever completing the completer.
                if (messageId == null || messageId.isEmpty())
                {
                    return "";
                }

                BitmapCallback bitmapCallback = createNotificationProcessor().displayNotification(SMNotificationListenableWorker.this.a(), message, Message2.toBundle(data), completer);

                if (bitmapCallback == null)
                {
                    completer.b(ListenableWorker.a_2.c());
                }

                return bitmapCallback;
            }
        });
    }

    NotificationProcessor createNotificationProcessor()
    {
        return new NotificationProcessor();
    }

    GcmHandler createStore()
    {
        return new GcmHandler();
    }

    AccountRepository getCore()
    {
        return AccountRepository.getInstance();
    }
}
