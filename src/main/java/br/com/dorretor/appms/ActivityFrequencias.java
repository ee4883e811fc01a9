/*
 * Lists the frequency records of the student held in the static ActivityMain.aluno and opens a
 * detail screen for the record tapped. The adapter and the tap handler both read the same
 * getLstfrequencias() list, so a tap position indexes the record shown at that row. The chosen
 * Frequencia reaches ActivityFrequenciaDias as the "frequencia" intent extra, which this putExtra
 * call accepts only because the type is Serializable or Parcelable.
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

import br.com.dorretor.appms.Adapter.FrequenciaAdapter;
import br.com.dorretor.appms.modelos.Frequencia;
import br.com.dorretor.appms.servicos.RecyclerItemClickListener;

public class ActivityFrequencias extends AppCompatActivity {

    RecyclerView lst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the process is killed, Android may recreate this screen before the student is
        // loaded again; it closes, and ActivityMain below it has the student loaded anew.
        if (ActivityMain.aluno == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_frequencias);

        getSupportActionBar().setTitle("Frequencias");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst=findViewById(R.id.lvfrequencias);

        Log.i("FREQUENCIA","Lista com "+ActivityMain.aluno.getLstfrequencias().size());

        lst.setAdapter(new FrequenciaAdapter(ActivityMain.aluno.getLstfrequencias(), this));
        RecyclerView.LayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        lst.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        lst.setLayoutManager(layout);


        lst.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The tap position indexes the same list the adapter was built from, so row N on
                // screen is element N here.
                Frequencia frequencia = ActivityMain.aluno.getLstfrequencias().get(position);

                Intent it = new Intent(ActivityFrequencias.this,ActivityFrequenciaDias.class);
                it.putExtra("frequencia",frequencia);

                startActivity(it);

            }
        }));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow only closes this screen, returning to the activity that started it.
        finish();
        return true;
    }

}
