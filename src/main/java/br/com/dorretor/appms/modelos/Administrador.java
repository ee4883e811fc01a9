/*
 * Holds an administrator's user name and password as plain fields with getters and setters,
 * without validation.
 */
package br.com.dorretor.appms.modelos;

public class Administrador {

    private String usuario;
    private String senha;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }
}
