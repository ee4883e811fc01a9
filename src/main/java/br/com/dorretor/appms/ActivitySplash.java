/*
 * Shows a splash screen for three seconds, then picks the next screen from saved preferences and
 * Firebase data. onCreate points FirebaseBLL at the saved academy code and schedules mostrarLogin;
 * with no code the user goes to first access, with no saved registration to login, and otherwise
 * getAcademia and either getAdministrador or getAluno each read Firebase once. The student and
 * admin listeners open the matching screen when data arrives, or fall back to logar; the student
 * is handed over through the static ActivityMain.aluno and the academy title through
 * ActivityMain.Titulo.
 */
package br.com.dorretor.appms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import br.com.dorretor.appms.modelos.Administrador;
import br.com.dorretor.appms.modelos.Aluno;
import br.com.dorretor.appms.servicos.FirebaseBLL;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class ActivitySplash extends AppCompatActivity {

    /**
     * Private preferences file named by R.string.configuracoes_settings, holding the keys
     * code_academia, matricula and adm.
     */
    SharedPreferences sharedPref;
    Handler handle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        setContentView(R.layout.activity_splash);

        sharedPref = getSharedPreferences(getString(R.string.configuracoes_settings), Context.MODE_PRIVATE);
        // A missing code_academia yields "", which mostrarLogin later treats as a first access.
        FirebaseBLL.setPath(sharedPref.getString("code_academia", ""));
        handle = new Handler();
        // mostrarLogin runs on this activity's main-thread Handler 3000 ms later, unless onDestroy
        // removes it first.
        handle.postDelayed(new Runnable() {

            @Override
            public void run() {
                mostrarLogin();
            }
        }, 3000);

    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends must not open the next screen.
        handle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    void mostrarLogin(){

        if(FirebaseBLL.getPath().equals("")){
            Intent it = new Intent(ActivitySplash.this, ActivityFirstAccess.class);
            startActivity(it);
            // finish() removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();

        }
        else{
            FirebaseBLL.setPath(sharedPref.getString("code_academia", ""));

            String matricula = sharedPref.getString("matricula", "");
            boolean adm = sharedPref.getBoolean("adm", false);

            // trim() makes a blank value such as "   " count as no registration, which leads to
            // login.
            if(!matricula.trim().equals("")){
                // getAcademia does not wait for its answer; the title read and the student or
                // admin read complete independently.
                getAcademia();
                if(adm){
                    getAdministrador(matricula);
                }
                else {
                    getAluno(matricula);
                }
            }
            else {
                logar();
            }
        }
    }

    /**
     * Fallback used by getAluno and getAdministrador when data is missing or the read is
     * cancelled.
     */
    void logar(){
        Intent it = new Intent(ActivitySplash.this, ActivityLogin.class);
        startActivity(it);
        finish();
    }

    /**
     * Reads alunos/<codigo> once; addListenerForSingleValueEvent delivers one result and then
     * detaches the listener.
     */
    private void getAluno(String codigo){

        try{

            ValueEventListener postListener = new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    if(dataSnapshot.getValue() != null){

                        Aluno aluno = dataSnapshot.getValue(Aluno.class);

                        if(aluno == null){
                            logar();
                        }
                        else{
                            // ActivityMain and the screens it opens read the student from this
                            // static field.
                            ActivityMain.aluno = aluno;
                            Intent it = new Intent(ActivitySplash.this, ActivityMain.class);
                            startActivity(it);
                            finish();
                        }
                    }
                    else
                    {
                        logar();
                    }

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                    // A cancelled read, for instance one denied by the database rules, sends the
                    // user to login.
                    logar();
                }

            };

            DatabaseReference ref = FirebaseBLL.getFirebase().child("alunos").child(codigo);
            ref.addListenerForSingleValueEvent(postListener);


        }
        catch(Exception e){


        }

    }

    /**
     * Reads the academia node once and stores its text as ActivityMain.Titulo; absent data or a
     * cancelled read leaves the title unchanged.
     */
    private void getAcademia(){

        try{

            ValueEventListener postListener = new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    if(dataSnapshot.getValue() != null){

                        Log.i("SISTEMAMS", dataSnapshot.getValue().toString());
                        ActivityMain.Titulo = dataSnapshot.getValue().toString();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }

            };

            DatabaseReference ref = FirebaseBLL.getFirebase().child("academia");
            ref.addListenerForSingleValueEvent(postListener);


        }
        catch(Exception e){


        }

    }

    /**
     * Reads the administrador node once; any non-null value opens ActivityAdministrador, while an
     * empty node or a cancelled read goes to login.
     */
    private  void getAdministrador(String codigo){
        try{

            ValueEventListener postListener = new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    if(dataSnapshot.getValue() != null){

                        Administrador adm = dataSnapshot.getValue(Administrador.class);
                        Intent it = new Intent(ActivitySplash.this, ActivityAdministrador.class);
                        startActivity(it);
                        finish();
                    }
                   else {
                        logar();
                    }

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                    logar();
                }

            };

            DatabaseReference ref = FirebaseBLL.getFirebase().child("administrador");
            ref.addListenerForSingleValueEvent(postListener);


        }
        catch(Exception e){


        }
    }

}
