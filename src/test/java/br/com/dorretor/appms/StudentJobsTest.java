/*
 * Drives the student side under Robolectric on AppTestBase's per-test database. It covers splash
 * routing, first access with a gym code, and login with its refusals and help dialogs. It also
 * covers the main screen's photo and bulletins, screens rebuilt without a loaded student, and each
 * drawer screen: assessments with chart, attendance, enrolments, payments, training, QR code, plus
 * leaving. Most tests start from main(), which reaches student 7 through the splash, then open a
 * screen from the drawer and build it from the intent it started.
 */
package br.com.dorretor.appms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.dorretor.appms.servicos.FirebaseBLL;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

public class StudentJobsTest extends AppTestBase {

    /**
     * Returns the class of the activity the splash started; if nothing was started, the null
     * intent makes this throw.
     */
    static Class<?> landsOn(String code, String matricula, boolean adm) throws ClassNotFoundException {
        return Class.forName(shadowOf(splash(code, matricula, adm)).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashRoutesByStoredCodeMatriculaAndRole() throws Exception {
        // An empty code goes to first access; a code with an empty or unknown matricula goes to
        // login; student 7 goes to main and fills ActivityMain.aluno; adm with the flag goes to
        // the administrator screen.
        assertEquals(ActivityFirstAccess.class, landsOn("", "", false));
        assertEquals(ActivityLogin.class, landsOn("gym1", "", false));
        assertEquals(ActivityLogin.class, landsOn("gym1", "99", false));
        assertEquals(ActivityMain.class, landsOn("gym1", "7", false));
        assertEquals("Ana", ActivityMain.aluno.getNome());
        assertEquals(ActivityAdministrador.class, landsOn("gym1", "adm", true));
    }

    @Test
    public void firstAccessStoresAKnownGymCode() {
        ActivityFirstAccess first = build(ActivityFirstAccess.class);
        ((TextView) first.findViewById(R.id.txtCodigo)).setText(" gym1 ");
        click(first, "Ativar");
        assertEquals("gym1", prefs().getString("code_academia", null));
        // The accepted code also becomes FirebaseBLL's path, which resetApp resets before each
        // test.
        assertEquals("gym1", FirebaseBLL.getPath());
        next(first, ActivityLogin.class);
        assertTrue(first.isFinishing());
    }

    @Test
    public void firstAccessRefusesEmptyAndUnknownCodes() {
        ActivityFirstAccess first = build(ActivityFirstAccess.class);
        // First with the field empty, then with a code absent from DB; neither may store a code or
        // open a screen.
        click(first, "Ativar");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Informe o código"));
        ((TextView) first.findViewById(R.id.txtCodigo)).setText("nope");
        click(first, "Ativar");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("O código da academia não parece"));
        assertNull(shadowOf(first).getNextStartedActivity());
        assertNull(prefs().getString("code_academia", null));
    }

    @Test
    public void studentLogsIn() {
        ActivityLogin login = login("7", "111", false);
        next(login, ActivityMain.class);
        assertEquals("Ana", ActivityMain.aluno.getNome());
        assertEquals("7", prefs().getString("matricula", null));
        assertFalse(prefs().getBoolean("adm", true));
    }

    @Test
    public void studentLoginRefusesWrongPasswordUnknownMatriculaAndEmptyField() {
        // Each case is matricula, password and expected toast: a wrong password, an unknown
        // matricula, and a password of one space, which must count as empty.
        String[][] cases = {{"7", "000", "Número de matrícula ou a senha não estão corretos!"},
                {"99", "111", "Não foi localizado nenhum aluno para a matrícula e senha informada!"},
                {"7", " ", "Informe matrícula e senha!"}};
        for (String[] c : cases) {
            ActivityLogin login = login(c[0], c[1], false);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(login).getNextStartedActivity());
            // The progress bar must be hidden again after each refusal.
            assertEquals(View.GONE, login.findViewById(R.id.pgbarLoad).getVisibility());
        }
    }

