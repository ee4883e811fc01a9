/*
 * Shows a list of InformativoItem records in a RecyclerView, one layout_informativos row per item
 * with its message, date and title. RecyclerView calls onCreateViewHolder to inflate rows,
 * onBindViewHolder to copy an item's fields into them, and getItemCount for the size. All three
 * read the list the caller passed in, which is kept by reference, so changes to it show only after
 * the adapter is notified.
 */
package br.com.dorretor.appms.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.InformativoItem;

import java.util.List;

public class InformativosAdapter extends RecyclerView.Adapter {

    List<InformativoItem> lst;
    Context context;

    public InformativosAdapter(List<InformativoItem> lst, Context context) {
        this.lst = lst;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int types){

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout
        // parameters, while the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.layout_informativos, parent, false);

        ViewHolderInfo holder = new ViewHolderInfo(view);

        return holder;

    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position){
        // The cast holds because onCreateViewHolder only builds ViewHolderInfo.
        ViewHolderInfo infoHolder = (ViewHolderInfo) holder;
        InformativoItem info = lst.get(position);

        infoHolder.txtMsg.setText(info.getMsg());
        infoHolder.txtData.setText(info.getData());
        infoHolder.txtTitulo.setText(info.getTitulo());
    }

    @Override
    public int getItemCount(){
        return lst.size();
    }

    public class ViewHolderInfo extends RecyclerView.ViewHolder{
        final TextView txtMsg, txtData, txtTitulo;

        public ViewHolderInfo(View view){
            super(view);
            txtMsg = view.findViewById(R.id.txtMsg);
            txtData = view.findViewById(R.id.txtData);
            txtTitulo = view.findViewById(R.id.txtTitulo);
        }
    }
}
