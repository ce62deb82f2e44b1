package br.com.quaberio.commons.modelos;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * Tem como objetivo servir de controlador para os VO's.
 */
public interface EntityInterface extends Serializable {

	/**
	 * Usar 0 (FALSE) na hora de 
	 * salvar no BD ao inves de false boolean.
	 */
	public static final int FALSE = 0;
        /**
	 * Usar 1 (TRUE) na hora de 
	 * salvar no BD ao inves de true boolean.
	 */
	public static final int TRUE = 1;
        
	/**
	 * Caso o objeto implemento deve ser validado antes de usar em algum cadastro ou edicao.
	 * @return Lista de codigos que sao localizados em R.string e que sao usados para setar
     * erros em objetos.
	 */
	public List<Integer> seValidar();
	
	/**
	 * Em alguns momentos deve existir um identificador para cada objeto. Que pode comum em
	 * bancos de dados.
	 * @return id do objeto.
	 */
	public Serializable getId();
        
        /**
         * Define o identificador do objeto.
         * @param id 
         */
        public void setId(Serializable id);
        
	/**
	 * Indica se o identificador deve ser gerado antes da insercao.
	 * 
	 * @return se ha necessidade ou nao de gerar o identificar manualmente.
	 */
	public boolean gerarId();

	/**
	 * Prepara o objeto antes de ser inserido no banco de dados.
	 */
	public void prepareInsert();

	/**
	 * Prepara o objeto antes de ser atualizado no banco de dados.
	 */
	public void prepareUpdate();
}
