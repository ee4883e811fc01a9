package br.com.dorretor.appms;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import br.com.dorretor.appms.Adapter.PagamentosAdapter;

public class ActivityPagamentos extends AppCompatActivity {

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
        setContentView(R.layout.activity_pagamentos);
        getSupportActionBar().setTitle("Pagamentos");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst = findViewById(R.id.lvPagamentos);
        lst.setAdapter(new PagamentosAdapter(ActivityMain.aluno.getLstpagamentos(), ActivityPagamentos.this));
        RecyclerView.LayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lst.setLayoutManager(layout);
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Closes this screen instead of rebuilding a parent, so the caller stays as it was.
        finish();
        return true;
    }

}