    @Test
    public void loginHelpDialogsShowAndClose() {
        ActivityLogin login = build(ActivityLogin.class);
        for (String button : new String[] {"Esqueci minha matrícula", "Esqueci minha senha"}) {
            click(login, button);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // substring(14) drops the 14 characters of "Esqueci minha ", leaving matrícula or
            // senha, which the dialog message must contain.
            assertTrue(shadowOf(dialog).getMessage().toString().contains(button.substring(14)));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void mainShowsStudentGymAndNewestBulletins() throws Exception {
        // Writes an 80 by 80 PNG and inserts its path as urlMobile right after the student's name
        // in the database text, so the main screen has a photo to load.
        File photo = folder.newFile("foto.png");
        ImageIO.write(new BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB), "png", photo);
        Files.writeString(dbFile.toPath(), Files.readString(dbFile.toPath())
                .replace("\"nome\": \"Ana\",", "\"nome\": \"Ana\", \"urlMobile\": \"" + photo.getPath() + "\","));
        ActivityMain main = main();
        ImageView imgUser = main.findViewById(R.id.imgUser);
        // The photo arrives asynchronously, so this polls up to 100 times at 50 ms, about five
        // seconds, idling the looper each round.
        for (int i = 0; i < 100 && imgUser.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(80, imgUser.getDrawable().getIntrinsicWidth());
        assertEquals("Ana", text(main, R.id.txtName));
        assertEquals("Ativo", text(main, R.id.txtStatus));
        // The address is endereco and bairro joined by a comma and a space.
        assertEquals("Rua A, 1, Centro", text(main, R.id.txtEndereco));
        assertEquals("10/01/2027", text(main, R.id.txtProximoPagmento));
        assertEquals("Academia Teste", main.getSupportActionBar().getTitle());
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Academia Teste", text(header, R.id.txtAcademia));
        // Runs of spaces are collapsed before comparing, so the greeting's spacing does not
        // matter.
        assertEquals("Olá, Ana", text(header, R.id.txtUser).trim().replaceAll(" +", " "));
        RecyclerView info = list(main, R.id.lstInfo);
        // Of the 12 informativos only 10 are shown, newest first: row 0 is key 12, an even key,
        // and row 1 is key 11 with message M11.
        assertEquals(10, info.getAdapter().getItemCount());
        assertEquals("Retirada de Caixa 12", text(row(info, 0), R.id.txtTitulo));
        assertEquals("M11", text(row(info, 1), R.id.txtMsg));
        // llInformativo is the empty-list notice, hidden while bulletins exist.
        assertEquals(View.GONE, main.findViewById(R.id.llInformativo).getVisibility());
    }

    @Test
    public void screensRecreatedWithoutTheStudentLoadItAgain() {
        // Built directly, with no student loaded since resetApp cleared ActivityMain.aluno, each
        // of these screens must finish at once.
        for (Class<? extends Activity> screen : List.of(ActivityAvaliacoes.class, ActivityFrequencias.class,
                ActivityMatriculas.class, ActivityPagamentos.class, ActivityTreinos.class)) {
            assertTrue(build(screen).isFinishing());
        }
        // Main instead finishes and starts the splash; running main() afterwards loads the student
        // again.
        ActivityMain main = build(ActivityMain.class);
        assertTrue(main.isFinishing());
        assertEquals(ActivitySplash.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ana", text(main(), R.id.txtName));
    }

    @Test
    public void mainShowsTheEmptyNoticeWithoutBulletins() throws Exception {
        // Rewrites the database with no bulletins or notifications before main() loads it, so the
        // empty notice must show.
        database(0, 0);
        assertEquals(View.VISIBLE, main().findViewById(R.id.llInformativo).getVisibility());
    }

    @Test
    public void assessmentsOpenWithMeasurementsAndChart() {
        ActivityMain main = main();
        drawer(main, R.id.nav_avaliacoes);
        ActivityAvaliacoes avaliacoes = next(main, ActivityAvaliacoes.class);
        RecyclerView rows = list(avaliacoes, R.id.lvavaliacoes);
        assertEquals("Av 1", text(row(rows, 0), R.id.txtAvaliacao));
        // tipo 0 is shown as 3 dobras and tipo 1 as 7 dobras.
        assertEquals("3 dobras", text(row(rows, 0), R.id.txtTipo));
        assertEquals("7 dobras", text(row(rows, 1), R.id.txtTipo));
        tap(rows, 0);
        ActivityAvaliacao avaliacao = next(avaliacoes, ActivityAvaliacao.class);
        assertEquals("Av 1", avaliacao.getSupportActionBar().getTitle());
        assertEquals("01/06", text(avaliacao, R.id.txtData));
        // Each field has its own format: weight with two decimals and Kg, height with none, waist
        // and abdomen with one decimal, as 72.0cm.
        assertEquals(String.format("%.2f", 68.5f) + "Kg", text(avaliacao, R.id.txtPeso));
        assertEquals("165cm", text(avaliacao, R.id.txtEstatura));
        assertEquals("72.0cm", text(avaliacao, R.id.txtCintura));
        // The abdomen shows abdomeC (85), not abdominal (30).
        assertEquals("85.0cm", text(avaliacao, R.id.txtAbdome));
        List<BarDataSet> bars = ((BarChart) avaliacao.findViewById(R.id.chart1)).getData().getDataSets();
        // Six bar sets in the order weight, ideal weight, fat mass, lean mass, body density and
        // fat percentage, coloured cor1 to cor6, each with one entry at x 1 to 6.
        int[] colours = {R.color.cor1, R.color.cor2, R.color.cor3, R.color.cor4, R.color.cor5, R.color.cor6};
        float[] values = {68.5f, 62, 17, 51, 1.04f, 25};
        assertEquals(6, bars.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(avaliacao.getResources().getColor(colours[i]), bars.get(i).getColor());
            assertEquals(values[i], bars.get(i).getEntries().get(0).getY(), 0.001);
            assertEquals(i + 1, bars.get(i).getEntries().get(0).getX(), 0.001);
        }
    }

    @Test
    public void attendanceOpensTheDaysOfAMonth() {
        ActivityMain main = main();
        drawer(main, R.id.nav_Frequencias);
        ActivityFrequencias meses = next(main, ActivityFrequencias.class);
        RecyclerView rows = list(meses, R.id.lvfrequencias);
        assertEquals("11/2026", text(row(rows, 0), R.id.txtMes));
        tap(rows, 0);
        ActivityFrequenciaDias dias = next(meses, ActivityFrequenciaDias.class);
        View dia = row(list(dias, R.id.lvFrequenciasDias), 0);
        // The day row shows weekday, date and time from the month's lstDias.
        assertEquals("Segunda 02/11 07:10", text(dia, R.id.txtDia) + " " + text(dia, R.id.txtData) + " " + text(dia, R.id.txtHora));
    }

    static void assertIcon(View row, int image, int drawable) {
        // Drawables loaded from the same resource share a constant state, so the same icon matches
        // even when the Drawable objects differ.
        assertSame(row.getResources().getDrawable(drawable).getConstantState(),
                ((ImageView) row.findViewById(image)).getDrawable().getConstantState());
    }

    @Test
    public void enrolmentsShowTheirStatusIcons() {
        ActivityMain main = main();
        drawer(main, R.id.nav_Matriculas);
        RecyclerView rows = list(next(main, ActivityMatriculas.class), R.id.lvmatriculas);
        View first = row(rows, 0);
        assertEquals("Musculação", text(first, R.id.txtModalidade));
        // The price shows R$ and two decimals with no space, using the locale's decimal separator.
        assertEquals(String.format("R$%.2f", 99.9), text(first, R.id.txtValor));
        assertEquals("ativa", text(first, R.id.txtSituacao));
        assertEquals("Mensal", text(first, R.id.txtForma));
        assertEquals("01/02", text(first, R.id.txtInicio));
        // The end date is prefixed with VENCIMENTO: and two spaces.
        assertEquals("VENCIMENTO:  01/03", text(first, R.id.txtTermino));
        // situacao ativa, BLOQUEADA and ENCERRADA select the active, blocked and ended icons,
        // whatever their case.
        assertIcon(first, R.id.imgStatus, R.drawable.ic_ativo);
        assertIcon(row(rows, 1), R.id.imgStatus, R.drawable.ic_bloqueado);
        assertIcon(row(rows, 2), R.id.imgStatus, R.drawable.ic_encerrado);
    }

    @Test
    public void paymentsShowPaidAndUnpaid() {
        ActivityMain main = main();
        drawer(main, R.id.nav_Pagamentos);
        RecyclerView rows = list(next(main, ActivityPagamentos.class), R.id.lvPagamentos);
        View paid = row(rows, 0);
        assertEquals("Dezembro", text(paid, R.id.txtDescricao));
        assertEquals(String.format("R$%.2f", 99.9), text(paid, R.id.txtValor));
        assertEquals("10/12", text(paid, R.id.txtVencimento));
        // A paid payment shows the active icon and an unpaid one the ended icon.
        assertIcon(paid, R.id.imgPago, R.drawable.ic_ativo);
        assertIcon(row(rows, 1), R.id.imgPago, R.drawable.ic_encerrado);
    }

    @Test
    public void trainingOpensPrescriptionThenExercises() {
        ActivityMain main = main();
        drawer(main, R.id.nav_treinos);
        ActivityTreinos treinos = next(main, ActivityTreinos.class);
        RecyclerView rows = list(treinos, R.id.lvtreinos);
        assertEquals("P1", text(row(rows, 0), R.id.txtPrescricao));
        // Prescription P1 opens its details, whose single training opens its exercises; each
        // screen is built from the intent of the one before.
        tap(rows, 0);
        ActivityPrescricao prescricao = next(treinos, ActivityPrescricao.class);
        assertEquals("01/06 01/09 Carlos Força", text(prescricao, R.id.txtInicio) + " " + text(prescricao, R.id.txtReavaliacao)
                + " " + text(prescricao, R.id.txtProfessor) + " " + text(prescricao, R.id.txtObjetivo));
        rows = list(prescricao, R.id.lvtreinos);
        assertEquals("Treino A", text(row(rows, 0), R.id.txtTreino));
        tap(rows, 0);
        ActivityExercicios exercicios = next(prescricao, ActivityExercicios.class);
        assertEquals("Treino A", exercicios.getSupportActionBar().getTitle());
        // The muscle group is prefixed with "Grupos Musculares:" and two spaces.
        assertEquals("Grupos Musculares:  Peito", text(exercicios, R.id.txtGrupoMuscular));
        View exercicio = row(list(exercicios, R.id.lvExercicios), 0);
        // One exercise row shows order, exercise, series, repetitions and load.
        assertEquals("1 Supino 3 12 20kg", text(exercicio, R.id.txtOrdem) + " " + text(exercicio, R.id.txtExercicio) + " "
                + text(exercicio, R.id.txtSerie) + " " + text(exercicio, R.id.txtRepeticoes) + " " + text(exercicio, R.id.txtCarga));
    }

    @Test
    public void qrCodeDecodesToTheMatricula() throws Exception {
        ActivityMain main = main();
        drawer(main, R.id.nav_qrcode);
        ActivityQRCode qr = next(main, ActivityQRCode.class);
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.imgQRCode)).getDrawable()).getBitmap();
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = new int[w * h];
        // Reads the shown bitmap's pixels back and decodes them with QRCodeReader; the text must
        // be the stored matricula 7.
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        assertEquals("7", new QRCodeReader().decode(bits).getText());
        // The up handler must return true and finish the screen.
        assertTrue(qr.onSupportNavigateUp());
        assertTrue(qr.isFinishing());
    }

    @Test
    public void leavingSwitchesUserOrCloses() {
        ActivityMain main = main();
        // nav_exit2 opens login but leaves main running, while nav_exit finishes it.
        drawer(main, R.id.nav_exit2);
        next(main, ActivityLogin.class);
        assertFalse(main.isFinishing());
        drawer(main, R.id.nav_exit);
        assertTrue(main.isFinishing());
    }
}
