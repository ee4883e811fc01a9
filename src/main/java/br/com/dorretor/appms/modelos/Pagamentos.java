/*
 * Holds one payment: its description, due date as text, amount, and whether it was paid.
 */
package br.com.dorretor.appms.modelos;

public class Pagamentos {

    private String descricao;
    private String vencimento;
    private double valor;
    /**
     * Defaults to false, so a payment built without calling setPago counts as unpaid.
     */
    private boolean pago;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getVencimento() {
        return vencimento;
    }

    public void setVencimento(String vencimento) {
        this.vencimento = vencimento;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public boolean getPago() {
        return pago;
    }

    public void setPago(boolean pago) {
        this.pago = pago;
    }
}
