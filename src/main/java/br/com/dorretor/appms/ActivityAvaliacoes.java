/*
 * Lists the Avaliacao records of the static ActivityMain.aluno and opens ActivityAvaliacao for the
 * tapped one. Both the adapter and the tap handler read getLstavaliacoes() from that static field,
 * so the field must stay set while the screen is open.
 */
package br.com.dorretor.appms;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.dorretor.appms.Adapter.AvaliacaoAdapter;
import br.com.dorretor.appms.modelos.Avaliacao;
import br.com.dorretor.appms.servicos.RecyclerItemClickListener;

public class ActivityAvaliacoes extends AppCompatActivity {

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
        setContentView(R.layout.activity_avaliacoes);
        getSupportActionBar().setTitle("Avaliações");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst = findViewById(R.id.lvavaliacoes);
        // The adapter is built once here, so the rows show the list as it stood when the screen
        // was created.
        lst.setAdapter(new AvaliacaoAdapter(ActivityMain.aluno.getLstavaliacoes(),this));
        RecyclerView.LayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The divider is added in onCreate, which runs once per instance, so it is never stacked.
        lst.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        lst.setLayoutManager(layout);

        lst.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The adapter shows the same list, so position maps straight to an item.
                        Avaliacao avaliacao = ActivityMain.aluno.getLstavaliacoes().get(position);
                        Intent it = new Intent(ActivityAvaliacoes.this,ActivityAvaliacao.class);
                        // Sent as a Serializable extra under "avaliacao", the key
                        // ActivityAvaliacao reads.
                        it.putExtra("avaliacao",avaliacao);
                        startActivity(it);
                    }
                })
        );
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen, returning to whichever activity opened it.
        finish();
        return true;
    }
}
