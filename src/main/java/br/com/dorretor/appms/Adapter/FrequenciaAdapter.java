/*
 * Binds a list of Frequencia entries to rows of R.layout.item_frequencia, each showing only the
 * entry's getMesano() value.
 */
package br.com.dorretor.appms.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.Frequencia;

import java.util.List;

public class FrequenciaAdapter extends RecyclerView.Adapter {

    List<Frequencia> lst;
    Context context;

    public FrequenciaAdapter(List<Frequencia> lst, Context context){
        this.lst = lst;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_frequencia, parent, false);
        ViewHolderValores holder = new ViewHolderValores(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only ViewHolderValores.
        ViewHolderValores holder = (ViewHolderValores) viewHolder;
        final Frequencia info = lst.get(position);
        // Concatenating with "" turns the value into text, so a number is shown rather than read
        // as a resource id, and null appears as "null".
        holder.txtMes.setText(""+info.getMesano());
    }

    @Override
    public int getItemCount() {
        // Row count is the list's current size; a null list is not allowed.
        return lst.size();
    }

    public class ViewHolderValores extends RecyclerView.ViewHolder {

        final TextView txtMes;

        public ViewHolderValores(View view) {
            super(view);
            txtMes = view.findViewById(R.id.txtMes);
        }
    }
}
