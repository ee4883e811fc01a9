/*
 * Shows Prescricao entries in a RecyclerView, one item_prescricao row per entry holding a single
 * text field. onCreateViewHolder inflates the row and caches its text view, and onBindViewHolder
 * writes the entry's getNprescricao value for the given position. getItemCount returns the size of
 * the list passed in, which the adapter keeps by reference rather than copying.
 */
package br.com.dorretor.appms.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.Prescricao;

import java.util.List;

public class PrescricaoAdapter extends RecyclerView.Adapter {

    List<Prescricao> lst;
    Context context;

    public PrescricaoAdapter(List<Prescricao> listaPrescricao, Context context) {
        this.lst = listaPrescricao;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int types){

        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_prescricao, parent, false);

        ViewHolderPrescricao viewHolder = new ViewHolderPrescricao(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolderPrescricao itemHolder = (ViewHolderPrescricao) holder;
        Prescricao info = lst.get(position);

        itemHolder.txtPrescricao.setText(info.getNprescricao());
    }

    @Override
    public int getItemCount(){
        return lst.size();
    }

    public class ViewHolderPrescricao extends RecyclerView.ViewHolder{

        final TextView txtPrescricao;

        /**
         * findViewById runs once per holder, so each bind reuses the cached view.
         */
        public ViewHolderPrescricao(View view){
            super(view);
            txtPrescricao = view.findViewById(R.id.txtPrescricao);
        }

    }
}
