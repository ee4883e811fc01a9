/*
 * Holds one Exercicio entry listed by Treino: the ints key, ordem, serie and repeticoes plus the
 * text fields repeticoes2, carga and exercio, with no logic beyond storing them.
 */
package br.com.dorretor.appms.modelos;

import java.io.Serializable;

public class Exercicio implements Serializable {

    /**
     * key and ordem default to 0 and are not checked here for uniqueness or order.
     */
    private int key;
    private int ordem;
    private int serie;
    /**
     * repeticoes (int) and repeticoes2 (String) are separate fields; setting one never updates the
     * other.
     */
    private int repeticoes;
    private String repeticoes2;
    private String carga;
    private String exercio;

    /**
     * A null repeticoes2 becomes an empty string and is stored, so the getter never returns null.
     */
    public String getRepeticoes2() {
        if (repeticoes2 == null) repeticoes2 = "";
        return repeticoes2;
    }

    public void setRepeticoes2(String repeticoes2) {
        this.repeticoes2 = repeticoes2;
    }

    public String getCarga() {
        return carga;
    }

    public void setCarga(String carga) {
        this.carga = carga;
    }

    public String getExercio() {
        return exercio;
    }

    public void setExercio(String exercicio) {
        this.exercio = exercicio;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getOrdem() {
        return ordem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }

    public int getRepeticoes() {
        return repeticoes;
    }

    public void setRepeticoes(int repeticoes) {
        this.repeticoes = repeticoes;
    }

    public int getSerie() {
        return serie;
    }

    public void setSerie(int serie) {
        this.serie = serie;
    }
}
