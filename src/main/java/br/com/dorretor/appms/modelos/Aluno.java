/*
 * Holds one record read from or written to Firebase Realtime Database: contact and account text
 * plus lists of related records, among them Prescricao (which holds Treino and then Exercicio),
 * Frequencia and Avaliacao. Each list getter swaps a null list for a new empty ArrayList and keeps
 * it, so callers can add to the returned list without a null check. Setters store whatever list
 * they are given, null included.
 */
package br.com.dorretor.appms.modelos;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Properties in the stored data that match no field or accessor here are skipped during mapping
 * instead of being reported.
 */
@IgnoreExtraProperties
public class Aluno {

    private String nome;
    private String debito;
    private String proximoPagamento;
    /**
     * Lists start empty, except lstpagamentos, which stays null until its getter or setter runs;
     * the getters hide that difference.
     */
    private List<Matricula> lstmatriculas = new ArrayList<>();
    private String endereco;
    private String bairro;
    private String telefone;
    private String email;
    private String status;
    private List<Pagamentos> lstpagamentos;
    private String senha;
    private String urlMobile;

    private List<Prescricao> lstfichatreino = new ArrayList<>();

    /**
     * A null list, as left by setLstfrequencias(null), is replaced here on first read; for
     * example, after that call getLstfrequencias().add(f) leaves one entry stored in this object.
     */
    public List<Frequencia> getLstfrequencias() {
        if (lstfrequencias == null)
            lstfrequencias = new ArrayList<>();
        return lstfrequencias;
    }

    /**
     * Keeps the caller's list object itself, so later changes made through either reference show
     * in both.
     */
    public void setLstfrequencias(List<Frequencia> lstfrequencia) {
        this.lstfrequencias = lstfrequencia;
    }

    private List<Frequencia> lstfrequencias = new ArrayList<>();
    private List<Avaliacao> lstavaliacoes = new ArrayList<>();

    public String getUrlMobile() {
        return urlMobile;
    }

    public void setUrlMobile(String urlMobile) {
        this.urlMobile = urlMobile;
    }

    public List<Avaliacao> getLstavaliacoes() {
        if (lstavaliacoes == null)
            lstavaliacoes = new ArrayList<>();
        return lstavaliacoes;
    }

    public void setLstavaliacoes(List<Avaliacao> lstavaliacoes) {
        this.lstavaliacoes = lstavaliacoes;
    }

    /**
     * Turns a null senha into an empty string and stores it, so callers never receive null from
     * it.
     */
    public String getSenha() {
        if (senha == null) senha = "";
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getDebito() {
        return debito;
    }

    public void setDebito(String debito) {
        this.debito = debito;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getProximoPagamento() {
        return proximoPagamento;
    }

    public void setProximoPagamento(String proximoPagamento) {
        this.proximoPagamento = proximoPagamento;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Prescricao> getLstfichatreino() {
        if (lstfichatreino == null) lstfichatreino = new ArrayList<>();
        return lstfichatreino;
    }

    public void setLstfichatreino(List<Prescricao> lstfichatreino) {
        this.lstfichatreino = lstfichatreino;
    }

    public List<Matricula> getLstmatriculas() {
        if (lstmatriculas == null)
            lstmatriculas = new ArrayList<>();
        return lstmatriculas;
    }

    public void setLstmatriculas(List<Matricula> lstmatriculas) {
        this.lstmatriculas = lstmatriculas;
    }

    public List<Pagamentos> getLstpagamentos() {
        if (lstpagamentos == null) {
            lstpagamentos = new ArrayList<>();
        }
        return lstpagamentos;
    }

    public void setLstpagamentos(List<Pagamentos> lstpagamentos) {
        this.lstpagamentos = lstpagamentos;
    }
}
