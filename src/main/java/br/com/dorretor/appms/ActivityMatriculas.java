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
        // After the process is killed, Android may recreate this screen before the student is
        // loaded again; it closes, and ActivityMain below it has the student loaded anew.
        if (ActivityMain.aluno == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_matriculas);

        getSupportActionBar().setTitle("Matrículas");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lstMatriculas = findViewById(R.id.lvmatriculas);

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
