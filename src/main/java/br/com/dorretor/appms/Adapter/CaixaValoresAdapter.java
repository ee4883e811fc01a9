/*
 * Binds a list of CaixaValores entries to rows of R.layout.item_entradas, showing date, amount and
 * description, and showing the llCancelado block only for cancelled entries.
 */
package br.com.dorretor.appms.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.CaixaValores;

import java.util.List;

public class CaixaValoresAdapter extends  RecyclerView.Adapter {


    List<CaixaValores> lst;
    Context context;

    public CaixaValoresAdapter(List<CaixaValores> lst, Context context){
        this.lst = lst;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_entradas, parent, false);
        ViewHolderValores holder = new ViewHolderValores(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderValores holder = (ViewHolderValores) viewHolder;
        final CaixaValores info = lst.get(position);
        holder.txtData.setText(info.getData());
        // "%.02f" gives two decimals in the default locale, so 7 becomes "7.00" or "7,00" and
        // 3.456 rounds to "3.46" or "3,46".
        holder.txtValor.setText(String.format("%.02f",info.getValor()));
        holder.txtDescricao.setText(info.getDescricao());
        // Both branches are needed because rows are recycled: a row that last showed a cancelled
        // entry would otherwise keep the block visible for the next entry bound into it.
        if(info.isCancelado()){
            holder.llCancel.setVisibility(View.VISIBLE );
        }
        else{
            // GONE also frees the block's space in the row, unlike INVISIBLE.
            holder.llCancel.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The list must not be null; its current size is the row count.
        return lst.size();
    }

    public class ViewHolderValores extends RecyclerView.ViewHolder {

        final TextView txtData;
        final TextView txtDescricao;
        final TextView txtValor;
        final LinearLayout llCancel;


        public ViewHolderValores(View view) {
            super(view);
            txtData = view.findViewById(R.id.txtData);
            txtDescricao = view.findViewById(R.id.txtDescricao);
            txtValor = view.findViewById(R.id.txtValor);
            llCancel = view.findViewById(R.id.llCancelado);

        }
    }
}
