/*
 * Holds one cash register: its id, employee, date, three stored totals, and two lists of
 * CaixaValores for entries and exits. The totals are kept exactly as set and are never recomputed
 * from the lists. It is Serializable, as is CaixaValores, so a whole register with its lines can
 * be serialized together.
 */
package br.com.dorretor.appms.modelos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Caixa implements Serializable {

    private int id;
    private String funcionario;
    private String data;
    private double totalEntradas;
    private double cancelado;
    private double saldo;
    private List<CaixaValores> entradas;
    private List<CaixaValores> saidas;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(String funcionario) {
        this.funcionario = funcionario;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public double getTotalEntradas() {
        return totalEntradas;
    }

    public void setTotalEntradas(double totalEntradas) {
        this.totalEntradas = totalEntradas;
    }

    public double getCancelado() {
        return cancelado;
    }

    public void setCancelado(double cancelado) {
        this.cancelado = cancelado;
    }

    public double getSaldo() {
        return saldo;
    }

    public void setSaldo(double saldo) {
        this.saldo = saldo;
    }

    public List<CaixaValores> getEntradas() {
        // Lazily creates an empty list the first time, so callers never get null and can add to
        // the returned list directly; setEntradas(null) brings back this lazy path.
        if (entradas == null) entradas = new ArrayList<>();
        return entradas;
    }

    public void setEntradas(List<CaixaValores> entradas) {
        this.entradas = entradas;
    }

    public List<CaixaValores> getSaidas() {
        // Same lazy creation as getEntradas, so a register stored without exits still yields an
        // empty, modifiable list.
        if (saidas == null) saidas = new ArrayList<>();
        return saidas;
    }

    public void setSaidas(List<CaixaValores> saidas) {
        this.saidas = saidas;
    }
}
