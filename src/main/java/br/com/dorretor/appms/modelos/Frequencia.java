/*
 * Groups FrequenciaDias entries under one mesano text value; the list getter replaces a null list
 * with a new empty one and keeps it, so callers always get a list.
 */
package br.com.dorretor.appms.modelos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Frequencia implements Serializable {

    private String mesano;
    private List<FrequenciaDias> lstDias;

    public String getMesano() {
        return mesano;
    }

    public void setMesano(String mesano) {
        this.mesano = mesano;
    }

    public List<FrequenciaDias> getLstDias() {
        if (lstDias == null) lstDias = new ArrayList<>();
        return lstDias;
    }

    public void setLstDias(List<FrequenciaDias> lstDias) {
        this.lstDias = lstDias;
    }
}
