package br.com.dorretor.appms.servicos;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import br.com.dorretor.appms.ActivityNotification;
import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.Notificacao;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

/**
 * Turns FCM messages into local notifications; only messages with a data payload are shown.
 */
public class FCMMessagingService extends FirebaseMessagingService {

    public FCMMessagingService() {
        super();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.i("FCM", "MSG CHEGOU");

        RemoteMessage.Notification noti = remoteMessage.getNotification();

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.i("FCM", "remoteMessage.getData().size()");

            // Either key may be absent, leaving the title or text null.
            String titulo = remoteMessage.getData().get("title");
            String mensagem = remoteMessage.getData().get("body");

            Notificacao notifica = new Notificacao();

            notifica.setTitulo(titulo);
            notifica.setDescricao(mensagem);

            mostrarNotificacao2(noti, notifica, titulo, mensagem);

        }

       if (remoteMessage.getNotification() != null) {
        }

    }

    public void mostrarNotificacao2(RemoteMessage.Notification noti,Notificacao notifica, String titulo, String mensagem) {
        Intent intent = new Intent(this, ActivityNotification.class);
        intent.putExtra("notificacao", notifica);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, so its extra holds the latest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Gives a value from 1 to 10000, used as the channel id.
        int id = new Random().nextInt((10000 - 1) + 1) + 1;

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, String.valueOf(id))
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(titulo)
                .setContentText(mensagem) //Message
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        Notification notificacao = notificationBuilder.build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Fixed id 0, so each notification replaces the previous one.
        notificationManager.notify(0 /* ID of notification */, notificacao);

        // Sound errors are ignored; the notification is already posted.
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(this, notification);
            r.play();
        } catch (Exception e) {}
    }

}
