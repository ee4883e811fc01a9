/*
 * Shows one Treino received as the Serializable extra "treino": its name as the title, its muscle
 * groups as text and its exercises in a list. onCreate sets up the list once. onResume, which also
 * runs right after onCreate, sets a fresh adapter again. When the extra is missing, both methods
 * only log and the list stays empty.
 */
package br.com.dorretor.appms;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import br.com.dorretor.appms.Adapter.ExerciciosAdapter;
import br.com.dorretor.appms.modelos.Treino;

public class ActivityExercicios extends AppCompatActivity {

    RecyclerView lvExercicios;
    Treino treino;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercicios);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lvExercicios = findViewById(R.id.lvExercicios);
        treino = (Treino)getIntent().getSerializableExtra("treino");

        if(treino!=null){
            getSupportActionBar().setTitle(treino.getNome());
            TextView txt = findViewById(R.id.txtGrupoMuscular);
            txt.setText("Grupos Musculares:  "+treino.getGrupomuscular());
            lvExercicios.setAdapter(new ExerciciosAdapter(treino.getLstesxercios(),this));
            RecyclerView.LayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            lvExercicios.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            lvExercicios.setLayoutManager(layout);
        }else{
            // Logged under the tag "TESTES: " so the missing extra shows in logcat.
            Log.i("TESTES: ","treino nulo");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if(treino!=null) {
            // Rebuilds the rows from the same Treino object captured in onCreate; the intent is
            // not read again.
            lvExercicios.setAdapter(new ExerciciosAdapter(treino.getLstesxercios(), this));
        }else{
            Log.i("TESTES: ","treino nulo onResume");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
