package br.com.dorretor.appms;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import br.com.dorretor.appms.Adapter.MatriculasAdapter;

public class ActivityMatriculas extends AppCompatActivity {

    RecyclerView lstMatriculas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matriculas);

        getSupportActionBar().setTitle("Matrículas");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lstMatriculas = (RecyclerView)findViewById(R.id.lvmatriculas);

        lstMatriculas.setAdapter(new MatriculasAdapter(ActivityMain.aluno.getLstmatriculas(),this));
        RecyclerView.LayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        lstMatriculas.setLayoutManager(layout);

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
