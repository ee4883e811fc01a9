/*
 * Holds one Prescricao listed by Aluno: text fields, two ints and the Treino list, with
 * getLsttreinos swapping a null list for a stored empty one.
 */
package br.com.dorretor.appms.modelos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Prescricao implements Serializable {

    private String nprescricao;
    /**
     * Dates are kept as plain strings; nothing here parses them or checks that datareavaliacao
     * comes after datainicio.
     */
    private String datainicio;
    private String datareavaliacao;
    private List<Treino> lsttreinos;
    private String professor;
    private String obs;
    private String objetivo;
    /**
     * ntreinos is stored on its own and is not tied to lsttreinos. Adding a Treino, or calling
     * setLsttreinos, leaves ntreinos unchanged, so the two can differ (for example ntreinos 3 with
     * an empty list).
     */
    private int ntreinos;
    private int treinoID;

    public String getDatainicio() {
        return datainicio;
    }

    public void setDatainicio(String datainicio) {
        this.datainicio = datainicio;
    }

    public String getDatareavaliacao() {
        return datareavaliacao;
    }

    public void setDatareavaliacao(String datareavaliacao) {
        this.datareavaliacao = datareavaliacao;
    }

    public String getNprescricao() {
        return nprescricao;
    }

    public void setNprescricao(String nprescricao) {
        this.nprescricao = nprescricao;
    }

    public int getNtreinos() {
        return ntreinos;
    }

    public void setNtreinos(int ntreinos) {
        this.ntreinos = ntreinos;
    }

    public String getObjetivo() {
        return objetivo;
    }

    public void setObjetivo(String objetivo) {
        this.objetivo = objetivo;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public String getProfessor() {
        return professor;
    }

    public void setProfessor(String professor) {
        this.professor = professor;
    }

    public int getTreinoID() {
        return treinoID;
    }

    public void setTreinoID(int treinoID) {
        this.treinoID = treinoID;
    }

    public List<Treino> getLsttreinos() {
        if (lsttreinos == null) lsttreinos = new ArrayList<>();
        return lsttreinos;
    }

    /**
     * Stores the given list as is, null included; a null is replaced by an empty list on the next
     * getLsttreinos call.
     */
    public void setLsttreinos(List<Treino> lsttreinos) {
        this.lsttreinos = lsttreinos;
    }
}
