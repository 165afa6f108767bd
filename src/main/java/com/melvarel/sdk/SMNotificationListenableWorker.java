/*
 * WorkManager worker that turns its input data into a notification, with startWork wrapping the
 * job in a callback-to-future adapter. When the data is flagged as needing decryption, it first
 * fetches the security key, then stores and broadcasts the message before building it; otherwise
 * it builds directly. A message with no id, or a build that returns no bitmap callback, completes
 * the future with success at once. When a callback is returned, the completer has been passed to
 * the builder and the future is left open here.
 */
package com.melvarel.sdk;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public class SMNotificationListenableWorker extends ListenableWorker
{
    public SMNotificationListenableWorker(Context context, WorkerParameters params)
    {
        super(context, params);
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork()
    {
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<ListenableWorker.Result>()
        {
            @Override
            public Object attachCompleter(final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer)
            {
                Logger.debug("SM_SDK", "The worker scheduled to display the notification started");

                final androidx.work.Data data = SMNotificationListenableWorker.this.getInputData();

                // An absent flag defaults to false, so plain messages skip the key fetch.
                if (data.getBoolean("NeedsDecryption", false))
                {
                    final SendCallback keyCallback = new SendCallback()
                    {
                        @Override
                        public void onSuccess(String key)
                        {
                            NotificationData message = new NotificationData(data);
                            // Only the decryption path stores and broadcasts the message; the
                            // plain path below builds it without that step.
                            createStore().storeAndBroadcast(SMNotificationListenableWorker.this.getApplicationContext(), message);

                            String messageId = message.id;
                            // Short-circuit order matters: the builder runs only for a non-empty
                            // id, and success is set here only when the builder returns no
                            // callback.
                            if (messageId == null || messageId.isEmpty() ||
                                createNotificationProcessor().buildNotificationAsync(SMNotificationListenableWorker.this.getApplicationContext(), message, NotificationData.toBundle(data), completer) == null)
                            {
                                completer.set(ListenableWorker.Result.success());
                            }
                        }

                        @Override
                        public void onFailure(int code, Exception e)
                        {
                            Logger.error("SM_SDK", "An error occured while fetching the encryption key", e);
                            // Completing the future exceptionally marks the work as failed instead
                            // of leaving it pending.
                            completer.setException(e);
                        }
                    };

                    getCore().fetchSecurityKey(keyCallback);

                    // The adapter uses the returned object only as a debug tag for the future.
                    return keyCallback;
                }

                NotificationData message = new NotificationData(data);
                String messageId = message.id;

                // A message with no id completes successfully right away.
                if (messageId == null || messageId.isEmpty())
                {
                    completer.set(ListenableWorker.Result.success());
                    return "";
                }

                BitmapCallback bitmapCallback = createNotificationProcessor().buildNotificationAsync(SMNotificationListenableWorker.this.getApplicationContext(), message, NotificationData.toBundle(data), completer);

                if (bitmapCallback == null)
                {
                    completer.set(ListenableWorker.Result.success());
                }

                return bitmapCallback;
            }
        });
    }

    NotificationBuilder createNotificationProcessor()
    {
        return new NotificationBuilder();
    }

    NotificationRouter createStore()
    {
        return new NotificationRouter();
    }

    AccountRepository getCore()
    {
        return AccountRepository.getInstance();
    }
}
