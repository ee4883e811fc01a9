/*
 * Serves as the base of the Robolectric tests. Before each test it clears the static student and
 * title in ActivityMain and FirebaseBLL's path. It then writes DB to a fresh temporary file and
 * points the firebase.database.file system property at it. The static helpers drive the app as a
 * user would: splash and login store preferences and step through screens, next and nextController
 * follow the intent an activity started, and click, drawer, row and tap act on views. Each helper
 * idles the main looper so posted work runs before the caller asserts.
 */
package br.com.dorretor.appms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.dorretor.appms.servicos.FirebaseBLL;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Runs the app's screens on a database file written for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * A text block with two %s slots, which database fills with generated informativos and
     * notificacoes objects. Gym gym1 has an administrador and student 7 with three enrolments in
     * different states, two payments, one attendance month, two assessments and one prescription.
     * It also has two cash registers, the second without line lists.
     */
    static final String DB = """
        {"gym1": {"academia": "Academia Teste",
          "administrador": {"usuario": "adm", "senha": "s3"},
          "alunos": {"7": {"nome": "Ana", "status": "Ativo", "endereco": "Rua A, 1", "bairro": "Centro",
            "proximoPagamento": "10/01/2027", "senha": "111",
            "lstmatriculas": [
              {"modalidade": "Musculação", "valor": 99.9, "situacao": "ativa", "forma": "Mensal", "inicio": "01/02", "termino": "01/03"},
              {"modalidade": "Natação", "valor": 50, "situacao": "BLOQUEADA", "forma": "Anual", "inicio": "02/02", "termino": "02/03"},
              {"modalidade": "Yoga", "valor": 30, "situacao": "ENCERRADA", "forma": "Mensal", "inicio": "03/02", "termino": "03/03"}],
            "lstpagamentos": [{"descricao": "Dezembro", "valor": 99.9, "vencimento": "10/12", "pago": true},
              {"descricao": "Janeiro", "valor": 99.9, "vencimento": "10/01", "pago": false}],
            "lstfrequencias": [{"mesano": "11/2026", "lstDias": [{"dia": "Segunda", "data": "02/11", "hora": "07:10"}]}],
            "lstavaliacoes": [{"displayAvaliacao": "Av 1", "data2": "01/06", "tipo": 0, "peso": 68.5, "estatura": 165,
                "cintura": 72, "abdominal": 30, "abdomeC": 85, "pesoIdeal": 62, "massaGorda": 17, "massaMagra": 51, "densCorporal": 1.04, "percGordura": 25},
              {"displayAvaliacao": "Av 2", "tipo": 1}],
            "lstfichatreino": [{"nprescricao": "P1", "datainicio": "01/06", "datareavaliacao": "01/09", "professor": "Carlos",
              "objetivo": "Força", "lsttreinos": [{"nome": "Treino A", "grupomuscular": "Peito", "lstesxercios": [
                {"ordem": 1, "exercio": "Supino", "serie": 3, "repeticoes2": "12", "carga": "20kg"}]}]}]}},
          "caixas": {"1": {"id": 1, "funcionario": "Marta", "data": "16/12", "totalEntradas": 350, "cancelado": 50, "saldo": 280,
              "entradas": [{"data": "16/12", "descricao": "Mensalidade", "valor": 300, "cancelado": false},
                {"data": "16/12", "descricao": "Avaliação", "valor": 50, "cancelado": true}],
              "saidas": [{"data": "16/12", "descricao": "Retirada", "valor": 20, "cancelado": false}]},
            "2": {"id": 2, "funcionario": "João", "data": "17/12", "totalEntradas": 120}},
          "informativos": %s, "notificacoes": %s}}""";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Assigned in resetApp; tests rewrite this file to change data under a running screen.
     */
    File dbFile;

    @Before
    public void resetApp() throws IOException {
        // Static fields can carry over from an earlier test, so they are reset here; otherwise a
        // student loaded before would make screens skip loading.
        ActivityMain.aluno = null;
        ActivityMain.Titulo = "";
        FirebaseBLL.setPath("");
        // A new file per test under the TemporaryFolder rule, which deletes it afterwards.
        dbFile = folder.newFile("db.json");
        // 12 informativos and 52 notificacoes by default, more than the 10 and 50 the screens are
        // expected to show.
        database(12, 52);
        System.setProperty("firebase.database.file", dbFile.getPath());
    }

    /** Writes DB with that many informativos and notificacoes. */
    void database(int informativos, int notificacoes) throws IOException {
        // formatted works like String.format on the text block, so the two %s slots receive
        // numbered's JSON objects in order.
        Files.writeString(dbFile.toPath(), DB.formatted(numbered(informativos), numbered(notificacoes)));
    }

    /** Keys 1..n: even ones are titled "Retirada de Caixa n", odd ones "Aviso n". */
    static String numbered(int n) {
        StringBuilder json = new StringBuilder("{");
        // For example numbered(2) yields an object with "1" titled Aviso 1 (msg M1, data D1) and
        // "2" titled Retirada de Caixa 2 (M2, D2), while numbered(0) yields just {}.
        for (int i = 1; i <= n; i++) {
            // The comma goes before every entry except the first, so no trailing comma is left.
            json.append(i > 1 ? "," : "").append(String.format("\"%d\": {\"titulo\": \"%s %d\", \"msg\": \"M%d\", \"data\": \"D%d\"}",
                    i, i % 2 == 0 ? "Retirada de Caixa" : "Aviso", i, i, i));
        }
        return json.append("}").toString();
    }

    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // Same name as ActivityQRCode uses, so tests read and write exactly what the app stores.
        return context.getSharedPreferences(context.getString(R.string.configuracoes_settings), Context.MODE_PRIVATE);
    }

    static void idle() {
        // Runs the main-looper tasks due within the next 100 ms of virtual time, enough for posted
        // UI work but far short of the 3-second splash wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static <T extends Activity> T build(Class<T> cls) {
        // setup takes the activity through create, start, post-create, resume and visible before
        // the looper is idled.
        T activity = Robolectric.buildActivity(cls).setup().get();
        idle();
        return activity;
    }

    /** Launches the app as Android would and lets the 3-second splash pass. */
    static ActivitySplash splash(String code, String matricula, boolean adm) {
        // commit writes synchronously, so all three values are in place before the splash is
        // built.
        prefs().edit().putString("code_academia", code).putString("matricula", matricula).putBoolean("adm", adm).commit();
        ActivitySplash splash = build(ActivitySplash.class);
        // Advancing the virtual clock three seconds lets the splash's delayed step run; the idle
        // after it lets the work that step posts finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();
        return splash;
    }

    static ActivityMain main() {
        // gym1 with matricula 7 and no admin flag is the student in DB, so the splash must open
        // ActivityMain.
        return next(splash("gym1", "7", false), ActivityMain.class);
    }

    static ActivityLogin login(String user, String senha, boolean adm) {
        // Only the gym code is stored; matricula, password and role are entered on the form, and
        // Entrar is clicked.
        prefs().edit().putString("code_academia", "gym1").commit();
        ActivityLogin login = build(ActivityLogin.class);
        ((TextView) login.findViewById(R.id.txtMatricula)).setText(user);
        ((TextView) login.findViewById(R.id.txtSenha)).setText(senha);
        ((CheckBox) login.findViewById(R.id.chxAdministrador)).setChecked(adm);
        click(login, "Entrar");
        return login;
    }

    /** The screen that from opened, started from the same intent. */
    static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> cls) {
        // getNextStartedActivity also removes the intent from the shadow's queue, so a second call
        // sees the next one; building from that intent passes its extras on.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return nextController(from, cls).get();
    }

    static void click(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the label, ignoring case, and the
        // first match is clicked.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no " + label, found.isEmpty());
        found.get(0).performClick();
        idle();
    }

    static void drawer(Activity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    static View row(RecyclerView list, int position) {
        // RecyclerView only lays out rows near the visible area, so without the scroll
        // findViewByPosition could return null for a far position.
        list.scrollToPosition(position);
        idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    /** A single tap on a row, as a finger gives it. */
    static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // One pixel inside the row's top-left corner in the list's coordinates, so
        // findChildViewUnder finds this row.
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same point make a single tap for a
        // GestureDetector such as the one in RecyclerItemClickListener.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
