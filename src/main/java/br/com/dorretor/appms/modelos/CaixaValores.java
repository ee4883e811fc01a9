/*
 * Holds one line of a cash register, Serializable so it can travel inside Caixa's lists: its date
 * and description as text, its amount, and whether it was cancelled.
 */
package br.com.dorretor.appms.modelos;

import java.io.Serializable;

public class CaixaValores implements Serializable {

    private String data;
    private String descricao;
    private double valor;
    /**
     * Defaults to false; a cancelled line keeps its valor unchanged rather than having it zeroed.
     */
    private boolean cancelado;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public boolean isCancelado() {
        return cancelado;
    }

    public void setCancelado(boolean cancelado) {
        this.cancelado = cancelado;
    }
}
