/*
 * Lists Treino workouts in a RecyclerView, one item_treinos row per workout showing its name.
 * onCreateViewHolder inflates a row and caches its text view, and onBindViewHolder writes the name
 * of the workout at the given position. getItemCount returns the size of the list from the
 * constructor, so an empty list shows no rows.
 */
package br.com.dorretor.appms.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.dorretor.appms.R;
import br.com.dorretor.appms.modelos.Treino;

import java.util.List;

public class TreinosAdapter extends RecyclerView.Adapter {

    List<Treino> lst;
    Context context;

    public TreinosAdapter (List<Treino> lst, Context context){
        this.lst = lst;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the row to itself; the parent is
        // passed only for its layout parameters.
        View view = inflater.inflate(R.layout.item_treinos, viewGroup, false);

        ViewHolderTreino holder = new ViewHolderTreino(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolderTreino treinoHolder = (ViewHolderTreino) viewHolder;
        Treino info = lst.get(position);

        treinoHolder.txtTreino.setText(info.getNome());

    }

    @Override
    public int getItemCount(){
        return lst.size();
    }

    public class ViewHolderTreino extends  RecyclerView.ViewHolder{

        final TextView txtTreino;

        public ViewHolderTreino(View view){
            super(view);
            txtTreino = view.findViewById(R.id.txtTreino);
        }
    }
}
