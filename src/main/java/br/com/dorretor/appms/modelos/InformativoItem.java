/*
 * Holds a bulletin's title, message and date as plain strings. It is not declared Serializable,
 * unlike Notificacao, which carries similar fields.
 */
package br.com.dorretor.appms.modelos;

public class InformativoItem {

    private String titulo;
    private String msg;
    private String data;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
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
