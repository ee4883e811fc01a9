/*
 * Activation screen: the user types a gym code, and the app checks it with a single read of the
 * "academia" node under FirebaseBLL.getFirebaseAtivacao(codigo). If that node holds a value, it
 * becomes ActivityMain.Titulo, the code is saved as "code_academia" and passed to
 * FirebaseBLL.setPath, and the login screen replaces this one. An absent node means an invalid
 * code.
 */
package br.com.dorretor.appms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import br.com.dorretor.appms.servicos.FirebaseBLL;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class ActivityFirstAccess extends AppCompatActivity {

    EditText txtCodigo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_first_access);

        txtCodigo = findViewById(R.id.txtCodigo);

    }

    /**
     * The public method taking a View has the form Android requires for a handler named in a
     * layout's onClick attribute.
     */
    public void btnAtivar_clicked(View view){
        // Trimming makes whitespace-only input count as empty, and the same trimmed text is
        // queried, so " ABC " is looked up as "ABC".
        if(txtCodigo.getText().toString().trim().equals("")){
            Toast.makeText(this,"Informe o código da sua academia para efetuar a ativação do aplicativo!",Toast.LENGTH_LONG).show();
        }else {
            getAcademia(txtCodigo.getText().toString().trim());
        }
    }

    private void getAcademia(String codigo){
        try {
            ValueEventListener postListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // A null value means nothing is stored at that path for this code.
                    if(dataSnapshot.getValue()!=null){
                        Log.i("SISTEMAMS",dataSnapshot.getValue().toString());
                        // The node's value, converted to text, is stored in a static field of
                        // ActivityMain.
                        ActivityMain.Titulo = dataSnapshot.getValue().toString();

                        SharedPreferences sharedPref = ActivityFirstAccess.this.getSharedPreferences(getString(R.string.configuracoes_settings), Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putString("code_academia",codigo);
                        // commit writes synchronously, so the code is stored before navigation
                        // happens.
                        editor.commit();

                        // FirebaseBLL receives the code before ActivityLogin is started.
                        FirebaseBLL.setPath(codigo);

                        Intent it = new Intent(ActivityFirstAccess.this,ActivityLogin.class);
                        startActivity(it);
                        // Finishing keeps Back on the login screen from returning to activation.
                        finish();

                    }else {
                        Toast.makeText(ActivityFirstAccess.this,"O código da academia não parece ser um código válido, verifique se ele está correto e tente novamente!",Toast.LENGTH_LONG).show();
                    }

                }
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Toast.makeText(ActivityFirstAccess.this,"Erro ao validar o código da academia!",Toast.LENGTH_LONG).show();
                }
            };

            DatabaseReference ref = FirebaseBLL.getFirebaseAtivacao(codigo).child("academia");
            // The read is asynchronous, so the handler returns at once, and repeated taps can
            // start several reads.
            ref.addListenerForSingleValueEvent(postListener);

        }catch (Exception ex){
            // This catches errors while building or attaching the reference; a failed read reaches
            // onCancelled instead.
            Toast.makeText(this,"Erro ao validar o código da academia!",Toast.LENGTH_LONG).show();
        }
    }

}
