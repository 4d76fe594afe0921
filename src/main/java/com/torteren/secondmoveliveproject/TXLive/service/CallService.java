/*
 * Runs a foreground service that is started through the static start() and stopped through stop();
 * start() does nothing when the service is already running. In onCreate the service builds a
 * notification on a high-importance channel and moves itself to the foreground under id 1001. On
 * Android Q and later it also declares the data-sync foreground type. It then calls the three init
 * hooks in a fixed order: listener, then session, then state.
 */
package com.torteren.secondmoveliveproject.TXLive.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ServiceUtils;
import com.yuban.ybapp.R;

public class CallService extends Service {
    public final String logTag = "==CallService===";

    public static void start(Context context) {
        // The running check keeps a repeated start() from sending another startForegroundService
        // request while the service is alive.
        if (ServiceUtils.isServiceRunning(CallService.class)) {
            return;
        }

        // startForegroundService obliges the service to call startForeground shortly after it
        // starts, which is why onCreate does that before any other work.
        context.startForegroundService(new Intent(context, CallService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, CallService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Notification notification = buildNotification();
        // The three-argument startForeground overload that takes a foreground service type exists
        // only from Q, so older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(1001, notification);
        }

        initCallListener();

        initCallSession();

        initCallState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final Notification buildNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists is allowed, so running this on every onCreate
        // does not fail.
        NotificationChannel channel = new NotificationChannel("notification_channel_id_01", "TRTC Foreground Service Notification", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Channel description");
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
        // The builder uses the same channel id as the channel created above, so the notification
        // is posted on that channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_channel_id_01");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText("正在运行中");
        builder.setWhen(System.currentTimeMillis());
        Notification notification = builder.build();
        return notification;
    }

    public final void initCallListener() {
    }


    public final void initCallSession() {
    }

    public final void initCallState() {
    }
}
