/*
 * Holds one attendance check-in as three strings, weekday name, date and time. They are kept
 * exactly as supplied, with no parsing or validation.
 */
package br.com.dorretor.appms.modelos;

import java.io.Serializable;

public class FrequenciaDias implements Serializable {

    private String dia;
    private String data;
    private String hora;

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }
}
