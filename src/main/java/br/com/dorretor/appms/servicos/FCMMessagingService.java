/*
 * Receives Firebase Cloud Messaging messages and shows a system notification for each one that
 * carries a data payload. onMessageReceived reads the "title" and "body" entries from the data
 * map, wraps them in a Notificacao and passes them to mostrarNotificacao. That method builds a tap
 * intent to ActivityNotification carrying the Notificacao, creates the channel on Android 8 and
 * newer, posts the notification and then plays the default notification sound itself.
 */
package br.com.dorretor.appms.servicos;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import br.com.dorretor.appms.ActivityNotification;
import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.Notificacao;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FCMMessagingService extends FirebaseMessagingService {

    /**
     * Channel id used both when the channel is created and in the builder, so the posted
     * notification lands in the channel that exists.
     */
    private static final String CANAL = "notificacoes";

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

            // A missing key yields null, which is stored and shown as is.
            String titulo = remoteMessage.getData().get("title");
            String mensagem = remoteMessage.getData().get("body");

            Notificacao notifica = new Notificacao();

            notifica.setTitulo(titulo);
            notifica.setDescricao(mensagem);

            mostrarNotificacao(noti, notifica, titulo, mensagem);

        }

       if (remoteMessage.getNotification() != null) {
        }

    }

    public void mostrarNotificacao(RemoteMessage.Notification noti,Notificacao notifica, String titulo, String mensagem) {
        Intent intent = new Intent(this, ActivityNotification.class);
        // Notificacao must be Serializable or Parcelable for putExtra to accept it as an extra.
        intent.putExtra("notificacao", notifica);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap opens the latest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Android 8 and newer drop a notification whose channel was never created. The sound is
        // played below, so the channel has none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel canal = new NotificationChannel(CANAL, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            canal.setSound(null, null);
            notificationManager.createNotificationChannel(canal);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CANAL)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(titulo)
                .setContentText(mensagem) //Message
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        Notification notificacao = notificationBuilder.build();
        // With the fixed id 0, each new message replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0 /* ID of notification */, notificacao);

        try {
            // Any exception here is ignored, so a missing ringtone does not undo the notification
            // already posted.
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(this, notification);
            r.play();
        } catch (Exception e) {}
    }

}
