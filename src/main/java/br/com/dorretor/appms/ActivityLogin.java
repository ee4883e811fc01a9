/*
 * Signs a user in as a student or as an administrator by checking the typed values against the
 * Firebase database, and remembers the last identifier and role in private shared preferences.
 * onCreate points FirebaseBLL at the academy code stored in preferences, refills the form and
 * starts a one-shot read of the academy name. The Entrar button then chooses the student or
 * administrator lookup from the checkbox. Each lookup registers a single-value listener whose
 * callback later compares the typed password with the stored record; on a match it saves the
 * preferences, opens the next screen and finishes this one, and every other outcome hides the
 * progress bar again.
 */
package br.com.dorretor.appms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import br.com.dorretor.appms.modelos.Administrador;
import br.com.dorretor.appms.modelos.Aluno;
import br.com.dorretor.appms.servicos.FirebaseBLL;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.gdacciaro.iOSDialog.iOSDialogClickListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class ActivityLogin extends AppCompatActivity {

    EditText txtMatricula;
    EditText txtSenha;
    ProgressBar pgbarLoad;
    CheckBox chxAdm;

    /**
     * Private preferences file, named by a string resource, holding code_academia, matricula and
     * adm between launches.
     */
    SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_login);




        pgbarLoad = findViewById(R.id.pgbarLoad);
        txtMatricula=findViewById(R.id.txtMatricula);
        txtSenha=findViewById(R.id.txtSenha);
        chxAdm = findViewById(R.id.chxAdministrador);

        sharedPref = this.getSharedPreferences(
                getString(R.string.configuracoes_settings), Context.MODE_PRIVATE);

        // The path is set first because getAcademia and both lookups build their references from
        // FirebaseBLL.getFirebase().
        FirebaseBLL.setPath(sharedPref.getString("code_academia",""));

        String matricula = sharedPref.getString("matricula","");

        chxAdm.setChecked(sharedPref.getBoolean("adm",false));
        txtMatricula.setText(matricula);
        // When a matricula is remembered, focus goes straight to the password field.
        if (!matricula.equals("")){
            txtSenha.requestFocus();
        }

        getAcademia();


    }


    public void btnEntrar_clicked(View view) {
        // The spinner is shown before the asynchronous lookup, and each outcome of getAluno and
        // getAdministrador hides it again.
        pgbarLoad.setVisibility(View.VISIBLE);
        if (chxAdm.isChecked()){
            getAdministrador();
        }else{
            getAluno();


        }
    }

    /**
     * Shows a static help dialog; nothing is read or changed.
     */
    public void btnEsqueci_click(View view) {

        iOSDialogBuilder builder = new iOSDialogBuilder(this);
        builder.setTitle("Sistema MS");
        builder.setSubtitle("Entre em contato com sua academia para que lhe informem seu número de matrícula.");
        builder.setBoldPositiveLabel(true);
        builder.setPositiveListener("Ok, entendi.", new iOSDialogClickListener() {
            @Override
            public void onClick(iOSDialog dialog) {
                dialog.dismiss();
            }
        });


        iOSDialog alerta = builder.build();

        alerta.show();

    }

    public void btnEsqueciSenha_click(View view) {

        iOSDialogBuilder builder = new iOSDialogBuilder(this);
        builder.setTitle("Sistema MS");
        // Help text only: the check in getAluno compares against whatever senha the student record
        // holds, not against a date computed here.
        builder.setSubtitle("Sua nenha é sua data de nascimento no formato ddmmaaaa.\n" +
                "Exemplo: Data de nascimento em 01/02/1985 a senha é 01021985.\n" +
                "Caso já tenha alterado sua senha consulte sua academia para recupelá-la.");
        builder.setBoldPositiveLabel(true);
        builder.setPositiveListener("Ok, entendi.", new iOSDialogClickListener() {
            @Override
            public void onClick(iOSDialog dialog) {
                dialog.dismiss();
            }
        });

        iOSDialog alerta = builder.build();

        alerta.show();
    }

    /**
     * Reads the node alunos/<matricula> once. A missing node, a mapping that yields null, or a
     * wrong password keeps the user on this screen. A match stores the Aluno in the static
     * ActivityMain.aluno, which the other student screens read, and then starts ActivityMain.
     */
    private void getAluno(){
        try {

            ValueEventListener postListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() !=null){
                        Aluno aluno = dataSnapshot.getValue(Aluno.class);

                        if (aluno==null){
                            Log.i("SISTEMAMS","aluno nulo");
                            pgbarLoad.setVisibility(View.GONE);
                            return;
                        }

                        // The typed password is compared untrimmed while the matricula is trimmed,
                        // and a stored empty senha never matches. For example, stored "01021985"
                        // and typed "01021985 " with a trailing space fails.
                        if (txtSenha.getText().toString().equals(aluno.getSenha()) && !"".equals(aluno.getSenha())){

                            // This assignment must come before startActivity, because
                            // ActivityMain.onCreate redirects to the splash screen when aluno is
                            // null.
                            ActivityMain.aluno = aluno;

                            Intent it = new Intent(ActivityLogin.this,ActivityMain.class);

                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putString("matricula", txtMatricula.getText().toString().trim());
                            editor.putBoolean("adm", chxAdm.isChecked());
                            // commit writes synchronously, so the values are stored before this
                            // activity finishes.
                            editor.commit();

                            startActivity(it);
                            finish();
                        }else{
                            Toast.makeText(ActivityLogin.this, "Número de matrícula ou a senha não estão corretos!",Toast.LENGTH_LONG).show();
                            pgbarLoad.setVisibility(View.GONE);
                        }
                    }else{
                        Toast.makeText(ActivityLogin.this, "Não foi localizado nenhum aluno para a matrícula e senha informada!",Toast.LENGTH_LONG).show();
                        pgbarLoad.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    pgbarLoad.setVisibility(View.GONE);
                }
            };

            // Both fields must be non-blank after trimming; otherwise no query is made and only a
            // toast appears.
            if (!txtMatricula.getText().toString().trim().equals("") && !txtSenha.getText().toString().trim().equals("")) {

                // The trimmed matricula becomes the child key, so "  123 " reads alunos/123.
                // Firebase throws on keys containing characters such as '.', '#', '$', '[' or ']',
                // and the catch below reports that as no student found.
                DatabaseReference ref = FirebaseBLL.getFirebase().child("alunos").child(txtMatricula.getText().toString().trim());
                ref.addListenerForSingleValueEvent(postListener);
            }else{
                Toast.makeText(this, "Informe matrícula e senha!",Toast.LENGTH_LONG).show();
                pgbarLoad.setVisibility(View.GONE);
            }

        }catch (Exception ex){
            Toast.makeText(this, "Não foi localizado nenhum aluno para a matrícula e senha informada!",Toast.LENGTH_LONG).show();
            pgbarLoad.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the academia node once and stores its string form in ActivityMain.Titulo when it is
     * present. The read is not awaited, so ActivityMain uses whatever Titulo holds when it is
     * created. A cancelled read or a thrown exception leaves Titulo unchanged.
     */
    private void getAcademia(){
        try {

            // The academy name is used as the title of the main screen
            ValueEventListener postListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() !=null){
                        Log.i("SISTEMAMS",dataSnapshot.getValue().toString());
                        ActivityMain.Titulo = dataSnapshot.getValue().toString();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            };

            DatabaseReference ref = FirebaseBLL.getFirebase().child("academia");

            ref.addListenerForSingleValueEvent(postListener);

        }catch (Exception ex){

        }
    }

    /**
     * Reads the single administrador node rather than a per-user child, and accepts the login only
     * when the trimmed matricula field equals its usuario and the untrimmed password equals its
     * senha. A match opens ActivityAdministrador without setting ActivityMain.aluno.
     */
    private void getAdministrador(){
        try {

            ValueEventListener postListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() !=null){

                        Administrador adm = dataSnapshot.getValue(Administrador.class);

                        if (adm==null){

                            pgbarLoad.setVisibility(View.GONE);
                            return;
                        }

                        if (txtSenha.getText().toString().equals(adm.getSenha()) && txtMatricula.getText().toString().trim().equals(adm.getUsuario())){
                            Intent it = new Intent(ActivityLogin.this,ActivityAdministrador.class);

                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putString("matricula", txtMatricula.getText().toString().trim());
                            editor.putBoolean("adm", chxAdm.isChecked());
                            editor.commit();

                            startActivity(it);
                            finish();
                        }else{
                            Toast.makeText(ActivityLogin.this, "Nome de usuário ou a senha não estão corretos!",Toast.LENGTH_LONG).show();
                            pgbarLoad.setVisibility(View.GONE);
                        }
                    }else{
                        Toast.makeText(ActivityLogin.this, "Não foi localizado o administrador para o usuário e senha informada!",Toast.LENGTH_LONG).show();
                        pgbarLoad.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    pgbarLoad.setVisibility(View.GONE);
                }
            };

            // The same non-blank rule as the student login applies, with the matricula field used
            // as the user name.
            if (!txtMatricula.getText().toString().trim().equals("") && !txtSenha.getText().toString().trim().equals("")) {

                DatabaseReference ref = FirebaseBLL.getFirebase().child("administrador");
                ref.addListenerForSingleValueEvent(postListener);
            }else{
                Toast.makeText(this, "Informe matrícula e senha!",Toast.LENGTH_LONG).show();
                pgbarLoad.setVisibility(View.GONE);
            }



        }catch (Exception ex){
            pgbarLoad.setVisibility(View.GONE);
        }
    }

}
