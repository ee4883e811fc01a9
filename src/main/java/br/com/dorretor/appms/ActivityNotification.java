/*
 * Shows one Notificacao passed in the "notificacao" intent extra, with a fallback message when
 * that extra is absent or cannot be cast.
 */
package br.com.dorretor.appms;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import br.com.dorretor.appms.modelos.Notificacao;

public class ActivityNotification extends AppCompatActivity {

    Notificacao notificacao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        getSupportActionBar().setTitle("Notificação");

        try {
            // A missing extra yields null, and an extra of another type throws ClassCastException,
            // which is swallowed here and leaves notificacao null.
            notificacao = (Notificacao) getIntent().getSerializableExtra("notificacao");
        }catch (Exception ex){

        }

        TextView txttitulo = findViewById(R.id.txtTitulo);
        TextView txtdes = findViewById(R.id.txtMsg);


        if (notificacao != null){
            txttitulo.setText(notificacao.getTitulo());
            txtdes.setText(notificacao.getDescricao());

            // A title containing this phrase is drawn in cor6; any other title keeps the layout's
            // colour.
            if (notificacao.getTitulo().contains("Retirada de Caixa")){
                txttitulo.setTextColor(getResources().getColor(R.color.cor6));
            }

        }else{
            txttitulo.setText("Não foi possível recuperar as informações da notificação!");
            txtdes.setText(":(");
        }


    }

    public void btnOk_clicked(View view) {
        finish();
    }
}
