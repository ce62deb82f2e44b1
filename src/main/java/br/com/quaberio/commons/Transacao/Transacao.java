package br.com.quaberio.commons.Transacao;

/**
 * 
 * 
 * Classe criada para que objetos do tipo Transacao possam ser executado no banco de dados e em seguida
 * a tela pode ser atualizado se sucesso ou que em caso de exceção um aviso seja mostrado ao usuário.
 */
public interface Transacao {

	/**
	 * Usada para os logs.
	 */
	public static final String TAG = "COMMONS_TRANSACAO";

	/**
	 * Execute a acao que será usada na thread de execução da transação.
	 * @throws Exception Qualquer erro
	 */
	public void executar() throws Exception;

	/**
	 * Atualiza a view na thread da interface com o usuário.
	 */
	public void atualizarView();
}
