/*
 * Binds a list of Exercicio entries to rows of R.layout.item_exercicio, showing each exercise's
 * order, name, sets, repetitions and load.
 */
package br.com.dorretor.appms.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.Exercicio;

import java.util.List;

public class ExerciciosAdapter extends RecyclerView.Adapter {

    List<Exercicio> lst;
    Context context;

    public ExerciciosAdapter(List<Exercicio> lst, Context context){
        this.lst = lst;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exercicio, parent, false);
        ViewHolderExercicio holder = new ViewHolderExercicio(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only ViewHolderExercicio.
        ViewHolderExercicio holder = (ViewHolderExercicio) viewHolder;
        final Exercicio info = lst.get(position);
        // Prefixing "" turns each value into text, so setText receives a string; a bare int would
        // select the overload that treats it as a string resource id. A null object value shows as
        // "null".
        holder.txtCarga.setText(""+info.getCarga());
        holder.txtRepeticoes.setText(""+info.getRepeticoes2());
        holder.txtSerie.setText("" + info.getSerie());
        // The name is passed as is; a null value shows an empty field.
        holder.txtExercico.setText(info.getExercio());
        holder.txtOrdem.setText(""+info.getOrdem());

    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return lst.size();
    }

    /**
     * Finds the five TextViews once per inflated row, so binding only sets text.
     */
    public class ViewHolderExercicio extends RecyclerView.ViewHolder {

        final TextView txtOrdem;
        final TextView txtExercico;
        final TextView txtSerie;
        final TextView txtRepeticoes;
        final TextView txtCarga;


        public ViewHolderExercicio(View view) {
            super(view);

            txtOrdem = view.findViewById(R.id.txtOrdem);
            txtExercico = view.findViewById(R.id.txtExercicio);
            txtSerie = view.findViewById(R.id.txtSerie);
            txtRepeticoes = view.findViewById(R.id.txtRepeticoes);
            txtCarga = view.findViewById(R.id.txtCarga);

        }
    }
}
