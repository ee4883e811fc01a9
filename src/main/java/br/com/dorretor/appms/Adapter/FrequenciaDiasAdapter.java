/*
 * Binds a list of FrequenciaDias entries to rows of R.layout.item_frequencia_dias, each showing
 * day, date and time.
 */
package br.com.dorretor.appms.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.FrequenciaDias;

import java.util.List;

public class FrequenciaDiasAdapter extends RecyclerView.Adapter {

    List<FrequenciaDias> lst;
    Context context;

    public FrequenciaDiasAdapter(List<FrequenciaDias> lst, Context context){
        this.lst = lst;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_frequencia_dias, parent, false);
        ViewHolderValores holder = new ViewHolderValores(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only ViewHolderValores.
        ViewHolderValores holder = (ViewHolderValores) viewHolder;
        final FrequenciaDias info = lst.get(position);
        // The getters' values go to setText unconverted, unlike the "" prefix in
        // FrequenciaAdapter; a null value leaves the field empty.
        holder.txtDia.setText(info.getDia());
        holder.txtData.setText(info.getData());
        holder.txtHora.setText(info.getHora());
    }

    @Override
    public int getItemCount() {
        // The list must not be null; its current size is the row count.
        return lst.size();
    }

    /**
     * Holds the three TextViews found once per inflated row, so each bind only sets text.
     */
    public class ViewHolderValores extends RecyclerView.ViewHolder {

        final TextView txtDia;
        final TextView txtData;
        final TextView txtHora;

        public ViewHolderValores(View view) {
            super(view);

            txtDia = view.findViewById(R.id.txtDia);
            txtData = view.findViewById(R.id.txtData);
            txtHora = view.findViewById(R.id.txtHora);

        }
    }
}
