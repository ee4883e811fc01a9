/*
 * Shows the days of one Frequencia received as the Serializable extra "frequencia". Its month-year
 * appears in the title and a text view, and its day entries appear in a list through
 * FrequenciaDiasAdapter. Without the extra, the screen only logs and the list stays empty.
 */
package br.com.dorretor.appms;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import br.com.dorretor.appms.Adapter.FrequenciaDiasAdapter;
import br.com.dorretor.appms.modelos.Frequencia;

public class ActivityFrequenciaDias extends AppCompatActivity {

    Frequencia frequencia;
    RecyclerView lst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frequencia_dias);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst = findViewById(R.id.lvFrequenciasDias);

        frequencia = (Frequencia)getIntent().getSerializableExtra("frequencia");

        if(frequencia != null){
            getSupportActionBar().setTitle(frequencia.getMesano());
            TextView txt= findViewById(R.id.txtMesAno);
            txt.setText("Mês:  "+frequencia.getMesano());

            // Logs the number of days, which requires getLstDias() to return a non-null list.
            Log.i("DIAS: ","total "+frequencia.getLstDias().size());

            lst.setAdapter(new FrequenciaDiasAdapter(frequencia.getLstDias(),this));
            RecyclerView.LayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // The divider is added in the single onCreate call, so it appears once.
            lst.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            lst.setLayoutManager(layout);
        }else{
            Log.i("TESTES: ","frequncias dias nulo");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen and returns to the previous one.
        finish();
        return true;
    }
}
