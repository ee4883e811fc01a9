/*
 * Lists the logged-in student's training prescriptions from the static ActivityMain.aluno and
 * opens ActivityPrescricao for the tapped one, passing it as the Serializable extra "prescricao"
 * that ActivityPrescricao reads back.
 */
package br.com.dorretor.appms;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.dorretor.appms.Adapter.PrescricaoAdapter;
import br.com.dorretor.appms.modelos.Prescricao;
import br.com.dorretor.appms.servicos.RecyclerItemClickListener;

public class ActivityTreinos extends AppCompatActivity {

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
        setContentView(R.layout.activity_treinos);
        getSupportActionBar().setTitle("Treinos");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst = findViewById(R.id.lvtreinos);
        // The adapter and the click handler below both read getLstfichatreino(), so a row position
        // maps to the same prescription in each.
        lst.setAdapter(new PrescricaoAdapter(ActivityMain.aluno.getLstfichatreino(), ActivityTreinos.this));
        RecyclerView.LayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // A divider is drawn between consecutive rows.
        lst.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        lst.setLayoutManager(layout);

        // The position passed to onItemClick indexes that list directly, so the first row gives
        // get(0).
        lst.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {

                        Prescricao prescricao = ActivityMain.aluno.getLstfichatreino().get(position);
                        Intent it = new Intent(ActivityTreinos.this, ActivityPrescricao.class);
                        it.putExtra("prescricao", prescricao);
                        startActivity(it);

                    }
                })
        );

    }


    @Override
    public boolean onSupportNavigateUp()
    {
        // Up just closes the screen, returning to the one below it.
        finish();
        return true;
    }

}
