/*
 * Shows Notificacao entries in a RecyclerView with the item_notificacao row, filling in title,
 * message and date. onCreateViewHolder inflates a row and caches its three text views.
 * onBindViewHolder copies the item at the position into them and picks the title colour, and
 * getItemCount returns the size of the list given to the constructor.
 */
package br.com.dorretor.appms.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.Notificacao;

import java.util.List;

public class NotificacaoAdapter extends RecyclerView.Adapter{

    List<Notificacao> lst;
    Context context;

    public NotificacaoAdapter(List<Notificacao> lst, Context context) {
        this.lst = lst;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int types){

        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_notificacao, parent, false);

        ViewHolderValores holder = new ViewHolderValores(view);

        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Holders are reused across positions, so everything set in an earlier bind, including the
        // title colour, has to be set again below.
        ViewHolderValores valorHolder = (ViewHolderValores) holder;
        Notificacao info = lst.get(position);

        valorHolder.txtTitulo.setText(info.getTitulo());
        valorHolder.txtMsg.setText(info.getMsg());
        valorHolder.txtData.setText(info.getData());

        //SE FOR UMA NOTIFICAÇÃO DE RETIRADA DE CAIXA DESTACA O TITULO COM A COR cor6
        if(info.getTitulo().contains("Retirada de Caixa"))
            valorHolder.txtTitulo.setTextColor(context.getResources().getColor(R.color.cor6));
        else
            // A recycled row may carry the highlight; the message keeps the row's plain colour.
            valorHolder.txtTitulo.setTextColor(valorHolder.txtMsg.getTextColors());

    }

    @Override
    public int getItemCount(){
        return lst.size();
    }

    public class ViewHolderValores extends RecyclerView.ViewHolder{

        final TextView txtTitulo,txtMsg,txtData;

        public ViewHolderValores(View view){
            super(view);
            txtTitulo = view.findViewById(R.id.txtTitulo);
            txtMsg = view.findViewById(R.id.txtMsg);
            txtData = view.findViewById(R.id.txtData);

        }
    }
}
