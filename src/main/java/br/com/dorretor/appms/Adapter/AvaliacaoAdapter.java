/*
 * Binds a list of Avaliacao entries to rows of R.layout.item_avaliacao in a RecyclerView, each row
 * showing the assessment text and a type label.
 */
package br.com.dorretor.appms.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.Avaliacao;

import java.util.List;

public class AvaliacaoAdapter extends  RecyclerView.Adapter{

    List<Avaliacao> lst;
    Context context;

    public AvaliacaoAdapter(List<Avaliacao> lst,  Context context){
        this.lst = lst;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_avaliacao, parent, false);
        ViewHolderValores holder = new ViewHolderValores(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderValores.
        ViewHolderValores holder = (ViewHolderValores) viewHolder;
        final Avaliacao info = lst.get(position);
        holder.txtAvaliacao.setText(info.getDisplayAvaliacao());
        // Tipo 0 shows "3 dobras"; every other value, such as 1 or 2, shows "7 dobras".
        holder.txtTipo.setText(info.getTipo() == 0 ? "3 dobras" : "7 dobras");
    }

    @Override
    public int getItemCount() {
        // The list is read live, so it must not be null; later changes to it show only after a
        // notify call or a new adapter.
        return lst.size();
    }

    public class ViewHolderValores extends RecyclerView.ViewHolder {

        final TextView txtAvaliacao;
        final TextView txtTipo;


        public ViewHolderValores(View view) {
            super(view);
            txtAvaliacao = view.findViewById(R.id.txtAvaliacao);
            txtTipo = view.findViewById(R.id.txtTipo);
        }
    }
}
