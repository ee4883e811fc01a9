/*
 * Holds a Serializable notification with title, description, message and date strings. They are
 * stored as plain fields without validation.
 */
package br.com.dorretor.appms.modelos;

import java.io.Serializable;

public class Notificacao implements Serializable {

    private String titulo;
    private String descricao;
    private String msg;
    /**
     * The date is kept as text, so no date arithmetic or ordering is done here.
     */
    private String data;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
