/*
 * Binds a list of Caixa records to rows of R.layout.item_caixa, showing each record's date,
 * employee and total of entries formatted as a currency amount.
 */
package br.com.dorretor.appms.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.Caixa;

import java.util.List;

public class CaixaAdapter extends RecyclerView.Adapter{

        List<Caixa> lst;
        Context context;

        public CaixaAdapter(List<Caixa> lst, Context context){
            this.lst = lst;
            this.context = context;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_caixa, parent, false);
            ViewHolderValores holder = new ViewHolderValores(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder creates only ViewHolderValores.
            ViewHolderValores holder = (ViewHolderValores) viewHolder;
            final Caixa info = lst.get(position);
            // "%.02f" rounds to two decimals using the device's default locale, so 12.5 becomes
            // "R$ 12.50" or "R$ 12,50" depending on that locale's decimal separator.
            holder.txtEntradas.setText(String.format("R$ %.02f", info.getTotalEntradas()));
            holder.txtFuncionario.setText(info.getFuncionario());
            holder.txtData.setText(info.getData());

        }

        @Override
        public int getItemCount() {
            // Row count follows the list's current size; the list must not be null.
            return lst.size();
        }

        /**
         * Looks up the three TextViews once per inflated row so binding does not search the view
         * tree again.
         */
        public class ViewHolderValores extends RecyclerView.ViewHolder {

            final TextView txtData;
            final TextView txtFuncionario;
            final TextView txtEntradas;


            public ViewHolderValores(View view) {
                super(view);
                txtData = view.findViewById(R.id.txtData);
                txtFuncionario = view.findViewById(R.id.txtFuncionario);
                txtEntradas = view.findViewById(R.id.txtStatus);
            }
        }
}
