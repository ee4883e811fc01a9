/*
 * Drives the administrator side of the app under Robolectric, on the per-test JSON database
 * written by AppTestBase. It covers administrator login and its refusals, the cash register list
 * and its reload on resume, and one register's lines and totals. It also covers the capped
 * notification list and drawer logout and exit. Finally, it runs FCMMessagingService directly to
 * turn a push message into a system notification whose tap opens ActivityNotification. admin()
 * reaches the administrator screen through the splash, so each test starts from the app's own
 * routing.
 */
package br.com.dorretor.appms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import br.com.dorretor.appms.servicos.FCMMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AdminJobsTest extends AppTestBase {

    /**
     * Stores code gym1, matricula adm and the administrator flag, lets the splash route, then
     * builds the screen from the intent it started; the controller is returned so a test can pause
     * and resume it.
     */
    static ActivityController<ActivityAdministrador> admin() {
        return nextController(splash("gym1", "adm", true), ActivityAdministrador.class);
    }

    @Test
    public void administratorLogsIn() {
        // adm and s3 match the administrador node of DB; success must store the user name as
        // matricula and set the adm flag.
        next(login("adm", "s3", true), ActivityAdministrador.class);
        assertEquals("adm", prefs().getString("matricula", null));
        assertTrue(prefs().getBoolean("adm", false));
    }

    @Test
    public void administratorLoginRefusesWrongPasswordAndEmptyFields() {
        // Wrong password first, then both fields empty; each must toast and start nothing, and
        // neither may set the adm flag.
        ActivityLogin login = login("adm", "x", true);
        assertEquals("Nome de usuário ou a senha não estão corretos!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        login = login("", "", true);
        assertEquals("Informe matrícula e senha!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs().getBoolean("adm", false));
    }

    @Test
    public void registersAreListedAfterSubscribingAndReloadOnReturn() throws Exception {
        ActivityController<ActivityAdministrador> controller = admin();
        // Subscription is checked through the FirebaseMessaging log tag, expecting a line that
        // ends with the gym code as topic.
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").stream().anyMatch(l -> l.msg.endsWith("topic gym1")));
        RecyclerView rows = list(controller.get(), R.id.lvCaixas);
        // DB defines two caixas, under keys 1 and 2.
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        // The status column shows totalEntradas with the default locale's decimal separator, which
        // String.format reproduces here, so 350 is compared in the same form.
        assertEquals("Marta 16/12 " + String.format("R$ %.02f", 350.0),
                text(first, R.id.txtFuncionario) + " " + text(first, R.id.txtData) + " " + text(first, R.id.txtStatus));
        // Renames the employee in the database file itself; the pause and resume below must
        // re-read the data, or the old name would remain.
        Files.writeString(dbFile.toPath(), Files.readString(dbFile.toPath()).replace("Marta", "Rita"));
        controller.pause().resume();
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Rita", text(row(rows, 0), R.id.txtFuncionario));
    }

    @Test
    public void aRegisterShowsEntriesExitsAndTotals() {
        ActivityAdministrador admin = admin().get();
        // Row 0 is register 1, whose entradas hold a 300 line and a cancelled 50 line and whose
        // single saida is a 20 withdrawal.
        tap(list(admin, R.id.lvCaixas), 0);
        ActivityCaixa caixa = next(admin, ActivityCaixa.class);
        RecyclerView entradas = list(caixa, R.id.lvEntradas);
        assertEquals(2, entradas.getAdapter().getItemCount());
        assertEquals("Mensalidade", text(row(entradas, 0), R.id.txtDescricao));
        assertEquals(String.format("%.02f", 300.0), text(row(entradas, 0), R.id.txtValor));
        // llCancelado marks cancelled lines: hidden for the first entry and visible for the
        // cancelled second one.
        assertEquals(View.GONE, row(entradas, 0).findViewById(R.id.llCancelado).getVisibility());
        assertEquals(View.VISIBLE, row(entradas, 1).findViewById(R.id.llCancelado).getVisibility());
        assertEquals("Retirada", text(row(list(caixa, R.id.lvSaidas), 0), R.id.txtDescricao));
        // The header repeats the register's employee and date and shows its id after Abertura.
        assertEquals("Marta 16/12 Abertura: 1", text(caixa, R.id.txtFuncionario) + " " + text(caixa, R.id.txtData)
                + " " + text(caixa, R.id.txtAbertura));
        // The totals are the stored fields, not sums of the lines: 350 entered, 50 cancelled and
        // the saldo of 280 as cash.
        assertEquals(String.format("%.02f %.02f %.02f", 350.0, 50.0, 280.0), text(caixa, R.id.txtEntradas) + " "
                + text(caixa, R.id.txtCancelado) + " " + text(caixa, R.id.txtDinheiro));
    }

    @Test
    public void notificationsShowTheLastFiftyNewestFirst() {
        ActivityAdministrador admin = admin().get();
        drawer(admin, R.id.nav_notificacoes);
        ActivityNotificacoes notificacoes = next(admin, ActivityNotificacoes.class);
        RecyclerView rows = list(notificacoes, R.id.lvNotificacoes);
        // resetApp writes 52 notificacoes, and the screen must show only 50 of them.
        assertEquals(50, rows.getAdapter().getItemCount());
        View newest = row(rows, 0);
        // Newest first: key 52 is even, so it is titled Retirada de Caixa 52 with message M52 and
        // date D52.
        assertEquals("Retirada de Caixa 52 M52 D52", text(newest, R.id.txtTitulo) + " " + text(newest, R.id.txtMsg)
                + " " + text(newest, R.id.txtData));
        int cor6 = admin.getResources().getColor(R.color.cor6);
        assertEquals(cor6, ((TextView) newest.findViewById(R.id.txtTitulo)).getCurrentTextColor());
        // For rows 1 to 49, a title is in cor6 exactly when it starts with Retirada, which is
        // checked both ways.
        for (int position = 1; position < 50; position++) {
            TextView titulo = (TextView) row(rows, position).findViewById(R.id.txtTitulo);
            assertEquals(titulo.getText().toString().startsWith("Retirada"), titulo.getCurrentTextColor() == cor6);
        }
        // The 50 newest of 52 are keys 52 down to 3, so the last row is the odd key 3, titled
        // Aviso 3.
        assertEquals("Aviso 3", text(row(rows, 49), R.id.txtTitulo));
        RecyclerView.Adapter adapter = rows.getAdapter();
        // Binds one holder to position 0 and then to position 1, as recycling does; position 1 is
        // key 51, an Aviso, so the cor6 left by the first bind must be replaced.
        RecyclerView.ViewHolder recycled = adapter.onCreateViewHolder(rows, 0);
        adapter.onBindViewHolder(recycled, 0);
        adapter.onBindViewHolder(recycled, 1);
        assertEquals("Aviso 51", text(recycled.itemView, R.id.txtTitulo));
        assertNotEquals(cor6, ((TextView) recycled.itemView.findViewById(R.id.txtTitulo)).getCurrentTextColor());
    }

    @Test
    public void logoutOpensLoginAndExitCloses() {
        ActivityAdministrador admin = admin().get();
        drawer(admin, R.id.nav_login);
        // Reading with default true proves the flag was written as false, not just removed.
        assertFalse(prefs().getBoolean("adm", true));
        // Logout must open the login screen and finish the administrator screen.
        next(admin, ActivityLogin.class);
        assertTrue(admin.isFinishing());
        admin = admin().get();
        // A fresh administrator screen is needed because the first one is finishing; exit only
        // finishes it.
        drawer(admin, R.id.nav_exit);
        assertTrue(admin.isFinishing());
    }

    /**
     * Builds the service with Robolectric, hands it a RemoteMessage made from the data map, and
     * returns everything the shadow notification manager then holds.
     */
    static List<Notification> push(Map<String, String> data) {
        FCMMessagingService service = Robolectric.setupService(FCMMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));
        return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushMessagePostsANotificationThatOpensIt() {
        // title and body are the data keys the service must copy into the notification's title and
        // text.
        List<Notification> posted = push(Map.of("title", "Retirada de Caixa 3", "body", "R$ 20,00"));
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Retirada de Caixa 3", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("R$ 20,00", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The channel the notification names must really exist in the notification manager.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // The content intent is taken out of its PendingIntent and used to build the screen a tap
        // would open.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        ActivityNotification screen = Robolectric.buildActivity(ActivityNotification.class, tap).setup().get();
        assertEquals("Retirada de Caixa 3", text(screen, R.id.txtTitulo));
        assertEquals("R$ 20,00", text(screen, R.id.txtMsg));
        // A Retirada title is expected in cor6 here too, as in the notification list.
        assertEquals(screen.getResources().getColor(R.color.cor6), ((TextView) screen.findViewById(R.id.txtTitulo)).getCurrentTextColor());
        click(screen, "OK");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pushMessageWithoutDataPostsNothing() {
        // A message with an empty data map must post no notification.
        assertTrue(push(Collections.emptyMap()).isEmpty());
    }
}
