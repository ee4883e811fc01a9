/*
 * Shows up to the fifty latest notificacoes from Firebase, newest first, and reloads them every
 * time the screen comes to the foreground. onResume starts a one-shot read whose callback rebuilds
 * the shared list, attaches a new adapter and layout manager, and adds a divider only if none
 * exists yet. A cancelled read or an exception while building the query shows a toast.
 */
package br.com.dorretor.appms;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import br.com.dorretor.appms.Adapter.NotificacaoAdapter;
import br.com.dorretor.appms.modelos.Notificacao;
import br.com.dorretor.appms.servicos.FirebaseBLL;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityNotificacoes extends AppCompatActivity {

    RecyclerView lvNotificacoes;
    /**
     * Reused across reloads and cleared at the start of each callback, so entries do not pile up.
     */
    List<Notificacao> lst = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificacoes);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Notificações");

        lvNotificacoes = findViewById(R.id.lvNotificacoes);



    }

    @Override
    public void onResume(){
        super.onResume();

        // Loading here rather than in onCreate covers the first display and also picks up
        // notifications added while another screen was in front.
        getNotificacoes();
    }

    private void getNotificacoes(){
        try {

            ValueEventListener postListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    lst.clear();

                    for (DataSnapshot data : dataSnapshot.getChildren()) {

                        Notificacao noti = data.getValue(Notificacao.class);

                        lst.add(noti);

                    }

                    // Newest notifications first
                    Collections.reverse(lst);
                    // Each load attaches a new adapter over the same list object.
                    lvNotificacoes.setAdapter(new NotificacaoAdapter(lst,ActivityNotificacoes.this));
                    RecyclerView.LayoutManager layout = new LinearLayoutManager(ActivityNotificacoes.this, LinearLayoutManager.VERTICAL, false);

                    // Each resume reloads; the divider is added on the first load only.
                    if (lvNotificacoes.getItemDecorationCount() == 0)
                        lvNotificacoes.addItemDecoration(new DividerItemDecoration(ActivityNotificacoes.this, DividerItemDecoration.VERTICAL));
                    lvNotificacoes.setLayoutManager(layout);

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Toast.makeText(ActivityNotificacoes.this,"Erro ao carregar dados, tente novamente em instantes", Toast.LENGTH_LONG).show();
                }
            };


            // limitToLast(50) returns the fifty highest keys in ascending order, which the reverse
            // above flips. With 80 children, the 31st to 80th are returned and the 80th is shown
            // first.
            Query ref = FirebaseBLL.getFirebase().child("notificacoes").limitToLast(50);
            ref.addListenerForSingleValueEvent(postListener);


        }catch (Exception ex){
            Toast.makeText(this,"Erro ao carregar dados, tente novamente em instantes", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
