/*
 * Holds one Treino, with nome, grupomuscular and its list of Exercicio; getLstesxercios replaces a
 * null list with a new empty one and keeps it, while setLstesxercios stores any list given, null
 * included.
 */
package br.com.dorretor.appms.modelos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Treino implements Serializable {

    private String nome;
    private String grupomuscular;
    private List<Exercicio> lstesxercios;

    public String getGrupomuscular() {
        return grupomuscular;
    }

    public void setGrupomuscular(String grupomuscular) {
        this.grupomuscular = grupomuscular;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public List<Exercicio> getLstesxercios() {
        if (lstesxercios == null) lstesxercios = new ArrayList<>();
        return lstesxercios;
    }

    public void setLstesxercios(List<Exercicio> lstesxercios) {
        this.lstesxercios = lstesxercios;
    }
}
