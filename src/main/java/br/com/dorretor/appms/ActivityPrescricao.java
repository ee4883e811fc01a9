/*
 * Shows one training prescription handed over in the Intent under the key "prescricao": its start
 * and reassessment dates, teacher and objective, plus a list of its trainings. Tapping a training
 * row opens ActivityExercicios with that Treino as the "treino" extra. onCreate builds the screen
 * once, and onResume sets a fresh adapter over the same list each time the screen comes back to
 * the front.
 */
package br.com.dorretor.appms;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import br.com.dorretor.appms.Adapter.TreinosAdapter;
import br.com.dorretor.appms.modelos.Prescricao;
import br.com.dorretor.appms.modelos.Treino;
import br.com.dorretor.appms.servicos.RecyclerItemClickListener;

public class ActivityPrescricao extends AppCompatActivity {

    RecyclerView lst;
    /**
     * Null when the Intent carries no "prescricao" extra; then the text fields keep their layout
     * text and lst is never assigned, which is why onResume checks this field before touching lst.
     */
    Prescricao prescricao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescricao);
        getSupportActionBar().setTitle("Prescrição");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prescricao = (Prescricao)getIntent().getSerializableExtra("prescricao");

        if(prescricao != null){

            TextView txt = findViewById(R.id.txtInicio);
            txt.setText(prescricao.getDatainicio());

            txt = findViewById(R.id.txtReavaliacao);
            txt.setText(prescricao.getDatareavaliacao());

            txt = findViewById(R.id.txtProfessor);
            txt.setText(prescricao.getProfessor());

            txt = findViewById(R.id.txtObjetivo);
            txt.setText(prescricao.getObjetivo());

            lst = findViewById(R.id.lvtreinos);
            lst.setAdapter(new TreinosAdapter(prescricao.getLsttreinos(), ActivityPrescricao.this));
            RecyclerView.LayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            lst.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            lst.setLayoutManager(layout);

            lst.addOnItemTouchListener(
                    new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override public void onItemClick(View view, int position) {

                            // position indexes the same list the adapter was built from, so the
                            // third row maps to getLsttreinos().get(2).
                            Treino treino = prescricao.getLsttreinos().get(position);
                            Intent it = new Intent(ActivityPrescricao.this, ActivityExercicios.class);
                            it.putExtra("treino", treino);
                            startActivity(it);

                        }
                    })
            );


        }

    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(prescricao != null){
            // A new adapter redraws every row from the prescription's current list.
            lst.setAdapter(new TreinosAdapter(prescricao.getLsttreinos(), ActivityPrescricao.this));
        }
        else{
            Log.i("TESTES: ", "prescricao nulo onResume");
        }
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Up closes this screen, returning to whatever opened it.
        finish();
        return true;
    }

}
