/*
 * Lists Matricula enrolments in a RecyclerView using the itemmatricula row, showing modality,
 * price, status, payment form, start and due date plus a status icon. onCreateViewHolder inflates
 * a row and caches its views, and onBindViewHolder fills them from the item at the given position.
 * getItemCount reports the size of the caller's list, which the adapter keeps by reference.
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
import br.com.dorretor.appms.modelos.Matricula;

import java.util.List;

public class MatriculasAdapter extends RecyclerView.Adapter {

    List<Matricula> lst;
    Context context;


    public MatriculasAdapter(List<Matricula> lst, Context context) {
        this.lst = lst;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int types){

        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.itemmatricula, parent, false);

        ViewHolderMatricula holder = new ViewHolderMatricula(view);

        return holder;

    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position){
        // The cast holds because this adapter only creates ViewHolderMatricula rows.
        ViewHolderMatricula matriculaHolder = (ViewHolderMatricula) holder;
        Matricula info = lst.get(position);

        matriculaHolder.txtModalidade.setText(info.getModalidade());
        // The value is printed with two decimals in the device's default locale, so 89.5 shows as
        // R$89.50, or as R$89,50 under a Brazilian locale.
        matriculaHolder.txtValor.setText(String.format("R$%.2f",info.getValor()));
        matriculaHolder.txtSituacao.setText( info.getSituacao());
        matriculaHolder.txtForma.setText(info.getForma());
        matriculaHolder.txtInicio.setText(info.getInicio());
        matriculaHolder.txtTermino.setText("VENCIMENTO:  " + info.getTermino());

        // The status is compared upper-cased, so Ativa or ativa both pick ic_ativo and Bloqueada
        // picks ic_bloqueado, while any other text, such as Encerrada, falls to ic_encerrado.
        // Every branch sets an icon, so a recycled row never keeps the previous item's icon.
        if(info.getSituacao().toUpperCase().equals("ATIVA"))
            matriculaHolder.imgStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ativo));
        else if (info.getSituacao().toUpperCase().equals("BLOQUEADA"))
            matriculaHolder.imgStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bloqueado));
        else
            matriculaHolder.imgStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_encerrado));
    }

    @Override
    public int getItemCount(){
        return lst.size();
    }

    public class ViewHolderMatricula extends RecyclerView.ViewHolder{
        final TextView txtModalidade, txtValor, txtInicio, txtForma, txtSituacao, txtTermino;
        final ImageView imgStatus;

        public ViewHolderMatricula(View view){
            super(view);
            txtModalidade = view.findViewById(R.id.txtModalidade);
            txtValor = view.findViewById(R.id.txtValor);
            txtInicio = view.findViewById(R.id.txtInicio);
            txtForma = view.findViewById(R.id.txtForma);
            txtSituacao = view.findViewById(R.id.txtSituacao);
            txtTermino = view.findViewById(R.id.txtTermino);
            imgStatus = view.findViewById(R.id.imgStatus);
        }
    }
}
