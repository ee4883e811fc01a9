/*
 * Lists Pagamentos entries in a RecyclerView using the item_pagamento row, showing description,
 * amount, due date and a paid or unpaid icon. onCreateViewHolder inflates a row and caches its
 * views in ViewHolderGenerica. onBindViewHolder copies the entry at the position into them, and
 * getItemCount returns the size of the list passed to the constructor.
 */
package br.com.dorretor.appms.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.Pagamentos;

import java.util.List;

public class PagamentosAdapter extends RecyclerView.Adapter {
    List<Pagamentos> lst;
    Context context;

    public PagamentosAdapter (List<Pagamentos> lst, Context context){
        this.lst = lst;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_pagamento, viewGroup, false);

        ViewHolderGenerica holder = new ViewHolderGenerica(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        ViewHolderGenerica genericaHolder = (ViewHolderGenerica) viewHolder;
        Pagamentos info = lst.get(position);

        genericaHolder.txtDescricao.setText(info.getDescricao());
        // Formats with two decimals in the default locale, so 120 becomes R$120.00, or R$120,00
        // under a Brazilian locale.
        genericaHolder.txtValor.setText(String.format("R$%.2f",info.getValor()));
        genericaHolder.txtVencimento.setText(info.getVencimento());


        // Paid entries get ic_ativo and unpaid ones ic_encerrado; both branches set the image, so
        // a reused row drops its old icon.
        if(info.getPago())
            genericaHolder.imgPago.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ativo));
        else
            genericaHolder.imgPago.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_encerrado));

    }

    @Override
    public int getItemCount(){
        return lst.size();
    }

    public class ViewHolderGenerica extends  RecyclerView.ViewHolder{

        final TextView txtDescricao, txtValor, txtVencimento;
        final ImageView imgPago;

        public ViewHolderGenerica(View view){
            super(view);
            txtDescricao = view.findViewById(R.id.txtDescricao);
            txtValor = view.findViewById(R.id.txtValor);
            txtVencimento = view.findViewById(R.id.txtVencimento);
            imgPago = view.findViewById(R.id.imgPago);
        }
    }
}
