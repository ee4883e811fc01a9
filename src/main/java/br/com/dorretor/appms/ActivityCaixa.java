/*
 * Shows the details of one Caixa received as the Serializable extra "caixa" from
 * ActivityAdministrador. Two RecyclerViews list its entradas and saidas through
 * CaixaValoresAdapter, and text views show the employee, date, opening id and three money totals.
 */
package br.com.dorretor.appms;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import br.com.dorretor.appms.Adapter.CaixaValoresAdapter;
import br.com.dorretor.appms.modelos.Caixa;

public class ActivityCaixa extends AppCompatActivity {

    Caixa caixa;

    RecyclerView lvEntradas;
    RecyclerView lvSaidas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caixa);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Detalhes de Caixa");

        caixa = (Caixa)getIntent().getSerializableExtra("caixa");

        lvEntradas = findViewById(R.id.lvEntradas);
        lvEntradas.setAdapter(new CaixaValoresAdapter(caixa.getEntradas(),this));
        // Each RecyclerView gets its own LayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews at once.
        RecyclerView.LayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lvEntradas.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        lvEntradas.setLayoutManager(layout);

        lvSaidas = findViewById(R.id.lvSaidas);
        lvSaidas.setAdapter(new CaixaValoresAdapter(caixa.getSaidas(),this));
        RecyclerView.LayoutManager layout2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lvSaidas.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        lvSaidas.setLayoutManager(layout2);

        TextView txt = findViewById(R.id.txtFuncionario);
        txt.setText(caixa.getFuncionario());

        TextView txt1 = findViewById(R.id.txtData);
        txt1.setText(caixa.getData());

        TextView txt2 = findViewById(R.id.txtAbertura);
        // "%d" needs an integral value, so getId must return an integer type or the formatting
        // throws. For example, 42 gives "Abertura: 42".
        txt2.setText(String.format("Abertura: %d",caixa.getId()));

        TextView txt3 = findViewById(R.id.txtEntradas);
        // "%.02f" has precision 2, giving two decimals in the default locale; for example, 1234.5
        // gives "1234.50".
        txt3.setText(String.format("%.02f",caixa.getTotalEntradas()));

        TextView txt4 = findViewById(R.id.txtCancelado);
        txt4.setText(String.format("%.02f",caixa.getCancelado()));

        TextView txt5 = findViewById(R.id.txtDinheiro);
        txt5.setText(String.format("%.02f",caixa.getSaldo()));

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the detail view and returns to the list.
        finish();
        return true;
    }
}
