/*
 * Holds one Avaliacao record: text fields (data2, displayAvaliacao, avaliadorNome, laudo,
 * avaliacao), the ints tipo and estatura, and float measurements. It only stores values. Figures
 * such as densCorporal, massaMagra, percGordura and massaGorda are kept as given, and nothing here
 * derives them from the other measures, so whoever sets the inputs must also set these. Being
 * Serializable, it can be written out with standard Java serialization together with its String
 * and primitive fields.
 */
package br.com.dorretor.appms.modelos;

import java.io.Serializable;

public class Avaliacao implements Serializable {


    /**
     * data2 is kept as text; no date parsing or format check happens here, so any string is
     * accepted.
     */
    private String data2;
    private String displayAvaliacao;
    private String avaliadorNome;
    private String laudo;
    private String avaliacao;
    /**
     * Numeric fields default to 0 until a setter runs, so a 0 cannot be told apart from a value
     * that was never set.
     */
    private int tipo;
    private float peso;
    /**
     * estatura is an int while the other measures are float, so a fractional value must be
     * converted by the caller before setEstatura.
     */
    private int estatura;
    private float subescapular;
    private float triceps;
    private float peitoral;
    private float axilarMedio;
    private float suprailiaca;
    private float abdominal;
    private float femuralMedio;
    private float toraxC;
    private float abdomeC;
    private float cintura;
    private float quadril;
    private float bracoD;
    private float bracoE;
    private float coxaD;
    private float coxaE;
    private float panturilhaD;
    private float panturilhaE;
    /**
     * These four results are plain stored values with no link to the fields above; changing peso
     * or any other field leaves them unchanged.
     */
    private float densCorporal;
    private float massaMagra;
    private float pesoIdeal;
    private float percGordura;
    private float massaGorda;

    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    /**
     * Replaces a null displayAvaliacao with an empty string and stores it, so the getter never
     * returns null even when the record never had this value.
     */
    public String getDisplayAvaliacao() {
        if (displayAvaliacao == null) {
            displayAvaliacao = "";
        }
        return displayAvaliacao;
    }

    public void setDisplayAvaliacao(String displayAvaliacao) {
        this.displayAvaliacao = displayAvaliacao;
    }

    public String getAvaliadorNome() {
        return avaliadorNome;
    }

    public void setAvaliadorNome(String avaliadorNome) {
        this.avaliadorNome = avaliadorNome;
    }

    /**
     * getAvaliador and setAvaliador read and write the same avaliadorNome field as
     * getAvaliadorNome and setAvaliadorNome; for example, setAvaliadorNome(a) then setAvaliador(b)
     * leaves both getters returning b.
     */
    public String getAvaliador() {
        return avaliadorNome;
    }

    public void setAvaliador(String avaliadorNome) {
        this.avaliadorNome = avaliadorNome;
    }

    public String getLaudo() {
        return laudo;
    }

    public void setLaudo(String laudo) {
        this.laudo = laudo;
    }

    public String getAvaliacao() {
        return avaliacao;
    }

    public void setAvaliacao(String avaliac) {
        this.avaliacao = avaliac;
    }

    /**
     * tipo is a bare int with no check on its range; any value, including negatives, is stored.
     */
    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    /**
     * peso and the other float setters accept any float, including negatives or NaN, with no
     * check.
     */
    public float getPeso() {
        return peso;
    }

    public void setPeso(float peso) {
        this.peso = peso;
    }

    public int getEstatura() {
        return estatura;
    }

    public void setEstatura(int estatura) {
        this.estatura = estatura;
    }

    public float getSubescapular() {
        return subescapular;
    }

    public void setSubescapular(float subescapular) {
        this.subescapular = subescapular;
    }

    public float getTriceps() {
        return triceps;
    }

    public void setTriceps(float triceps) {
        this.triceps = triceps;
    }

    public float getPeitoral() {
        return peitoral;
    }

    public void setPeitoral(float peitoral) {
        this.peitoral = peitoral;
    }

    public float getAxilarMedio() {
        return axilarMedio;
    }

    public void setAxilarMedio(float axilarMedio) {
        this.axilarMedio = axilarMedio;
    }

    public float getSuprailiaca() {
        return suprailiaca;
    }

    public void setSuprailiaca(float suprailiaca) {
        this.suprailiaca = suprailiaca;
    }

    public float getAbdominal() {
        return abdominal;
    }

    public void setAbdominal(float abdominal) {
        this.abdominal = abdominal;
    }

    public float getFemuralMedio() {
        return femuralMedio;
    }

    public void setFemuralMedio(float femuralMedio) {
        this.femuralMedio = femuralMedio;
    }

    public float getToraxC() {
        return toraxC;
    }

    public void setToraxC(float toraxC) {
        this.toraxC = toraxC;
    }

    public float getAbdomeC() {
        return abdomeC;
    }

    public void setAbdomeC(float abdomeC) {
        this.abdomeC = abdomeC;
    }

    public float getCintura() {
        return cintura;
    }

    public void setCintura(float cintura) {
        this.cintura = cintura;
    }

    public float getQuadril() {
        return quadril;
    }

    public void setQuadril(float quadril) {
        this.quadril = quadril;
    }

    public float getBracoD() {
        return bracoD;
    }

    public void setBracoD(float bracoD) {
        this.bracoD = bracoD;
    }

    public float getBracoE() {
        return bracoE;
    }

    public void setBracoE(float bracoE) {
        this.bracoE = bracoE;
    }

    public float getCoxaD() {
        return coxaD;
    }

    public void setCoxaD(float coxaD) {
        this.coxaD = coxaD;
    }

    public float getCoxaE() {
        return coxaE;
    }

    public void setCoxaE(float coxaE) {
        this.coxaE = coxaE;
    }

    public float getPanturilhaD() {
        return panturilhaD;
    }

    public void setPanturilhaD(float panturilhaD) {
        this.panturilhaD = panturilhaD;
    }

    public float getPanturilhaE() {
        return panturilhaE;
    }

    public void setPanturilhaE(float panturilhaE) {
        this.panturilhaE = panturilhaE;
    }

    public float getDensCorporal() {
        return densCorporal;
    }

    public void setDensCorporal(float densCorporal) {
        this.densCorporal = densCorporal;
    }

    public float getMassaMagra() {
        return massaMagra;
    }

    public void setMassaMagra(float massaMagra) {
        this.massaMagra = massaMagra;
    }

    public float getPesoIdeal() {
        return pesoIdeal;
    }

    public void setPesoIdeal(float pesoIdeal) {
        this.pesoIdeal = pesoIdeal;
    }

    public float getPercGordura() {
        return percGordura;
    }

    public void setPercGordura(float percGordura) {
        this.percGordura = percGordura;
    }

    public float getMassaGorda() {
        return massaGorda;
    }

    public void setMassaGorda(float massaGorda) {
        this.massaGorda = massaGorda;
    }
}
