/*
 * Holds one enrolment: modality, status, payment form, start and end as text, and its price as a
 * double. Getters return exactly what was set.
 */
package br.com.dorretor.appms.modelos;

public class Matricula {

    private String modalidade;
    /**
     * Free text with no case normalisation, so a value such as ativa or BLOQUEADA comes back
     * exactly as stored.
     */
    private String situacao;
    private String forma;
    private String inicio;
    private String termino;
    /**
     * Kept as a raw double; currency prefix and decimal formatting are left to whoever displays
     * it.
     */
    private double valor;

    public String getModalidade() {
        return modalidade;
    }

    public void setModalidade(String modalidade) {
        this.modalidade = modalidade;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getForma() {
        return forma;
    }

    public void setForma(String forma) {
        this.forma = forma;
    }

    public String getInicio() {
        return inicio;
    }

    public void setInicio(String inicio) {
        this.inicio = inicio;
    }

    public String getTermino() {
        return termino;
    }

    public void setTermino(String termino) {
        this.termino = termino;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }
}
